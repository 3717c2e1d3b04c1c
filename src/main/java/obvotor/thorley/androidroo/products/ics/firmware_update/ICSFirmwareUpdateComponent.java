package obvotor.thorley.androidroo.products.ics.firmware_update;

/**
 * Injects the firmware update activity; it is built once in onCreate.
 */
public interface ICSFirmwareUpdateComponent {

  void inject(ICSFirmwareUpdateActivity activity);

}
