/*
 * Tries several login routes at once and completes the login through whichever route connects
 * first. Each candidate's onAttemptLogin runs in its own async job. A select loop then waits for
 * the first candidate that reports success, stores it in resultHolder and cancels the other jobs.
 * The winning candidate's concrete type decides what happens next. Direct, relay and RTC entries
 * log in through NasLoginClient and helper.awaitLogin. The P2P updaters build a relay or RTC entry
 * and hand it to helper.loginWith. If no event comes out of this, the candidate that raised
 * helper.lastError supplies the address for the failure report.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

internal suspend fun CoroutineScope.attemptLogin(
    helper: LoginHelper,
    loginCandidates: ArrayList<LoginCandidate>,
    resultHolder: ConnectionResultHolder
): LoginStatusEvent {
    val context = helper.context
    val deferredResults = helper.deferredResults

    // The service is initialised and reset before any candidate runs, so every attempt starts from
    // a fresh connection state.
    ConnectionService.instance.init(context)
    ConnectionService.reset()

    // Clearing the list means that no job left over from an earlier call is awaited or cancelled
    // by this loop.
    deferredResults.clear()

    // 并发执行任务
    for (candidate in loginCandidates) {
        // A job resolves to its candidate on success and to null otherwise, so the select below
        // can tell a winner from a failed route.
        deferredResults.add(
            async { if (candidate.onAttemptLogin()) candidate else null }
        )
    }

    // 等待任一连接完成
    do {
        // The loop returns true to keep waiting and false to stop. For three candidates where the
        // first to finish fails, that job is removed and two remain, so the loop goes round again.
        // The next success ends it.
        val waitForNext = select<Boolean> {
            // Clauses are registered over a copy, because the chosen clause removes entries from
            // deferredResults.
            for (deferred in deferredResults.toList()) {
                deferred.onAwait { connected ->
                    deferredResults.remove(deferred)
                    if (connected != null) {
                        resultHolder.candidate = connected
                        deferredResults.forEach { it.cancel() }
                        false
                    } else {
                        // After a failure, waiting continues only while jobs remain. When the last
                        // one fails, the loop exits with resultHolder.candidate unset.
                        deferredResults.isNotEmpty()
                    }
                }
            }
        }
    } while (waitForNext)

    val candidate = resultHolder.candidate
    if (candidate != null) {
        // The result is nullable because awaitLogin may yield null. In that case control falls
        // through to the failure path below.
        val event: LoginStatusEvent? = when (candidate) {
            is RtcConnectionEntry -> {
                val connectionManager = candidate.nasLoginInfo

                if (i25.q(candidate.ipUrl, "127.0.0.1", false)) {
                    // When this condition holds, the helper takes the candidate's peer, and the
                    // shared login info takes its peer id and relay flag before the address is
                    // set.
                    helper.rtcPeer = candidate.rtcPeer()
                    connectionManager.rtcPeerId = candidate.rtcConfig().rtcPeerId
                    connectionManager.useRtcRelay = candidate.rtcConfig().useRtcRelay
                }

                connectionManager.ipUrl = candidate.ipUrl

                val loginController = NasLoginClient(context, connectionManager)

                val loginViewModel = loginController.login(candidate.ipUrl)

                val loginEvent = coroutineScope {
                    helper.awaitLogin(candidate.connectionType, loginViewModel)
                }
                loginEvent
            }
            is RelayConnectionEntry -> {
                val connectionManager = candidate.nasLoginInfo

                connectionManager.ipUrl = candidate.ipUrl

                val loginController = NasLoginClient(context, connectionManager)

                val loginResult = loginController.login(candidate.ipUrl)
                val loginStatusEvent = coroutineScope {
                    helper.awaitLogin(candidate.connectionType, loginResult)
                }

                loginStatusEvent
            }
            is DirectConnectionEntry -> {
                val connectionManager = candidate.nasLoginInfo
                val ipUrl = candidate.ipUrl

                connectionManager.ipUrl = ipUrl

                val loginController = NasLoginClient(context, connectionManager)

                val loginResult = loginController.login(ipUrl)
                val loginStatusEvent = coroutineScope {
                    helper.awaitLogin(candidate.connectionType, loginResult)
                }

                loginStatusEvent
            }
            is P2pRtcInfoUpdater -> {
                val connectionManager = candidate.nasLoginInfo
                val p2pConnectionInformation = candidate.p2pObject

                if (p2pConnectionInformation == null) {
                    // A P2P candidate without its p2pObject fails at once with the fixed code
                    // 9207.
                    return LoginStatusEvent.LoginFailed(9207, helper.nasLoginInfo)
                }

                // The helper and the new entry each get their own clone, so changes made while
                // logging in through the entry do not reach helper.nasLoginInfo.
                helper.nasLoginInfo = connectionManager.clone()

                // Only the RTC flag is checked here. Without it, connection stays null and
                // loginWith is still called.
                val connection = if (p2pConnectionInformation.infos?.isVelvezaRtc == true) {
                    RtcConnectionEntry(context, connectionManager.clone()).apply {
                        p2pObject = p2pConnectionInformation
                        connectionType = 3
                    }
                } else {
                    null
                }

                // The 2 passed to loginWith is the same in both P2P branches. A null result
                // becomes failure code 9207.
                helper.loginWith(2, connection)
                    ?: LoginStatusEvent.LoginFailed(9207, helper.nasLoginInfo)
            }
            is P2pInfoUpdater -> {
                val connectionManager = candidate.nasLoginInfo
                val p2pConnectionInformation = candidate.p2pObject

                if (p2pConnectionInformation == null) {
                    return LoginStatusEvent.LoginFailed(9207, helper.nasLoginInfo)
                }

                helper.nasLoginInfo = connectionManager.clone()

                // The relay flag is tested first, so relay (type 4) wins over RTC (type 3) when
                // both are set.
                val connection = if (
                    p2pConnectionInformation.infos?.isVelvezaRelay == true
                ) {
                    RelayConnectionEntry(context, connectionManager.clone()).apply {
                        p2pObject = p2pConnectionInformation
                        connectionType = 4
                    }
                } else if (p2pConnectionInformation.infos?.isVelvezaRtc == true) {
                    RtcConnectionEntry(context, connectionManager.clone()).apply {
                        p2pObject = p2pConnectionInformation
                        connectionType = 3
                    }
                } else {
                    null
                }

                val loginStatusEvent = helper.loginWith(2, connection)
                    ?: LoginStatusEvent.LoginFailed(9207, helper.nasLoginInfo)
                loginStatusEvent
            }
        }
        if (event != null) {
            return event
        }
    }

    // Point the login info at the address of the candidate that produced the last error
    try {
        // lastError.message carries the hashCode of the failing candidate as text. For example, a
        // candidate whose hashCode is 12345 is matched by the message "12345".
        val lastError = helper.lastError
        if (lastError != null) {
            val candidateHash = lastError.message
            if (candidateHash != null) {
                val failed = loginCandidates.firstOrNull { it.hashCode().toString() == candidateHash }
                if (failed != null) {
                    when (failed) {
                        is DirectConnectionEntry -> helper.nasLoginInfo.ipUrl = failed.ipUrl
                        is RtcConnectionEntry -> helper.nasLoginInfo.ipUrl = failed.ipUrl
                        is RelayConnectionEntry -> helper.nasLoginInfo.ipUrl = failed.ipUrl
                        is P2pInfoUpdater, is P2pRtcInfoUpdater -> {
                            // P2P candidates have no address of their own, so a cloud address is
                            // built from the login info's cloudId.
                            val entity = helper.nasLoginInfo
                            entity.ipUrl = "https://api.example/v2/ez_connect/" + entity.cloudId
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // A failure while mapping the address is only printed, so the failure event below is still
        // returned.
        e.printStackTrace()
    }
    // The code comes from lastError and falls back to 9000 when there is none.
    return LoginStatusEvent.LoginFailed(helper.lastError?.code ?: 9000, helper.nasLoginInfo)
}
