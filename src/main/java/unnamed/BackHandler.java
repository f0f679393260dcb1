/*
 * A single call without arguments, made once the action has finished.
 */
package unnamed;

/**
 * Told when an action on the selected items has finished (FolderDetailActivity: selection mode
 * ends, and the folder is listed again unless the action left its items unchanged).
 */
public interface BackHandler {
    void handleBack();
}
