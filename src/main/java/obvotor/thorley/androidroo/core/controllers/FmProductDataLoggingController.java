/*
 * Links a device's logging to the data-logging web service. bindDevice stores the device identity
 * and starts logging on the device, with this controller as the callback. requestLogSpans stamps
 * each packet with that identity before sending it to the service. onSuccess hands received log
 * records back to the device. uploadGaps passes status messages and the same identity to a
 * GapsRequestCallback built from the injected HTTP client. bindDevice must run first, because the
 * other calls read the fields it sets.
 */
package obvotor.thorley.androidroo.core.controllers;

import com.squareup.okhttp.OkHttpClient;

import d.a.a.h.gaps.GapsRequestCallback;
import app.protocol.messages.DeviceInfo;
import app.protocol.messages.LogPacket;
import app.protocol.messages.LogRecordInfo;
import app.protocol.messages.StatusMessage;

import obvotor.thorley.androidroo.http.apis.FmDataLoggingService;
import obvotor.thorley.androidroo.http.apis.data_logging.callbacks.FmDataLoggingRequestGapsCallback;
import obvotor.thorley.com.fmbluetooth.devices.BaseFmDevice;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FmProductDataLoggingController implements FmDataLoggingRequestGapsCallback,
		Callback<Response>
{
	private final BaseFmDevice device;
	private final String productFamilyId;
	protected FmDataLoggingService dataLoggingService;
	protected GapsRequestCallback gapRequester;

	/**
	 * Set only by bindDevice. Before that call both fields are null, so an earlier packet or gap
	 * upload would carry null identity values.
	 */
	protected String deviceUuid;
	protected String deviceSerialNumber;

	@Inject
	public FmProductDataLoggingController(FmDataLoggingService dataLoggingService, BaseFmDevice device,
			@Named("device.product_family_id") String productFamilyId, OkHttpClient okHttpClient)
	{
		this.dataLoggingService = dataLoggingService;
		this.device = device;
		this.productFamilyId = productFamilyId;

		// The gap requester receives this controller, which implements
		// FmDataLoggingRequestGapsCallback, together with the injected HTTP client.
		gapRequester = new GapsRequestCallback(this, okHttpClient);
	}

	public void bindDevice(String deviceUuid, String firmwareVersion)
	{
		this.deviceUuid = deviceUuid;
		// The firmware version is kept in deviceSerialNumber, and requestLogSpans later sends it
		// as the DeviceInfo firmware version.
		this.deviceSerialNumber = firmwareVersion;

		// The identity fields are assigned before startLogging, so they are in place once logging
		// begins.
		device.startLogging(this);
	}

	public void requestLogSpans(LogPacket packet)
	{
		DeviceInfo info = new DeviceInfo();
		info.setFirmwareVersion(deviceSerialNumber);
		info.setProductFamilyId(productFamilyId);
		info.setUuid(deviceUuid);
		packet.setDevice(info);
		// This controller is passed as the Retrofit callback, so a successful response ends in
		// onFinished.
		dataLoggingService.createLogSpans(packet, this);
	}

	public void onStart()
	{}

	@Override
	public void onSuccess(List<LogRecordInfo> logRecords)
	{
		device.sendLogEntries(logRecords);
	}

	public void onFailure()
	{}

	public void onStop()
	{}

	public void onFinished()
	{}

	/**
	 * Sends the gaps with the product family and with the device UUID stored by bindDevice.
	 */
	public void uploadGaps(List<StatusMessage> gaps)
	{
		gapRequester.fetchGaps(gaps, productFamilyId, deviceUuid);
	}

	@Override
	public void failure(RetrofitError error)
	{}

	@Override
	public void success(Response o, Response response)
	{
		onFinished();
	}
}
