package unnamed;

/** Asks a folder screen to reload its current folder. */
public interface FolderRefreshListener {
    void refreshFolder();
}
