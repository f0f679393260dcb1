/*
 * Holds small suspend jobs, each run by calling its execute() once, that do one piece of
 * background work and pass the result on. Most of them finish by calling back into a view model,
 * fragment or adapter, switching to Dispatchers.Main for those calls. The backup card job builds a
 * BackupCardState from task counts and assigns it to the view model's state. The collect job feeds
 * one flow into a channel that other collectors share. The span jobs read a cached span from a
 * Room database that is created lazily and kept in a shared singleton.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteBlobTooBigException
import androidx.room.Room
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.database.SpanDatabase
import com.velveza.aifoto.plus.database.entity.SpanEntity
import com.velveza.aifoto.plus.tasks.state.BackupCardState
import com.velveza.aifoto.plus.utilities.beans.BaseItem
import com.velveza.aifoto.plus.utilities.beans.TimeSpan
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reads three counts of backup tasks, each in its own transaction, and turns them, the constructor
 * values and the current preferences into one BackupCardState.
 */
class BackupCardUpdateJob(private val view: BackupViewModel, private val status: Int, private val imageTotalSize: Int, private val currentTaskName: String?, private val item: BackupTaskEntity) {
    suspend fun execute() {
        // When backup is off, no counts are read and the state holds only the explanatory message.
        if (AppPreferences.isBackupTurnOn(view.application())) {
            //check data in database
            val remainingApplication = view.application()
            // runInTransaction returns the Callable's result, so the count comes straight back as
            // a value.
            val countRemaining = FileAccessDatabase.getAppDatabase(remainingApplication)
                    .runInTransaction(Callable { BackupTaskCounter.countRemaining(remainingApplication) })

            val failApplication = view.application()
            val countFail = FileAccessDatabase.getAppDatabase(failApplication)
                    .runInTransaction(Callable { BackupTaskCounter.countByResult(failApplication, "fail") })

            // The success count is read only when nothing remains. For example, remaining 0,
            // success 5 and fail 1 gives the no-item text, while success 5 and fail 0 gives the
            // complete text.
            val tailStr =
                    if (countRemaining > 0)
                        view.application().getString(R.string.n_items_remaining, countRemaining.toString())
                    else {
                        val successApplication = view.application()
                        val countSuccess = FileAccessDatabase.getAppDatabase(successApplication)
                                .runInTransaction(Callable { BackupTaskCounter.countByResult(successApplication, "success") })
                        if (countSuccess > 0 && countFail <= 0)
                            view.application().getString(R.string.backup_complete)
                        else
                            view.application().getString(R.string.backup_no_item)
                    }

            var statusText = ""

            // Only status 1 or 3 gets a status text; every other status leaves it empty.
            if (status == 1 || status == 3) {
                // When this lookup returns an empty name, the task name is used instead. With the
                // name a.jpg and a size of 12, the text becomes "a.jpg (12) ".
                val adapterFileName = StringUtils.fileName(view.application(), imageTotalSize)
                statusText = (if (adapterFileName == "") currentTaskName
                        else adapterFileName) + " (" + imageTotalSize + ") "
            }

            // Backup is on here, so the sixth value is true exactly when countRemaining is above
            // zero. The two settings flags are passed negated.
            view.state.value = BackupCardState(
                    item,
                    AppPreferences.isBackupTurnOn(view.application()),
                    tailStr,
                    !SettingsUtil.instance().isEnabled(view.application()),
                    !SettingsUtil.instance().isAllowed(view.application()),
                    AppPreferences.isBackupTurnOn(view.application()) && countRemaining > 0,
                    AppPreferences.getServerInfo(view.application()),
                    statusText,
                    status,
                    countFail,
                    imageTotalSize,
                    currentTaskName ?: ""
            )
        } else {
            val explainText = view.application().getString(R.string.tasks_explain_not_on)
            view.state.value = BackupCardState(message = explainText)
        }
    }
}

/**
 * Collects the flow at index and sends each value, tagged with that index, into a channel that all
 * collectors share. remaining must start at the number of collectors, so the channel closes only
 * after every one of them has ended.
 */
