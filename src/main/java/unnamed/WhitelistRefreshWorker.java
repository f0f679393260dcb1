package unnamed;

/** The worker a PendingCallQueue's calls wait for (LookupHolder.reset stores it). */
public interface WhitelistRefreshWorker {
}
