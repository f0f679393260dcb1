package com.velveza.aifoto.plus.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.Cover;
import com.velveza.aifoto.plus.share.ShareLinkActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;
import com.velveza.aifoto.plus.share.bean.ShareSetting;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.AlbumCache;
import unnamed.AlbumCoverModel;
import unnamed.AlbumChangeListener;
import unnamed.AlbumEventManager;
import unnamed.AlbumRepository;
import unnamed.AppBarOffsetListener;
import unnamed.AppContextHolder;
import unnamed.BackPressCallback;
import unnamed.BackStackRecord;
import unnamed.BitmapDescriptorImpl;
import unnamed.CenterCropOptions;
import unnamed.ClientTaskHolder;
import unnamed.CoverLoadCallback;
import unnamed.DeleteConfirmListener;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.EventBus;
import unnamed.GenericDispatcher;
import unnamed.InsetsListener;
import unnamed.ItemRemovalListener;
import unnamed.NoopListener;
import unnamed.PhotoFragment;
import unnamed.PhotoGridConfig;
import unnamed.RenameListener;
import unnamed.ShareCallback;
import unnamed.ShareStateListener;
import unnamed.TextFormatUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import com.bumptech.glide.RequestBuilder;

/**
 * Shows one album's cover, share state and photo grid. Registers with the event bus and the grid
 * config, and undoes both in onDestroy.
 */
public class AlbumDetailActivity extends BaseActivity implements ShareStateListener {
    public static final int DEFAULT_FLAG = 0;
    public Album album;
    public AppBarLayout appBarLayout;
    public MenuItem addPhotoMenuItem;
    public DialogHolder confirmDialog;
    public boolean coverLoaded = false;
    public MenuItem overflowMenuItem;
    public PhotoGridConfig photoGridConfig;
    public DialogHolder renameDialog;
    /** Shown while a rename is sent. */
    public DialogHolder progressDialog;
    public String pendingValue;
    public boolean shareLoaded = false;
    public ShareSetting shareSetting;
    public final ShareCallback shareSettingCallback = new ShareCallback(5, this);
    public ImageView shareLinkIcon;
    public ImageView shareToOtherIcon;
    public TextView sharedToMeText;
    public Toolbar toolbar;
    public TextView albumTitle;
    public View renameInputView;
    public TextInputLayout renameInputLayout;
    public TextInputEditText renameEditText;
    public Group sharedToMeGroup;

    public final BitmapDescriptorImpl albumLoadCallback = new BitmapDescriptorImpl(6, this);
    public final ItemRemovalListener itemRemovedListener = new ItemRemovalListener(this, 0);
    public final AlbumChangeListener albumChangeListener = new AlbumChangeListener(this, 0);
    public final RenameListener renameListener = new RenameListener(this, 0);
    public final ClientTaskHolder albumDetailCallback = new ClientTaskHolder(4, this);
    public final DeleteConfirmListener deleteListener = new DeleteConfirmListener(0, this);

    /**
     * The old request is cleared first, so a late load for a previous cover cannot land in the
     * view. With no covers the view is left empty.
     */
    public final void loadCover() {
        ImageView imageView = (ImageView) findViewById(R.id.album_cover);
        Glide.with(getApplicationContext()).clear(imageView);
        if (this.album != null && this.album.getCovers() != null && !this.album.getCovers().isEmpty()) {
            Cover.AlbumCover albumCover = (Cover.AlbumCover) this.album.getCovers().get(0);
            ((RequestBuilder) ((RequestBuilder)
                    Glide.with(getApplicationContext())
                    .load(new AlbumCoverModel(albumCover, this.album)))
                    .apply(CenterCropOptions.CENTER_CROP)).into(imageView);
        }
    }

    /** The header's album name and item count (the count worded as the album rows word it). */
    public final void showHeader() {
        this.albumTitle.setText(this.album.getName());
        int number = this.album.getNumber();
        ((TextView) findViewById(R.id.album_count)).setText(number == 0 ? getString(R.string.no_items)
                : number == 1 ? getString(R.string.one_item) : getString(R.string.n_items, String.valueOf(number)));
    }

    /**
     * Needs a non-null album. It fetches covers when the list is null, empty or starts with a null
     * entry, so loadCover is only reached with a usable first cover.
     */
    public final void loadCoverOrFetch() {
        if (this.album.getCovers() != null && !this.album.getCovers().isEmpty() && this.album.getCovers().get(0) != null) {
            loadCover();
        } else {
            AlbumRepository.getInstance().getCover(this.album, new CoverLoadCallback(8, this));
        }
    }

