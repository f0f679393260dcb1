/*
 * Turns a permission check or request into one state code for the caller. getPermissionsState
 * answers from the current grants when it can and otherwise calls requestPermissions, which stores
 * the array and callback and launches the system request. onPermissionsResult takes and clears
 * what was stored and derives one code per permission through DispatchLambda. A collector keeps
 * the worst of those codes, and that code goes to the callback.
 */
package com.velveza.library;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Map;

import unnamed.DispatchLambda;
import unnamed.PermissionHelperCompanion;
import unnamed.ResultCallback2;

/**
 * Base activity that asks for runtime permissions and reports one state code per request:
 * 0 granted, 1 denied, 2 denied while the system still offers a rationale, 3 denied for good
 * (the user must grant in the system settings).
 */
public class PermissionHelperActivity extends AppCompatActivity {

    public static final PermissionHelperCompanion Companion = new PermissionHelperCompanion();

    /**
     * One request runs at a time; a later request replaces the callback of an earlier one.
     */
    private String[] pendingPermissions;
    /**
     * Set together by requestPermissions and cleared together when the result comes.
     */
    private ResultCallback2 pendingCallback;

    // Registered at construction, as registerForActivityResult requires before STARTED.
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> result) {
                            onPermissionsResult(result);
                        }
                    });

    /**
     * Reports 0 when every permission is granted and 2 when the system would show a rationale for
     * one of them; otherwise the permissions are requested and the request's outcome is reported.
     */
    public void getPermissionsState(String[] permissions, ResultCallback2 callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                // Only denied permissions are checked for a rationale, and the first one that has
                // it ends the call with 2 before any request. Example: camera granted and storage
                // denied with a rationale gives 2, with no dialog.
                if (shouldShowRequestPermissionRationale(permission)) {
                    callback.invoke(2);
                    return;
                }
            }
        }
        // An empty array leaves allGranted true and reports 0.
        if (allGranted) {
            callback.invoke(0);
            return;
        }
        requestPermissions(permissions, callback);
    }

    /**
     * Asks the system for the permissions; the callback gets 0 when all are granted, 3 when one is
     * denied for good, else 1.
     */
    public void requestPermissions(String[] permissions, ResultCallback2 callback) {
        this.pendingPermissions = permissions;
        this.pendingCallback = callback;
        this.permissionLauncher.launch(permissions);
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        String[] permissions = this.pendingPermissions;
        ResultCallback2 callback = this.pendingCallback;
        // Cleared before the callback runs, so a request started from inside the callback keeps
        // its own pending values.
        this.pendingPermissions = null;
        this.pendingCallback = null;
        // A result with nothing pending is dropped; this is the case for a fresh instance of the
        // activity, whose fields start null.
        if (permissions == null || callback == null) {
            return;
        }
        // Each permission's outcome is judged on its own (recording it as asked) and the worst
        // one is passed on.
        final int[] state = {0};
        ResultCallback2 collector = new ResultCallback2() {
            @Override
            public Object invoke(Object obj) {
                int code = (Integer) obj;
                // 3 replaces any state, 1 replaces only 0, and any other code changes nothing.
                // Example: codes 1 then 3 give 3, 3 then 1 stay 3, and a lone 2 leaves 0.
                if (code == 3 || (code == 1 && state[0] == 0)) {
                    state[0] = code;
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        for (String permission : permissions) {
            Boolean granted = result.get(permission);
            // A permission missing from the result map is judged by its current grant.
            boolean isGranted = granted != null ? granted
                    : ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            new DispatchLambda((Object) this, (Object) permission, (Object) collector,
                    8).invoke(isGranted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        }
        // The state is read right after the loop, so only codes the collector received during the
        // loop count.
        callback.invoke(state[0]);
    }
}
