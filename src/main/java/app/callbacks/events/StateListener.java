/*
 * Lets a caller push status, the enabled state with or without a reason, mode, activity, level and
 * index, and ask whether it is ready.
 */
package app.callbacks.events;

public interface StateListener {
    void setStatus(int status, boolean force);
    
    void setEnabled(boolean enabled);
    
    void setEnabledFor(boolean enabled, String reason);
    
    void setMode(int state, boolean userEvent);
    
    void setActive(boolean active);
    
    void setLevel(int level);
    
    void setIndex(int index);
    
    boolean isReady();
    
}