class CombineCollectJob(private val flows: Array<Flow<Any?>>, private val index: Int, private val remaining: AtomicInteger, private val channel: SendChannel<IndexedValue<Any?>>) {
    suspend fun execute() {
        try {
            // send suspends while the channel cannot accept the value, which slows this collector
            // down to the pace of the receiver.
            flows[index].collect { value -> channel.send(IndexedValue(index, value)) }
        } finally {
            // the last finished flow closes the channel
            if (remaining.decrementAndGet() == 0) {
                // The finally block runs on completion, on failure and on cancellation, so each
                // collector lowers the counter exactly once. A normal close lets receivers drain
                // the values already sent and then stop.
                channel.close(null)
            }
        }
    }
}

/**
 * Merges the selected face groups through the repository, then renames the merged group or resets
 * its name, and reports the outcome to the fragment.
 */
class FaceGroupMergeJob(private val fragment: FaceGroupFragment, private val groupName: String) {
    suspend fun execute() {
        // If the selected gids are 4 and 9, this gives "4,9". With no selection it gives an empty
        // string, and the job returns before any request.
        val gids = fragment.faceGroups.filter { it.selected }.map { it.gid }.joinToString(",")
        if (gids.isEmpty()) {
            withContext(Dispatchers.Main) { fragment.showNoSelection() }
            return
        }

        val repository = FaceGroupRepository()
        // On success, the response data is read as a Number and becomes the merged group id. On
        // failure, the job reports the error and skips the naming step.
        val mergedGid = when (val mergeResult = repository.mergeFaceGroups(gids)) {
            is ApiSuccess -> (mergeResult.data as Number).toInt()
            is ApiFailure -> {
                withContext(Dispatchers.Main) { fragment.showRequestError(mergeResult) }
                return
            }
        }

        // A blank name, such as one made only of spaces, resets the group name instead of renaming
        // it.
        val updateResult =
                if (groupName.isNotBlank()) repository.renameFaceGroup(mergedGid, groupName)
                else repository.resetFaceGroupName(mergedGid)

        // Only the naming call's failure is reported here. Otherwise the fragment receives the
        // requested name.
        if (updateResult is ApiFailure) {
            withContext(Dispatchers.Main) { fragment.showRequestError(updateResult) }
        } else {
            withContext(Dispatchers.Main) { fragment.onFaceGroupsMerged(groupName) }
        }
    }
}

class NasInfoLoadJob(private val viewModel: NasInfoViewModel) {
    suspend fun execute() {
        val loginInfo: NasLoginInfoEntity? = LoginSession.loginInfo
        // Without login info, no load is tried and only the missing-info callback runs.
        if (loginInfo == null) {
            withContext(Dispatchers.Main) { viewModel.onLoginInfoMissing() }
            return
        }
        // The load runs on the caller's dispatcher; only the result callback moves to Main.
        val result = viewModel.repository.load(viewModel.application(), loginInfo)
        withContext(Dispatchers.Main) { viewModel.onLoadResult(result) }
    }
}

class SectionSelectionSyncJob(private val fragment: TimelineFragment, private val item: BaseItem, private val position: Int, private val adapter: TimelineAdapter) {
    suspend fun execute() {
        // count the items of the same section until the whole section is found
        var count = 0
        // Counts the items that share item's section, stopping as soon as the count reaches
        // sectionSize. With a sectionSize of 3, the loop ends at the third match; with fewer
        // matches, it scans the whole list.
        for (element in fragment.timelineData().allItems()) {
            if (element.section == item.section) {
                count++
            }
            if (count == item.sectionSize) {
                break
            }
        }

        // walk back to the section header and sync its selection
        for (index in position downTo 0) {
            // If headers is null, every index is skipped and nothing is updated.
            val headers = fragment.headers ?: continue
            val header = headers.get(index)
            if (header is TimeSpan && header.section == item.section) {
                // The header ends up selected exactly when the count equals its sectionSize. With
                // a count of 3, a sectionSize of 3 selects it and a sectionSize of 4 clears it.
                if (count == header.sectionSize) {
                    if (!header.isSelected) {
                        header.isSelected = true
                    }
                } else if (header.isSelected) {
                    header.isSelected = false
                }
                // The row is refreshed even when its flag did not change.
                withContext(Dispatchers.Main) { adapter.notifyItemChanged(index) }
                break
            }
        }
    }
}

