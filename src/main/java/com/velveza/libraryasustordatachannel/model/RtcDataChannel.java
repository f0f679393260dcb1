/*
 * Wraps one WebRTC data channel on the peer connection that RtcRepository holds for rtcPeerId, and
 * routes incoming bytes to listeners keyed by a 16-bit session id. open() creates the channel and
 * registers an observer. On the cmd label each message goes whole to one listener. Other labels
 * are read as a byte stream of packets with 8-byte headers, rebuilt across messages through
 * mQueuedBuffer. The isOpened flag, set by open() or the state callback, makes onChannelOpen and
 * onChannelClosed fire once per transition, so listeners should be registered before open() to
 * receive them.
 */
package com.velveza.libraryasustordatachannel.model;

import android.util.Log;

import com.velveza.libraryasustordatachannel.observer.RtcDataChannelObserver;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;

import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class RtcDataChannel {
    /**
     * Header bytes 0–1 hold the session id and bytes 2–3 the payload length, both big-endian; the
     * parsing code uses the literal 8 rather than this constant.
     */
    public static final int HEADER_SIZE = 8;
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "RtcDataChannel";
    /**
     * True from the first OPEN reported until the next CLOSED is handled; it keeps open and closed
     * callbacks from firing twice.
     */
    private boolean isOpened;
    private final String label;
    /**
     * One listener per session id; registering an id again replaces the earlier listener.
     */
    private HashMap<Short, ChannelListener> mChannelListenerMap;
    private DataChannel mChannel;
    /**
     * Bytes from earlier messages that did not yet form a whole packet, header included; null when
     * nothing is pending.
     */
    private ByteBuffer mQueuedBuffer;
    private final String rtcPeerId;

    public interface ChannelListener {
        short getId();

        void onChannelClosed(String channelId);

        void onChannelOpen(String channelId);

        void onMessage(byte[] message);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public RtcDataChannel(String label, String rtcPeerId) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        this.label = label;
        this.rtcPeerId = rtcPeerId;
        this.mChannelListenerMap = new HashMap<>();
    }

    // Splits the stream into 8-byte-header packets; an incomplete tail is kept for the next message.
    private final void consumeDataBuffer(ByteBuffer browserBuffer) {
        int bufferSize = browserBuffer.remaining();
        // Fewer than 8 bytes cannot hold a header, so the else branch below queues them.
        if (bufferSize >= 8) {
            byte[] headBuff = new byte[8];
            browserBuffer.get(headBuff);
            int sessionDataSize = parseSessionDataSize(headBuff);
            // A zero length field marks a header-only packet, so the 8 header bytes alone are
            // delivered.
            if (sessionDataSize == 0) {
                notifyListener(headBuff);
            } else {
                // Example: length bytes 0x01 0x00 give 256, so the whole packet is 264 bytes.
                int sizeDataBuff = sessionDataSize + 8;
                if (bufferSize < sizeDataBuff) {
                    // Rewinds over the header just read so the queued tail starts with it and is
                    // parsed again once more data arrives.
                    browserBuffer.position(browserBuffer.position() - 8);
                    this.mQueuedBuffer = ByteBuffer.allocate(browserBuffer.remaining()).put(browserBuffer);
                    return;
                } else {
                    // Rewinds so the delivered array holds header and payload together;
                    // notifyListener needs the header to read the session id.
                    browserBuffer.position(browserBuffer.position() - 8);
                    byte[] dataBuff = new byte[sizeDataBuff];
                    browserBuffer.get(dataBuff);
                    notifyListener(dataBuff);
                }
            }
            // Recurses on the same buffer, now positioned after this packet, until what is left is
            // empty or partial.
            consumeDataBuffer(browserBuffer);
        } else if (bufferSize != 0) {
            // A 1–7 byte tail is kept; an exact fit leaves 0 remaining and nothing is queued.
            this.mQueuedBuffer = ByteBuffer.allocate(browserBuffer.remaining()).put(browserBuffer);
        }
    }

    /**
     * Finds the listener by the session id in the first two bytes; packets for unregistered ids
     * are dropped, and exceptions from the listener are printed, not passed on.
     */
    private final void notifyListener(byte[] browserBuff) {
        try {
            short sessionID = parseSessionId_BwKQO78(browserBuff);
            ChannelListener channelListener = this.mChannelListenerMap.get(Short.valueOf(sessionID));
            if (channelListener != null) {
                channelListener.onMessage(browserBuff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads bytes 2–3 as a big-endian short and masks it to unsigned, so 0xFF 0xFF gives 65535
     * rather than -1; an array that is not exactly 8 bytes gives 0.
     */
    private final int parseSessionDataSize(byte[] headerBuff) {
        short it;
        if (headerBuff.length == 8) {
            byte[] sizeBuff = ArraysKt.copyOfRange(headerBuff, 2, 4);
            it = ByteBuffer.wrap(sizeBuff).getShort();
        } else {
            it = (short) 0;
        }
        return it & 0xffff;
    }

    /**
     * Arrays shorter than 8 give id 0, so short cmd messages reach the listener registered under
     * 0.
     */
    private final short parseSessionId_BwKQO78(byte[] headerBuff) {
        return headerBuff.length >= 8 ? ByteBuffer.wrap(ArraysKt.copyOfRange(headerBuff, 0, 2)).getShort() : (short) 0;
    }

    /**
     * Does nothing unless an open was reported. The observer is removed before closing, so this
     * call sends no state callbacks to listeners.
     */
    public final void close() {
        if (this.isOpened) {
            DataChannel dataChannel = this.mChannel;
            if (dataChannel != null) {
                dataChannel.unregisterObserver();
            }
            DataChannel dataChannel2 = this.mChannel;
            if (dataChannel2 != null) {
                dataChannel2.close();
            }
        }
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Creates the channel with default Init settings on the mapped peer connection and returns it,
     * or null when RtcRepository has no connection for rtcPeerId.
     */
    public final DataChannel open() {
        DataChannel.Init channelInit = new DataChannel.Init();
        PeerConnection peerConnection = RtcRepository.INSTANCE.getPeerConnection(this.rtcPeerId);
        this.mChannel = peerConnection != null ? peerConnection.createDataChannel(this.label, channelInit) : null;
        DataChannel dataChannel = this.mChannel;
        if (dataChannel != null) {
            dataChannel.registerObserver(new RtcDataChannelObserver() {
                @Override
                public void onMessage(DataChannel.Buffer dataBuffer) {
                    super.onMessage(dataBuffer);
                    if (dataBuffer != null) {
                        ByteBuffer browserBuffer = null;
                        RtcDataChannel channel = RtcDataChannel.this;
                        // Resets position so the whole payload is read even if the buffer was read
                        // before.
                        dataBuffer.data.position(0);
                        // Messages on the cmd channel skip framing and queuing; each one is
                        // delivered as a single array.
                        if (Intrinsics.areEqual(channel.getLabel(), RtcDefine.CMD)) {
                            byte[] byteArray = new byte[dataBuffer.data.remaining()];
                            dataBuffer.data.get(byteArray);
                            channel.notifyListener(byteArray);
                            return;
                        }
                        ByteBuffer dataBufferSrc = dataBuffer.data;
                        ByteBuffer queuedBuffer = channel.mQueuedBuffer;
                        // Joins the pending tail and the new bytes into one buffer; a 5-byte tail
                        // plus a 300-byte message gives 305 bytes, parsed from the start.
                        if (queuedBuffer != null) {
                            queuedBuffer.position(0);
                            int bufferSize = dataBufferSrc.remaining();
                            browserBuffer = ByteBuffer.allocate(queuedBuffer.remaining() + bufferSize);
                            browserBuffer.put(queuedBuffer);
                        } else {
                            browserBuffer = ByteBuffer.allocate(dataBuffer.data.remaining());
                        }
                        browserBuffer.put(dataBufferSrc);
                        browserBuffer.position(0);
                        // Cleared before parsing, because consumeDataBuffer sets it again only
                        // when a new partial packet remains.
                        channel.mQueuedBuffer = null;
                        channel.consumeDataBuffer(browserBuffer);
                    }
                }

                @Override
                public void onStateChange() {
                    DataChannel dataChannel = RtcDataChannel.this.mChannel;
                    // Becomes the text "null" when the channel is null.
                    String channelID = String.valueOf(dataChannel != null ? Integer.valueOf(dataChannel.id()) : null);
                    DataChannel dataChannel2 = RtcDataChannel.this.mChannel;
                    DataChannel.State currentState = dataChannel2 != null ? dataChannel2.state() : null;
                    DataChannel dataChannel4 = RtcDataChannel.this.mChannel;
                    Log.w(RtcDataChannel.TAG, "Channel State : " + currentState + " with ID : " + channelID + ", label : " + (dataChannel4 != null ? dataChannel4.label() : null));
                    DataChannel dataChannel3 = RtcDataChannel.this.mChannel;
                    DataChannel.State state = dataChannel3 != null ? dataChannel3.state() : null;
                    if (state == null) {
                        return;
                    }
                    switch (state) {
                        case OPEN:
                            // Listeners are told only on the first move to open.
                            if (!RtcDataChannel.this.isOpened) {
                                RtcDataChannel.this.isOpened = true;
                                Collection<ChannelListener> listeners = RtcDataChannel.this.mChannelListenerMap.values();
                                Intrinsics.checkNotNullExpressionValue(listeners, "<get-values>(...)");
                                for (ChannelListener listener : listeners) {
                                    listener.onChannelOpen(channelID);
                                }
                                return;
                            }
                            return;
                        case CLOSED:
                            // CLOSED is ignored unless an open was reported, so this path never
                            // reports closed without an earlier open.
                            if (!RtcDataChannel.this.isOpened) {
                                return;
                            }
                            RtcDataChannel.this.isOpened = false;
                            Collection<ChannelListener> listeners2 = RtcDataChannel.this.mChannelListenerMap.values();
                            Intrinsics.checkNotNullExpressionValue(listeners2, "<get-values>(...)");
                            for (ChannelListener listener : listeners2) {
                                listener.onChannelClosed(channelID);
                            }
                            return;
                        default:
                            return;
                    }
                }
            });
        }
        DataChannel dataChannel2 = this.mChannel;
        // The channel may already be OPEN before the observer sees any change; this reports it
        // here, and isOpened keeps onStateChange from reporting it again.
        if ((dataChannel2 != null ? dataChannel2.state() : null) == DataChannel.State.OPEN && !this.isOpened) {
            String str = TAG;
            DataChannel dataChannel3 = this.mChannel;
            DataChannel.State state = dataChannel3 != null ? dataChannel3.state() : null;
            DataChannel dataChannel4 = this.mChannel;
            Integer num = dataChannel4 != null ? Integer.valueOf(dataChannel4.id()) : null;
            DataChannel dataChannel5 = this.mChannel;
            Log.w(str, "Channel State : " + state + " with ID : " + num + ", label : " + (dataChannel5 != null ? dataChannel5.label() : null));
            this.isOpened = true;
            Collection<ChannelListener> openListeners = this.mChannelListenerMap.values();
            Intrinsics.checkNotNullExpressionValue(openListeners, "<get-values>(...)");
            for (ChannelListener channelListener : openListeners) {
                DataChannel dataChannel6 = this.mChannel;
                channelListener.onChannelOpen(String.valueOf(dataChannel6 != null ? Integer.valueOf(dataChannel6.id()) : null));
            }
        }
        // Without a peer connection no channel exists, so each listener gets onChannelClosed with
        // the id text "null".
        if (this.mChannel == null) {
            Collection<ChannelListener> closedListeners = this.mChannelListenerMap.values();
            Intrinsics.checkNotNullExpressionValue(closedListeners, "<get-values>(...)");
            for (ChannelListener channelListener2 : closedListeners) {
                DataChannel dataChannel7 = this.mChannel;
                channelListener2.onChannelClosed(String.valueOf(dataChannel7 != null ? Integer.valueOf(dataChannel7.id()) : null));
            }
        }
        return this.mChannel;
    }

    public final void registerChannelListener(short sessionID, ChannelListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mChannelListenerMap.put(Short.valueOf(sessionID), listener);
    }

    public final void sendMsgToChannel(byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        DataChannel dataChannel = this.mChannel;
        if (dataChannel != null) {
            // Sent as binary; dropped without notice if open() has not created a channel.
            dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(byteArray), true));
        }
    }

    public final void unRegisterChannelListener(short sessionID) {
        this.mChannelListenerMap.remove(Short.valueOf(sessionID));
    }
}
