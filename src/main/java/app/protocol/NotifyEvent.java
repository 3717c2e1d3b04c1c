package app.protocol;

/**
 * Time frame 0xC1, the device's answer with its own time.
 */
public class NotifyEvent extends TimestampFrame {

    public NotifyEvent(byte[] data) {
        super(data);
    }
}
