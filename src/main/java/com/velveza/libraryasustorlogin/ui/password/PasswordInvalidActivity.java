/*
 * Screen with no layout that sends the user to a browser. onCreate picks a URL from
 * LoginInfoHolder.savedLoginInfo, and openUrl fires an ACTION_VIEW intent and finishes. Relay or
 * loopback addresses are rewritten to an address built from the cloud id. onDestroy resets the
 * shared login state on every destroy, including configuration changes.
 */
package com.velveza.libraryasustorlogin.ui.password;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import unnamed.LoginInfoHolder;
import unnamed.PreconditionChecks;
import unnamed.StringUtils2;

public final class PasswordInvalidActivity extends AppCompatActivity {
    @Override
    public final void onDestroy() {
        super.onDestroy();
        LoginInfoHolder.currentLoginInfo = null;
        LoginInfoHolder.savedLoginInfo = null;
        LoginInfoHolder.loginState = 5620;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = LoginInfoHolder.savedLoginInfo != null ?
                LoginInfoHolder.savedLoginInfo.getIpUrl()
                : null;

        // With a null or empty URL, the screen finishes without opening anything.
        if (url != null && url.length() != 0) {
            if (StringUtils2.startsWith(url, "https://relay-jp.nasrelay.example/", false) ||
                    PreconditionChecks.contains(url, "127.0.0.1", false)) {

                NasLoginInfoEntity fallbackEntity = LoginInfoHolder.savedLoginInfo;
                String nonNullCloudId = null;

                if (fallbackEntity != null) {
                    nonNullCloudId = fallbackEntity.getCloudId();
                }

                if (nonNullCloudId == null || nonNullCloudId.length() == 0) {
                    nonNullCloudId = null;
                }

                if (nonNullCloudId != null) {
                    url = "https://" + nonNullCloudId + ".nasrelay.example";
                    openUrl(url);
                } else {
                    finish();
                }
            } else {
                openUrl(url);
            }
        } else {
            finish();
        }
    }

    public final void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception ignored) {
        } finally {
            finish();
        }
    }
}
