/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package obvotor.thorley.androidroo.views.generic;

public interface FieldMarker {
}
