/*
 * Component implementation whose builder's private constructor blocks outside instantiation.
 */
package obvotor.thorley.androidroo.http.datalogging;

public final class DaggerDataloggingComponent implements DataloggingComponent {

    public static final class Builder {

        private Builder() {
        }
    }
}
