/*
 * Runs as a suspend block that, depending on kind, either checks the owner's current upload source
 * path or loads the default folder into the owner's upload source. Both paths do their repository
 * work in the calling context and then switch to the main dispatcher with a tagged result or
 * refresh block. The folder load writes owner.uploadSource before the main-thread refresh runs, so
 * that refresh sees the new profile.
 */
package unnamed

import kotlin.Unit
import com.velveza.aifoto.plus.folder.bean.FolderInfo
import com.velveza.connection.kt.VelvezaConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.NoWhenBranchMatchedException

class LoadUploadSourceContinuation(
    @JvmField val owner: UploadSourceViewModel,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use (owner, no continuation, kind). */
    constructor(owner: UploadSourceViewModel, continuation: Any?, kind: Int) : this(owner, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 picks the path check; every other kind value, not only 1, takes the folder-load
        // path.
        when (kind) {
            0 -> loadShareSpaceSource()
            else -> loadSource()
        }
    }

    // Kind 0: checks the current upload source and reports the outcome on the main thread
    suspend fun loadShareSpaceSource() {
        try {
            val result = UploadSourceRepository(15).checkPath(
                owner.uploadSource.isShareSpace,
                owner.uploadSource.path
            )
            // Tag 17 carries the check result; the catch blocks below pass the exception instead,
            // tagged 18 for connection errors and 19 for anything else.
            withContext(Dispatchers.Main, ResultDispatch(owner, result, null, 17))
        } catch (e: VelvezaConnectionException) {
            withContext(Dispatchers.Main, ResultDispatch(owner, e, null, 18))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, ResultDispatch(owner, e, null, 19))
        }
    }

    // Kind 1: loads the default folder and picks the matching upload source profile
    suspend fun loadSource() {
        try {
            val result = UploadSourceRepository(15).loadDefaultFolder()
            if (result is ConnectionResultSuccess) {
                // A null folder name falls back to "Home/MyPhoto". Only the exact, case-sensitive
                // name "Photos" selects the photos profile; a name like "Trip" sets "Trip" as the
                // custom profile's path.
                val path = (result.data as FolderInfo).getName() ?: "Home/MyPhoto"
                if (!path.equals("Photos")) {
                    owner.uploadSource = UploadSourceProfiles.customProfile.apply { this.path = path }
                } else {
                    owner.uploadSource = UploadSourceProfiles.photosProfile
                }
                // Refresh tags: 0 after a successful load, 1 for an ApiResult, 2 for any
                // exception.
                withContext(Dispatchers.Main, UploadSourceRefresh(owner, null, 0))
            } else if (result is ApiResult) {
                withContext(Dispatchers.Main, UploadSourceRefresh(owner, null, 1))
            } else {
                // This throw is caught just below and ends as refresh tag 2, like any other
                // failure including a failed FolderInfo cast.
                throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main, UploadSourceRefresh(owner, null, 2))
        }
    }
}
