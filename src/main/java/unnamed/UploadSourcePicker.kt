/*
 * Feeds the upload-source picker. TextPages loads share folders by offset from the folder listing,
 * SelectorAdapter shows them as rows and reports load states, and HostedComponent sends a tapped
 * folder to the picker's host. When a new page list is diffed, rows are matched by folder path.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.more.uploadsource.data.ShareFolder
import com.velveza.connection.kt.VelvezaConnectionException

/*
 * The upload-source picker's list (ViewModelHost): the share folders under a path, page by page.
 * SuspendBlock kind 14 hands the adapter an empty PagingData first, then the pages of a Pager over
 * [TextPages] (ViewBinderDispatcher kind 22), cached in the picker model's scope;
 * SuspendDispatchHandler kind 16 submits each PagingData.
 */

/** The picker's paging adapter; [setListener] follows its load states (Callback2 kind 0: spinner and errors). */
open class SelectorAdapter(diffCallback: DiffUtil.ItemCallback<ShareFolder>) :
    PagingDataAdapter<ShareFolder, SelectorAdapter.FolderHolder>(diffCallback) {

    /**
     * Every load-state change, covering refresh, prepend and append, reaches listener as one
     * CombinedLoadStates value.
     */
    fun setListener(listener: ResultCallback2) {
        addLoadStateListener { states -> listener.invoke(states) }
    }

    /** A folder row: its name. */
    class FolderHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder, so a bind only sets the text.
         */
        @JvmField
        val name: TextView = view.findViewById<View>(R.id.upload_source_folder_name) as TextView
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent is passed only so the
     * row gets its layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderHolder =
        FolderHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_upload_source_folder, parent, false))

    override fun onBindViewHolder(holder: FolderHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet. Such a row shows an
        // empty name and ignores taps.
        val folder = getItem(position)
        holder.name.text = folder?.filename ?: ""
        // The listener is set on every bind and captures that bind's folder, so a recycled row
        // opens the folder it now shows.
        holder.itemView.setOnClickListener {
            if (folder != null) {
                onFolderClick(folder)
            }
        }
    }

    /** A tapped folder. */
    open fun onFolderClick(folder: ShareFolder) {
    }
}

/**
 * The adapter the picker builds (ViewBinderDispatcher kind 24): a tapped folder becomes the upload
 * source of [host] (ViewModelHost.selectFolder, which ignores taps while the list refreshes).
 */
class HostedComponent(config: DiffUtil.ItemCallback<ShareFolder>) : SelectorAdapter(config) {
    /**
     * Set by the picker after construction; until then a tap does nothing.
     */
    @JvmField
    var host: ViewModelHost? = null

    /**
     * Overrides the base class's empty hook, which is the only place a tap goes.
     */
    override fun onFolderClick(folder: ShareFolder) {
        host?.selectFolder(folder)
    }

    companion object {
        /** Two rows are the same folder when their paths match. */
        @JvmField
        val DEFAULT_CONFIG: DiffUtil.ItemCallback<ShareFolder> = object : DiffUtil.ItemCallback<ShareFolder>() {
            // Rows with the same path are the same item, so a folder whose other fields changed is
            // updated in place rather than removed and inserted again.
            override fun areItemsTheSame(oldItem: ShareFolder, newItem: ShareFolder): Boolean =
                oldItem.filePath == newItem.filePath

            override fun areContentsTheSame(oldItem: ShareFolder, newItem: ShareFolder): Boolean = oldItem == newItem
        }
    }
}

/**
 * The share folders under [path] (fileExplorer file_list through MediaHelper.fetchFileList): a page
 * key is the offset of its first folder; a page shorter than asked is the last one. A refused or
 * failed listing is a load error carrying the NAS error code (Callback2 shows it).
 */
class TextPages(private val path: String?) : PagingSource<Int, ShareFolder>() {
    /**
     * With no refresh key, a refresh always restarts from offset 0, because load treats a null key
     * as 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ShareFolder>): Int? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShareFolder> {
        // The next key is the offset just past the last folder received. A first page of 60 from
        // offset 0 gives key 60. A page of 15 when 20 were asked is short, so its next key is null
        // and the list ends.
        val start = params.key ?: 0
        // A success becomes a page. An API error becomes a load error carrying its code and
        // message. Any other result is also reported as a load error.
        return when (val result = MediaHelper(0).fetchFileList(start, params.loadSize, path)) {
            is ConnectionResultSuccess -> {
                // Unchecked cast: the success value is assumed to be a list of share folders.
                val folders = result.value as List<ShareFolder>
                // prevKey is null because pages only append forward from the start.
                LoadResult.Page(
                    folders,
                    null,
                    if (folders.size < params.loadSize) null else start + folders.size,
                )
            }
            is ApiResult -> LoadResult.Error(VelvezaConnectionException(result.errorCode, result.message))
            else -> LoadResult.Error(IllegalStateException("unexpected folder list result: $result"))
        }
    }
}
