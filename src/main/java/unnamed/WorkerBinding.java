/*
 * Immutable pair of a data source and an album event manager, fixed at construction so the two
 * travel together.
 */
package unnamed;

/**
 * What ShareCallback's instance factory hands out from a presenter: its data source together with
 * its event manager.
 */
public final class WorkerBinding {
    public final DataSource dataSource;
    public final AlbumEventManager eventManager;

    public WorkerBinding(DataSource dataSource, AlbumEventManager eventManager) {
        this.dataSource = dataSource;
        this.eventManager = eventManager;
    }
}
