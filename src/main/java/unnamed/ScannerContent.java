/*
 * Builds the scanner activity's Compose content and wires QrScannerScreen's four outcomes to
 * results for the activity. A detected code and a picked image finish with RESULT_OK. A permission
 * refusal and a cancel both go through Finish with RESULT_CANCELED, and only the refusal adds an
 * Intent carrying no_permission, so the caller can tell the two apart.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;

import com.velveza.libraryasustorqrscanner.ui.VelvezaQrScannerActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The scanner activity's screen (kind 0): QrScannerScreen over the activity's controller. Its
 * outcomes end the activity with the result the login screen reads (LoginResultHandler 2): a
 * code as OK with "qr", a picked image as OK with its uri as data, a refused camera permission
 * as cancelled with "no_permission", a cancel as cancelled.
 */
public final class ScannerContent implements Function2 {
    public final VelvezaQrScannerActivity activity;
    public final int kind;

    public ScannerContent(VelvezaQrScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Nothing of this screen's own changes when the activity recomposes it: skipped when allowed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The controller is cast to PipelineHolder, the type QrScannerScreen takes.
        PipelineHolder controller = (PipelineHolder) activity.scannerController.getValue();
        // The code goes back in the "qr" extra; the cast expects the screen to pass a String.
        Function1 onQrCodeDetected = code -> {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("qr", (String) code));
            activity.finish();
            return kotlin.Unit.INSTANCE;
        };
        SyncTask onPermissionDenied = new Finish(activity, new Intent().putExtra("no_permission", true));
        ResultCallback2 onMediaPicked = uri -> {
            // A null uri leaves the activity open and the result unset, so the user stays on the
            // scanner.
            if (uri != null) {
                activity.setResult(Activity.RESULT_OK, new Intent().setData((Uri) uri));
                activity.finish();
            }
            return kotlin.Unit.INSTANCE;
        };
        // Passing null data means the caller gets RESULT_CANCELED with no Intent at all.
        SyncTask onCancel = new Finish(activity, null);
        // A changed value of 0 marks every argument as uncertain, so QrScannerScreen compares them
        // itself.
        QrScannerUi.QrScannerScreen(controller, activity, onQrCodeDetected, onPermissionDenied,
                onMediaPicked, onCancel, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** Ends the scanner as cancelled, with data when there is any. */
    private static final class Finish implements SyncTask {
        private final Activity activity;
        private final Intent data;

        Finish(Activity activity, Intent data) {
            this.activity = activity;
            this.data = data;
        }

        @Override
        public kotlin.Unit invoke() {
            activity.setResult(Activity.RESULT_CANCELED, data);
            activity.finish();
            return kotlin.Unit.INSTANCE;
        }

        /**
         * onComplete goes through invoke, so both entry points of SyncTask set the same result and
         * finish the activity.
         */
        @Override
        public void onComplete() {
            invoke();
        }
    }
}
