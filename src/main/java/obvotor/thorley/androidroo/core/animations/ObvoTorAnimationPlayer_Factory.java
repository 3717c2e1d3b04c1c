/*
 * Single-instance factory that returns a new ObvoTorAnimationPlayer on every get(), so no player
 * is shared.
 */
package obvotor.thorley.androidroo.core.animations;

import dagger.internal.Factory;

public enum ObvoTorAnimationPlayer_Factory implements Factory<ObvoTorAnimationPlayer> {
    INSTANCE;

    @Override
    public ObvoTorAnimationPlayer get() {
        return new ObvoTorAnimationPlayer();
    }
}
