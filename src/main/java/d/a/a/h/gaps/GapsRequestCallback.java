/*
 * Sends a gaps request over OkHttp and turns the answer into a list of LogRecordInfo for the
 * callback given at construction. fetchGaps builds a GET request from the status messages and
 * tokens and enqueues it with this object as the OkHttp callback. onFailure or onResponse then
 * runs later on an OkHttp thread and forwards the outcome to the wrapped callback.
 */
package d.a.a.h.gaps;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import app.protocol.messages.LogRecordInfo;
import app.protocol.messages.StatusMessage;

import obvotor.thorley.androidroo.http.apis.data_logging.callbacks.FmDataLoggingRequestGapsCallback;
import obvotor.thorley.androidroo.http.apis.data_logging.models.FmGapsRequest;
import obvotor.thorley.androidroo.http.utils.ObvoTorHttpUtils;

import java.io.IOException;
import java.util.List;

public class GapsRequestCallback implements Callback {
  protected OkHttpClient httpClient;
  private final FmDataLoggingRequestGapsCallback gapsCallback;

  public GapsRequestCallback(FmDataLoggingRequestGapsCallback gapsCallback, OkHttpClient httpClient) {
    this.gapsCallback = gapsCallback;
    this.httpClient = httpClient;
  }

  public void fetchGaps(List<StatusMessage> deviceGaps, String accountToken, String deviceToken) {
    FmGapsRequest gapsRequest = new FmGapsRequest(deviceGaps, accountToken, deviceToken);

    // The whole query string comes from FmGapsRequest and is appended after the fixed path.
    StringBuilder url = new StringBuilder().append(ObvoTorHttpUtils.endpoint("https://dep.example")).append("/api/v1/gaps?");
    url.append(gapsRequest.toQueryString());

    Request httpRequest = new Request.Builder()
        .url(url.toString())
        .build();

    httpClient.newCall(httpRequest).enqueue(this);
  }

  @Override public void onFailure(Request request, IOException e) {
    gapsCallback.onFailure();
  }

  @Override public void onResponse(Response response) {
    // Any status other than 200 counts as failure, including other 2xx codes.
    if (response == null || response.body() == null || response.code() != 200) {
      gapsCallback.onFailure();
      return;
    }

    List<LogRecordInfo> returnList;

    try {
      String response2 = response.body().string();
      // ProductListTypeToken carries the full generic type, so Gson builds LogRecordInfo elements.
      // An empty body gives null.
      returnList = (List<LogRecordInfo>) new Gson().fromJson(response2, new ProductListTypeToken().getType());
    } catch (IOException e2) {
      e2.printStackTrace();
      gapsCallback.onFailure();
      return;
    }

    gapsCallback.onSuccess(returnList);
  }
}
