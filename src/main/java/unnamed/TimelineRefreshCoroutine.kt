/*
 * Collects either the timeline adapter's item flow (kind 0) or the view model's items flow (any
 * other kind) for the activity, suspending until collection ends.
 */
package unnamed

import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * タイムライン画面のフローを収集するコルーチン
 *
 * @param kind 0: アダプターのフロー、それ以外: ViewModel のフロー
 * @param activity アクティビティ参照
 */
internal class TimelineRefreshCoroutine(private val kind: Int, private val activity: BackupSuccessTimelineActivity) {

    suspend fun invokeSuspend() {

        when (kind) {
            0 -> {
                val timelineAdapter = activity.mTimelineAdapter
                timelineAdapter.itemFlow.collect(
                    SuspendDispatchHandler(1, activity)
                )
            }
            else -> {
                // With collectLatest, a newer emission cancels the handler still working on the
                // previous one.
                activity.viewModel.itemsFlow.collectLatest(
                    ActivityTaskLambda(6, activity, null)
                )
            }
        }
    }
}
