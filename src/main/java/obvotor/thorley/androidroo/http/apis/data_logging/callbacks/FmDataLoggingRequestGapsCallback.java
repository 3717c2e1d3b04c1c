/*
 * Receives a request's outcome: onSuccess gets a list of LogRecordInfo entries, while onFailure
 * carries no detail.
 */
package obvotor.thorley.androidroo.http.apis.data_logging.callbacks;

import app.protocol.messages.LogRecordInfo;

import java.util.List;

public interface FmDataLoggingRequestGapsCallback {

    public void onSuccess(List<LogRecordInfo> missingLogs);

    public void onFailure();
}
