/*
 * Gives every PeerConnection.Observer callback an empty body. An instance can be handed to a peer
 * connection that should ignore all its events, and a subclass overrides only the events it needs.
 * An event that is not overridden is dropped, and nothing about it is recorded.
 */
package com.velveza.libraryasustordatachannel.observer;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * Adapter of PeerConnection.Observer, like RtcSdpObserver for SdpObserver: every callback does
 * nothing, so RtcPeerConnection overrides only those it handles (connection state, ICE
 * candidates, renegotiation).
 */
public class RtcPeerConnectionObserver implements PeerConnection.Observer {
    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    /**
     * Left empty, gathered local candidates are discarded, so a subclass that signals candidates
     * to the remote side has to override this.
     */
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
    }

    /**
     * Left empty, a data channel opened by the remote peer is not kept and gets no observer.
     */
    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    /**
     * Empty here, so a needed renegotiation makes no new offer unless a subclass creates one.
     */
    @Override
    public void onRenegotiationNeeded() {
    }
}
