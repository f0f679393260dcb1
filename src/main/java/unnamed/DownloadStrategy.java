/*
 * Base of the two ways a download task is written to the phone, where each step can be reached
 * under either of two method names. Every default method forwards to its partner. A subclass that
 * overrides one name of a pair therefore makes both names run its code. Only onDownloadComplete
 * has no default and must always be supplied.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * How a download task is stored on the phone (ServiceFactory kind 3 picks one): in a file of the
 * target folder (DownloadFileHandler) or, without all-files access from API 30, as a MediaStore
 * entry (MediaStoreFileHandler). Each step has one slot; the two implementors name the slots
 * differently, so each slot answers to both names and each implementor fills it under one of them:
 * <ul>
 * <li>the step before the transfer: existsTempFile (a partial ".tmp" beside the target) /
 * deleteFile (the MediaStore entry of an earlier attempt removed);</li>
 * <li>the output: openOutputFile / resolveTargetFile;</li>
 * <li>the connection settings: createDownloadConfig / buildDownloadConfig;</li>
 * <li>the request (download_single_file): requestDownload / downloadFile;</li>
 * <li>onDownloadComplete (rename, media scan).</li>
 * </ul>
 */
public abstract class DownloadStrategy {

    /**
     * Forwards to deleteFile. A subclass has to override at least one of the pair, since the two
     * defaults only call each other.
     */
    public boolean existsTempFile(Context context, DownloadTaskEntity task) {
        return deleteFile(context, task);
    }

    /**
     * Forwards to existsTempFile, so a subclass that fills either name answers calls made under
     * the other.
     */
    public boolean deleteFile(Context context, DownloadTaskEntity task) {
        return existsTempFile(context, task);
    }

    /**
     * Forwards to resolveTargetFile, the other name of the same output slot.
     */
    public FileTarget openOutputFile(Context context, DownloadTaskEntity task) {
        return resolveTargetFile(context, task);
    }

    public FileTarget resolveTargetFile(Context context, DownloadTaskEntity task) {
        return openOutputFile(context, task);
    }

    /**
     * Forwards to buildDownloadConfig; the pair follows the same one-override rule as the other
     * slots.
     */
    public LoginStrategy createDownloadConfig(Context context) {
        return buildDownloadConfig(context);
    }

    public LoginStrategy buildDownloadConfig(Context context) {
        return createDownloadConfig(context);
    }

    /**
     * Passes all five arguments unchanged to downloadFile, so the login info, ticket and
     * continuation reach whichever subclass overrides either name.
     */
    public Object requestDownload(NasLoginInfoEntity loginInfo, DownloadTaskEntity task, Object api, String downloadTicket, OpenStreamContinuation continuation) {
        return downloadFile(loginInfo, task, api, downloadTicket, continuation);
    }

    public Object downloadFile(NasLoginInfoEntity loginInfo, DownloadTaskEntity task, Object api, String downloadTicket, OpenStreamContinuation continuation) {
        return requestDownload(loginInfo, task, api, downloadTicket, continuation);
    }

    /**
     * The one step with no forwarding default: every concrete strategy supplies its own finishing
     * work for the written target.
     */
    public abstract void onDownloadComplete(Context context, FileTarget target, DownloadTaskEntity task);
}
