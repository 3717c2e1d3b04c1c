/*
 * Retrofit interface for firmware: one call fetches an image by id as a raw Response, the other
 * asks for the newest firmware metadata matching a device's family, versions and Bluetooth id.
 */
package obvotor.thorley.androidroo.http.apis;

import app.account.FirmwareInfo;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ObvoTorFirmwareDownloadHttpService {

    /**
     * The raw Response is returned so that the caller can read the image bytes from its body.
     */
    @GET("/firmware_images/{id}")
    void getFirmwareImage(@Path("id") String id, Callback<Response> fileResponse);

    /**
     * Each argument becomes a query parameter of the same name.
     */
    @GET("/firmware_images.json")
    void getMostRecentFirmwareMetadata(
            @Query("product_family_id") String productFamilyId,
            @Query("current_version") String currentVersion,
            @Query("hardware_version") String hardwareVersion,
            @Query("bootloader_version") String bootloaderVersion,
            @Query("bluetooth_id") String bluetoothId,
            Callback<FirmwareInfo> callback);
}
