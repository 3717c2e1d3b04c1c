/*
 * Downloads log data from the device through a request-and-reply exchange driven by receive.
 * queueRanges loads the spans to fetch. sendNext splits each span into clock requests and sends
 * them one at a time. receive sorts replies by their first byte, appends each matching chunk to
 * the current LogPacket and, when a span ends or fails, hands the finished packet to the
 * controller and moves on to the next span. A second exchange turns a 0xd0 payload into value
 * requests and collects the 0xd1 replies as gaps for upload. Every send arms a five-second timeout
 * that the next received packet cancels.
 */
package app.logging;

import android.content.Context;
import android.os.Handler;

import app.callbacks.LogListener;
import app.packetqueue.IntegerPacketizer;
import app.packetqueue.PacketSplitter;
import app.protocol.BytesProvider;
import app.protocol.messages.ClockMessage;
import app.protocol.messages.LogPacket;
import app.protocol.messages.LogRecordInfo;
import app.protocol.messages.PayloadReader;
import app.protocol.messages.RequestInfoMessage;
import app.protocol.messages.StatusMessage;
import app.protocol.messages.SyncMessage;
import app.protocol.messages.TypedMessage;
import app.protocol.messages.ValueMessage;
import app.sender.CommandWriter;

import obvotor.thorley.androidroo.core.controllers.FmProductDataLoggingController;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class PacketLogger implements LogListener {
    
    public enum State {
        IDLE,
        WAITING_FOR_LOG_TYPES,
        WAITING_FOR_GAPS,
        WAITING_FOR_WRITE_OFFSET,
        WAITING_FOR_PAYLOAD_RESPONSE
    }
    
    private FmProductDataLoggingController logController;
    private CommandWriter sender;
    private State state;
    private ArrayDeque<LogRecordInfo> ranges;
    protected Handler handler;
    private PacketSplitter splitter;
    private final IntegerPacketizer packetizer;
    
    protected List<StatusMessage> receivedGaps;
    protected Queue<ValueMessage> queuedPackets;
    protected Queue<ClockMessage> pendingPackets;
    protected List<LogPacket> statusPackets;

    protected LogPacket.LogPacketBuilder payloadBuilder;
    protected TypedMessage currentPacket;


    /**
     * Only the message types are compared, so any reply of the expected kind counts. On a
     * mismatch, or when there is no current request, the current request is sent again with a new
     * timeout and the caller drops the reply.
     */
    private boolean isSameAsCurrent(TypedMessage type) {
        boolean result = currentPacket != null && type.getType() == currentPacket.getType();
        if (!result) {
            // unexpected response: resend the current request
            send((BytesProvider) currentPacket);
        }
        return result;
    }

    /**
     * Handles a response packet from the device and continues the download.
     *
     * @param packet raw packet from the device
     */
    public void receive(byte[] packet) {
        // All pending timeouts are cancelled first, so logController.onStart is reached only when
        // a request goes unanswered for five seconds; any resend below arms a fresh timeout.
        handler.removeCallbacksAndMessages(null);
        boolean isSyncPacket = packet != null && packet.length > 1 && packet[0] == (byte) 0xd2;
        if (isSyncPacket) {
            SyncMessage payload = new SyncMessage(packet);
            if (isSameAsCurrent(payload)) {
                payload.syncFrom((ClockMessage) currentPacket);
                payloadBuilder.addChunk(payload);
                // A reply shorter than three bytes counts as success; otherwise the third byte
                // must be zero, and a nonzero value abandons the span without building a packet.
                boolean statusOk = payload.toBytes().length < 3 || (payload.toBytes()[2] & 0xFF) == 0;
                if (statusOk) {
                    // The span continues only while the reply's timestamp differs from the
                    // builder's start offset and its payload is at least the request's end time.
                    // For example, with a start offset of 10, a reply stamped 10 ends the span,
                    // and so does an 8-byte payload against an end time of 16. The finished chunks
                    // then become a LogPacket for the controller.
                    boolean validLength = payloadBuilder.getStartOffset() != payload.getTimestamp() &&
                                          payload.getPayload().length >= ((ClockMessage) currentPacket).getEndTime();
                    if (!validLength) {
                        LogPacket newPacket = payloadBuilder.build();
                        statusPackets.add(newPacket);
                        logController.requestLogSpans(newPacket);
                        clearPending();
                    }
                } else {
                    clearPending();
                }
                sendNext();
            }
        } else if (packet != null && packet.length > 1 && (packet[0] == (byte) 0xd0) && (packet[1] == 0)) {
            PayloadReader reader = new PayloadReader(packet);
            List<Integer> payload = reader.getPayloadBytes();
            queuedPackets = packetizer.toPackets(payload);
            sendNextWriteOffset();
        } else if (packet != null && (packet.length >= 9) && (packet[0] == (byte) 0xd1) && (packet[1] == 1)) {
            StatusMessage status = new StatusMessage(packet);
            if (isSameAsCurrent(status)) {
                receivedGaps.add(status);
                // Once no value requests remain, every collected status is uploaded together;
                // until then the next value request goes out.
                if (queuedPackets.isEmpty()) {
                    state = State.WAITING_FOR_GAPS;
                    logController.uploadGaps(receivedGaps);
                } else {
                    sendNextWriteOffset();
                }
            }
        }
    }

    /**
     * The constructor leaves ranges, the queues, the builder and currentPacket unset, so
     * queueRanges must run before any 0xd2 reply is handled.
     */
    public PacketLogger(Context context, FmProductDataLoggingController logController, CommandWriter sender) {
        this.logController = logController;
        this.sender = sender;
        this.state = State.IDLE;
        // new Handler() binds to the constructing thread's Looper, so the constructor must run on
        // a thread that has one, and the timeouts run there.
        this.handler = new Handler();
        this.receivedGaps = new ArrayList<StatusMessage>();
        this.splitter = new PacketSplitter();
        this.packetizer = new IntegerPacketizer();
        this.statusPackets = new ArrayList<LogPacket>();

    }
    
    private void sendNext() {
        // The && stops at ranges.isEmpty(), so on the first call from queueRanges the still-unset
        // pendingPackets is not read.
        if (ranges.isEmpty() && pendingPackets.isEmpty()) {
            state = State.IDLE;
            logController.onStop();
        } else {
            // A null builder means no span is in progress, so the next span is popped and split
            // into chunk requests. clearPending sets the builder back to null, which makes the
            // following call move on to a new span.
            if (payloadBuilder == null) {
                LogRecordInfo spanInfo = ranges.pop();
                payloadBuilder = new LogPacket.LogPacketBuilder(spanInfo);
                pendingPackets = splitter.split(spanInfo);
            }
            currentPacket = pendingPackets.poll();
            state = State.WAITING_FOR_PAYLOAD_RESPONSE;
            send((BytesProvider) currentPacket);
        }
    }
    
    private void sendNextWriteOffset() {
        currentPacket = queuedPackets.poll();
        send((BytesProvider) currentPacket);
        state = State.WAITING_FOR_WRITE_OFFSET;
    }
    
    private void clearPending() {
        pendingPackets.clear();
        payloadBuilder = null;
    }
    
    public void requestLogTypes() {
        if (state == State.IDLE) {
            send(new RequestInfoMessage());
            state = State.WAITING_FOR_LOG_TYPES;
        }
    }
    
    protected void send(BytesProvider packet) {
        // notifies the controller if no response arrives within 5 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logController.onStart();
            }
        }, 5000L);
        sender.sendPacket(packet);
    }
    
    /**
     * A null or empty list is ignored. Otherwise the new deque replaces any earlier ranges and the
     * first request is sent at once, whatever the current state.
     */
    public void queueRanges(List<LogRecordInfo> spans) {
        if (spans != null && !spans.isEmpty()) {
            this.ranges = new ArrayDeque<>(spans);
            sendNext();
        }
    }
}
