/*
 * Adds nothing to StateListener and only gives its methods another type.
 */
package app.callbacks.events;

public interface StateEvents extends StateListener {
}
