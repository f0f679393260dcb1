/*
 * Drives a screen's refresh spinner and error messages from results it receives, with the branch
 * fixed by the variant given at construction. Variant 0 takes paging load states and copies the
 * refresh state onto the swipe-refresh spinner. When a refresh fails with
 * VelvezaConnectionException, it also shows a coded error. Any other variant takes a
 * ConnectionResult. On success it cancels the host's previous job and launches a new one with the
 * PATH argument. On an ApiResult it stops the spinner and shows the error. Both branches return
 * Unit, and an unhandled result type throws NoWhenBranchMatchedException.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.connection.kt.VelvezaConnectionException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;

public final class Callback2 implements ResultCallback2 {
   /**
    * Selects the branch in invoke: 0 for load-state updates, any other value for connection
    * results.
    */
   public final int variant;
   public final ViewModelHost host;

   public Callback2(ViewModelHost host, int variant) {
      this.variant = variant;
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      String empty = "";
      ViewModelHost host = this.host;
      switch (variant) {
         case 0: {
            CombinedLoadStates change = (CombinedLoadStates)value;
            LoadState state = change.getRefresh();
            // Only the refresh state drives the spinner; append and prepend states are not read.
            if (state instanceof LoadState.NotLoading) {
               ((SwipeRefreshLayout)host.viewBinding.swipeRefresh).setRefreshing(false);
            } else if (state instanceof LoadState.Loading) {
               // The spinner is switched on only when it is not already showing.
               if (!((SwipeRefreshLayout)host.viewBinding.swipeRefresh).isRefreshing()) {
                  ((SwipeRefreshLayout)host.viewBinding.swipeRefresh).setRefreshing(true);
               }
            } else {
               if (!(state instanceof LoadState.Error)) {
                  throw new NoWhenBranchMatchedException();
               }

               ((SwipeRefreshLayout)host.viewBinding.swipeRefresh).setRefreshing(false);
               FragmentActivity activity = host.getActivity();
               // With no activity, the spinner still stops, but no message is shown.
               if (activity != null) {
                  Throwable error = ((LoadState.Error)state).getError();
                  // Errors of any other type only stop the spinner.
                  if (error instanceof VelvezaConnectionException) {
                     kotlin.Lazy errorMessages = LazyHolder.errorMessages;
                     int code = ((VelvezaConnectionException)error).errorCode;
                     String message = error.getMessage();
                     // A null message is replaced by the empty string.
                     LazyHolder.showError(code, activity, message != null ? message : empty);
                  }
               }
            }

            return unit;
         }
         default: {
            ConnectionResult result = (ConnectionResult)value;
            if (result instanceof ConnectionResultSuccess) {
               BaseBundle arguments = host.getArguments();
               // PATH is null when the host has no arguments or nothing is stored under that key.
               String path = arguments != null ? arguments.getString("PATH") : null;
               // The earlier job is cancelled first, so host.job only ever refers to the most
               // recently launched job.
               Job job = host.job;
               if (job != null) {
                  job.cancel(null);
               }

               // The new job is stored in host.job so the next success can cancel it.
               host.job = CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(host.getViewLifecycleOwner()), null, null, new SuspendBlock(host, path, null, 14), 3);
            } else {
               // A result that is neither a success nor an ApiResult throws.
               if (!(result instanceof ApiResult)) {
                  throw new NoWhenBranchMatchedException();
               }

               ((SwipeRefreshLayout)host.viewBinding.swipeRefresh).setRefreshing(false);
               FragmentActivity activity = host.getActivity();
               if (activity != null) {
                  kotlin.Lazy errorMessages = LazyHolder.errorMessages;
                  ApiResult apiResult = (ApiResult)result;
                  int code = apiResult.errorCode;
                  String message = apiResult.message;
                  LazyHolder.showError(code, activity, message != null ? message : empty);
               }
            }

            return unit;
         }
      }
   }
}
