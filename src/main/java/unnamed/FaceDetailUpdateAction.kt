/*
 * Runs one step after a face-detail load. For an ApiResult it reports the id and payload through
 * ErrorReporter against the fragment's activity. For a ConnectionResultSuccess shown inside
 * FaceDetailActivity, it copies the selected media's fields onto the face group's cover and has
 * the activity reload the group.
 */
package unnamed

import com.velveza.aifoto.plus.album.FaceDetailActivity
import kotlin.coroutines.Continuation

class FaceDetailUpdateAction(
    val owner: FaceDetailViewModel,
    val action: LoadResult,
    continuation: Continuation<*>?
) : SuspendLambdaBase(2, continuation), TwoArgFunction {

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        return FaceDetailUpdateAction(owner, action, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each call builds a fresh instance through create, runs its body at once with Unit, and
        // returns Unit whatever the body does.
        val task = create(scope, continuation as Continuation<*>?) as FaceDetailUpdateAction
        task.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val safeFragment = owner.fragment
        // Nothing happens when the fragment or its activity is null.
        if (safeFragment != null && safeFragment.activity != null) {
            // Only the two handled result types get past here; any other LoadResult throws
            // NoWhenBranchMatchedException.
            if (action !is ConnectionResultSuccess) {
                if (action !is ApiResult) {
                    throw NoWhenBranchMatchedException()
                }
                val activity = safeFragment.activity
                ErrorReporter.report(action.id, activity, action.payload)
                return Unit
            }
            if (safeFragment.activity is FaceDetailActivity) {
                val faceGroup = owner.faceGroup
                // A null cover stays null through the ?. call; a null selectedMedia sets all four
                // copied fields to null.
                faceGroup.cover = faceGroup.cover?.copy(
                    id = owner.selectedMedia?.id,
                    fid = owner.selectedMedia?.fid,
                    orientation = owner.selectedMedia?.orientation,
                    modifyTime = owner.selectedMedia?.modifyTime
                )
                (safeFragment.activity as? FaceDetailActivity)?.loadFaceGroup()
            }
        }
        return Unit
    }
}
