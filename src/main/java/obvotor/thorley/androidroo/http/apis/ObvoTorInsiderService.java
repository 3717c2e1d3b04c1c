/*
 * Retrofit interface for the account backend: sign-up, login and logout, user profile and password
 * flows, product registration, a serial number status check and child records with measurements.
 * Each method is asynchronous and reports through its final Callback. Endpoints that return no
 * typed payload use a map of strings as the callback type.
 */
package obvotor.thorley.androidroo.http.apis;

import app.account.DeviceInfo;

import obvotor.thorley.androidroo.http.requests.ObvoTorCreateAccountRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorForgotPasswordRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorLoginRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorLogoutRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorRegisterProductRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorResetPasswordRequest;
import obvotor.thorley.androidroo.http.requests.ObvoTorUpdateInfoCardRequest;
import obvotor.thorley.androidroo.http.responses.ObvoTorForgotPasswordResponse;
import obvotor.thorley.androidroo.http.responses.ObvoTorInsiderResponseWithUser;
import obvotor.thorley.androidroo.products.ics.child_sizing.Child;
import obvotor.thorley.androidroo.products.ics.child_sizing.ChildMeasurement;
import obvotor.thorley.androidroo.products.ics.recalls.ICSSerialNumberCheckerResponse;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * updateUser and resetPassword share the same PUT path and differ only in their request body
 * types.
 */
public interface ObvoTorInsiderService {
    //Register a new user to an account.
    @POST("/api/v1/insider/")
    void createAccount(@Body ObvoTorCreateAccountRequest createAccountRequest, Callback<HashMap<String, String>> createUserResponseCallback);

    //Register a new product.
    @POST("/api/v1/product_registrations")
    void registerProduct(@Body ObvoTorRegisterProductRequest registerProductRequest, Callback<HashMap<String, String>> productResponseCallback);

    //Get the registered products.
    @GET("/api/v1/product_registrations?user_id=1")
    void retrieveProductRegistrations(Callback<DeviceInfo[]> deviceResponseCallback);

    //Get user information
    @GET("/api/v1/insider")
    void getCurrentUser(Callback<ObvoTorInsiderResponseWithUser> currentUserCallback);

    //posts the current user credentials, handles the response in a callback.
    @POST("/api/v1/insider/login/")
    void login(@Body ObvoTorLoginRequest loginRequest, Callback<ObvoTorInsiderResponseWithUser> userCallback);

    //put fields
    @PUT("/api/v1/insider")
    void updateUser(@Body ObvoTorUpdateInfoCardRequest updateInfoCardRequest, Callback<ObvoTorInsiderResponseWithUser> userCallback);

    //Request a password reset.
    @POST("/api/v1/insider/reset_password")
    void forgotPassword(@Body ObvoTorForgotPasswordRequest passwordRequest, Callback<ObvoTorForgotPasswordResponse> forgotPasswordResponseCallback);

    //Reset password.
    @PUT("/api/v1/insider")
    void resetPassword(@Body ObvoTorResetPasswordRequest resetPasswordRequest, Callback<ObvoTorInsiderResponseWithUser> userCallback);

    /**
     * The logout request object is sent as the body, and the reply is read as a plain string map.
     */
    @POST("/api/v1/insider/logout")
    void logout(@Body ObvoTorLogoutRequest logoutRequest, Callback<HashMap<String, String>> noDataCallback);

    /**
     * The caller passes the serial number already encoded; it is sent as the bluetooth_uuid query
     * value.
     */
    @GET("/api/v1/ics_serial_number_statuses")
    void checkICSSerialNumberStatus(@Query("bluetooth_uuid")String base64SerialNumber, Callback<ICSSerialNumberCheckerResponse> icsSerialNumberCheckerCallback);

    /**
     * The created child is returned as the server sends it back.
     */
    @POST("/api/v1/children")
    void createChild(@Body Child child, Callback<Child> childCallback);

    /**
     * Returns every child in one list, with no paging parameters.
     */
    @GET("/api/v1/children")
    void getChildren(Callback<List<Child>> childCallback);

    /**
     * The integer id fills the child_id path segment.
     */
    @GET("/api/v1/children/{child_id}")
    void getChild(@Path("child_id") int id, Callback<Child> childResponseCallback);

    /**
     * Sends the full child object to replace the stored one, and the callback gets the updated
     * child.
     */
    @PUT("/api/v1/children/{child_id}")
    void updateChild(@Path("child_id") int id, @Body Child child, Callback<Child> childResponseCallback);

    /**
     * Posts a single measurement for the child, and the callback receives the whole child rather
     * than the measurement.
     */
    @POST("/api/v1/children/{child_id}/measurements")
    void createMeasurementForChild(@Path("child_id") int id, @Body ChildMeasurement measurement, Callback<Child> childResponseCallback);
}
