/*
 * Runs the screen for sharing an album with users, in one of two modes chosen from the launch
 * extras. An album_id or album_name extra means editing the share setting held by
 * GenericDispatcher; otherwise a media_id list means creating a new share. onCreate reads the
 * extras, binds the views and two list adapters, fills the fields from the setting, requests the
 * user list and, for a new share, makes the default album name unique. The OK menu item checks the
 * input and then turns off, creates or updates the share. The four change flags feed
 * hasShareChanges, which controls OK visibility and the back callback, and preFinish returns
 * settingUpdated to the caller.
 */
package com.velveza.aifoto.plus.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.share.bean.ShareSetting;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import unnamed.AlbumLoadCallback;
import unnamed.UsersCallback;
import unnamed.AlbumRepository;
import unnamed.BackPressCallback;
import unnamed.CheckedChangeListener;
import unnamed.ClickListener;
import unnamed.ClickListenerTask;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.GenericDispatcher;
import unnamed.InsetsListener;
import unnamed.LayoutListener;
import unnamed.MultiCallbackAdapter;
import unnamed.MultiTypeListAdapter;
import unnamed.UserChooserListener;
import unnamed.NoopListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.EventBus;
import unnamed.RevokeCallback;
import unnamed.SchedulerHelper;
import unnamed.TextFormatUtil;
import unnamed.TextWatcherAdapter;
import unnamed.AllUserCheckListener;
import unnamed.ResultCallback;
import androidx.core.view.ViewCompat;

public class ShareUserActivity extends BaseActivity {
    // data
    public String albumId;
    public String albumName;
    /**
     * Set only in edit mode from GenericDispatcher; stays null when a new share is created from
     * mediaIds.
     */
    public ShareSetting shareSetting;
    /**
     * Read only in create mode and passed to createShare as the media to share.
     */
    public ArrayList<String> mediaIds;
    public int retryCount = 0;

    public SchedulerHelper loadingHelper;
    public DialogHolder loadingDialog;

    /**
     * Included in the result by preFinish, and while true it keeps the back callback off.
     */
    public boolean settingUpdated = false;
    public boolean userListChanged = false;
    public boolean chooserChanged = false;
    /**
     * When true, hasShareChanges reports a change even if no user edits were made, and OK sends a
     * status change instead of saving settings.
     */
    public boolean wasShareOpen = false;

    // ui
    public Toolbar toolbar;
    public ScrollView scrollView;
    public TextInputLayout albumNameLayout;
    public TextInputEditText albumNameEdit;
    public TextInputLayout assignLayout;
    public TextInputEditText assignEdit;
    public SwitchCompat allUserSwitch;
    public RecyclerView chooserRecycler;
    public Group chooserGroup;

    public SwitchCompat openSwitch;
    public RecyclerView infoRecycler;

    public MultiTypeListAdapter infoAdapter;
    public MultiTypeListAdapter chooserAdapter;

    public View decorView;

