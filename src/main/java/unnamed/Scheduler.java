package unnamed;

import java.util.concurrent.Executor;

/**
 * The camera graph's blocking executor (camera-pipe's threads as GraphConfig hands them to the
 * use-case graph context, PaintAdapter kind 1 / RepositoryHolder): work that may block runs on it.
 */
public interface Scheduler extends Executor {
}
