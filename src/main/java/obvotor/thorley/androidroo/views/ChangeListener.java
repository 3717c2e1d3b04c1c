/*
 * FormEditTextField invokes this callback after each text change, once the field has checked that
 * change.
 */
package obvotor.thorley.androidroo.views;

public interface ChangeListener {
    void onChanged();
}
