/*
 * Request type with no fields, so Gson serializes it as an empty JSON object.
 */
package obvotor.thorley.androidroo.http.requests;

public class ObvoTorLogEntriesUploadRequest {
}
