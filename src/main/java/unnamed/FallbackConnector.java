/*
 * Thread-safe state shared across connect threads: a copy-on-write set of plans in flight, which
 * can be iterated while others change it, and an unbounded blocking queue for their outcomes.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * okhttp's fast-fallback connector: the plans being connected and the queue their outcomes arrive
 * on (CaptureTask puts each outcome there while its plan is still pending).
 */
public final class FallbackConnector {
    public final Set<RoutePlan> pendingConnects = new CopyOnWriteArraySet<>();
    public final BlockingQueue<ConnectOutcome> results = new LinkedBlockingDeque<>();
}
