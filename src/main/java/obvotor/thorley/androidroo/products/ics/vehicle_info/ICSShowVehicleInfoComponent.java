package obvotor.thorley.androidroo.products.ics.vehicle_info;

/**
 * Dependency injection component for the Show Vehicle Info Activity.
 */
public interface ICSShowVehicleInfoComponent {
	/**
	 * This must run before any injected field is read, as onCreate does.
	 */
	void inject(ICSShowVehicleInfoActivity activity);
}
