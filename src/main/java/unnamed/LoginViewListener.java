/*
 * One listener class serves both buttons and chooses by kind at click time. Both paths go through
 * the LoginFragment bound to the view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;
import com.velveza.libraryasustorlogin.ui.view.LoginView;

/**
 * The two buttons under the host field of LoginView: kind 1 opens the saved-server list (its
 * result comes back to the login screen, see LoginResultHandler kind 3), kind 0 opens the QR
 * scanner (LoginView.bind puts kind 0 on the binding's btn_qr_scanner and kind 1 on btn_server_list,
 * which ServerListButtonJob shows while there is a server to list). Nothing happens while the view
 * has no login screen bound.
 */
public final class LoginViewListener implements View.OnClickListener {
    public final LoginView loginView;
    public final int kind;

    public LoginViewListener(LoginView loginView, int kind) {
        this.loginView = loginView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Read on every click rather than captured when the listener is made, so binding or
        // unbinding the fragment later takes effect at once.
        LoginFragment fragment = this.loginView.callback;
        if (fragment == null) {
            return;
        }
        switch (this.kind) {
            case 1:
                // The server list goes through this launcher so that its result returns to the
                // fragment; while the launcher is null, the click does nothing.
                if (fragment.passwordChangeLauncher != null) {
                    fragment.passwordChangeLauncher.launch(new Intent(fragment.requireContext(), ServerListActivity.class));
                }
                return;
            // Any kind other than 1, not only 0, opens the QR scanner.
            default:
                fragment.openQrScanner();
                return;
        }
    }
}
