/*
 * Timeline photo source that loads items for its sourceId through PhotoRequestDispatcher and
 * reports them to resultListener. loadCachedSpans first delivers spans parsed from SpanCache, if
 * any, and then always requests a load, so the listener can be called twice for one key.
 * setSubtitle launches a BackupCardUpdateJob on the worker dispatcher in the host's lifecycle
 * scope, or calls dispatchLoad directly when there is no host. The OK menu item acts on the
 * current selection.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class SpanListener extends TimelineFragmentBase {
    public boolean hasSelection;
    public TextInputEditText inputEditText;
    public TextInputLayout inputLayout;
    public String myQuery;
    public View view;

    /**
     * On a cache hit, the cached text for str is parsed with the current host id, and the spans go
     * to resultListener under index i and key str.
     */
    public static final void loadCachedSpans(SpanListener spanListener, String str, int i) {
        String readSpan = SpanCache.readSpan(str);
        if (readSpan != null) {
            // The session lock must be ready before the host id is read.
            AppConfig.sessionLock.ensureReady();
            String hostId = AppConfig.getHostId();
            ArrayList parseSpans = new SpanEntity(hostId, str, readSpan).parseSpans();
            spanListener.resultListener.onResult(i, parseSpans, str);
        }
        // This runs on both a cache hit and a miss, so cached results are followed by a fresh
        // load.
        spanListener.dispatchLoad(i, str);
    }

    @Override
    public final String getRequestTag() {
        return "SOURCE_TYPE_TIMELINE";
    }

    @Override
    public final int getSelectionCount() {
        return -1;
    }

    @Override
    public final String getTitle(Context context) {
        String string = context.getString(R.string.no_photo_found_on_your_nas);
        ParamChecks.checkResult(string, "getString(...)");
        return string;
    }

    @Override
    public final int getViewType() {
        return -1;
    }

    /**
     * Exceptions from finishing the host's activity are swallowed.
     */
    @Override
    public final void onBackPressed() {
        try {
            this.host.W().finish();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onMenuItemClicked(MenuItem menuItem) {
        ParamChecks.checkParam(menuItem, "menuItem");
        // The action runs only when the selection is non-null and non-empty and the clicked item
        // is OK. hasSelection chooses SpanWrapper with the query; otherwise InputSelectionAction
        // gets the input views.
        if (getSelectedItems() != null && getSelectedItems().size() != 0 && menuItem.getItemId() == R.id.photo_menu_ok) {
            (this.hasSelection ? new SpanWrapper(this.myQuery, this.host, getSelection()) : new InputSelectionAction(this.host, getSelection(), this.inputEditText, this.inputLayout, this.view)).execute();
        }
    }

    @Override
    public final void refresh() {
        PhotoRequestDispatcher j = PhotoRequestDispatcher.getInstance();
        int sourceId = this.sourceId;
        j.getClass();
        // Refresh reports through refreshCallback, while loads report through resultListener, both
        // for the same sourceId.
        PhotoRequestDispatcher.requestRefresh(sourceId, this.refreshCallback);
    }

    @Override
    public final void setSelectedItem(int i, String str) {
        ParamChecks.checkParam(str, "showList");
    }

    @Override
    public final void setSubtitle(String str) {
        ParamChecks.checkParam(str, "showList");
        // pageIndex goes either to the launched job or to dispatchLoad as the index.
        int layoutId = this.pageIndex;
        PhotoListHost host = this.host;
        if (host != null) {
            CoroutineScopeHandle b = LifecycleScopes.of(host);
            CoroutineContextHolder2 dispatcher = DispatcherHolder.instance;
            // The coroutine is tied to the host's lifecycle scope and runs on the worker
            // dispatcher.
            CoroutineLauncher2.launch(b, DispatcherPool.worker, null, new BackupCardUpdateJob(host, str, this, layoutId, null, 6), 2);
            return;
        }
        dispatchLoad(layoutId, str);
    }

    @Override
    public final int getLayoutId() {
        return R.drawable.ic_content_no_photo;
    }

    @Override
    public final int getMenuId() {
        return R.menu.select_action_menu;
    }

    public final void dispatchLoad(int i, String str) {
        PhotoRequestDispatcher j = PhotoRequestDispatcher.getInstance();
        int sourceId = this.sourceId;
        j.getClass();
        // Loads for this source, key str and index i, with results delivered to resultListener.
        PhotoRequestDispatcher.requestLoad(1, sourceId, str, i, this.resultListener);
    }
}
