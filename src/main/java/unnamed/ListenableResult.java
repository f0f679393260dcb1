package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future whose completion can be listened to (Guava's ListenableFuture, under the name the app's futures use). */
public interface ListenableResult extends ListenableFuture {
}
