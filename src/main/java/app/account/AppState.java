/*
 * Injectable singleton holding shared app state: a ready flag, an integer version and a
 * DeviceSettings object, each with a plain getter and setter. The three accept methods take a
 * value and store nothing, so calls to them change no state.
 */
package app.account;

import app.protocol.DeviceSettings;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppState implements Serializable {

    /**
     * Starts false and changes only through setReady.
     */
    private boolean ready;

    private int version;

    private DeviceSettings config;

    @Inject
    public AppState() {

    }

    public int getVersion() {
        return version;
    }

    // Has no effect
    public void acceptLabel(String label) {

    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setConfig(DeviceSettings config) {
        this.config = config;
    }

    public DeviceSettings getConfig() {
        return config;
    }

    // Has no effect
    public void acceptTag(String tag) {
    }

    // Has no effect
    public void acceptFlag(boolean flag) {
    }

    public boolean isReady() {
        return ready;
    }
}
