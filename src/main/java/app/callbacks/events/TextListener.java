/*
 * Receives a single text string through its one callback, onText.
 */
package app.callbacks.events;

public interface TextListener {
    void onText(String text);
}
