/*
 * Fetches timeline data on new plain threads that block on SpanCache's coroutines with
 * runBlocking. Results are then posted to the main looper through the single Handler.
 * readCachedSpan prefers the database row and falls back to the file read. loadPage reads only
 * after cacheSpanList has written, so it delivers what the cache then holds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.velveza.aifoto.plus.utilities.beans.TimelineSpan;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The timeline's data: the sections of a time mode (timelineSpan) and the media of one section
 * (timelineShowlist, kept in the span cache by SpanCache), fetched off the main thread and handed
 * back on it.
 */
public final class SpanRepository {
    public static SpanRepository instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so threads racing on first use all get the same instance.
     */
    public static synchronized SpanRepository getInstance() {
        if (instance == null) {
            instance = new SpanRepository();
        }
        return instance;
    }

    /**
     * The cached media list of a section: SpanCache.saveSpan keeps it in the span cache's row of
     * this host, or in its file when the row is too big to read back (SpanCache.readSpan).
     */
    public static String readCachedSpan(String spanKey) {
        SpanDao dao = AppContextHolder.spanDao;
        if (dao != null) {
            try {
                SpanEntity row = dao.getSpan(AppConfig.hostId(), spanKey);
                if (row != null && row.span != null) {
                    return row.span;
                }
            } catch (RuntimeException e) {
                // A runtime failure of the row read is printed, and the file copy is tried
                // instead.
                e.printStackTrace();
            }
        }
        // Reached when the dao is null, the row or its span is null, or the row read threw.
        return SpanCache.readSpan(spanKey);
    }

    /** Asks the NAS for the sections of spanMode; a failure is reported as 9000 (no usable reply). */
    public final void refreshSection(final int spanMode, final SearchCallback callback) {
        new Thread(() -> {
            TimelineSpan span;
            try {
                // runBlocking holds this worker thread until the fetch completes, which keeps the
                // main thread free.
                span = (TimelineSpan) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> SpanCache.fetchTimelineSpan(spanMode, continuation));
            } catch (InterruptedException e) {
                // Only interruption is mapped to a null span here; a null span from the fetch is
                // reported the same way, with code 9000.
                span = null;
            }
            final TimelineSpan result = span;
            // Both outcomes run on the main looper, so callbacks may touch views.
            this.mainHandler.post(() -> {
                if (result != null) {
                    callback.b(result);
                } else {
                    callback.u(9000, "timelineSpan failed");
                }
            });
        }).start();
    }

    /**
     * Loads the media of the section showList (page is the page of the request, pageIndex the
     * section's size): the NAS's list is stored in the span cache, then read back from it and
     * handed to callback.onListResult, which puts the items in place.
     */
    public final void loadPage(final int page, final int spanMode, final String showList, final int pageIndex, final ClientTaskHolder callback) {
        new Thread(() -> {
            ArrayList items = null;
            try {
                ArrayList<Integer> spans = new ArrayList<>();
                // A section is asked by its key's digits (ShowListMapper.timespan).
                spans.add(Integer.valueOf(showList.replace(":", "")));
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> SpanCache.cacheSpanList(spans, spanMode, continuation));
                String cached = readCachedSpan(showList);
                if (cached != null) {
                    AppConfig.INSTANCE.load();
                    items = new SpanEntity(AppConfig.getHostId(), showList, cached).parseSpans();
                }
            } catch (InterruptedException | NumberFormatException e) {
                items = null;
            }
            final ArrayList result = items;
            // When the read or the parse gives nothing, the callback is never called, so the
            // caller gets no empty result.
            if (result != null) {
                this.mainHandler.post(() -> callback.onListResult(pageIndex, result, showList));
            }
        }).start();
    }
}
