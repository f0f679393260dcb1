/*
 * A resolvable future that a completer finishes through set and setError, and whose pending
 * description names the tag of the callback it belongs to.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class CompleterTagDescriber extends AbstractResolvableFuture {
   public final WeakOwnerFuture future;

   public CompleterTagDescriber(WeakOwnerFuture future) {
      this.future = future;
   }

   /**
    * future.ownerRef holds the callback only weakly, so once the callback is collected its tag is
    * gone and a warning is returned instead.
    */
   public final String pendingToString() {
      CameraListCallback callback = (CameraListCallback)this.future.ownerRef.get();
      if (callback == null) {
         return "Completer object has been garbage collected, future will fail soon";
      } else {
         return "tag=[" + callback.tag + "]";
      }
   }

   /** Completes the future with value (the completer's set). */
   @Override
   public final boolean set(Object value) {
      return super.set(value);
   }

   /** Fails the future with throwable (the completer's setException). */
   public final boolean setError(Throwable throwable) {
      return setException(throwable);
   }
}
