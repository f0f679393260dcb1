/*
 * Forwards the platform's predictive-back callbacks to a BackCallback and wraps each BackEvent in
 * a BackEventCompat. Started, progressed and cancelled events are dropped while holder.current is
 * null.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import androidx.activity.BackEventCompat;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
   public final CallbackHolder holder;
   public final BackCallback callback;

   public BackCallbackAdapter(CallbackHolder holder, BackCallback callback) {
      this.holder = holder;
      this.callback = callback;
   }

   public void onBackCancelled() {
      if (this.holder.current != null) {
         this.callback.handleCancelled();
      }

   }

   public void onBackInvoked() {
      // Unlike the other three callbacks, invocation is forwarded without checking holder.current.
      this.callback.handleInvoked();
   }

   public void onBackProgressed(BackEvent event) {
      if (this.holder.current != null) {
         this.callback.handleProgressed(new BackEventCompat(event));
      }

   }

   public void onBackStarted(BackEvent event) {
      if (this.holder.current != null) {
         this.callback.handleStarted(new BackEventCompat(event));
      }

   }
}
