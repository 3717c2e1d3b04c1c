/*
 * Response type with no fields: Gson skips every key in the body, so the class only serves as a
 * result type.
 */
package obvotor.thorley.androidroo.http.responses;

public class ObvoTorForgotPasswordResponse {
}
