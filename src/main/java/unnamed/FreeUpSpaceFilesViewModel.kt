/*
 * Lists the media URIs of files that a free-up-space backup finished, and mirrors the repository's
 * backup state into LiveData. getFreeUpSpaceFiles reads the repository state once, picks the
 * retained or plain success list by retainSuccessFiles, turns each path into a media URI and caps
 * the count, while requestBackupState keeps posting every emitted state.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.velveza.aifoto.plus.tasks.freeupspace.data.BackupSuccessCardState
import kotlinx.coroutines.flow.MutableStateFlow
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceBackupState
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity

class FreeUpSpaceFilesViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Set it before calling getFreeUpSpaceFiles: true reads successRetainFiles, false reads
     * successFiles.
     */
    var retainSuccessFiles: Boolean = false
    private val maxDisplayCount = 1000

    private val backupStateLazy = lazy {
        MutableLiveData<FreeUpSpaceBackupState>()
    }
    private val backupState = backupStateLazy.value

    /**
     * The state of the screen's two cards (recent and retained backups): SuspendDispatchHandler
     * kind 11 builds it from the repository's backup state, kind 9 shows it.
     */
    val cardState: kotlin.Lazy<MutableStateFlow<Any?>> = lazy { ViewStateFlow(BackupSuccessCardState()) }

    /**
     * Type "3" paths become video URIs and all others image URIs, e.g. .../file/42 becomes
     * .../video/media/42; a null path maps to Uri.EMPTY and is dropped, so the result can be
     * shorter than the input.
     */
    private fun toValidUris(list: List<BackupTaskEntity>): List<Uri> {
        return list
            .map {
                val uriStr = if (it.fileType == "3"){
                    it.path?.replace("/file/", "/video/media/")
                } else {
                    it.path?.replace("/file/", "/images/media/")
                }
                if (uriStr == null) Uri.EMPTY else Uri.parse(uriStr)
            }
            .filter { it != Uri.EMPTY }
    }

    fun getFreeUpSpaceFiles(): List<Uri> {
        val successFiles =
            if (retainSuccessFiles) {
                toValidUris(FreeUpSpaceRepository.freeUpSpaceBackupState.value.successRetainFiles)
            } else {
                toValidUris(FreeUpSpaceRepository.freeUpSpaceBackupState.value.successFiles)
            }
        // Only the first 1000 in list order are kept; a shorter list is returned whole.
        return if (successFiles.size > maxDisplayCount) {
            successFiles.take(maxDisplayCount)
        } else {
            successFiles
        }
    }

    /**
     * Suspends for as long as collection runs, and postValue hands each state to observers on the
     * main thread.
     */
    suspend fun requestBackupState(){
        FreeUpSpaceRepository.freeUpSpaceBackupState.collect {
            backupState.postValue(it)
        }
    }


}
