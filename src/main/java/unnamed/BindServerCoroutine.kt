/*
 * invoke first registers a completion handler on its job. It then loops on accept until the scope
 * stops being active or the socket closes. Each accepted socket is wrapped with the proxy's peer
 * id and the freshly bumped session index, then started for this port.
 */
package unnamed

import com.velveza.libraryasustordatachannel.proxy.SessionConnection
import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer
import java.net.ServerSocket
import java.net.SocketException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

/**
 * The accept loop of VelvezaProxyServer.bindServer for one NAS port: every client connection on
 * the local server socket gets the next session index and is handed to a SessionConnection,
 * which carries it over the RTC data channel "tunnel-<port>" of the proxy's peer. Cancelling the
 * bind job (shutdownProxy, or binding the port again) closes the server socket, which ends the
 * blocking accept.
 */
class BindServerCoroutine(
    private val serverSocket: ServerSocket,
    private val proxyServer: VelvezaProxyServer,
    private val port: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // accept blocks and does not notice coroutine cancellation, so the job's completion
        // handler closes the socket to wake it; close failures are ignored. With no Job in the
        // context, nothing here closes the socket.
        scope.coroutineContext[Job]?.invokeOnCompletion {
            try {
                serverSocket.close()
            } catch (_: Exception) {
            }
        }
        while (scope.isActive && !serverSocket.isClosed) {
            val socket = try {
                serverSocket.accept()
            } catch (e: SocketException) {
                // A closed server socket makes accept throw SocketException, which ends the loop
                // quietly instead of failing the coroutine; other exceptions propagate.
                break
            }
            // The index is bumped before the session is built, so each accepted socket gets a new
            // one; toShort wraps 32767 to -32768.
            proxyServer.mSessionIndex = (proxyServer.mSessionIndex + 1).toShort()
            val session = SessionConnection(proxyServer.mRtcPeerId, proxyServer.mSessionIndex.toUShort(), socket)
            session.onConnectionAccept(port)
        }
    }
}
