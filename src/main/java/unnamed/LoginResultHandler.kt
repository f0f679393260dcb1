/*
 * Routes results back into a LoginFragment: either a typed verification code, or an ActivityResult
 * handled according to the typeOfResult fixed at construction. A code is stored in the view
 * model's loginInfo and a login runs at once through performLogin. For activity results, type 2
 * passes a QR string or a file URI to LoginState, and type 0 saves the account or restarts the
 * main flow. Type 3 opens the QR scanner or reloads a saved login, and any other type starts a
 * login on success.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.velveza.aifoto.plus.R

class LoginResultHandler(
    val loginFragment: LoginFragment,
    val typeOfResult: Int,
) : Callback, ResultListener {

    override fun onVerifyCodeEntered(str: String?) {
        val progressDialog = loginFragment.progressDialog
        (progressDialog?.findViewById<View>(R.id.dialog_progress_message) as TextView).text =
            loginFragment.getString(R.string.LOGIN_PROGRESSING)
        loginFragment.progressDialog?.show()
        val loginInfo = loginFragment.getViewModel().loginInfo
        // A null code is stored as an empty string, so a code left from an earlier attempt is
        // always overwritten before performLogin runs.
        if (str != null) {
            loginInfo.setVerifyCode(str)
        } else {
            loginInfo.setVerifyCode("")
        }
        loginFragment.performLogin(loginFragment.getViewModel().loginInfo)
    }

    override fun onActivityResult(result: Any?) {
        val activity = result as ActivityResult?
        val fragment = loginFragment
        when (typeOfResult) {
            2 -> {
                val resultIntent = activity!!.data
                // -1 is Activity.RESULT_OK and any other code ends here; only a cancel (0) whose
                // intent has no_permission set to true asks LoginState for permission.
                if (activity.resultCode != -1) {
                    if (activity.resultCode == 0 && resultIntent != null && resultIntent.getBooleanExtra(
                            "no_permission",
                            false
                        )
                    ) {
                        (fragment.viewModelDelegate.getValue() as LoginState).requestPermission()
                        return
                    }
                    return
                }
                val qr = resultIntent?.getStringExtra("qr")
                // The progress dialog is shown only when there is something to analyze, either a
                // data URI or a qr extra.
                if (resultIntent?.data == null && qr == null) return
                val msg = fragment.getString(R.string.lib_velveza_login_msg_analyzing)
                fragment.showProgressDialog(msg)

                // When both are present, the qr string wins and the URI is never handed on.
                qr?.let {
                    (fragment.viewModelDelegate.getValue() as LoginState).handle(it)
                    return
                }

                val fileUri = resultIntent?.data ?: return
                (fragment.viewModelDelegate.getValue() as LoginState).handle(fileUri)
                return
            }
            0 -> {
                val resultIntent = activity!!.data
                if (activity.resultCode == -1) {
                    if (resultIntent != null && resultIntent.hasExtra("KEY_ERROR_CODE")) return
                    // With no attached context the account is not saved, but the password is still
                    // cleared and the view is reloaded.
                    fragment.context?.let { context ->
                        FAccountManager.instance.load(context)
                        FAccountManager.saveAccount(
                            fragment.getViewModel().loginInfo.getHostId(),
                            fragment.getViewModel().loginInfo.getAccount()
                        )
                    }
                    fragment.getViewModel().loginInfo.setPassword("")
                    (fragment.binding.child as com.velveza.libraryasustorlogin.ui.view.LoginView).loadEntity(fragment.getViewModel().loginInfo)
                    return
                } else if (activity.resultCode == 0 && resultIntent?.getBooleanExtra("KEY_IS_LOGIN", false) == true && AppConfig.loginInfo != null) {
                    SharedDispatcherSet.DEFAULT.reset()
                    fragment.loginContainer?.clearSessionAndStartMain()
                    return
                } else {
                    return
                }
            }
            3 -> {
                if (activity == null || activity.resultCode != -1) return
                val resultIntent = activity.data
                if (resultIntent != null && resultIntent.action != null && resultIntent.action!!.contentEquals(
                        "action_qr_scanner"
                    )
                ) {
                    fragment.openQrScanner()
                    return
                } else if (LoginInfoHolder.currentLoginInfo == null) {
                    return
                } else {
                    fragment.loadSavedLogin()
                    return
                }
            }
            else -> {
                if (activity!!.resultCode == -1) {
                    val msg = fragment.getString(R.string.LOGIN_PROGRESSING)
                    fragment.showProgressDialog(msg)
                    fragment.getViewModel().startLogin(fragment.getViewModel().loginInfo)
                    return
                }
                return
            }
        }
    }
}
