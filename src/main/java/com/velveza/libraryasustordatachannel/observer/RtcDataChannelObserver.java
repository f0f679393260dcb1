/*
 * Implements the WebRTC data-channel observer, ignoring buffered-amount and state changes and only
 * reading the bytes of text messages.
 */
package com.velveza.libraryasustordatachannel.observer;

import java.nio.ByteBuffer;

import org.webrtc.DataChannel;

public class RtcDataChannelObserver implements DataChannel.Observer {
    @Override
    public void onBufferedAmountChange(long l) {

    }

    @Override
    public void onStateChange() {

    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        if (buffer != null && !buffer.binary) {
            ByteBuffer data = buffer.data;
            if (data != null) {
                // Reads the payload into a local array sized to the buffer's capacity, which moves
                // the buffer's position forward, and keeps nothing.
                data.get(new byte[data.capacity()]);
            }
        }
    }
}
