/*
 * A single-method callback, so it can be written as a lambda that takes the sync state string.
 */
package unnamed;

/**
 * Receives whether the server list is synced with the sibling apps, as read by
 * LoginInfoMerger.loadLoginInfo: "enable", "disable", or "noDefine" when no sibling app answers.
 */
public interface GetAllNasLoginInfoCallback {
    void setSwitchState(String state);
}
