/*
 * Zero-argument function whose result depends on kind. Kind 0 returns the node's spec, and kind 1
 * pairs the spec with the current value of the node's flow. Kind 2 and every other kind resolve a
 * value from the node's primary state, falling back to its fallback state and float target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements Function0 {
   public final int kind;
   public final Node source;

   public ValueSupplier(Node node, int kind) {
      super(0);
      this.kind = kind;
      this.source = node;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.source.getSpec();
         case 1: {
            Node node = this.source;
            Spec spec = node.getSpec();
            Object value = ((StateHolder) node.flow).getValue();
            return new ValueHolder2(spec, value);
         }
         case 2: {
            Node node = this.source;
            Object value = ((androidx.compose.runtime.MutableState) (MutableState) node.primary).getValue();
            // A non-null primary value is returned as is; the target matters only when primary is
            // null.
            if (value == null) {
               float target = node.getFloatValue();
               MutableState fallback = (MutableState) node.fallback;
               // A NaN target skips snapping and returns the fallback value unchanged.
               if (!Float.isNaN(target)) {
                  Object current = ((androidx.compose.runtime.MutableState) fallback).getValue();
                  Spec spec = node.getSpec();
                  float distance = spec.distance(current);
                  if (distance != target && !Float.isNaN(distance)) {
                     // Snaps toward the target from the current side. With distance 10 and target
                     // 30, snap(30, true) is tried; with distance 40, snap(30, false) is tried.
                     if (distance < target) {
                        value = spec.snap(target, true);
                        if (value != null) {
                           return value;
                        }
                     } else {
                        value = spec.snap(target, false);
                        if (value != null) {
                           return value;
                        }
                     }
                  }
                  // When the distance equals the target, is NaN, or snap returns null, the current
                  // fallback value is returned.
                  value = current;
               } else {
                  value = ((androidx.compose.runtime.MutableState) fallback).getValue();
               }
            }
            return value;
         }
         default: {
            Node node = this.source;
            Object value = ((androidx.compose.runtime.MutableState) (MutableState) node.primary).getValue();
            if (value == null) {
               float target = node.getFloatValue();
               MutableState fallback = (MutableState) node.fallback;
               // Instead of snapping, other kinds pass the target, 0.0 and the fallback value to
               // node.computeValue.
               if (!Float.isNaN(target)) {
                  value = node.computeValue(target, 0.0F, ((androidx.compose.runtime.MutableState) fallback).getValue());
               } else {
                  value = ((androidx.compose.runtime.MutableState) fallback).getValue();
               }
            }
            return value;
         }
      }
   }
}
