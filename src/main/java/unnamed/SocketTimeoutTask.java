/*
 * An okio timeout for a plain Socket. When the deadline passes, okio calls timedOut, which closes
 * the socket so that blocked reads and writes fail. Failures while closing are logged rather than
 * thrown.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutTask extends okio.AsyncTimeout {
   public final Socket socket;

   public SocketTimeoutTask(Socket socket) {
      this.socket = socket;
   }

   @Override
   public final void timedOut() {
      Socket socket = this.socket;

      try {
         socket.close();
         return;
      } catch (Exception e) {
         SocketLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } catch (AssertionError e) {
         // An AssertionError is rethrown unless SocketLog recognizes it as the Android socket
         // error; that case is logged like any other close failure.
         if (!SocketLog.isAndroidSocketError((AssertionError)e)) {
            throw e;
         }

         SocketLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      }

   }

   public final IOException newTimeoutException(IOException cause) {
      SocketTimeoutException timeout = new SocketTimeoutException("timeout");
      // With a null cause the result is a bare SocketTimeoutException whose message is "timeout".
      if (cause != null) {
         timeout.initCause(cause);
      }

      return timeout;
   }
}
