/*
 * Keeps an in-memory record of which originals were shown, maps each photo to a file under the
 * cache's original folder, and fetches a URL into such a file.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The originals of the gallery's photos on this device: which ones the photo page has already
 * shown in full (by MediaUtils.buildKey), the page's cache of fetched originals, and the fetch.
 */
public final class DownloadChecks {
    private static final String TAG = "DownloadChecks";
    /**
     * A concurrent key set, so pages on different threads can add and test keys without locking;
     * it lives only in memory and empties when the process ends.
     */
    private static final Set<String> downloaded = ConcurrentHashMap.newKeySet();

    private DownloadChecks() {
    }

    /** True once the original of media was shown in full since the app started. */
    public static boolean isDownloaded(NasMedia media) {
        return downloaded.contains(MediaUtils.buildKey(media));
    }

    public static void markDownloaded(NasMedia media) {
        // Adding the same key twice leaves a single entry.
        downloaded.add(MediaUtils.buildKey(media));
    }

    /** Where the page keeps the fetched original of media: cache/original/<id>_<modify time>.<extension>. */
    public static File originalCacheFile(Context context, NasMedia media) {
        String extension = media.getExtension();
        // A null or empty extension adds no dot: key k with jpg gives original/k.jpg, and with no
        // extension gives original/k.
        String name = MediaUtils.buildKey(media) + (extension == null || extension.isEmpty() ? "" : "." + extension);
        return new File(new File(context.getCacheDir(), "original"), name);
    }

    /** The fetched original of media when the cache has it, else null. */
    public static File cachedOriginal(Context context, NasMedia media) {
        File file = originalCacheFile(context, media);
        // A zero-length file counts as not cached.
        return file.isFile() && file.length() > 0 ? file : null;
    }

    /**
     * Fetches url into target (through a temporary file, so a broken fetch leaves no partial
     * original); returns target, or null when the fetch failed.
     */
    public static File download(String url, File target) {
        Object shared = ServiceFactory2.clientHolder.getValue();
        // Reuses the shared client when the holder has one, else builds a plain client for this
        // fetch.
        OkHttpClient client = shared instanceof OkHttpClient ? (OkHttpClient) shared : new OkHttpClient();
        File dir = target.getParentFile();
        // An existing folder passes; a folder that cannot be created ends the fetch with null
        // before any request is made.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return null;
        }
        File part = new File(target.getPath() + ".part");
        // The response is closed when this block ends on any path, including the early returns.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Log.w(TAG, "original fetch failed: HTTP " + response.code());
                return null;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Only a fully written part is renamed; if the rename fails, the part is removed and
            // the fetch counts as failed.
            if (!part.renameTo(target)) {
                part.delete();
                return null;
            }
            return target;
        } catch (Exception e) {
            Log.w(TAG, "original fetch failed", e);
            // Any error in the request, the stream or the write lands here and removes the part.
            part.delete();
            return null;
        }
    }
}
