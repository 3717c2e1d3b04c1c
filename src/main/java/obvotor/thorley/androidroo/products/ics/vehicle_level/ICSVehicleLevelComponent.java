/*
 * Dagger component contract whose single method injects a vehicle-level activity's fields.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

public interface ICSVehicleLevelComponent {
    void inject(ICSVehicleLevelActivity vehicleLevelActivity);
}
