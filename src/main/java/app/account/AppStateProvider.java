/*
 * Dagger factory whose single enum constant builds a new AppState on each get() call.
 */
package app.account;

import dagger.internal.Factory;

public enum AppStateProvider implements Factory {

    INSTANCE;

    @Override
    public Object get() {
        return new AppState();
    }

    public static Factory<AppState> getInstance() {
        return INSTANCE;
    }
}
