/*
 * Hosts a PhotoFragment in selection mode and, when no target album is given, prepares a default
 * name for a new album. onCreate reads the add-to-album flag and album id from the intent and
 * inflates a text-input view whose layout and edit field go into the fragment's config. It adds
 * the fragment only if it is not yet added. Outside add-to-album mode it shows a loading dialog,
 * then either asks AlbumRepository to list albums through a callback or, with albums already
 * loaded, dismisses the dialog and fills the field with a unique date-based name.
 */
package com.velveza.aifoto.plus.album;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import unnamed.EventBus;
import unnamed.AlbumLoadCallback;
import unnamed.AlbumRepository;
import unnamed.BackStackRecord;
import unnamed.DialogHelper;
import unnamed.InsetsListener;
import unnamed.PhotoFragment;
import unnamed.PhotoSelectConfig;
import unnamed.TextFormatUtil;
import unnamed.WindowInsetsHelper;
import unnamed.DialogHolder;

public class PhotoSelectActivity extends BaseActivity {
    public PhotoFragment fragment;
    public boolean isAddToAlbum = false;

    public String albumId;
    public DialogHolder inputDialog;
    public View dialogInputView;
    public TextInputLayout inputLayout;
    public TextInputEditText inputEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_select);

        isAddToAlbum = getIntent().getBooleanExtra("is_add_to_album", false);
        albumId = getIntent().getStringExtra("album_id");
        // Inflated against the content view for layout params but not attached to it; the view is
        // only handed to the fragment config below.
        dialogInputView = getLayoutInflater().inflate(R.layout.dialog_input, (ViewGroup) findViewById(android.R.id.content), false);
        inputLayout = (TextInputLayout) dialogInputView.findViewById(R.id.dialog_input_layout);
        inputEdit = (TextInputEditText) dialogInputView.findViewById(R.id.dialog_input_edit);
        WindowInsetsHelper.setInsetsListener(findViewById(android.R.id.content), new InsetsListener(0));

        // The config is built only while no fragment exists, so an existing fragment keeps its
        // original settings.
        if (fragment == null) {
            PhotoSelectConfig config = new PhotoSelectConfig();
            config.mode = 1;
            config.snackBarLayoutId = R.id.main_snackBar_layout;
            config.setActionMenuEnabled(true);
            config.inputView = dialogInputView;
            config.inputLayout = inputLayout;
            config.inputEdit = inputEdit;
            config.addToAlbum = isAddToAlbum;
            config.albumId = albumId;
            fragment = new PhotoFragment(config);
        }
        // Guards against adding the same fragment instance to the container twice.
        if (!fragment.isAdded()) {
            final FragmentManager fm = getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.doAddOp(R.id.photo_select_fragment, fragment, null, 1);
            ft.commitInternal(true, true);
        }

        if (!isAddToAlbum) {
            // Kept in inputDialog so the branch below can dismiss it once a name is ready.
            inputDialog = DialogHelper.showLoading(this);
            ArrayList<Album> albums = (ArrayList<Album>) AlbumRepository.getInstance().generalAlbums;
            // A null album list or a busy event bus means cached albums cannot be used, so they
            // are loaded through AlbumLoadCallback with this activity.
            if (albums == null || EventBus.getInstance().busy) {
                AlbumRepository.getInstance().listAlbums(this, new AlbumLoadCallback(0, this));
            } else {
                // Dismissing only while the activity is alive avoids touching a dialog whose
                // window is going away.
                if (!isFinishing() && !isDestroyed()) {
                    if (inputDialog != null && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }
                }
                // The name is the date text, a hyphen and the localized album word;
                // uniqueAlbumName then checks it against the loaded albums.
                String name = TextFormatUtil.getDateText() + "-" + getString(R.string.album);
                name = AlbumRepository.getInstance().uniqueAlbumName(albums, name);
                inputEdit.setText(name);
            }
        }
    }
}
