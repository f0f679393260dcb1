/*
 * Callback the photo grid calls with the number of items it just queued for download.
 */
package unnamed;

/**
 * Told how many items a photo grid just put on the download list, so the host screen can say so.
 */
public interface DownloadListener {
    void onAddToDownload(int size);
}
