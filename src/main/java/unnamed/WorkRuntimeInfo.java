package unnamed;

/** What a worker is started with besides its spec (WorkerParameters.RuntimeExtras). Reached by no code in the tree. */
public final class WorkRuntimeInfo {
}
