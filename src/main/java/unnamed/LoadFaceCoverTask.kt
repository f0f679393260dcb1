/*
 * Runs as a coroutine block that fetches a face group's cover through a new MediaRepository. On
 * success it stores the cover on the group, and it posts the result to the view model whether the
 * fetch succeeded or failed.
 */
package unnamed

import com.velveza.aifoto.plus.album.data.Cover
import com.velveza.aifoto.plus.album.data.FaceGroupData
import kotlinx.coroutines.CoroutineScope

/**
 * The people detail screen's cover load: fetches the cover of the group (get_cover by its gid),
 * keeps it on the group and posts the outcome to the screen's view model (coverState), whose
 * observer (FaceCoverObserver) draws it or clears the image.
 */
class LoadFaceCoverTask(
    @JvmField val faceGroup: FaceGroupData,
    @JvmField val holder: FlowHolder,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A group without a gid ends the task with nothing posted, so the observer keeps its last
        // state.
        val gid = faceGroup.gid ?: return
        val result = MediaRepository().getCover(gid)
        if (result is ConnectionResultSuccess) {
            faceGroup.cover = result.value as Cover.FaceCover
        }
        holder.coverState.postValue(result)
    }
}
