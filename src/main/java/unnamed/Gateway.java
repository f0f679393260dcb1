package unnamed;

/**
 * DAO of the download task table (table_download): the database it runs on, the adapter that
 * inserts download tasks and the one that updates them.
 */
public final class Gateway {
    public final BackupTaskDao database;
    public final EntityInsertAdapter dao;
    public final EntityStatementAdapter updateAdapter;

    public Gateway(BackupTaskDao database) {
        this.database = database;
        this.dao = new EntityInsertAdapter(2);
        this.updateAdapter = new EntityStatementAdapter(5);
    }
}