    /**
     * Sends the whole current state: the open flag comes from the setting's text (for example
     * "true"), the name comes from albumName rather than the edit box, and the chosen users are
     * sent only when the all-user switch is off, otherwise null. The loading dialog is reused if
     * one is already showing, so a second one is never stacked.
     */
    public final void saveShareSettings() {
        GenericDispatcher dispatcher = GenericDispatcher.getInstance();
        dispatcher.editShare(
                albumId,
                Boolean.parseBoolean(shareSetting.getIsShareToUser()),
                albumName,
                allUserSwitch.isChecked(),
                allUserSwitch.isChecked() ? null : chooserAdapter.getItems(),
                shareResultCallback
        );

        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogHelper.showLoadingDialog(this);
        }
    }

    /**
     * With the open switch off and wasShareOpen false, the result is always false. Worked cases:
     * switch on and no flags set gives false; switch on and chooserChanged true gives true;
     * wasShareOpen true gives true whatever the other flags are.
     */
    public final boolean hasShareChanges(){
        if (openSwitch.isChecked() || wasShareOpen) {
            return userListChanged || chooserChanged || wasShareOpen;
        }else{
            return false;
        }
    }

    /**
     * The back callback is enabled only while settingUpdated is false and there are unsaved share
     * changes.
     */
    public final void updateBackCallback() {
        toggleOnBackPressCallback(!settingUpdated && hasShareChanges());
    }

    /**
     * Passed to both createShare and editShare, so one instance serves both kinds of request.
     */
    public final MultiCallbackAdapter shareResultCallback = new MultiCallbackAdapter(12, this);

    /**
     * Receives the result of the getUsers call made at the end of onCreate.
     */
    public final UsersCallback usersCallback = new UsersCallback(15, this);

    public final UserChooserListener chooserClickListener = new UserChooserListener(this, 1);

    public final UserChooserListener infoClickListener = new UserChooserListener(this, 0);

    /**
     * Added to the decor view's tree observer in onCreate and removed in onDestroy; removal must
     * use this same instance.
     */
    public final LayoutListener layoutListener = new LayoutListener(3, this);

    /**
     * Passed to each editShareStatus call from the OK handler.
     */
    public final RevokeCallback revokeCallback = new RevokeCallback(10, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_user);

        {
            // album_id or album_name -> edit the current share setting
            // else media_id -> create a new share
            albumId = getIntent().getStringExtra("album_id");
            albumName = getIntent().getStringExtra("album_name");
            // Either extra alone is enough to choose edit mode.
            if (albumId != null || albumName != null) {
                shareSetting = GenericDispatcher.getInstance().getShareSetting();
                // Without a setting there is nothing to edit, so the screen closes.
                if (shareSetting == null) {
                    finish();
                }
            } else {
                mediaIds = getIntent().getStringArrayListExtra("media_id");
                if (mediaIds == null || mediaIds.size() == 0) {
                    finish();
                }
            }
        }

        toolbar = findViewById(R.id.toolbar);
        scrollView = findViewById(R.id.share_user_scroll);
        albumNameLayout = findViewById(R.id.share_user_album_name_layout);
        albumNameEdit = findViewById(R.id.share_user_album_name_edit);
        assignLayout = findViewById(R.id.share_user_assign_layout);
        assignEdit = findViewById(R.id.share_user_assign_edit);
        allUserSwitch = findViewById(R.id.share_user_all_switch);
        chooserRecycler = findViewById(R.id.share_user_chooser_recycler);
        chooserGroup = findViewById(R.id.share_user_chooser_group);

        openSwitch = findViewById(R.id.share_user_open_switch);
        infoRecycler = findViewById(R.id.share_user_info_recycler);

        {
            // The title text is chosen by GenericDispatcher's isShareUserNone state.
            String title = GenericDispatcher.getInstance().isShareUserNone() ?
                    getString(R.string.share_list) : getString(R.string.shared_list);
            toolbar.setTitle(title);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new ClickListenerTask(19, this));

            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new InsetsListener(0));

            {
                // The info list is vertical, and item selection goes to infoClickListener.
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                infoAdapter = new MultiTypeListAdapter(3, false);
                infoAdapter.setClickListener(new ClickListenerTask(26, infoAdapter));
                infoAdapter.setSelectedItem(infoClickListener);
                infoRecycler.setAdapter(infoAdapter);
                infoRecycler.setLayoutManager(manager);
                infoRecycler.setHasFixedSize(true);
                infoRecycler.setItemAnimator(new DefaultItemAnimator());
            }

            {
                // The chooser list is horizontal and holds the users picked for the share; its
                // item count decides the "at least one" check on OK.
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                chooserAdapter = new MultiTypeListAdapter(2, false);
                chooserAdapter.setClickListener(new ClickListenerTask(25, chooserAdapter));
                chooserAdapter.setSelectedItem(chooserClickListener);
                chooserRecycler.setAdapter(chooserAdapter);
                chooserRecycler.setLayoutManager(manager);
                chooserRecycler.setHasFixedSize(true);
                chooserRecycler.setItemAnimator(new DefaultItemAnimator());
            }

            // The chooser is prefilled only when the share is limited to chosen users, using a new
            // list so the adapter never edits the setting's own list.
            if (shareSetting != null && !shareSetting.isShareToAllUser() && shareSetting.getShareTo() != null) {
                chooserAdapter.setItems(new ArrayList<>(shareSetting.getShareTo()));
                chooserAdapter.notifyDataSetChanged();
                chooserRecycler.setVisibility(View.VISIBLE);
            }

            // A new share with no album name gets the default prefix plus "-" and the localized
            // album word; an edit (shareSetting set) keeps the album's own name from its setting.
            if (albumName == null || albumName.length() == 0) {
                // default album name
                albumName = shareSetting != null ? shareSetting.getName()
                        : TextFormatUtil.defaultNamePrefix() + "-" + getString(R.string.album);
            }

            albumNameEdit.setText(albumName);
            // The name field is shown and editable only when a new share is being created; in edit
            // mode it is hidden.
            if (GenericDispatcher.getInstance().isShareUserNone() && albumId == null) {
                albumNameEdit.setEnabled(true);
                albumNameLayout.setEnabled(true);
                albumNameLayout.setVisibility(View.VISIBLE);
            } else {
                albumNameLayout.setVisibility(View.GONE);
            }

            assignEdit.addTextChangedListener(new TextWatcherAdapter(this, 4));

            // The listener is attached before setChecked, so the initial state from the setting
            // reaches it whenever that state differs from unchecked.
            openSwitch.setOnCheckedChangeListener(new CheckedChangeListener(3, this));
            if (!GenericDispatcher.getInstance().isShareUserNone()) {
                // The setting stores this flag as text, so "true" checks the switch and anything
                // else, or null, leaves it off.
                openSwitch.setChecked(Boolean.parseBoolean(shareSetting.getIsShareToUser()));
            } else {
                openSwitch.setVisibility(View.GONE);
            }

            if (shareSetting != null) {
                // Unlike the open switch, this listener is attached only after the initial state
                // is set, so loading the setting does not trigger it.
                allUserSwitch.setChecked(shareSetting.isShareToAllUser());
                if (shareSetting.isShareToAllUser()) {
                    // Sharing to all users makes a typed recipient pointless, so the assign input
                    // is disabled.
                    assignLayout.setEnabled(false);
                    assignEdit.setEnabled(false);
                }
            }
            allUserSwitch.setOnCheckedChangeListener(new AllUserCheckListener(this, 1));

            decorView = getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        GenericDispatcher.getInstance().getUsers(usersCallback);


        // Only a new share needs a unique album name, which must be checked against the existing
        // albums.
        if (albumId == null) {
            loadingDialog = DialogHelper.showLoadingDialog(this);

            // use the cached album list
            if (AlbumRepository.getInstance().generalAlbums != null && !EventBus.getInstance().busy) {
                // The dialog is dismissed only while the activity is still alive, because it is
                // attached to this activity.
                if (!isFinishing() && !isDestroyed()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                AlbumRepository repository = AlbumRepository.getInstance();
                // The current field text, usually the default name, is checked against the cached
                // general albums and replaced by the unique result.
                albumName = repository.uniqueAlbumName(
                        (ArrayList) AlbumRepository.getInstance().generalAlbums,
                        albumNameEdit.getText().toString());
                albumNameEdit.setText(albumName);
            } else {
                // load the album list first
                AlbumRepository.getInstance().listAlbums(this, new AlbumLoadCallback(10, this));
            }
        }
        setOnBackCallback(new BackPressCallback(20, this));
    }

    @Override
    public final void onDestroy() {
        // Removal mirrors the registration in onCreate and must come before super.onDestroy.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ok_only_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        {
            // When a share is created, OK is always offered; when one is edited, it appears only
            // once hasShareChanges reports something to save.
            if (GenericDispatcher.getInstance().isShareUserNone()) {
                menu.findItem(R.id.menu_ok).setVisible(true);
            } else {
                menu.findItem(R.id.menu_ok).setVisible(hasShareChanges());
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            // Turning off a share that was open sends only the status change (false) with
            // revokeCallback and skips name and recipient checks; returning false bypasses the
            // super call.
            if (wasShareOpen && !openSwitch.isChecked()) {
                GenericDispatcher.getInstance().editShareStatus(
                        albumId,
                        "login",
                        openSwitch.isChecked(),
                        revokeCallback
                );

                loadingDialog = DialogHelper.showLoadingDialog(this);
                return false;
            } else {
                // The checks run in order: empty name, then no recipients while the all-user
                // switch is off, and only then a request is sent.
                if (albumNameEdit.getText() != null) {
                    albumName = albumNameEdit.getText().toString();
                    if (albumName.length() == 0) {
                        albumNameLayout.setErrorEnabled(true);
                        albumNameLayout.setError(getString(R.string.this_field_cannot_be_empty));
                        albumNameEdit.requestFocus();
                    } else {
                        if (!allUserSwitch.isChecked() && chooserAdapter.getItemCount() == 0) {
                            DialogHelper.showMessageDialog(
                                    this,
                                    getString(R.string.confirm),
                                    getString(R.string.at_least_one),
                                    new NoopListener(3)
                            );
                        } else {
                            // A new share goes to createShare with the edit box text, and
                            // recipients are sent only when the all-user switch is off.
                            if (GenericDispatcher.getInstance().isShareUserNone() && albumId == null) {
                                GenericDispatcher.getInstance().createShare(
                                        mediaIds,
                                        albumNameEdit.getText().toString(),
                                        allUserSwitch.isChecked(),
                                        allUserSwitch.isChecked() ? null : chooserAdapter.getItems(),
                                        shareResultCallback
                                );

                                loadingDialog = DialogHelper.showLoadingDialog(this);
                            } else if (wasShareOpen) {
                                GenericDispatcher.getInstance().editShareStatus(
                                        albumId,
                                        "login",
                                        openSwitch.isChecked(),
                                        revokeCallback
                                );

                                loadingDialog = DialogHelper.showLoadingDialog(this);
                            } else {
                                saveShareSettings();
                            }
                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void preFinish() {
        super.preFinish();

        Intent result = new Intent();
        result.putExtra("is_setting_updated", settingUpdated);
        setResult(1176, result);
    }

}
