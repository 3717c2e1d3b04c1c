package app.protocol.messages;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads in the payload bytes of this message, skipping the three header bytes.
 */
public class PayloadReader {
    private byte[] payload;

    public PayloadReader(byte[] payload)
    {
        this.payload = payload;
    }

    /**
     * Values are unsigned, 0 to 255. Arrays of three bytes or fewer give an empty list.
     */
    public List<Integer> getPayloadBytes()
    {
        List<Integer> ints = new ArrayList<Integer>(16);
        for(int i = 3; i < payload.length; i++)
        {
            ints.add(payload[i] & 0xff);
        }
        return ints;
    }
}
