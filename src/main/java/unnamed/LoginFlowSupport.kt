/*
 * Supplies what the password-change steps call. There is a repository that talks to the password
 * service for a login still waiting for its change, the form-state and detail types, and
 * PasswordViewModel extensions that route a result to the field check, the step stream or the list
 * step. Every repository call builds its Api through ServiceLocator for the pending login's
 * address. It then hands the response to ResponseHandler with the parsers picked for that call.
 * The pending login is read again on each access, so a change in LoginInfoHolder applies from the
 * next call.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.ui.password.model.PasswordException
import retrofit2.Response

// Names the password-service steps of LoginFlowCoroutine.kt use.

/** The rule check of a typed password: the same class as PasswordRule (text, kind). */
typealias ConnectionCheck = PasswordRule

/** ConnectionCheck's call form of PasswordRule.validate (throws PasswordException with the rule's code). */
@Throws(PasswordException::class)
fun PasswordRule.check() = validate()

/** Where the password steps find the NAS session: the logged-in session of AppConfig, if any. */
object AuthConfig {
    @JvmStatic
    val nasSession: NasLoginInfoEntity?
        get() = AppConfig.loginInfo
}

/**
 * The password service before a session exists (a login refused with 5620/5621): the same calls
 * as NasAuthRepository, made to the address and account of the login waiting for the change
 * (LoginInfoHolder; its sid is the chpwd_sid of the refused login).
 */
class LegacyAuthRepository {
    /**
     * currentLoginInfo wins; savedLoginInfo is used only when it is null.
     */
    private val pending: NasLoginInfoEntity?
        get() = LoginInfoHolder.currentLoginInfo ?: LoginInfoHolder.savedLoginInfo

    /**
     * An empty account is sent when there is no pending login.
     */
    private val account: String
        get() = pending?.account ?: ""

    /**
     * A fixed fallback address keeps the Api buildable when there is no pending login or it has no
     * address.
     */
    private val region: String
        get() = pending?.ipUrl ?: "http://0.0.0.0"

    /** act=verify of the password [sid] against the NAS's rules, as NasAuthRepository.setSidAndCheck. */
    suspend fun setSidAndCheck(sid: String?): Any? {
        val api = ServiceLocator.create(Api::class.java, region) as Api
        // Unlike verifyCurrentPassword, the first argument is null and the given sid goes in
        // third.
        val callBack = api.verify(null, account, sid)
        return ResponseHandler.DEFAULT.handleWithErrors(
            callBack as Response<*>,
            ApiResponseParser(2, null, 19),
            ApiResultParser(2, null, 23)
        )
    }

    /** act=verify with the current password [code] typed in the old-password dialog and the change sid. */
    suspend fun verifyCurrentPassword(code: String?): Any? {
        val api = ServiceLocator.create(Api::class.java, region) as Api
        val callBack = api.verify(pending?.sid, account, code)
        return ResponseHandler.DEFAULT.handle(callBack as Response<*>, ApiResultParser(2, null, 23))
    }

    /**
     * Keeps the current password (act=keep_current_pwd) when [keepCurrent]; else sets [code] with
     * the pending login's change sid (act=set_by_sid, count_server from [countServer]).
     */
    suspend fun keepCurrentPassword(code: String?, countServer: Boolean, keepCurrent: Boolean): Any? {
        val api = ServiceLocator.create(Api::class.java, region) as Api
        // keepCurrent wins: code and countServer are then ignored.
        if (keepCurrent) {
            val callBack = api.execute("keep_current_pwd", account)
            return ResponseHandler.DEFAULT.handle(callBack as Response<*>, ApiResultParser(2, null, 24))
        }
        // countServer goes out as 1 or 0, and the last two arguments stay null.
        val callBack = api.update("set_by_sid", account, code, if (countServer) 1 else 0, pending?.sid, null, null)
        return ResponseHandler.DEFAULT.handle(callBack as Response<*>, ApiResultParser(2, null, 22))
    }
}

/** The body of a 5013 answer: the list of details (the rules the password breaks). */
class PasswordErrorDetail {
    @JvmField
    var items: List<String>? = null
}

/** The recovery state of the portal check; a fresh one after each completed check. */
class AccessRecoveryState {
    @JvmField
    val createdAt = System.currentTimeMillis()
}

/** The state of the password form a step ends in (one flag set). */
data class SecurityInputState(
    val isTfaEnabled: Boolean = false,
    val isPasswordTried: Boolean = false,
    val isPasswordChecked: Boolean = false,
    val isPasswordCheckFailed: Boolean = false,
    val isPortalAccessMessaged: Boolean = false,
    val isPortalAccessRetried: Boolean = false,
    val isUnsafePasswordKept: Boolean = false,
    val isUnsafePasswordChecked: Boolean = false,
)

/** A copy of [items] as an ArrayList (empty for null). */
internal fun <T> toArrayList(items: Collection<T>?): ArrayList<T> =
    if (items == null) ArrayList() else ArrayList(items)

/** A rule error of the typed password: the field's check shows its code, then the overall result. */
internal fun PasswordViewModel.postConnectionResult(e: PasswordException) {
    /**
     * Only the rule's code reaches the field; the message is left null.
     */
    isConnected.value = ApiResult(e.code, null)
    postConnectionResult()
}

/** A failed step: its result goes to the step stream (error dialog). */
internal fun PasswordViewModel.showError(result: ApiResult) {
    isChecking.value = result
}

/** The detail list of a 5013 answer, shown as the list step's error (one detail a line). */
internal fun PasswordViewModel.showErrorItems(list: ArrayList<String>) {
    // Example: details a and b become one message, with a on the first line and b on the second,
    // under code 5013; an empty list gives an empty message.
    sessionListState.value = ApiResult(5013, list.joinToString("\n"))
}

internal fun PasswordViewModel.showErrorItems(
    @Suppress("UNUSED_PARAMETER") detail: PasswordErrorDetail,
    list: ArrayList<String>
) {
    showErrorItems(list)
}
