/*
 * Runs the password-screen service steps as suspend extensions on PasswordViewModel, and
 * LoginFlowCoroutine launches one of them according to kind. Each step calls NasAuthRepository
 * when AuthConfig.nasSession is set, otherwise LegacyAuthRepository, and then matches the reply as
 * ConnectionResultSuccess or ApiResult. Every outcome, including a caught exception, is handed to
 * the UI inside withContext(Dispatchers.Main), while the repository calls run on the caller's
 * dispatcher.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.password.model.PasswordException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun PasswordViewModel.verifyLogin() {
    try {
        // Neither catch below returns, so the password check in the second block runs whatever
        // happens to the connection check and username validation here.
        ConnectionCheck(username, 1).check()
        validateUsername()
        withContext(Dispatchers.Main) {
            SecurityInputState(isTfaEnabled = true)
        }
    } catch (e: PasswordException) {
        withContext(Dispatchers.Main) {
            postConnectionResult(e)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            SecurityInputState(isPasswordTried = true)
        }
    }
    try {
        // An empty username stops here, before any repository call, so only the state set by the
        // first block remains.
        if (username.isEmpty()) return
        val result = if (AuthConfig.nasSession != null) {
            NasAuthRepository(13).setSidAndCheck(username)
        } else {
            LegacyAuthRepository().setSidAndCheck(username)
        }
        when (result) {
            is ConnectionResultSuccess -> withContext(Dispatchers.Main) {
                SecurityInputState(isPasswordChecked = true)
            }
            // Error 5013 carries a JSON body with a list of details
            is ApiResult -> if (result.code == 5013) {
                val body = result.message
                if (body != null) {
                    // The body is parsed into PasswordErrorDetail and only its items are passed
                    // on. A null body shows nothing, and a parse failure falls through to the
                    // catch below.
                    val list = toArrayList(
                        Gson().fromJson(body, TypeToken.get(PasswordErrorDetail::class.java)).items
                    )
                    withContext(Dispatchers.Main) {
                        showErrorItems(list)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    showError(result)
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            SecurityInputState(isPasswordCheckFailed = true)
        }
    }
}

internal suspend fun PasswordViewModel.verifyPortalAccess() {
    try {
        val result = if (AuthConfig.nasSession != null) {
            NasAuthRepository(13).setSidAndCheck("€")
        } else {
            LegacyAuthRepository().setSidAndCheck("€")
        }
        when (result) {
            is ConnectionResultSuccess -> {
                // accessRecovery is reset on success, on errors other than 5013 and on exceptions,
                // but not on the 5013 path, which shows the parsed detail instead.
                accessRecovery = AccessRecoveryState()
                withContext(Dispatchers.Main) {
                    isRtcReady.value = ConnectionResultSuccess(true)
                }
            }
            // Error 5013 carries a JSON body with a list of details
            is ApiResult -> if (result.code == 5013) {
                val body = result.message
                if (body != null) {
                    val detail = Gson().fromJson(body, TypeToken.get(PasswordErrorDetail::class.java))
                    val list = toArrayList(detail.items)
                    withContext(Dispatchers.Main) {
                        // Unlike verifyLogin, this passes both the parsed detail and its item list
                        // to showErrorItems.
                        showErrorItems(detail, list)
                    }
                }
            } else {
                accessRecovery = AccessRecoveryState()
                withContext(Dispatchers.Main) {
                    showError(result)
                }
            }
        }
    } catch (e: Exception) {
        accessRecovery = AccessRecoveryState()
        withContext(Dispatchers.Main) {
            // Any exception reaches isRtcReady as an ApiResult with code 9200 and an empty
            // message.
            isRtcReady.value = ApiResult(9200, "")
        }
    }
}

internal suspend fun PasswordViewModel.confirmKeepPassword() {
    try {
        val result = if (AuthConfig.nasSession != null) {
            NasAuthRepository(13).keepCurrentPassword()
        } else {
            LegacyAuthRepository().keepCurrentPassword(null, false, true)
        }
        when (result) {
            is ConnectionResultSuccess -> withContext(Dispatchers.Main) {
                SecurityInputState(isUnsafePasswordKept = true)
            }
            is ApiResult -> withContext(Dispatchers.Main) {
                showError(result)
            }
        }
    } catch (e: PasswordException) {
        // PasswordException is caught before the general Exception clause, so it goes to
        // postConnectionResult rather than the unsafe-password-checked state.
        withContext(Dispatchers.Main) {
            postConnectionResult(e)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            SecurityInputState(isUnsafePasswordChecked = true)
        }
    }
}

/**
 * The password service steps PasswordChangeActivity launches on the view model: kind 1 (screen
 * start) checks the change session, kind 2 ("keep the current password") keeps it; any other kind
 * checks the entered password.
 */
class LoginFlowCoroutine(
    private val viewModel: PasswordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope is not used, because each step does its own switching to Dispatchers.Main.
        when (kind) {
            1 -> viewModel.verifyPortalAccess()
            2 -> viewModel.confirmKeepPassword()
            else -> viewModel.verifyLogin()
        }
    }
}
