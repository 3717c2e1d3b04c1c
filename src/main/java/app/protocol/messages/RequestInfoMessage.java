package app.protocol.messages;

/**
 * Fixed request frame of the two bytes 0xD0 and 0x00.
 */
public class RequestInfoMessage extends RawMessage {
    public RequestInfoMessage() {
        super(new byte[] {(byte)0xD0, 0x00});
    }
}
