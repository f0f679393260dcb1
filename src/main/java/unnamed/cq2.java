package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** R8's name for Guava's ListenableFuture as the copied CameraX code calls it: g = addListener. */
public interface cq2 extends ListenableFuture<Object> {
    default void g(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
