/*
 * Entry activity that checks the device, looks up a stored Block Store value and then routes the
 * user onward. onCreate installs the splash screen before super.onCreate and registers two result
 * launchers. It then checks free space on the data partition. With too little space it shows an OK
 * dialog. Otherwise it asks Block Store for one key when Play Services is available, and every
 * outcome reports a Boolean to ResultCallback. navigateToNextScreen opens IntroductionActivity
 * through the instruction launcher while the isNeedIntro preference is true, and otherwise loads
 * login info through LoginInfoMerger.
 */
package com.velveza.aifoto.plus.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.introduction.IntroductionActivity;
import com.google.android.gms.auth.blockstore.Blockstore;
import com.google.android.gms.auth.blockstore.BlockstoreClient;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.DialogClickHandler;
import unnamed.DialogHelper;
import unnamed.Exceptions;
import unnamed.LauncherResultHandler;
import unnamed.LoginInfoMerger;
import unnamed.LoginInfoMergerFactory;
import unnamed.LoginInfoSyncCallback;
import unnamed.PermissionList;
import unnamed.ResultCallback;
import unnamed.RuntimePermissions;
import unnamed.ShareCallback;
import unnamed.SplashKeepCondition;
import unnamed.SplashScreenCompat;
import unnamed.SplashScreenDelegate;
import unnamed.SwitchLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LauncherActivity extends ComponentActivity {
    /**
     * Zero constant that the three aliases below take their value from.
     */
    public static final int DEFAULT_VALUE = 0;
    // The names its callbacks read DEFAULT_VALUE under.
    public static final int stableFlag = DEFAULT_VALUE;
    public static final int launchState = DEFAULT_VALUE;
    public static final int stability = DEFAULT_VALUE;

    /**
     * Registered in onCreate; the Activity Result API needs registration before the activity
     * reaches STARTED, so calling launch() later is valid.
     */
    public ActivityResultLauncher mGdprResultLauncher;

    /**
     * Used by navigateToNextScreen to open the introduction; its result goes to
     * LauncherResultHandler(this, 1).
     */
    public ActivityResultLauncher mInstructionResultLauncher;

    public SplashScreenCompat mSplashScreen;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate; the keep-on-screen condition is attached further down,
        // and only on API 31 and above.
        SplashScreenCompat splashScreen = new SplashScreenCompat(this);
        ((SplashScreenDelegate) splashScreen.impl).install();
        this.mSplashScreen = splashScreen;

        super.onCreate(savedInstanceState);
        this.mGdprResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultHandler(this, 0));
        this.mInstructionResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultHandler(this, 1));
        boolean hasEnoughStorage = false;
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        // An empty or null path skips the check, which leaves hasEnoughStorage false, so the
        // storage dialog is shown.
        if (absolutePath != null && absolutePath.length() != 0) {
            StatFs statFs = new StatFs(absolutePath);
            long blockSizeLong = statFs.getBlockSizeLong();
            // More than 100 MB must be free
            if ((statFs.getAvailableBlocksLong() * blockSizeLong) > 104857600L) {
                hasEnoughStorage = true;
            }
        }
        if (!hasEnoughStorage) {
            // On this branch the Block Store lookup never runs, and ResultCallback is not called
            // from onCreate.
            DialogHelper.showOkDialog(this, getString(R.string.confirm), getString(R.string.check_storage_message), new DialogClickHandler(8, this));
        } else {
            // Shared by all three outcomes below: a value retrieved, a failed retrieval, and no
            // Play Services.
            ResultCallback resultCallback = new ResultCallback(20, this);
            GoogleApiAvailabilityLight googleApi = GoogleApiAvailabilityLight.getInstance();
            // 0 is ConnectionResult.SUCCESS, meaning a usable Play Services install is present.
            if (googleApi.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                BlockstoreClient apiClient = Blockstore.getClient(this);
                // Key built by Exceptions.join from the package name and the "_block_store"
                // suffix.
                String blockStoreKey = Exceptions.join(getPackageName(), "_block_store");
                new ArrayList<>();
                List keys = CollectionsKt.listOf(blockStoreKey);
                // Only this one key is requested, because setRetrieveAll(false) limits the request
                // to the listed keys.
                Task retrieveBytes = apiClient.retrieveBytes(new RetrieveBytesRequest.Builder().setKeys(keys).setRetrieveAll(false).build());
                SwitchLambda switchLambda = new SwitchLambda(2, blockStoreKey, resultCallback);
                OnSuccessListener successListener = switchLambda::invoke;
                // The success result is handled on the main thread by SwitchLambda, which holds
                // both the key and the callback.
                retrieveBytes.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                // Any retrieval failure is reported as false, the same as when Play Services is
                // missing.
                retrieveBytes.addOnFailureListener(exception -> resultCallback.invoke(Boolean.FALSE));
            } else {
                // Called synchronously here, inside onCreate, whereas the Block Store path answers
                // later.
                resultCallback.onResult(Boolean.FALSE);
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            SplashScreenCompat splashScreenCompat = this.mSplashScreen;
            if (splashScreenCompat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSplashScreen");
                throw null;
            }
            ((SplashScreenDelegate) splashScreenCompat.impl).setKeepOnScreenCondition(new SplashKeepCondition(6));
        }
        // Runs whatever the storage result was, so the permission request can appear together with
        // the storage dialog.
        RuntimePermissions.request(this, PermissionList.REQUIRED);
    }

    public final void navigateToNextScreen() {
        SharedPreferences sharedPreferences = AppPreferences.appPrefs;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Prefs are initialised before appPrefs is read again, so the value read a few lines above
        // is replaced.
        AppPreferences.initPrefs(applicationContext);
        sharedPreferences = AppPreferences.appPrefs;

        // When prefs are still null, or the key has never been written, the default is true and
        // the introduction is shown.
        if (sharedPreferences != null ? sharedPreferences.getBoolean("isNeedIntro", true) : true) {
            Intent intent = new Intent(this, IntroductionActivity.class);
            // Makes the introduction label its button "start" and tells it that the launcher
            // opened it.
            intent.putExtra("isFromLauncher", true);
            ActivityResultLauncher instructionResultLauncher = this.mInstructionResultLauncher;
            if (instructionResultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInstructionResultLauncher");
                throw null;
            }
            instructionResultLauncher.launch(intent, null);
            return;
        }

        LoginInfoMerger loginInfoMerger = LoginInfoMergerFactory.getInstance();
        ShareCallback shareCallback = new ShareCallback(26, this);
        Context context = getApplicationContext();
        // Without a context the login load is skipped and the callback finishes at once.
        if (context == null) {
            shareCallback.onFinished();
            return;
        }
        LoginInfoMerger.loadLoginInfo(context, new LoginInfoSyncCallback(loginInfoMerger, this, shareCallback, context));
    }

}
