/*
 * Declares callbacks to set an integer level and to release.
 */
package app.ui;

public interface StateListener {
    public void setLevel(int level);
    public void release();
}
