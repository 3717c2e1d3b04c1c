/*
 * Shared base for the guided-install steps. Dagger injects the device, settings and event-code map
 * in onCreate, and onResume registers Bluetooth callbacks that onPause releases. A byte value that
 * differs from the stored version is saved and mapped to the next activity. A param message sets
 * the step, which is sent once the voiceover has finished. showStep resends its event every 3
 * seconds until a byte message or finish cancels it.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.account.AppState;
import app.callbacks.BluetoothCommands;
import app.callbacks.ProgressListener;
import app.callbacks.events.ServiceCallbacks;
import app.protocol.ByteValueMessage;
import app.protocol.DeviceInfoService;
import app.protocol.DeviceSettings;
import app.protocol.ParamMessage;

import obvotor.thorley.androidroo.http.datalogging.DataloggingModule;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.DaggerCarSeatComponent;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.bluetooth_disabled.ICSBluetoothDisabledActivity;
import obvotor.thorley.androidroo.products.ics.bluetooth_disabled.ICSConnectingActivity;
import obvotor.thorley.androidroo.products.ics.util.ICSEventCodesMap;
import obvotor.thorley.com.fmbluetooth.devices.ControlDevice;

import javax.inject.Inject;

public class ICSGuidedInstallActivity extends ICSVoiceoverActivity implements BluetoothCommands, ProgressListener, ServiceCallbacks {

    @Inject public ControlDevice device;
    /**
     * After recreation this is replaced by the saved copy; its version value holds the last byte
     * code, which send(ByteValueMessage) compares against.
     */
    @Inject protected AppState settings;
    @Inject protected ICSEventCodesMap eventCodes;

    /**
     * Step from the latest param message; 0 means none yet, and canAdvance refuses it.
     */
    protected int currentStep;
    /**
     * Counts DeviceSettings messages so that every third one can trigger sendCommand.
     */
    protected int receivedCount = 0;

    public Handler delayHandler = new Handler();
    public Handler idleHandler = new Handler();

    /**
     * Sends the event now and every 3 seconds after; the runnable reposts itself, so it stops only
     * when cancelPendingCallbacks clears delayHandler, and each call starts its own loop.
     */
    public void showStep(final int event) {
        device.sendIntCommand(event);

        // Keep resending the event every 3 seconds until the callbacks are cancelled
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                device.sendIntCommand(event);
                delayHandler.postDelayed(this, 3000);
            }
        }, 3000);
    }

    private void launchScreen(int screenId){
        Class activity = eventCodes.getActivityForCode(screenId);
        // When the map gives null for the code, nothing is started and this screen stays.
        if(activity != null){
            startActivity(new Intent(this, activity));
            exitScreen();
        }
    }

    @Override
    protected void onVoiceoverComplete() {
        advanceIfReady();
    }

    protected void releaseDeviceService(){
        getBluetoothManager().disableStatusUpdates(this);
    }

    protected void acquireDeviceService(){
        getBluetoothManager().enableStatusUpdates(this);
    }

    public boolean shouldSendCommand(){
        return false;
    }

    protected void exitScreen(){
        finish();
    }

    /**
     * Reached from voiceover completion and from param messages, so the step goes out when the
     * later of the two happens: param 5 during the voiceover sends nothing, then the voiceover
     * ending sends showStep(5).
     */
    protected void advanceIfReady(){
        if(canAdvance()){
            showStep(currentStep);
        }
    }

    public AppState getSettings() {
        return settings;
    }

    protected void openBluetoothDisabled(){
        if (shouldShowBluetoothDisabled()) {
            // Request code 222 is matched in onActivityResult, which reconnects if the manager is
            // still disconnected.
            startActivityForResult(new Intent(this, ICSBluetoothDisabledActivity.class), 222);
            finish();
        }
    }

    protected boolean isDeviceConnected(){
        return getBluetoothManager().isConnected();
    }

    public void cancelPendingCallbacks(){
        // Clears every callback on delayHandler, ending any showStep loop; idleHandler is
        // untouched.
        if(delayHandler != null){
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    public boolean shouldAcquireOnResume(){
        return true;
    }

    protected void sendCommand(){
        getBluetoothManager().writeData(this, new byte[] { 12, 0 });
    }

    protected boolean shouldReleaseOnPause(){
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 222 && !getBluetoothManager().isConnected()) {
            showCarSeatPrompt();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        DaggerCarSeatComponent.builder()
                .netComponent(getNetComponent())
                .dataloggingModule(new DataloggingModule(this))
                .infantCarSeatModule(new InfantCarSeatModule(this))
                .build()
                .inject(this);

        // The saved settings replace the injected instance, keeping the last byte code and config.
        if(savedInstanceState != null){
            settings = (AppState) savedInstanceState.getSerializable("ICS_INSTALL_SETTINGS");
        }
    }

    /**
     * Empty, so the back button does nothing on these screens.
     */
    @Override public void onBackPressed() {}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ICS_INSTALL_SETTINGS", settings);
    }

    @Override
    protected void onPause() {
        // Mirrors onResume: status updates and the state listener are released here and acquired
        // again there.
        if(shouldReleaseOnPause()){
            releaseDeviceService();
            getBluetoothManager().setStateListener(null);
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(shouldAcquireOnResume()){
            acquireDeviceService();
            getBluetoothManager().setStateListener((ProgressListener) this);
            getBluetoothManager().setConnectionCallback(this);
        }

        if(shouldSendCommand() && isDeviceConnected()){
            sendCommand();
        }

        sendCommand();
    }

    @Override
    public void onProgress(int v) {
        // Only progress value 10 opens the Bluetooth-disabled screen.
        if(v == 10){
            openBluetoothDisabled();
        }
    }

    protected boolean shouldShowBluetoothDisabled(){
        return true;
    }

    /**
     * Cancels the resend loop and fades on every exit path, including exitScreen, requestData and
     * onDisconnected.
     */
    @Override
    public void finish() {
        super.finish();

        cancelPendingCallbacks();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void requestData() {
        startActivity(new Intent(this, ICSGuidedInstallSleepActivity.class));
        finish();
    }

    @Override
    public void connect() {

    }

    @Override
    public void onText(String s) {

    }

    @Override
    public void onDisconnected() {
        // By default a disconnect goes straight to the connecting screen; subclasses returning
        // false stay here and reconnect through showCarSeatPrompt.
        if(shouldConnectImmediately()){
            startActivity(new Intent(this, ICSConnectingActivity.class));
            finish();
        } else {
            showCarSeatPrompt();
        }
    }

    protected boolean shouldConnectImmediately(){
        return true;
    }

    @Override
    public void disconnect() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onServicesReady() {

    }

    @Override
    public void onError() {

    }

    public void showCarSeatPrompt() {
        // Reconnects to the latest device of type "car seat" by its address, with a 5000 ms
        // timeout.
        String addr = getAppCore().getLatestByType("car seat").getAddress();
        getBluetoothManager().connectToDeviceWithAddressAndTimeout(this, addr, 5000, this, getDeviceUuid());
    }


    @Override
    public void close(View view) {
        // Resets the stored version to 0, so the next nonzero byte code counts as new.
        if(device != null){
            device.requestMode();
            settings.setVersion(0);
        }
        super.close(view);
    }

    @Override
    public void onStatus(DeviceInfoService deviceInfoService) {

    }

    @Override
    public void send(ParamMessage msg) {
        currentStep = msg.getValue();
        advanceIfReady();
    }

    protected boolean canAdvance(){
        return currentStep != 0 && isVoiceoverFinished();
    }

    @Override
    public void send(ByteValueMessage msg) {
        int dataCode = msg.getValue();
        // Any byte message stops the showStep loop, even one that repeats the stored code.
        cancelPendingCallbacks();

        // Repeated codes are ignored: with version 12, code 12 does nothing, while code 14 stores
        // 14 and launches the screen mapped to it.
        if(dataCode != settings.getVersion()){
            settings.setVersion(dataCode);
            launchScreen(dataCode);
        }
    }

    @Override
    public void send(DeviceSettings settings) {
        receivedCount++;
        this.settings.setConfig(settings);

        // Counts 3, 6, 9 and so on call sendCommand only if shouldSendCommand allows it; the base
        // version returns false.
        if(receivedCount % 3 == 0 && shouldSendCommand()){
            sendCommand();
        }
    }
}
