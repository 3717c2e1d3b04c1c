/*
 * Builds the fixed two-byte message {6, 0}, with no payload.
 */
package app.protocol;

public class PingMessage extends Message {

    public PingMessage() {
        super();
        this.data = new byte[]{6, 0};
    }
}
