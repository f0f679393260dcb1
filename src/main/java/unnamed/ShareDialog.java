/*
 * The sheet is built from one of two sources: a grid selection, or a list handed in by an
 * activity. onAttach records the activity, and onCreateView adds rows for link and user sharing
 * (only for NAS media) plus one row for each app that accepts the share intent. Picking an app
 * runs handleConfirm, which shows progress, starts fetching the files through SourceWrapper and
 * closes the sheet. toUris then turns the fetched files into FileProvider URIs for the intent.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet of the chosen media: share by link (ShareLinkActivity), share with NAS users
 * (ShareUserActivity), or send the photos to another app. For another app the photos' files are
 * fetched from the NAS first, then handed over as content URIs (ResultDispatch kind 19).
 */
public final class ShareDialog extends BottomSheetDialogFragment {
    /** The grid the media were chosen in (grid form); its ids are the ones shared. */
    public TimelineFragmentBase mediaSelection;
    /**
     * Filled only by the constructors; it is raw-typed, so it may hold NasMedia and other entries.
     */
    public final ArrayList selectedItems = new ArrayList();
    /** The grid's page, which leaves selection mode after a share starts. */
    public PhotoFragment photoFragment;
    /** The screen the media were chosen on (activity form). */
    public FragmentActivity hostActivity;
    /**
     * Set in onAttach in both forms; handleConfirm and toUris need it.
     */
    public Activity activity;
    /**
     * Read from the BottomSheetDialog in onStart; null until then.
     */
    public BottomSheetBehavior sheetBehavior;
    /** Shown while the photos are fetched for another app. */
    public Dialog progressDialog;
    public Dialog loadingDialog;
    /** Where notices about the share are shown. */
    public View hostView;
    /**
     * Rebuilt on every confirm, so its action matches the item count at that moment.
     */
    public Intent shareIntent;
    /** The app picked to receive the photos; null lets the user choose. */
    public ResolveInfo selectedApp;

    /**
     * The fragment framework recreates the sheet through this constructor; with no items and no
     * grid, only app rows can show.
     */
    public ShareDialog() {
    }

    public ShareDialog(TimelineFragmentBase mediaSelection) {
        this.mediaSelection = mediaSelection;
        // The grid's items are copied when the sheet is built, so later changes to the selection
        // don't reach it.
        this.selectedItems.addAll(mediaSelection.getItems());
        this.photoFragment = mediaSelection.fragmentHost;
    }

    /**
     * Activity form: with no grid, mediaSelection and photoFragment stay null, and onAttach sets
     * hostActivity.
     */
    public ShareDialog(ArrayList items) {
        this.selectedItems.addAll(items);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = requireActivity();
        // Only the activity form sets hostActivity; with a grid it stays null.
        if (this.photoFragment == null) {
            this.hostActivity = requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Link and user sharing need NAS media, so they show for a grid selection or when at least
        // one item is NasMedia.
        if (this.mediaSelection != null || hasNasMedia()) {
            rows.addView(row(context, getString(R.string.share_link), new ShareClickListener(this, 0)));
            rows.addView(row(context, getString(R.string.share_with_users), new ShareClickListener(this, 1)));
        }
        PackageManager packageManager = context.getPackageManager();
        // The query uses the same action and type as the intent sent later, so every listed app
        // can take it.
        for (ResolveInfo app : packageManager.queryIntentActivities(newShareIntent(), 0)) {
            rows.addView(row(context, app.loadLabel(packageManager).toString(), view -> {
                // Each row's lambda captures its own app, so the click records the right receiver
                // before confirming.
                this.selectedApp = app;
                handleConfirm();
            }));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        this.hostView = scroll;
        return scroll;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Only a BottomSheetDialog has a behavior; for any other dialog, sheetBehavior stays null.
        if (dialog instanceof BottomSheetDialog) {
            this.sheetBehavior = ((BottomSheetDialog) dialog).getBehavior();
        }
    }

    /**
     * Stops at the first NasMedia found; an empty list gives false.
     */
    private boolean hasNasMedia() {
        for (Object item : this.selectedItems) {
            if (item instanceof NasMedia) {
                return true;
            }
        }
        return false;
    }

    private static TextView row(Context context, String text, View.OnClickListener listener) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 16dp is converted with the display density and cast to int; at density 2.0 that is 32 px
        // on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(listener);
        return row;
    }

    private Intent newShareIntent() {
        // More than one item needs ACTION_SEND_MULTIPLE; one item, or none, uses ACTION_SEND.
        Intent intent = new Intent(this.selectedItems.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.setType("image/*");
        // The read grant lets the receiving app open the content URIs made by toUris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Sends the chosen photos to the picked app: while a progress dialog shows, their NAS files are
     * fetched one after another into cache/share (StateController.downloadSingleFile, answered by
     * SourceWrapper); then ResultDispatch kind 19 starts the share intent.
     */
    public void handleConfirm() {
        Activity activity = this.activity;
        // activity is set only in onAttach, so a click before that does nothing.
        if (activity == null) {
            return;
        }
        this.shareIntent = newShareIntent();
        this.progressDialog = DialogHelper.createProgressDialogOnContent(activity, getString(R.string.share_preparing));
        // The fetch gets the application context, not the activity, and carries on after the sheet
        // is dismissed below.
        new SourceWrapper(new StateController(0, false), null, activity.getApplicationContext(),
                AppConfig.createService(PhotoGalleryApi.class, null), new ShareReceiverHolder(12, this)).fetchNext();
        // Allowing state loss avoids the IllegalStateException that dismiss throws once the host's
        // state is saved.
        dismissAllowingStateLoss();
    }

    /** Content URIs (the app's share FileProvider) of the fetched files. */
    public ArrayList toUris(List files) {
        ArrayList uris = new ArrayList();
        for (Object file : files) {
            // The authority is the package name plus ".shareprovider" and must match the
            // FileProvider the app declares; a file outside that provider's paths makes
            // getUriForFile throw IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".shareprovider", (File) file);
            uris.add(uri);
        }
        return uris;
    }
}
