package com.welretia.sdk.server;

/**
 * Outcome of a PaymentServer query: the answer's data, or the reason it failed.
 */
public interface ResultCallback {
    void onSuccess(Object data);

    void onFailure(String message);
}
