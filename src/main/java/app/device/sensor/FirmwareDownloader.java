/*
 * Checks a firmware server for newer firmware and downloads the image into the app's private files
 * directory. The constructor builds the Retrofit service; checkForUpdate or fetchMetadata then
 * asks for metadata asynchronously. A successful reply is kept in the firmware field and reported
 * to the listener as update available or up to date. downloadImage depends on that stored reply,
 * since it requests the image by the firmware's ID and saves it under filePrefix plus that ID.
 * Failed requests call no listener method.
 */
package app.device.sensor;

import android.content.Context;

import app.account.FirmwareInfo;
import app.account.ProductRegistration;

import com.squareup.okhttp.OkHttpClient;

import obvotor.thorley.androidroo.http.apis.ObvoTorFirmwareDownloadHttpService;
import obvotor.thorley.androidroo.http.util.CancellableCallback;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class FirmwareDownloader {
    /**
     * Running total of image bytes saved across downloads; it grows only after a successful write
     * and flush, and setBytesWritten overwrites it.
     */
    private long bytesWritten;
    private CancellableCallback<Response> imageCallback;
    private final FirmwareDownloadListener listener;
    private String modelId;
    /**
     * Last metadata returned by the server; null until a fetch succeeds, and downloadImage does
     * nothing while it is null.
     */
    public FirmwareInfo firmware;
    private final Context context;
    private final String filePrefix;
    protected ObvoTorFirmwareDownloadHttpService firmwareService;
    private OkHttpClient httpClient;

    public FirmwareDownloader(Context context, String filePrefix, String modelId, FirmwareDownloadListener listener) {
        this.context = context;
        this.filePrefix = filePrefix;
        this.modelId = modelId;
        this.listener = listener;
        setupService();
    }

    /**
     * The product must be non-null. Its firmware, model and bootloader versions and its serial
     * number fill the metadata slots in that order.
     */
    public void checkForUpdate(ProductRegistration product) {
        fetchMetadata(product.getVersion(), product.getModelId(), product.getBootloaderVersion(), product.getSerialNumber());
    }

    /**
     * True when the whole image was written.
     */
    private boolean saveFirmware(byte[] imgBytes) {
        OutputStream outputStream = null;
        try {
            // The name comes from the current firmware field, e.g. prefix "fw_" and ID 42 give
            // fw_42; FileOutputStream replaces any existing file of that name.
            File file = new File(this.context.getFilesDir(), getFileName(this.firmware));
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            outputStream.write(imgBytes);
            outputStream.flush();
            this.bytesWritten += (long) imgBytes.length;
            return true;
        } catch (IOException e) {
            e.getMessage();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
        return false;
    }

    private void dispatchResult(FirmwareInfo firmware) {
        if (firmware.isUpgradeAvailable()) {
            listener.onUpdateAvailable(firmware);
        } else {
            listener.onUpToDate();
        }
    }

    public String getFileName(FirmwareInfo fw) {
        return new StringBuilder().append(this.filePrefix).append(fw.getId()).toString();
    }

    public long getBytesWritten() {
        return this.bytesWritten;
    }

    public void setBytesWritten(int bytesWritten) {
        this.bytesWritten = (long) bytesWritten;
    }

    private void setupService() {
        RestAdapter.Builder builder = new RestAdapter.Builder();
        httpClient = new OkHttpClient();
        // Each downloader gets its own OkHttpClient; the service must exist before any fetch,
        // which is why the constructor calls this last.
        firmwareService = builder.setClient(new OkClient(httpClient)).setEndpoint(ObvoTorHttpUtils.endpoint("https://firmware.vendor.example")).build()
                .create(ObvoTorFirmwareDownloadHttpService.class);
    }

    public void fetchMetadata(String appId, String osVersion, String appVersion, String countryCode) {
        // The constructor's modelId goes first, then the four arguments in order; on success the
        // stored firmware is replaced before the listener hears of it, so a listener may call
        // downloadImage straight away.
        this.firmwareService.getMostRecentFirmwareMetadata(modelId, appId, osVersion, appVersion, countryCode, new Callback<FirmwareInfo>() {
            public void success(FirmwareInfo firmwareInfo, Response response) {
                firmware = firmwareInfo;
                dispatchResult(firmwareInfo);
            }

            public void failure(RetrofitError error) {
            }
        });
    }

    public void downloadImage() {
        if (firmware != null) {
            imageCallback = new CancellableCallback<Response>() {
                public void success(Response response, Response response2) {
                    if (!isCancelled()) {
                        // The whole image is held in memory, and the body is cast, so it must
                        // arrive as a TypedByteArray.
                        byte[] bytes = ((TypedByteArray) response.getBody()).getBytes();
                        // saveFirmware catches its own IOExceptions, so completion is reported
                        // only when the file was written.
                        if (saveFirmware(bytes)) {
                            listener.onDownloadComplete();
                        }
                    }
                }

                public void failure(RetrofitError error) {
                    new StringBuilder().append("FAILED DOWNLOAD: ").append(error.getMessage()).toString();
                }
            };
            // A cancelled imageCallback drops the response without saving it.
            firmwareService.getFirmwareImage(this.firmware.getId(), imageCallback);
        }
    }
}
