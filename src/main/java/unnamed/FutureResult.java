package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// The future an asynchronous transformation returns
public interface FutureResult extends ListenableFuture {
}
