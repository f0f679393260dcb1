package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation a download strategy's request runs in (DownloadStrategy.downloadFile /
 * requestDownload): the suspending DuplicateApi download call resumes it with the response.
 */
public interface OpenStreamContinuation extends Continuation<Object> {
}
