/*
 * Empty component interface that declares no provision or injection methods.
 */
package obvotor.thorley.androidroo.http.datalogging;

public interface DataloggingComponent {
}
