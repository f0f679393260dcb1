package unnamed;

public final class CompleterTagDescriber extends FutureBase {
   public final WeakOwnerFuture future;

   public CompleterTagDescriber(WeakOwnerFuture future) {
      this.future = future;
   }

   /**
    * The owner is held weakly. Once it is collected no tag is left, so the message warns instead.
    */
   public final String pendingToString() {
      CameraListCallback callback = (CameraListCallback)this.future.ownerRef.get();
      if (callback == null) {
         return "Completer object has been garbage collected, future will fail soon";
      } else {
         return "tag=[" + callback.tag + "]";
      }
   }
}
