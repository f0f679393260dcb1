/*
 * Runs one of twenty-nine small jobs inside a coroutine, chosen by the integer kind given at
 * construction, with target cast to the type that job expects. The only entry point is invoke. It
 * dispatches on kind, and the chosen task reads or changes its target: showing UI, closing
 * resources, emitting into flows, querying Room databases or updating view-model state. The class
 * itself keeps no state between tasks. All state lives in the targets and in process-wide
 * singletons such as AppRegistry, LoginDatabaseKt.instance and FileAccessDatabase. If kind and the
 * target's type don't match, the cast in invoke throws before any task runs.
 */
package unnamed

import kotlin.Unit
import unnamed.UploadSession as CameraSession
import unnamed.RegistrySubscription as Subscription

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velveza.aifoto.plus.BaseActivity
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity
import com.velveza.aifoto.plus.launcher.LauncherActivity
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity
import com.velveza.libraryasustorpasscodelock.ui.LockedVerifyActivity
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas in one class: kind picks the body (taskN) and target holds the value
 * that body captured, so its type depends on kind. The completion is not kept; the coroutine
 * machinery supplies its own.
 */
class SuspendTaskLambda2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    /**
     * The scope argument is never used. Kinds 0 through 27 map one to one onto tasks, and every
     * other value, negatives included, falls to task28, which expects an UploadCardViewModel. Only
     * kind 23 casts to a nullable type, so a null target is passed on there. For other kinds a
     * null target fails at the cast. The results of task6 and task22 are dropped here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> task0(target as DialogHolder)
            1 -> task1(target as PendingAction)
            2 -> task2(target as StartupTask)
            3 -> task3(target as BaseActivity)
            4 -> task4(target as ConnectionMonitor)
            5 -> task5(target as ToggleController)
            6 -> task6(target as LoginQuery)
            7 -> task7(target as ResourceHolder)
            8 -> task8(target as InputStream)
            9 -> task9(target as DuplicateActivity)
            10 -> task10(target as DuplicateAdapter)
            11 -> task11(target as ServerEditorHost)
            12 -> task12(target as SignalSource)
            13 -> task13(target as FileLoggingApplication)
            14 -> task14(target as Refresher)
            15 -> task15(target as StateSource)
            16 -> task16(target as LauncherActivity)
            17 -> task17(target as LockedVerifyActivity)
            18 -> task18(target as LoginViewModel)
            19 -> task19(target as ProgressController)
            20 -> task20(target as LoginStateHolder2)
            21 -> task21(target as PhotoFragment)
            22 -> task22(target as StatePresenter)
            23 -> task23(target as Subscription?)
            24 -> task24(target as ScheduledRefresh)
            25 -> @Suppress("UNCHECKED_CAST") task25(target as Function0<Any?>)
            26 -> task26(target as ViewModelHost)
            27 -> task27(target as LoaderViewModel)
            else -> task28(target as UploadCardViewModel)
        }
    }

    fun task0(dialog: DialogHolder) {
        dialog.show()
    }

    fun task1(action: PendingAction) {
        action.run()
    }

    fun task2(task: StartupTask) {
        task.execute()
    }

    fun task3(activity: BaseActivity) {
        AppRegistry.getInstance().register(activity)
    }

    fun task4(tw1: ConnectionMonitor) {
        // The toast and the handler both receive the monitor's application object as their
        // context.
        Toast.makeText(tw1.application, R.string.lib_monitor_error_connect_lost_please_try_again, Toast.LENGTH_SHORT).show()
        tw1.connectionHandler.onConnectionLost(tw1.application)
    }

    fun task5(view: ToggleController) {
        view.setActive(true)
    }

    /**
     * Builds the shared login database on first use and stores it in LoginDatabaseKt.instance, so
     * later calls reuse that instance. It then looks up the row matching the entity's host id and
     * account, and returns null when the DAO finds none.
     */
    fun task6(ay: LoginQuery): NasLoginInfoEntity? {
        val entity = ay.entity as NasLoginInfoEntity
        val ctx = ay.context as Context
        val instance = LoginDatabaseKt.instance ?: run {
            val b = Room.databaseBuilder(ctx.applicationContext, LoginDatabaseKt::class.java, "velvezaNasLoginInfo.db")
            // Without this flag, Room rejects queries made on the main thread, and this task can
            // run on whatever dispatcher launched it.
            b.allowMainThreadQueries()
            // Each migration covers one version step, and Room applies them in sequence when it
            // opens an older database file.
            b.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4)
            val built = b.build()

            LoginDatabaseKt.instance = built

            built
        }

        return instance.nasInfoDao().getByHostIdAndAccount(entity.hostId, entity.account)
    }

    fun task7(holder: ResourceHolder) {
        holder.close()
    }

    fun task8(stream: InputStream) {
        stream.close()
    }

    /**
     * Syncs the duplicate screen with the adapter's selection. With three items selected, the
     * toolbar title becomes "3", the select-all box shows whether every item is selected, and the
     * refresh spinner stops.
     */
    fun task9(activity: DuplicateActivity) {
        (activity.binding.toolbar as Toolbar).title = activity.mDuplicateAdapter.selectedItems.size.toString()
        (activity.binding.selectAllCheckBox as AppCompatCheckBox).isChecked = activity.mDuplicateAdapter.allItemsSelected()
        (activity.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
    }

    fun task10(adapter: DuplicateAdapter) {
        adapter.refresh()
    }

    fun task11(holder: ServerEditorHost) {
        // Setting RESULT_CANCELED before finish means the calling screen receives a cancelled
        // result.
        val activity = holder.activity as EditServerActivity
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * emit is a suspend call, which is why this task and tasks 15, 18 and 20 are declared suspend.
     */
    suspend fun task12(holder: SignalSource) {
        holder.signal.emit(Unit)
    }

    fun task13(context: FileLoggingApplication) {
        // When the external cache directory is unavailable, nothing is registered and the task
        // ends quietly.
        val externalCacheDir = context.externalCacheDir ?: return

        GlobalLogger.instance.register(ClearTask(externalCacheDir, context))
    }

    fun task14(task: Refresher) {
        task.refresh()
    }

    suspend fun task15(source: StateSource) {
        source.events.emit(ApiObserver())
    }

    fun task16(activity: LauncherActivity) {
        // Counts pending backup tasks before starting each component
        val session = CameraSession.getInstance()
        // The count query below runs inside a FileAccessDatabase transaction. A null application
        // context gives a count of zero, so no service starts.
        val sessionContext = activity.applicationContext.applicationContext
        session.context = sessionContext
        session.context = sessionContext.applicationContext
        val sessionQueryContext: Context? = sessionContext.applicationContext
        val ac = if (sessionQueryContext == null) {
            0L
        } else {
            (FileAccessDatabase.getInstance(sessionQueryContext).runInTransaction(DatabaseCallable(23, BackupTaskQuery(sessionQueryContext, 7))) as Number).toLong()
        }

        // Only a positive count starts the service. With a count of 0, startup skips it.
        if (ac > 0L) {
            ContextUtil.start(session.context as Context)
        }

        // The second half repeats the same pattern for the album event manager with a different
        // query argument, and starts the download service when its count is positive.
        AppRegistry.getInstance().register(activity.applicationContext)
        val eventManager = AlbumEventManager.getInstance()
        val eventContext = activity.applicationContext.applicationContext
        eventManager.context = eventContext
        eventManager.context = eventContext.applicationContext
        val eventQueryContext: Context? = eventContext.applicationContext
        val ac2 = if (eventQueryContext == null) {
            0L
        } else {
            (FileAccessDatabase.getInstance(eventQueryContext).runInTransaction(DatabaseCallable(23, BackupTaskQuery(eventQueryContext, 4))) as Number).toLong()
        }

        if (ac2 > 0L) {
            FlagStore.startDownloadService(eventManager.context as Context)
        }
    }

    fun task17(activity: LockedVerifyActivity) {
        // The callback is created first so the flip animator's listener can hand control back to
        // the activity.
        val callback = AnimationEndCallback(activity, 2)
        val view = activity.header.icon as ImageView
        view.post(ViewRunnable(view, 2))

        // Inflates the flip animator and runs it on the header icon for 500 ms.
        val anim = AnimatorInflater.loadAnimator(activity, R.animator.flip) as ObjectAnimator
        anim.setTarget(view)
        anim.setDuration(500)
        anim.start()
        anim.addListener(AnimatorListener(1, callback))
    }

    suspend fun task18(vm: LoginViewModel) {
        // The login flow receives an ApiResult carrying this code and an empty message. task20
        // sends the same code with a fixed failure text.
        vm.loginResult.emit(ApiResult(9200, ""))
    }

    fun task19(host: ProgressController) {
    }

    suspend fun task20(holder: LoginStateHolder2) {
        holder.loginState.emit(ApiResult(9200, "unable to login!"))
    }

    fun task21(us: PhotoFragment) {
        // Because the observer is bound to viewLifecycleOwner, LiveData stops delivering once the
        // fragment's view is destroyed.
        us.pageViewModel.items.observe(us.viewLifecycleOwner, ObserverWrapper(2, ScrollerCallback(us, 6)))
    }

    /**
     * Returns null when no session holder is present, and Unit otherwise, whether or not a job was
     * launched. A refresh starts only when a session exists whose state is not 1, and the manager
     * context and stored login info are both non-null.
     */
    fun task22(holder: StatePresenter): kotlin.Unit? {
        val target = holder.sessionHolder as SessionHolder? ?: return null
        val session = AppConfig.session
        if (session != null && session.state != 1) {
            val manager = target.manager
            val moduleData = manager.context
            if (moduleData != null) {
                val configData = AppConfig.loginInfo
                if (configData != null) {
                    // Replaces any running login job with a new one
                    manager.job?.cancel(null)
                    // The job is saved on the manager so the next call can cancel it.
                    // Dispatchers.IO keeps the login refresh off the main thread.
                    manager.job = CoroutineScope(Dispatchers.IO).launch(
                        block = LoginRefreshTask(configData, moduleData, manager, null) as suspend CoroutineScope.() -> kotlin.Unit
                    )
                }
            }
        }
        return kotlin.Unit
    }

    fun task23(qp: Subscription?) {
        // A null subscription, or one without a registry, makes this return without doing
        // anything. Otherwise the subscription removes itself from its registry.
        val host = qp?.registry ?: return

        host.remove(qp)
    }

    fun task24(holder: ScheduledRefresh) {
        holder.execute()
    }

    fun task25(task: Function0<Any?>) {
        task.invoke()
    }

    fun task26(zj: ViewModelHost) {
        (zj.`viewModel$delegate`.getValue() as BackupStatusModel).records.observe(zj.viewLifecycleOwner, ObserverWrapper(7, Callback2(zj, 1)))
    }

    fun task27(kk: LoaderViewModel) {
        val context = kk.getApplication<Application>()
        // A null list leaves waitingItems unchanged. postValue can be called from a background
        // thread.
        val nasRecords = FileAccessDatabase.getInstance(context).runInTransaction(DatabaseCallable(23, ResultCounter(5, context, "wait"))) as List<*>?
        if (nasRecords == null) return

        kk.waitingItems.postValue(nasRecords)
    }

    fun task28(mk: UploadCardViewModel) {
        // Three count queries run, each in its own transaction. Their results fill a copy of the
        // current card state. For example, wait 2, success 5 and fail 0 give showUnbackup true and
        // showFailed false.
        val context1 = mk.getApplication<Application>()
        val waitCount = (FileAccessDatabase.getInstance(context1).runInTransaction(DatabaseCallable(23, BackupTaskQuery(context1, 7))) as Number).toLong()
        val context2 = mk.getApplication<Application>()
        val successCount = (FileAccessDatabase.getInstance(context2).runInTransaction(DatabaseCallable(23, ResultCounter(4, context2, "success"))) as Number).toLong()
        val context3 = mk.getApplication<Application>()
        val failCount = (FileAccessDatabase.getInstance(context3).runInTransaction(DatabaseCallable(23, ResultCounter(4, context3, "fail"))) as Number).toLong()
        val hasWaiting = waitCount > 0L
        val hasFail = failCount > 0L

        mk.uploadCardState.value = mk.uploadCardState.value.copy(
            showUnbackup = hasWaiting,
            waitCount = waitCount,
            successCount = successCount,
            failCount = failCount,
            showFailed = hasFail
        )
    }

}
