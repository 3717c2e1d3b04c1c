/*
 * Wraps each request in a protocol message object and sends it through the transport of one
 * injected BluetoothDevice2, keeping no state of its own.
 */
package obvotor.thorley.com.fmbluetooth.devices;

import app.protocol.commands.settings.DurationMessage;
import app.protocol.commands.settings.ModeCommand;
import app.protocol.commands.settings.ModeSettingMessage;
import app.protocol.commands.settings.StopMessage;
import app.protocol.commands.settings.UnitsMessage;

import javax.inject.Inject;

public class ActionCreator {

    /**
     * The device's constructor creates the transport, so sends work as soon as injection has
     * finished.
     */
    private final BluetoothDevice2 device;

    public void setDisplayMode(DisplayMode mode) {
        device.transport.sendPacket(new ModeSettingMessage(mode));
    }
    public void requestSettings() {
        device.transport.sendPacket(new ModeCommand());
    }

    public void setUnitSystem(UnitSystem system) {
        device.transport.sendPacket(new UnitsMessage(system));
    }

    public void setTimerValue(int duration) {
        device.transport.sendPacket(new DurationMessage(duration));
    }

    public void requestDeviceInfo(){
        device.transport.sendPacket(new StopMessage());
    }

    @Inject
    public ActionCreator(BluetoothDevice2 device) {
        this.device = device;
    }
}
