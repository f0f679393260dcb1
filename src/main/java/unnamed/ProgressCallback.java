/*
 * Receives integer progress updates and then a final onDone when the work is complete.
 */
package unnamed;

public interface ProgressCallback {
   void onProgress(int progress);

   void onDone();
}
