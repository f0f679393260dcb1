/*
 * Stores the given callback in the shared AtomicReference and returns name with a suffix chosen by
 * kind.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SuffixedNameSupplier implements NameSupplier {
   public final int kind;
   public final AtomicReference reference;
   public final String name;

   public SuffixedNameSupplier(AtomicReference reference, String name, int kind) {
      super();
      this.kind = kind;
      this.reference = reference;
      this.name = name;
   }

   /**
    * Kind 0 adds -cancellation, kind 1 adds -status and any other kind adds -Surface; for example,
    * name cam with kind 1 gives cam-status. A later attach replaces the stored callback.
    */
   public final Object attach(CameraListCallback callback) {
      switch(this.kind) {
      case 0:
         this.reference.set(callback);
         return this.name + "-cancellation";
      case 1:
         this.reference.set(callback);
         return this.name + "-status";
      default:
         this.reference.set(callback);
         return this.name + "-Surface";
      }
   }
}
