/*
 * Re-declares loadFromFile and adds onResultCode, so one listener takes either outcome.
 */
package unnamed;

/** Outcome of a file download: the local file, or the result code when no file came (GenericDispatcher kind of RequestContext). */
public interface FileDownloadListener extends FileFetchCallback {
    @Override
    void loadFromFile(java.io.File file);

    void onResultCode(int code);
}
