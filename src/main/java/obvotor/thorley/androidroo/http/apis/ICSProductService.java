/*
 * Retrofit interface for device calls: VIN lookup, reading and saving a device status, paging
 * through trip history and recording firmware updates. Each call is asynchronous and returns its
 * result through the trailing Callback.
 */
package obvotor.thorley.androidroo.http.apis;

import app.trips.model.TripsResponse;

import obvotor.thorley.androidroo.products.ics.dashboard.ICSRealmDashboardStatus;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ICSProductService {
    @GET("/api/v1/vehicles/{vin}")
    void lookupVin(@Path("vin") String vin, Callback<VehicleLookupResponse> vinLookupResponseCallback);

    /**
     * The product family id is fixed in the path, and only the device uuid is substituted.
     */
    @GET("/api/v1/product_families/16/devices/{uuid}/status")
    void retrieveLastStatus(@Path("uuid") String uuid, Callback<ICSRealmDashboardStatus> statusCallback);

    /**
     * Same path as retrieveLastStatus, but POST, with the status object sent as the body.
     */
    @POST("/api/v1/product_families/16/devices/{uuid}/status")
    void saveStatus(@Path("uuid") String uuid, @Body ICSRealmDashboardStatus status, Callback<Response> saveStatusCallback);

    /**
     * The bounds and the page number go out as query parameters, so callers page by incrementing
     * page with the same bounds.
     */
    @GET("/api/v1/product_families/27/devices/{uuid}/trips")
    void retrieveStrollerTrips(@Path("uuid") String uuid,
                               @Query("timestamped_before")String timestampedBefore,
                               @Query("timestamped_after")String timestampedAfter,
                               @Query("page")int page,
                               Callback<TripsResponse> responseCallback);

    /**
     * Unlike the fixed-family calls above, both path segments here come from the caller.
     */
    @POST("/api/v1/product_families/{product_family_id}/devices/{device_uuid}/firmware_updates")
    void postFirmwareUpdate(
            @Path("product_family_id") String productFamilyId,
            @Path("device_uuid") String deviceUuid,
            @Body FmFirmwareUpdatesRecord firmwareUpdatesRecord,
            Callback<Response> callback);
}
