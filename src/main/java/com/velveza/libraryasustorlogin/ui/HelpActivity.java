package com.velveza.libraryasustorlogin.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velveza.libraryasustorlogin.R;
import com.velveza.libraryasustorlogin.ui.help.SupportActivity;
import com.velveza.libraryasustorlogin.ui.help.WebPageActivity;

import unnamed.NavigationClickListener;

/**
 * Help view.
 */
public class HelpActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView instructionsView, contactSupportView, privacyStatementView, termsOfUseView, copyrightView, currentVersionView, appLockView;
    public Toolbar toolbar;

    @Override
    public void onClick(View view) {
        // Each branch reuses this one Intent. The privacy and terms branches open the same
        // WebPageActivity and differ only in the isPrivacy extra. Taps on the app lock view reach
        // this method but match no branch.
        Intent intent = new Intent();
        if (view.getId() == R.id.textView_instructions) {
            // No action for the instructions item.
        } else if (view.getId() == R.id.textView_contactSupport) {
            intent.setClass(this, SupportActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.textView_privacyStatement) {
            intent.setClass(this, WebPageActivity.class);
            intent.putExtra("isPrivacy", true);
            startActivity(intent);
        } else if (view.getId() == R.id.textView_termsOfUse) {
            intent.setClass(this, WebPageActivity.class);
            intent.putExtra("isPrivacy", false);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        appLockView = findViewById(R.id.textView_app_lock);
        instructionsView = findViewById(R.id.textView_instructions);
        contactSupportView = findViewById(R.id.textView_contactSupport);
        privacyStatementView = findViewById(R.id.textView_privacyStatement);
        termsOfUseView = findViewById(R.id.textView_termsOfUse);
        copyrightView = findViewById(R.id.textView_allRightReserved);
        currentVersionView = findViewById(R.id.textView_currentVersion);

        {//Initialize view event.
            appLockView.setOnClickListener(this);
            instructionsView.setOnClickListener(this);
            termsOfUseView.setOnClickListener(this);
            privacyStatementView.setOnClickListener(this);
            contactSupportView.setOnClickListener(this);
        }


        {//Initialize copyright.
            String copyrightText = "";

            PackageManager packageManager = getApplication().getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(getApplication().getPackageName(), 0);
                int versionCodeI = packageInfo.versionCode;
                if (getPackageName().equalsIgnoreCase("com.velveza.aifoto")) {
                    copyrightText = "© " + versionCodeI / 1000000 + " VELVEZA Inc. All Rights Reserved.";
                } else {
                    copyrightText = "© " + versionCodeI / 100000 + " VELVEZA Inc. All Rights Reserved.";
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // If the package lookup fails, the text stays empty.
            copyrightView.setText(copyrightText);
        }

        {//Initial current version
            String currentVersionText = "";
            PackageManager packageManager = getApplication().getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(getApplication().getPackageName(), 0);
                currentVersionText = packageInfo.versionName;
                String versionCode;
                // From API 28 the long version code is used; earlier releases only offer the int
                // field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = String.valueOf(packageInfo.getLongVersionCode());
                } else {
                    versionCode = String.valueOf(packageInfo.versionCode);
                }
                // Appends the last five digits of the version code: name 1.2 with code 123456789
                // gives 1.2.56789. A code shorter than five digits makes substring throw
                // StringIndexOutOfBoundsException, and the catch here does not handle it.
                currentVersionText += "." + versionCode.substring(versionCode.length() - 5);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            currentVersionView.setText(currentVersionText);
        }


        {//隱藏項目
            // This runs after the listeners are set, so the hidden views keep their listeners but
            // cannot be tapped.
            if (appLockView != null) {
                appLockView.setVisibility(View.GONE);
            }

            if (instructionsView != null) {
                instructionsView.setVisibility(View.GONE);
            }

            if (contactSupportView != null) {
                contactSupportView.setVisibility(View.VISIBLE);
            }
        }

        {
            View decorView = getWindow().getDecorView();
            // Lets the layout extend under the status bar. Only this flag is passed, so any other
            // system UI flags on the decor view are cleared.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }

        {
            toolbar = findViewById(R.id.custom_toolbar);
            toolbar.setTitle(R.string.help);
            // The toolbar must become the action bar before the up button is enabled, because
            // getSupportActionBar returns it only after this call.
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }

    }
}
