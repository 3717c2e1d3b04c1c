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

	/**
	 * The fragment's activity when it implements View, else null. A fragment the system re-creates
	 * through its no-argument constructor takes its callbacks from here.
	 */
	static View hostOf(android.app.Fragment fragment) {
		return fragment.getActivity() instanceof View ? (View) fragment.getActivity() : null;
	}
}
