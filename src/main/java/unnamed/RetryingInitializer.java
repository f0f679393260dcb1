/*
 * Initializer built as a layered wrapper. Mode 1 wraps a DelayedInitializer using the given delay;
 * any other mode wraps a mode-1 RetryingInitializer. Mode 0 reads its delay and decision through
 * both layers and rewrites a failed decision, with special handling when the cause is a camera id
 * list exception.
 */
package unnamed;

import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;

public final class RetryingInitializer implements Initializer {
   public final int mode;
   public final Initializer delegate;

   public RetryingInitializer(long delay, int mode) {
      this.mode = mode;
      switch (mode) {
         case 1:
            this.delegate = new DelayedInitializer(delay, new RetryDelay(delay));
            break;
         default:
            this.delegate = new RetryingInitializer(delay, 1);
            break;
      }
   }

   @Override
   public final long getDelay() {
      switch (this.mode) {
         case 0:
            // Mode 0 reaches the DelayedInitializer through the inner mode-1 instance.
            return ((DelayedInitializer)((RetryingInitializer)this.delegate).delegate).delay;
         default:
            return ((DelayedInitializer)this.delegate).delay;
      }
   }

   @Override
   public final Decision decide(Outcome outcome) {
      switch (this.mode) {
         case 0:
            // A successful inner decision becomes DONE. A failure becomes RETRY unless the cause
            // is a CameraIdListIncorrectException.
            if (!((DelayedInitializer)((RetryingInitializer)this.delegate).delegate).decide(outcome).success) {
               Throwable cause = (Throwable)outcome.cause;
               Decision decision;
               if (cause instanceof CameraValidator$CameraIdListIncorrectException) {
                  CameraLog.warn("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                  // For that exception, X of 0 or less gives RETRY and a positive X gives FINISH;
                  // the warning is logged in both cases.
                  decision = ((CameraValidator$CameraIdListIncorrectException)cause).X <= 0 ? Decision.RETRY : Decision.FINISH;
                  return decision;
               }

               decision = Decision.RETRY;
               return decision;
            }

            return Decision.DONE;
         default:
            // Mode 1 returns the DelayedInitializer's decision unchanged.
            return ((DelayedInitializer)this.delegate).decide(outcome);
      }
   }
}
