/*
 * Callbacks from FirmwareDownloader for update checks and a saved image.
 */
package app.device.sensor;

import app.account.FirmwareInfo;

public interface FirmwareDownloadListener {

    public void onUpdateAvailable(FirmwareInfo firmware);

    public void onUpToDate();

    public void onDownloadComplete();

}
