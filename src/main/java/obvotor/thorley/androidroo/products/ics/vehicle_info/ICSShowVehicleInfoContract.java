package obvotor.thorley.androidroo.products.ics.vehicle_info;

/**
 * The Show Vehicle Info Activity's contract.
 */
public interface ICSShowVehicleInfoContract {

	/**
	 * Callbacks the activity implements for its fragments' buttons and VIN input.
	 */
	interface View {
		void onVinEntered(String vin);
		void retryLookup();
		void showNoLatchesInstructions();
		void showLatchInstructions();
	}
}
