/*
 * Contract for a form input: reading and setting its value, checking it with or without visible
 * feedback, and showing or hiding it.
 */
package obvotor.thorley.androidroo.views;

public interface FormField {
    String getValue();
    void setValue(String value);
    boolean isValid();
    boolean wasValidated();
    boolean validate();

    void hide();

    void show();
}
