/*
 * dispatch always queues the block, then starts a new worker on the base dispatcher only while the
 * running count is below parallelism. The count is read through an atomic field updater but
 * changed only under lock, so each check happens together with its increment or decrement. A
 * worker takes its next block through nextTask, which also gives its slot back.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs its tasks on the base dispatcher with at most parallelism workers at once; each worker
 * (ResultDispatch kind 14) takes queued tasks until none is left.
 */
public final class BoundedDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");

    public final CoroutineDispatcher baseDispatcher;
    public final int parallelism;
    public final Object lock = new Object();
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int runningWorkers;

    public BoundedDispatcher(CoroutineDispatcher baseDispatcher, int parallelism) {
        this.baseDispatcher = baseDispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.queue.add(block);
        // A quick unlocked check: when every slot is taken, the block stays queued for a running
        // worker to pick up.
        if (RUNNING_WORKERS.get(this) >= this.parallelism) {
            return;
        }
        if (!tryAllocateWorker()) {
            return;
        }
        Runnable task = nextTask();
        // Another worker may already have drained the queue. nextTask has then given the new slot
        // back, so returning is enough.
        if (task == null) {
            return;
        }
        this.baseDispatcher.dispatch(this, new ResultDispatch(14, task, this));
    }

    private boolean tryAllocateWorker() {
        synchronized (this.lock) {
            if (RUNNING_WORKERS.get(this) >= this.parallelism) {
                return false;
            }
            RUNNING_WORKERS.incrementAndGet(this);
            return true;
        }
    }

    // The next queued task; with none left the worker ends and its count drops
    public Runnable nextTask() {
        while (true) {
            Runnable task = this.queue.poll();
            if (task != null) {
                return task;
            }
            // Decrementing and rechecking under lock covers a block queued just after poll
            // returned null. Either this worker sees the block and takes its slot back, or
            // dispatch sees the freed slot and starts a new worker.
            synchronized (this.lock) {
                RUNNING_WORKERS.decrementAndGet(this);
                if (this.queue.isEmpty()) {
                    return null;
                }
                RUNNING_WORKERS.incrementAndGet(this);
            }
        }
    }
}
