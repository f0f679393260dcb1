package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future whose completion can be listened to (Guava's ListenableFuture, as the futures copies name it). */
public interface ListenableResult extends ListenableFuture {
}