    @Override
    public final void setBackPressEnabled(boolean z) {
        // Collapses the app bar when the back-press callback is turned on.
        if (z) {
            this.appBarLayout.setExpanded(false);
        }
        toggleOnBackPressCallback(z);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 1029 is the request code used to start PhotoSelectActivity for "add photo". The snackbar
        // shows only for a positive count, so the -1 default and 0 produce no message.
        if (i == 1029 && intent != null && intent.getIntExtra("add_result_count", -1) > 0) {
            int intExtra = intent.getIntExtra("add_result_count", -1);
            String string = "";
            if (intExtra != -1) {
                // Picks a singular string for one item. For example, 5 formats "5" into the plural
                // string.
                if (intExtra == 1) {
                    string = getString(R.string.album_add_one_item);
                } else {
                    string = getString(R.string.album_add_n_items, String.valueOf(intExtra));
                }
            }
            TextFormatUtil.showSnackBar(R.id.main_snackBar_layout, this, string);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album_detail);

        // Reads the album from a static cache instead of the intent. The album is dereferenced
        // below without a null check, so the cache must be set before launch.
        this.album = (Album) AlbumCache.currentAlbum;
        this.shareLinkIcon = (ImageView) findViewById(R.id.icon_share_link);
        this.shareToOtherIcon = (ImageView) findViewById(R.id.icon_share_to_other);
        this.sharedToMeGroup = (Group) findViewById(R.id.group_share_to_me);
        this.sharedToMeText = (TextView) findViewById(R.id.textView_share_to_me);
        this.appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        this.toolbar = (Toolbar) findViewById(R.id.album_detail_collapsing_toolbar);
        this.albumTitle = (TextView) findViewById(R.id.album_title);
        showHeader();
        // Inflated without attaching, and kept so the rename dialog can reuse the same view each
        // time it opens.
        this.renameInputView = getLayoutInflater().inflate(R.layout.dialog_input, (ViewGroup) findViewById(android.R.id.content), false);
        this.renameInputLayout = (TextInputLayout) this.renameInputView.findViewById(R.id.dialog_input_layout);
        this.renameEditText = (TextInputEditText) this.renameInputView.findViewById(R.id.dialog_input_edit);

        View view = findViewById(android.R.id.content);
        Intrinsics.checkNotNullParameter(view, "view");

        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(0));
        loadCoverOrFetch();
        setSupportActionBar(this.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        this.toolbar.setNavigationOnClickListener(new RenameListener(this, 1));
        AppBarOffsetListener appBarOffsetListener = new AppBarOffsetListener(this);
        // Looks up the same view again and assigns it to the same field. The listener goes on the
        // instance held in the field.
        this.appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        this.appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);

        Album album = this.album;
        // Share badges update only when user sharing or link sharing is "enable", or when the
        // album belongs to another user. Otherwise the icons keep their layout defaults.
        if (album != null && (album.getShareUser() != null && this.album.getShareUser().equals("enable")
                || this.album.getShareLink() != null && this.album.getShareLink().equals("enable") || this.album.getUser() != null)) {
            if (this.album.getIsShareLink() != null) {
                // VISIBLE when the string is exactly "true", otherwise GONE.
                this.shareLinkIcon.setVisibility(this.album.getIsShareLink().equals("true") ? 0 : 8);
            }
            if (this.album.getIsShareToUser() != null) {
                this.shareToOtherIcon.setVisibility(this.album.getIsShareToUser().equals("true") ? 0 : 8);
            }
            if (this.album.getUser() != null) {
                this.sharedToMeText.setText(this.album.getUser());
                this.sharedToMeGroup.setVisibility(0);
            } else {
                this.sharedToMeGroup.setVisibility(8);
            }
        }
        this.photoGridConfig = new PhotoGridConfig();
        this.photoGridConfig.albumId = this.album.getAlbumId();
        this.photoGridConfig.albumType = this.album.getType();
        this.photoGridConfig.gridMode = 1;
        this.photoGridConfig.selectionEnabled = false;
        this.photoGridConfig.itemRemovedListener = this.itemRemovedListener;
        this.photoGridConfig.albumChangeListener = this.albumChangeListener;
        this.photoGridConfig.snackBarId = R.id.main_snackBar_layout;
        this.photoGridConfig.toolbarId = R.id.album_detail_toolbar;

        // Albums shared to this user get a restricted action menu.
        if ("share".equals(this.album.getType())) {
            this.photoGridConfig.menuRes = R.menu.share_to_me_action_menu;
        } else {
            this.photoGridConfig.menuRes = R.menu.album_action_menu;
        }

