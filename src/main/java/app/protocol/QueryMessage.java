/*
 * Builds the fixed two-byte message {13, 0}, with no payload.
 */
package app.protocol;

public class QueryMessage extends Message {

    public QueryMessage() {
        super();
        this.data = new byte[]{13, 0};
    }
}
