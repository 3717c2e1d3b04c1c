/*
 * Reads a whole input stream into memory at construction and serves it as numbered 16-byte chunks.
 * The constructor sizes the buffer from available(), reads that many bytes and closes the stream
 * whether or not the read succeeded. isLoaded reports whether this worked, and getChunkCount gives
 * the positions getChunk accepts.
 */
package app.protocol;

import app.util.log.Logger;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ChunkedReader {
    private InputStream stream;
    private byte[] data;
    private boolean loaded;
    private int count;

    public ChunkedReader(InputStream stream) {
        if (stream != null) {
            this.stream = stream;

            try {
                int available = this.stream.available();
                int remainder = available % 16;
                // The count rounds up: 40 available bytes give remainder 8 and count 3.
                count = available / 16;

                if (remainder > 0) {
                    count++;
                }

                // An empty stream counts as not loaded; a null stream, a read failure or a close
                // failure also leave this false.
                loaded = count > 0;

                // Read in the entire stream
                data = new byte[remainder + available];
                new DataInputStream(this.stream).readFully(data, 0, available);
            } catch (Exception e) {
                loaded = false;
                Logger.getInstance().log("d.a.b.a.h.b", "", "Failed to open input stream: " + e.getMessage());
            } finally {
                try {
                    this.stream.close();
                } catch (IOException e) {
                    loaded = false;
                    Logger.getInstance().log("d.a.b.a.h.b", "", "Failed to close file input stream");
                }
            }
        } else {
            loaded = false;
        }

    }

    public byte[] getChunk(int pos) {
        if ((pos < count) && (pos >= 0)) {
            // Subset of the full array
            int start = 0 + (pos * 16);
            // Bytes past those read come back as zeros, from the unfilled buffer tail or from
            // copyOfRange padding, so 40 bytes give a third chunk of 8 data bytes and 8 zeros.
            int end = start + 16;

            return Arrays.copyOfRange(data, start, end);
        } else {
            return null;
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getChunkCount() {
        return count;
    }
}
