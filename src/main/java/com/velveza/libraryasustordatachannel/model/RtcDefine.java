/*
 * Constants for the WebRTC layer: a signaling WebSocket base and a STUN URI, signaling message
 * types, key names found in WebRTC statistics reports, ICE candidate type names, the cmd channel
 * label, a tunnel prefix and two marker annotations.
 */
package com.velveza.libraryasustordatachannel.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class RtcDefine {
    public static final RtcDefine INSTANCE = new RtcDefine();
    public static final String SIGNAL_SERVER = "wss://signal.relay.example/device/";
    public static final String STUN_SERVER = "stun:stun.l.google.com:19302";
    /**
     * Values for the type field of signaling messages.
     */
    public static final String TYPE_OFFER = "offer";
    public static final String TYPE_ANSWER = "answer";
    public static final String TYPE_ERROR = "error";
    public static final String TYPE_CANDIDATE = "candidate";
    /**
     * Report types and field names from WebRTC statistics reports; together they lead from a
     * transport entry to the selected candidate pair, its local candidate and that candidate's
     * type.
     */
    public static final String KEY_STATE = "state";
    public static final String KEY_SUCCEEDED = "succeeded";
    public static final String KEY_TRANSPORT = "transport";
    public static final String KEY_CANDIDATE_PAIR = "candidate-pair";
    public static final String KEY_LOCAL_CANDIDATE_ID = "localCandidateId";
    public static final String KEY_SELECTED_CANDIDATE_PAIR_ID = "selectedCandidatePairId";
    public static final String KEY_LOCAL_CANDIDATE = "local-candidate";
    public static final String KEY_CANDIDATE_TYPE = "candidateType";
    /**
     * Data channel label that RtcDataChannel delivers message by message, without header framing
     * or queuing.
     */
    public static final String CMD = "cmd";
    /**
     * The four ICE candidate types.
     */
    public static final String CANDIDATE_TYPE_HOST = "host";
    public static final String CANDIDATE_TYPE_PRFLX = "prflx";
    public static final String CANDIDATE_TYPE_SRFLX = "srflx";
    public static final String CANDIDATE_TYPE_RELAY = "relay";
    public static final String PREFIX_TUNNEL = "tunnel-";

    private RtcDefine() {
    }

    /**
     * Retained at run time, with no target restriction.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CandidateType {
    }

    /**
     * Limited to type uses, such as the type of a field or parameter.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE_USE})
    public @interface SignalingType {
    }
}
