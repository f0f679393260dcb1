/*
 * Adapts one peer connection to two callback interfaces. It forwards signaling messages and
 * delivered stats reports to static handlers, passing the connection first to each.
 */
package unnamed;

import com.velveza.libraryasustordatachannel.model.RtcPeerConnection;
import com.velveza.libraryasustordatachannel.model.RtcPeerConnection$open$3;
import com.velveza.libraryasustordatachannel.model.RtcWebSocket;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class StatsReportCallback implements
        RtcWebSocket.SignalMessageListener,
        RTCStatsCollectorCallback {

    public final RtcPeerConnection connection;

    @Override
    public void onSignalMessage(String message) {
        // The raw message string is passed on unchanged together with the stored connection.
        RtcPeerConnection.handleSignalMessage(connection, message);
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        // The stats report is handed to the static handler with the same connection.
        RtcPeerConnection$open$3.onStatsReport(connection, report);
    }

    public StatsReportCallback(RtcPeerConnection rtcPeerConnection) {
        connection = rtcPeerConnection;
    }
}
