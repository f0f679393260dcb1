/*
 * Shows the album held in AlbumCache.currentAlbum as a photo grid and reports photos added to
 * downloads. onCreate lazily inflates the view binding, applies edge-to-edge insets and, when no
 * current album is set, reports error 9002 and sets up nothing else. Otherwise it titles the
 * toolbar with the album's display name, enables up navigation and adds a PhotoFragment built from
 * the album's id and type, with this activity as its download listener. The options menu uses
 * reflection so overflow items also show their icons.
 */
package com.velveza.aifoto.plus.album;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;

import java.lang.reflect.Method;

import unnamed.AlbumCache;
import unnamed.AlbumGridConfig;
import unnamed.BackStackRecord;
import unnamed.ClickListener;
import unnamed.DownloadListener;
import unnamed.EdgeToEdge;
import unnamed.EdgeTreatmentEntry;
import unnamed.PhotoFragment;
import unnamed.ActivitySmartAlbumBinding;
import unnamed.TextFormatUtil;
import unnamed.ViewBinderDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyHolder;
import androidx.appcompat.app.ActionBar;

public final class SmartAlbumActivity extends BaseActivity implements DownloadListener {

    public static final int requestCode = 0;

    /**
     * Kotlin's lazy builds the binding on the first getValue call and returns that same instance
     * on each later call, so the repeated accesses in onCreate share one view tree.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBinderDispatcher(12, this));
    public Album album;

    @Override
    public final void onAddToDownload(int size) {
        String str;
        // Only a count of exactly 1 uses the singular string; any other count, e.g. 3, is
        // formatted into the plural string as the text "3", and 0 also takes the plural form.
        if (size == 1) {
            str = this.getString(R.string.photo_add_one_to_download);
        }
        else {
            str = this.getString(R.string.photo_add_to_download, String.valueOf(size));
        }

        EdgeTreatmentEntry.showMessage(this, str);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(((ActivitySmartAlbumBinding) this.binding.getValue()).root);
        // Read from a static cache rather than the intent, so the album must be stored there
        // before this activity starts or the error branch runs.
        album = AlbumCache.currentAlbum;
        ConstraintLayout view = ((ActivitySmartAlbumBinding) this.binding.getValue()).root;
        EdgeToEdge.applyWindowInsets(view);
        // In the error branch no toolbar, menu handling or fragment is set up.
        if (album == null) {
            LazyHolder.showError(9002, this, "Current album is null");
        }
        else {
            Toolbar toolbar = ((ActivitySmartAlbumBinding) this.binding.getValue()).toolbar;
            Album titleAlbum = album;
            // The raw album name goes through getDisplayName with this context instead of being
            // shown as stored.
            toolbar.setTitle(TextFormatUtil.getDisplayName(this, titleAlbum != null ? titleAlbum.getName() : null));
            this.setSupportActionBar(toolbar);
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
            }

            toolbar.setNavigationOnClickListener(new ClickListener(6, this));
            // Mode 1 with action disabled and the timeline action menu; the album id and type
            // select which photos the fragment shows.
            AlbumGridConfig config = new AlbumGridConfig();

            Album current = album;
            String albumId;
            if (current != null) {
                albumId = current.getAlbumId();
            }
            else {
                albumId = null;
            }

            config.albumId = albumId;
            current = album;
            String albumType;
            if (current != null) {
                albumType = current.getType();
            }
            else {
                albumType = null;
            }

            config.albumType = albumType;
            config.mode = 1;
            config.actionEnabled = false;
            // Passing this lets the fragment report added downloads back to onAddToDownload.
            config.downloadListener = this;
            config.snackBarLayoutId = R.id.main_snackBar_layout;
            config.actionMenuId = R.menu.timeline_action_menu;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(R.id.smart_album_fragment, new PhotoFragment(config), null, 1);
            transaction.commit();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        // Items are inflated before calling super so the returned menu already contains them.
        inflater.inflate(R.menu.select_only_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        // Only a menu whose class simple name is MenuBuilder, ignoring case, is changed:
        // setOptionalIconsVisible(true) is called by reflection so overflow items show their
        // icons. Any failure, such as the method not existing, is printed and the menu opens
        // without icons.
        if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
            try {
                Class menuClass = menu.getClass();
                Class booleanType = Boolean.TYPE;
                Method method = menuClass.getDeclaredMethod("setOptionalIconsVisible", booleanType);
                method.setAccessible(true);
                method.invoke(menu, (Object) true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onMenuOpened(featureId, menu);
    }
}
