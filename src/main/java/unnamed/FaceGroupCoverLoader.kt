/*
 * Looks up the cover for groupId in a new MediaRepository and stores it on the face group only on
 * success. It then switches to MainDispatcherHolder's dispatcher to run SuspendTaskLambda3 with
 * the callback and the group.
 */
package unnamed

import com.velveza.aifoto.plus.album.data.Cover
import com.velveza.aifoto.plus.album.data.FaceGroupData
import unnamed.MainDispatcherHolder as DefaultDispatcher

class FaceGroupCoverLoader(
    private val groupId: Int,
    private val faceGroup: FaceGroupData,
    private val scope: ResultCallback2
) {
    suspend fun load() {
        val repo = MediaRepository()
        val coverResult = repo.getCover(groupId)
        if (coverResult is ConnectionResultSuccess) {
            // A successful result that does not hold a Cover.FaceCover throws ClassCastException
            // here.
            faceGroup.setCover(coverResult.value as Cover.FaceCover)
        }
        // Runs on failure too, so the callback still receives the group with its previous cover.
        CoroutineLauncher2.withContext(DefaultDispatcher.dispatcher, SuspendTaskLambda3(scope, faceGroup, null, 16))
    }
}
