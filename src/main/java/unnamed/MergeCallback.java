/*
 * No argument is passed, so the callback learns only that merging finished.
 */
package unnamed;

/** Told when the stored NAS login lists have been merged (LoginInfoMerger), on the main thread. */
public interface MergeCallback {
    void onMergeDone();
}
