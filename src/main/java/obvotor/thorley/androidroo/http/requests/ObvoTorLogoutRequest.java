package obvotor.thorley.androidroo.http.requests;

/**
 * Request to log out of the service
 */
public class ObvoTorLogoutRequest {
}
