/*
 * Holds three flags that isActive combines: it is true only when enabled is set and at least one
 * of hasFirst or hasSecond is, so enabled alone gives false.
 */
package unnamed;

public final class ConditionFlags {
   public boolean enabled;
   public boolean hasFirst;
   public boolean hasSecond;

   public final boolean isActive() {
      boolean active;
      if (!this.hasSecond && !this.hasFirst || !this.enabled) {
         active = false;
      } else {
         active = true;
      }

      return active;
   }
}
