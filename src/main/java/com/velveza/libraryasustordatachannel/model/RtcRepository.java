/*
 * Process-wide registry of WebRTC peer connections and what belongs to them, held in static maps
 * keyed by an rtcPeerId string. Callers store a peer connection, its listener, its last connection
 * state and its data channels through the put-style methods and look them up by id;
 * RtcDataChannel.open() reads its peer connection from here. closePeer closes the connection and
 * drops its listener, connection and state entries. The data channel lists change only through
 * insertDataChannel and removeDataChannel.
 */
package com.velveza.libraryasustordatachannel.model;

import java.util.ArrayList;
import java.util.HashMap;

import org.webrtc.PeerConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RtcRepository {
    public static final RtcRepository INSTANCE = new RtcRepository();
    /**
     * Static, so entries outlive any single caller and are shared by all users of INSTANCE.
     */
    private static final HashMap<String, PeerConnection> mPeerMap = new HashMap<>();
    private static final HashMap<String, RtcPeerConnection.PeerListener> mPeerListenerMap = new HashMap<>();
    /**
     * Each peer id maps to its channels in insertion order; duplicate labels are allowed.
     */
    private static final HashMap<String, ArrayList<RtcDataChannel>> mChannelMap = new HashMap<>();
    private static final HashMap<String, PeerConnection.PeerConnectionState> mPeerStateMap = new HashMap<>();

    private RtcRepository() {
    }

    public final void closePeer(String rtcPeerId) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        // The listener goes first, so a getPeerListener call made while close() runs finds none.
        mPeerListenerMap.remove(rtcPeerId);

        HashMap<String, PeerConnection> hashMap = mPeerMap;
        PeerConnection peerConnection = hashMap.get(rtcPeerId);
        if (peerConnection != null) {
            // An unknown id is ignored here, and the later removals run either way.
            peerConnection.close();
        }

        // The channel list for this id stays in mChannelMap.
        hashMap.remove(rtcPeerId);
        mPeerStateMap.remove(rtcPeerId);
    }

    /**
     * Returns the first channel whose label matches, or null if the peer id or label is unknown.
     */
    public final RtcDataChannel getChannel(String rtcPeerId, String label) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        Intrinsics.checkNotNullParameter(label, "label");
        ArrayList<RtcDataChannel> list = mChannelMap.get(rtcPeerId);
        if (list != null) {
            for (RtcDataChannel channel : list) {
                if (Intrinsics.areEqual(channel.getLabel(), label)) {
                    return channel;
                }
            }
        }

        return null;
    }

    public final PeerConnection getPeerConnection(String rtcPeerId) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        return mPeerMap.get(rtcPeerId);
    }

    public final RtcPeerConnection.PeerListener getPeerListener(String rtcPeerId) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        return mPeerListenerMap.get(rtcPeerId);
    }

    public final PeerConnection.PeerConnectionState getPeerState(String rtcPeerId) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        return mPeerStateMap.get(rtcPeerId);
    }

    /**
     * Appends to the existing list or creates a one-element list; it returns true in both cases,
     * because ArrayList.add always returns true.
     */
    public final boolean insertDataChannel(String rtcPeerId, RtcDataChannel channel) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        HashMap<String, ArrayList<RtcDataChannel>> hashMap = mChannelMap;
        ArrayList<RtcDataChannel> list = hashMap.get(rtcPeerId);
        if (list != null) {
            return list.add(channel);
        }

        hashMap.put(rtcPeerId, CollectionsKt.arrayListOf(new RtcDataChannel[]{channel}));
        return true;
    }

    public final void mappedPeerConnection(String rtcPeerId, PeerConnection peer) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        Intrinsics.checkNotNullParameter(peer, "peer");
        mPeerMap.put(rtcPeerId, peer);
    }

    public final void mappedPeerListener(String rtcPeerId, RtcPeerConnection.PeerListener listener) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        mPeerListenerMap.put(rtcPeerId, listener);
    }

    /**
     * RtcDataChannel does not override equals, so this removes that exact instance; it returns
     * false if the id has no list or the channel is not in it.
     */
    public final boolean removeDataChannel(String rtcPeerId, RtcDataChannel channel) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        ArrayList<RtcDataChannel> list = mChannelMap.get(rtcPeerId);
        if (list != null) {
            return list.remove(channel);
        }

        return false;
    }

    /**
     * Only drops the map entry; unlike closePeer, it neither closes the connection nor touches the
     * listener or state.
     */
    public final void removePeerConnection(String rtcPeerId) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        mPeerMap.remove(rtcPeerId);
    }

    public final void removePeerListener(String rtcPeerId) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        mPeerListenerMap.remove(rtcPeerId);
    }

    /**
     * Overwrites any earlier state stored for the id.
     */
    public final void setPeerState(String rtcPeerId, PeerConnection.PeerConnectionState state) {
        Intrinsics.checkNotNullParameter(rtcPeerId, "rtcPeerId");
        Intrinsics.checkNotNullParameter(state, "state");
        mPeerStateMap.put(rtcPeerId, state);
    }
}
