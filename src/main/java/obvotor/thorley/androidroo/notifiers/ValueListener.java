package obvotor.thorley.androidroo.notifiers;

/**
 * Define a value listener callback
 */
public interface ValueListener {

    /**
     * Return an integer listener value
     *
     * @param value Return any int value here
     */
    void onValue(int value);
}
