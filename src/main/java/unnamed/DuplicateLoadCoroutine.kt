/*
 * Passes the given request parameters straight to the activity's duplicate adapter load.
 */
package unnamed

import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity

suspend fun loadDuplicate(activity: DuplicateActivity, params: RequestParams) {
    activity.mDuplicateAdapter.load(params)
}
