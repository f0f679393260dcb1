package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Guava's ListenableFuture under the short name the camera code calls: g = addListener. */
public interface cq2 extends ListenableFuture<Object> {
    default void g(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
