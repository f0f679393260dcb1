/*
 * Wraps a SnapshotStateObserver whose change notifications run at once, on the thread that
 * delivers them. observe records the reads block makes under target, so that a later change to any
 * of them calls onChanged with target.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Watches the snapshot state a block reads (Compose's OwnerSnapshotObserver, over the public
 * SnapshotStateObserver): when a value read by the block changes, onChanged is called with target.
 */
public final class ReadObserver {
    public final SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
        command.invoke();
        return kotlin.Unit.INSTANCE;
    });

    public void observe(Object target, Function1 onChanged, Function0 block) {
        observer.observeReads(target, onChanged, block);
    }
}
