package app.account;

import injection.ComponentProvider;

public enum AppStateProvider implements ComponentProvider {

    INSTANCE;

    /**
     * Builds a new AppState on every call.
     */
    @Override
    public Object get() {
        return new AppState();
    }

    public static ComponentProvider<AppState> getInstance() {
        return INSTANCE;
    }
}
