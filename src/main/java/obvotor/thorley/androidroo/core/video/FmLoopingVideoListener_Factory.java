/*
 * Dagger factory kept as a single enum constant; each get call builds a new
 * FmLoopingVideoListener.
 */
package obvotor.thorley.androidroo.core.video;

import dagger.internal.Factory;

public enum FmLoopingVideoListener_Factory implements Factory<FmLoopingVideoListener> {
    INSTANCE;

    @Override
    public FmLoopingVideoListener get() {
        return new FmLoopingVideoListener();
    }
}
