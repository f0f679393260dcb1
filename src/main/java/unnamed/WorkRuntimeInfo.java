package unnamed;

/** What a worker is started with besides its spec (WorkerParameters.RuntimeExtras). */
public final class WorkRuntimeInfo {
}