/**
 * Looks up one cached span for the logged-in user by spanKey and gives the result to the adapter,
 * falling back to a fresh load when reading fails.
 */
class TimelineSpanLoadJob(private val fragment: SpanHostFragment, private val spanKey: String, private val adapter: SpanLoadAdapter, private val position: Int) {
    suspend fun execute() {
        try {
            val context: Context = fragment.requireContext()
            // The first job to run builds the database and stores it in SpanDatabase.instance, and
            // later jobs reuse that instance. The file name matches the one the album job uses, so
            // both read the same cache.
            var database = SpanDatabase.instance
            if (database == null) {
                database = Room.databaseBuilder(context, SpanDatabase::class.java, "aifotoSpanCache.db")
                        .allowMainThreadQueries()
                        .build()
                SpanDatabase.instance = database
            }
            val dao = database.spanDao()
            // The session is loaded before userKey() is read, so the lookup uses the current
            // user's key.
            LoginSession.state.ensureLoaded()
            // A null entity means the span is not cached, and the adapter receives that null.
            val entity: SpanEntity? = dao.getSpan(LoginSession.userKey(), spanKey)
            withContext(Dispatchers.Main) { adapter.onSpanLoaded(entity, spanKey, position) }
        } catch (e: SQLiteBlobTooBigException) {
            // the cached span can't be read, drop it and load it again
            e.printStackTrace()
            val context: Context = fragment.requireContext()
            var database = SpanDatabase.instance
            if (database == null) {
                database = Room.databaseBuilder(context, SpanDatabase::class.java, "aifotoSpanCache.db")
                        .allowMainThreadQueries()
                        .build()
                SpanDatabase.instance = database
            }
            val dao = database.spanDao()
            LoginSession.state.ensureLoaded()
            // Deletes the row that could not be read, so reloadSpan does not hit the same
            // oversized blob again. This callback is not moved to Main.
            dao.deleteSpan(LoginSession.userKey(), spanKey)
            adapter.reloadSpan(spanKey, position)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other failure skips the cache and asks the adapter to load the span, with
            // position passed first here.
            adapter.loadSpan(position, spanKey)
        }
    }
}

/**
 * Follows the same read, delete-and-reload and fallback steps as the timeline job, against an
 * AlbumSpanAdapter and the same cache file and singleton.
 */
class AlbumSpanLoadJob(private val fragment: SpanHostFragment, private val spanKey: String, private val adapter: AlbumSpanAdapter, private val position: Int) {
    suspend fun execute() {
        try {
            val context: Context = fragment.requireContext()
            var database = SpanDatabase.instance
            if (database == null) {
                database = Room.databaseBuilder(context, SpanDatabase::class.java, "aifotoSpanCache.db")
                        .allowMainThreadQueries()
                        .build()
                SpanDatabase.instance = database
            }
            val dao = database.spanDao()
            LoginSession.state.ensureLoaded()
            // A null entity means nothing is cached for this user and key.
            val entity: SpanEntity? = dao.getSpan(LoginSession.userKey(), spanKey)
            withContext(Dispatchers.Main) { adapter.onSpanLoaded(entity, spanKey, position) }
        } catch (e: SQLiteBlobTooBigException) {
            // the cached span can't be read, drop it and load it again
            e.printStackTrace()
            val context: Context = fragment.requireContext()
            var database = SpanDatabase.instance
            if (database == null) {
                database = Room.databaseBuilder(context, SpanDatabase::class.java, "aifotoSpanCache.db")
                        .allowMainThreadQueries()
                        .build()
                SpanDatabase.instance = database
            }
            val dao = database.spanDao()
            LoginSession.state.ensureLoaded()
            dao.deleteSpan(LoginSession.userKey(), spanKey)
            // The unreadable row is already removed, so the reload does not read it again.
            adapter.reloadSpan(spanKey, position)
        } catch (e: Exception) {
            e.printStackTrace()
            // For other failures, the span is loaded without going through the cache.
            adapter.loadSpan(position, spanKey)
        }
    }
}