        ArrayList listenerList = this.photoGridConfig.listenerList;
        // Guards against adding this activity twice as a listener in the shared config list.
        if (!listenerList.contains(this)) {
            listenerList.add(this);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        // The fragment receives the fully built config, so all config fields must be set before
        // this transaction.
        transaction.doAddOp(R.id.main_fragment, new PhotoFragment(this.photoGridConfig), null, 1);
        transaction.commit();
        this.renameEditText.setText(this.album.getName());
        EventBus.getInstance().register(this);
        AlbumEventManager.getInstance().addListener(this.albumChangeListener);
        setOnBackCallback(new BackPressCallback(1, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // A "share" album gets only the select menu, so addPhotoMenuItem stays null for it.
        if (this.album.getType().equals("share")) {
            getMenuInflater().inflate(R.menu.album_select_only_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.album_detail_menu, menu);
            this.addPhotoMenuItem = menu.findItem(R.id.album_menu_add_photo);
        }
        this.overflowMenuItem = menu.findItem(R.id.menu_overflow);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Removes only this activity's listener from the app-wide list, so other screens'
        // listeners remain.
        AppContextHolder dp = AppContextHolder.getInstance();
        ArrayList list = (ArrayList) dp.items;
        if (list != null && !list.isEmpty()) {
            ((ArrayList) dp.items).remove(this.itemRemovedListener);
        }
        AlbumEventManager.getInstance().removeListener(this.albumChangeListener);
        EventBus.getInstance().unregister(this);
        // Mirrors the add in onCreate so the config no longer holds this activity once it is
        // destroyed.
        this.photoGridConfig.listenerList.remove(this);
        super.onDestroy();
    }

    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        if (menu != null) {
            // Make the overflow menu show its item icons
            if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
                try {
                    // Reflective call on a hidden method. Any failure is only logged, so the menu
                    // still opens without icons.
                    Method declaredMethod = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(menu, Boolean.TRUE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MenuItem findItem2 = menu.findItem(R.id.album_menu_share);
            if (findItem2 != null) {
                // The share titles switch between "share" and "shared" wording based on the share
                // state held by the dispatcher.
                if (GenericDispatcher.getInstance().isShareUserNone()) {
                    findItem2.setTitle(getString(R.string.share_list));
                } else {
                    findItem2.setTitle(getString(R.string.shared_list));
                }
            }
            MenuItem findItem3 = menu.findItem(R.id.album_menu_share_link);
            if (findItem3 != null) {
                if (GenericDispatcher.getInstance().isShareLinkNone()) {
                    findItem3.setTitle(getString(R.string.create_share_link));
                } else {
                    findItem3.setTitle(getString(R.string.created_share_link));
                }
            }
        }
        return super.onMenuOpened(i, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.album_menu_add_photo) {
            Intent intent = new Intent(this, PhotoSelectActivity.class);
            intent.putExtra("is_add_to_album", true);
            intent.putExtra("album_id", this.album.getAlbumId());
            startActivityForResult(intent, 1029);
        } else if (menuItem.getItemId() == R.id.album_menu_rename) {
            // A new dialog is built when none exists or the current one is showing. Otherwise the
            // hidden dialog is reused after its error is cleared and the current name restored.
            if (this.renameDialog == null || this.renameDialog.isShowing()) {
                this.renameDialog = DialogHelper.showInputDialog(this, getString(R.string.album_name), this.renameInputView, getString(R.string.cancel), new NoopListener(1), getString(R.string.ok), this.renameListener);
            } else {
                this.renameInputLayout.setErrorEnabled(false);
                this.renameEditText.setText(this.album.getName());
                this.renameDialog.show();
            }
        } else if (menuItem.getItemId() == R.id.album_menu_delete) {
            DialogHelper.showDeleteDialog(this, getString(R.string.delete_album_title), getString(R.string.delete_album_message), getString(R.string.delete), this.deleteListener);
        } else if (menuItem.getItemId() == R.id.album_menu_share) {
            // The share screens need the loaded share setting. Until it arrives, the item does
            // nothing and returns false.
            if (this.shareSetting == null) {
                return false;
            }
            Intent intent2 = new Intent(this, ShareUserActivity.class);
            intent2.putExtra("album_id", this.album.getAlbumId());
            intent2.putExtra("album_name", this.album.getName());
            startActivityForResult(intent2, 1176);
        } else if (menuItem.getItemId() == R.id.album_menu_share_link) {
            if (this.shareSetting == null) {
                return false;
            }
            Intent intent3 = new Intent(this, ShareLinkActivity.class);
            intent3.putExtra("album_id", this.album.getAlbumId());
            intent3.putExtra("album_name", this.album.getName());
            startActivityForResult(intent3, 1176);
        } else if (menuItem.getItemId() == R.id.photo_menu_select) {
            this.photoGridConfig.fragmentHost.setSelectionMode(true);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only "general" albums have share settings to refresh.
        if (this.album.getType().equals("general")) {
            GenericDispatcher.getInstance().fetchShareSetting(this.album.getAlbumId(), this.shareSettingCallback);
        }
        // Clearing the covers forces loadCoverOrFetch to fetch new ones rather than reuse stale
        // ones. The grid reloads as well.
        if (EventBus.getInstance().isAlbumChanged(this)) {
            this.album.setCovers(null);
            loadCoverOrFetch();
            this.photoGridConfig.fragmentHost.resetData(true);
        }
        if (EventBus.getInstance().isShareChanged(this)) {
            this.shareLoaded = false;
            this.coverLoaded = false;
            GenericDispatcher.getInstance().fetchShareSetting(this.album.getAlbumId(), this.shareSettingCallback);
            AlbumRepository.getInstance().listAlbums(this, this.albumLoadCallback);
            this.confirmDialog = DialogHelper.createConfirmDialog(this);
            // The flag is reset only after the refetches are started, so a later resume does not
            // repeat them.
            EventBus.getInstance().resetShareChanged(this);
        }
    }
}
