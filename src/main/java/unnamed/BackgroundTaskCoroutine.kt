/*
 * Runs one of twelve unrelated background steps picked by caseId, reading the untyped context,
 * payload and state slots as whatever that branch casts them to, so a caller must pass the exact
 * types its case expects or get a ClassCastException. The branches check an app-installed response
 * or a login error response, open a proxy session, free backed-up local files and their task
 * records, report a download error, publish results to holders, append to a log file, build a
 * password-method state, parse a network interface and forward a load result to a fragment
 * listener. FileTransferCoroutine reaches the else branch with caseId 11.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer
import com.velveza.libraryasustordatachannel.proxy.SessionConnection
import com.velveza.libraryasustorlogin.login.database.LoginInfo
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.AppInstalledInfoData
import com.velveza.libraryasustorlogin.login.kt.data.Item
import com.velveza.libraryasustorlogin.login.kt.data.NetworkInterfaceData
import com.google.gson.Gson
import org.json.JSONObject
import java.io.File
import java.io.FileWriter
import java.net.Socket

/**
 * Small background steps, selected via [caseId].
 */
class BackgroundTaskCoroutine(
    private val caseId: Int,
    private val context: Any?,
    private val payload: Any?,
    private var state: Any?
) {
    /**
     * The result is the branch's last expression, often Unit; case 4 can return null early.
     */
    suspend fun run() : Any? = when (caseId) {
        // Checks the app-installed response and stores the app version on the login info.
        0 -> {
            // The entity is changed in place at the end of this branch, so the caller sees
            // appVersion and nasAppPackage on the object it passed in.
            val loginNasInfo: LoginInfo = payload as NasLoginInfoEntity
            val responseObj = state as JSONObject
            // optBoolean gives false when success is absent, which is handled the same as an
            // explicit false.
            val ok = responseObj.optBoolean("success")
            if (!ok) {
                throw VelvezaConnectionException(9000, null)
            }

            // Gson comes from a Lazy held in TaskHolder.extra; reading value creates it on first
            // use.
            val gson = ((context as TaskHolder).extra as kotlin.Lazy<*>).value as Gson
            val parsed = gson.fromJson(responseObj.toString(), AppInstalledInfoData::class.java)
            // This is set only after the success check has passed, and the parsed object is also
            // what the branch returns.
            parsed.isAuthorized = true
            if (parsed.items.isEmpty()) {
                throw VelvezaConnectionException(
                    9205,
                    "App not installed"
                )
            }

            // Only the first item is checked and copied; any further items are ignored.
            val item: Item = parsed.items.get(0)
            val enabled = item.enabled
            if (!enabled) {
                throw VelvezaConnectionException(9204, "App not enabled")
            }

            loginNasInfo.appVersion = item.version
            loginNasInfo.nasAppPackage = item.appPackage
            parsed
        }

        1 -> {
            val targetObject = state as VelvezaProxyServer
            // The index is raised before it is used, so each accepted connection gets a new index;
            // the Short wraps from 32767 to -32768, and toUShort then turns that into 32768.
            targetObject.mSessionIndex = (targetObject.mSessionIndex + 1).toShort()
            val session = SessionConnection(
                targetObject.mRtcPeerId,
                targetObject.mSessionIndex.toUShort(),
                context as Socket
            )
            session.onConnectionAccept(payload as String)
            Unit
        }

        2 -> {
            // After the loop, context's compute is called once, whatever happened to each item.
            val backupTaskList = state as ArrayList<*>
            val timelineFragment = payload as LoginCallback
            for (timelineFolder in backupTaskList) {
                val timelineItem =
                    timelineFolder as TimelineItem.Task
                val backupTaskEntity = timelineItem.backupTask
                val localUrl = backupTaskEntity.path
                if (localUrl == null) {
                    continue
                }
                if (localUrl.startsWith("content://")) {
                    val resultCount = timelineFragment.appContext().contentResolver.delete(
                        Uri.parse(localUrl),
                        null,
                        null
                    )
                    // The backup record is removed only when at least one row was deleted, so a
                    // failed delete keeps the record.
                    if (resultCount > 0) {
                        FreeUpSpaceRepository.removeBackupTask(
                            timelineFragment.appContext(),
                            timelineFragment.sessionKey,
                            backupTaskEntity
                        )
                    }
                } else {
                    val targetFile = File(localUrl)
                    // A file that is already missing is skipped, and its record stays.
                    if (targetFile.exists()) {
                        val deleteResult = targetFile.delete()
                        if (deleteResult) {
                            FreeUpSpaceRepository.removeBackupTask(
                                timelineFragment.appContext(),
                                timelineFragment.sessionKey,
                                backupTaskEntity
                            )
                        }
                    }
                }
            }
            (context as Computation).compute()
            Unit
        }

        3 -> {
            // Unlike case 2, no files are touched here: the records for all tasks are removed in
            // one call, and then payload's onComplete is signalled.
            val mDelList = ArrayList<BackupTaskEntity>()
            for (timelineFolder2 in state as List<*>) {
                mDelList.add((timelineFolder2 as TimelineItem.Task).backupTask)
            }
            val timelineFragment = context as LoginCallback
            FreeUpSpaceRepository.removeBackupTasks(timelineFragment.appContext(), timelineFragment.sessionKey, mDelList)
            (payload as SyncTask).onComplete()
            Unit
        }

        // Reports error 9000 to the pending listener unless the job is missing or active.
        4 -> {
            // With no strategy set, the branch returns null instead of Unit.
            val activeChecker = DownloadController.strategy ?: return null
            val downloadTask = state as Context
            val backupTask = context as DownloadTaskEntity
            val processor = payload as DownloadController
            val job = processor.downloadJob
            // The error is sent only when a job exists and is not active.
            val skipNotice = job == null || job.isActive

            if (!skipNotice) {
                val safeContinuation = activeChecker.pending
                // Nothing is reported when no listener is pending.
                if (safeContinuation != null) {
                    safeContinuation.listener.onError(
                        safeContinuation.key,
                        safeContinuation.extra,
                        9000
                    )
                }
            }
            Unit
        }

        5 -> {
            val progressLiveData = (state as ProgressHolder).progress
            // A failure is passed on unchanged; a success is replaced by a new SuccessResult whose
            // data is payload, and its old data is dropped.
            val result = when (val r = context as LoadResult) {
                is FailureResult -> r
                is SuccessResult -> SuccessResult(payload as String)
            }
            progressLiveData.publish(result)
            Unit
        }

        // Same mapping as case 5, but it is published to StatusHolder's status instead of
        // ProgressHolder's progress.
        6 -> {
            val progressLiveData = (state as StatusHolder).status
            val result = when (val r = context as LoadResult) {
                is FailureResult -> r
                is SuccessResult -> SuccessResult(payload as String)
            }
            progressLiveData.publish(result)
            Unit
        }

        // Appends the text to the log file; failures are ignored.
        7 -> {
            val pathName = (context as FileLogger).file
            val result = payload as String
            runCatching {
                // The true flag opens the file in append mode, so earlier log text is kept.
                val fileWriter = FileWriter(pathName, true)
                fileWriter.append(result)
                fileWriter.flush()
                fileWriter.close()
            }
            Unit
        }

        // Maps a login error response to a coded failure result.
        8 -> {
            val json = state as JSONObject
            // A missing error_code becomes 9999, and a missing error_msg falls back to
            // QrScannerUi's message for that code.
            val mErrorCode = json.optInt("error_code", 9999)
            val errorMessage = json.optString("error_msg", QrScannerUi.getErrorMessage(mErrorCode))
            val supplement = payload as NasLoginInfoEntity
            val context = context as Context
            // CredentialStore is initialised before any of its state is read.
            CredentialStore.init(context)
            val hostId = supplement.getHostId()
            val username = supplement.getAccount()
            val mPendingCredentials = CredentialStore.pendingCredentials
            // A pending password is saved for this host and account and then cleared, whichever
            // error code follows.
            if (mPendingCredentials != null && mPendingCredentials.length > 0) {
                CredentialStore.savePassword(hostId, username, CredentialStore.pendingCredentials)
                CredentialStore.pendingCredentials = null
            }
            // chpwd_sid defaults to an empty string, and the 5620 and 5621 branches treat empty as
            // absent.
            val mChpwdSid = json.optString("chpwd_sid", "")
            when {
                // For 5620, the sid is adopted when present and the original code is returned.
                mErrorCode == 5620 -> {
                    if (mChpwdSid.isNotEmpty()) {
                        supplement.setSid(mChpwdSid)
                    }
                    FailureResult(mErrorCode, errorMessage)
                }
                // For 5621 with a sid, the first matching flag picks a new code: advpwd_ver 1
                // (also the value when it is missing) gives 56210, else first_login_chpwd 1 gives
                // 56211, else keep_current_pwd 1 gives 56212. For example, advpwd_ver 2,
                // first_login_chpwd 0 and keep_current_pwd 1 give 56212.
                mErrorCode == 5621 -> {
                    if (mChpwdSid.isNotEmpty()) {
                        val mAdvpwdVer = json.optInt("advpwd_ver", 1)
                        val mFirstLoginChpwd = json.optInt("first_login_chpwd", 0)
                        val mKeepCurrentPwd = json.optInt("keep_current_pwd", 0)
                        supplement.setSid(mChpwdSid)
                        if (mAdvpwdVer == 1) {
                            FailureResult(56210, errorMessage)
                        } else if (mFirstLoginChpwd == 1) {
                            FailureResult(56211, errorMessage)
                        } else if (mKeepCurrentPwd == 1) {
                            FailureResult(56212, errorMessage)
                        } else {
                            FailureResult(mErrorCode, errorMessage)
                        }
                    } else {
                        FailureResult(mErrorCode, errorMessage)
                    }
                }
                else -> FailureResult(mErrorCode, errorMessage)
            }
        }

        9 -> {
            val viewModel = state as PasswordViewModel
            // toInt keeps only the low 32 bits of the Long remaining-nanosecond count.
            val r2 = (context as DeadlineTimer).remainingNanos().toInt()
            val enableMethod = payload as ArrayList<Int>
            // Each flag is 1 when its method id is in the payload list and 0 otherwise; duplicates
            // in the list do not change it.
            val hasOne = if (enableMethod.contains(9234)) 1 else 0
            val hasTwo = if (enableMethod.contains(9235)) 1 else 0
            val hasThree = if (enableMethod.contains(9236)) 1 else 0
            // The new state is stored on the view model and also published, wrapped in a
            // SuccessResult.
            val methodState = ColorsKey2(hasOne, hasTwo, hasThree, r2, 1048433)
            viewModel.methodState = methodState
            viewModel.resultData.publish(SuccessResult(methodState))
        }

        10 -> {
            val response = state as JSONObject
            val gsonVal = (context as Lazy2).gsonProvider.value as Gson
            // The JSON goes through its string form so Gson can map it; the parsed object is added
            // to the caller's list and also returned.
            val networkInterfaceData = gsonVal.fromJson(response.toString(), NetworkInterfaceData::class.java)
            (payload as ArrayList<NetworkInterfaceData>).add(networkInterfaceData)
            networkInterfaceData
        }

        else -> {
            val smbMainFragment = context as BackupTaskFragment
            val responseViewModel = smbMainFragment.listener
            val result = state as LoadResult
            // A success passes the fragment's taskId, the data and the payload string to
            // onSuccess; a failure passes only the code and message.
            when (result) {
                is SuccessResult -> responseViewModel.onSuccess(smbMainFragment.taskId, result.data, payload as String)
                is FailureResult -> responseViewModel.onFailure(result.code, result.message)
            }
            Unit
        }
    }
}
