/*
 * A full-screen pager over media items whose source type and id come from the launching intent. A
 * lazily created binding and a GalleryViewModel supply the views and the data; onCreate wires the
 * pager, toolbar and action buttons, then observes eight LiveData streams on the view model. The
 * activity enters immersive mode whenever it gains window focus and can leave it again through
 * showSystemUi. Settings observers are registered in onCreate and removed in onDestroy, and the
 * album status listener is active only between onResume and onPause. On finishing, the current
 * position goes back to the caller in the result intent.
 */
package com.velveza.aifoto.plus.gallery;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.insets.GradientProtection;
import androidx.core.view.insets.Protection;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.ActivityFinishCallback;
import unnamed.AlbumEventManager;
import unnamed.AlbumStatusListener;
import unnamed.ActionRouter;
import unnamed.ClientTaskHolder;
import unnamed.DialogHolder;
import unnamed.EdgeTreatmentEntry;
import unnamed.GalleryBinding;
import unnamed.GalleryCallback;
import unnamed.GalleryClickListener;
import unnamed.GalleryPagerAdapter;
import unnamed.HideAnimationListener;
import unnamed.Holder2;
import unnamed.InsetsCallback;
import unnamed.InsetsListener;
import unnamed.GalleryViewModel;
import unnamed.ObserverWrapper;
import unnamed.PageChangeCallback;
import unnamed.PartHolder;
import unnamed.CallbackRouter2;
import unnamed.ResultEvent;
import unnamed.SettingsUtil;
import unnamed.StatusCodes;
import unnamed.ValueObserver;
import unnamed.ViewAttachListener;
import unnamed.ViewModelSupplier;

public final class GalleryActivity extends BaseActivity implements GalleryCallback, ActivityFinishCallback {
    /**
     * Used when the intent carries no position extra.
     */
    public static final int DEFAULT_SELECT_POSITION = 0;
    public GalleryPagerAdapter pagerAdapter;
    public ActivityResultLauncher activityResultLauncher;
    public String sourceType;
    public String sourceId;
    /**
     * The binding is built on the first getBinding call. onCreate calls it before setContentView,
     * so the binding's root exists by then.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ActionRouter(21, this));
    public final ViewModelLazy viewModelLazy;
    /**
     * Index of the shown page; onReload loads it, updateLoadModeMenu checks its media type and
     * preFinish returns it.
     */
    public int selectPosition;
    /**
     * Set together with chromeHidden by hideSystemUi and showSystemUi, always to opposite values.
     */
    public boolean controlsVisible;
    public boolean chromeHidden;
    public final GalleryClickListener clickListener;
    public DialogHolder helper;
    public final AlbumStatusListener statusListener;

    public GalleryActivity() {
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 0);
        // ViewModelLazy takes its producers in the order store, factory, extras, so suppliers 1, 0
        // and 2 fill those roles in that order.
        this.viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(GalleryViewModel.class), new ViewModelSupplier(this, 1), factoryProducer, new ViewModelSupplier(this, 2));
        this.controlsVisible = true;
        this.clickListener = new GalleryClickListener(this, 1);
        this.statusListener = new AlbumStatusListener(this, 1);
    }

    /**
     * Shows at most one of the two load-mode items. For a photo with the original-images setting
     * on, load_original_images is hidden and load_thumbnails_only is shown; with the setting off,
     * the reverse. For any other media type both are hidden. A missing menu or item is skipped
     * without error.
     */
    public static void updateLoadModeMenu(GalleryActivity galleryActivity) {
        galleryActivity.getViewModel();
        if (EdgeTreatmentEntry.isPhoto(GalleryViewModel.getMediaType(galleryActivity.selectPosition))) {
            boolean loadOriginal = SettingsUtil.isLoadOriginalImages();
            Menu menu = galleryActivity.getBinding().toolbar.getMenu();
            if (menu != null) {
                MenuItem findItem = menu.findItem(R.id.load_original_images);
                if (findItem != null) {
                    findItem.setVisible(!loadOriginal);
                }
            }
            Menu menu2 = galleryActivity.getBinding().toolbar.getMenu();
            if (menu2 != null) {
                MenuItem findItem2 = menu2.findItem(R.id.load_thumbnails_only);
                if (findItem2 != null) {
                    findItem2.setVisible(loadOriginal);
                    return;
                }
                return;
            }
            return;
        }
        Menu menu3 = galleryActivity.getBinding().toolbar.getMenu();
        if (menu3 != null) {
            MenuItem findItem3 = menu3.findItem(R.id.load_original_images);
            if (findItem3 != null) {
                findItem3.setVisible(false);
            }
        }
        Menu menu4 = galleryActivity.getBinding().toolbar.getMenu();
        if (menu4 != null) {
            MenuItem findItem4 = menu4.findItem(R.id.load_thumbnails_only);
            if (findItem4 != null) {
                findItem4.setVisible(false);
            }
        }
    }

    public final GalleryBinding getBinding() {
        return (GalleryBinding) this.bindingLazy.getValue();
    }

    /** The album type of the source ("general" for a general album): the source type. */
    public final String getAlbumType() {
        return this.sourceType;
    }

    public final GalleryViewModel getViewModel() {
        return (GalleryViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Hides the toolbar and bottom bar, puts the system bars away and fades the top and bottom
     * bars out over 200 ms. It then tells the pager adapter the current position; the null check
     * covers calls made before onCreate has created the adapter.
     */
    public final void hideSystemUi() {
        this.controlsVisible = false;
        getBinding().toolbar.setVisibility(8);
        getBinding().bottomBar.setVisibility(8);
        this.chromeHidden = true;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // WindowInsetsControllerCompat picks its implementation by API level (35 and up, 30 to
        // 34, older).
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // Hide the system bars
        controller.hide(519);
        // With this behavior a swipe from the edge shows the bars only for a moment, leaving the
        // hidden state in place.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        getBinding().topBar.animate().alpha(0.0f).setDuration(200L).setListener(new HideAnimationListener(this, 0));
        getBinding().bottomBar.animate().alpha(0.0f).setDuration(200L).setListener(new HideAnimationListener(this, 1));
        GalleryPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            GalleryPagerAdapter.updateSelection(adapter, this.selectPosition);
        }
    }

    /**
     * The reverse of hideSystemUi: brings toolbar, bottom bar and system bars back and fades both
     * bars in over 200 ms.
     */
    public final void showSystemUi() {
        this.controlsVisible = true;
        this.chromeHidden = false;
        getBinding().topBar.setVisibility(0);
        getBinding().bottomBar.setVisibility(0);
        getBinding().toolbar.setVisibility(0);
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).show(519);
        // Passing null replaces the HideAnimationListener set in hideSystemUi, so a fade-out
        // callback cannot run after this fade-in.
        getBinding().topBar.animate().alpha(1.0f).setDuration(200L).setListener(null);
        getBinding().bottomBar.animate().alpha(1.0f).setDuration(200L).setListener(null);
    }

    @Override
    public final void onReload() {
        getViewModel().loadPage(this.selectPosition);
    }

    @Override
    public final void onSettingsChanged() {
        updateLoadModeMenu(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Night mode is forced for this activity alone through its delegate.
        getDelegate().setLocalNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        this.selectPosition = getIntent().getIntExtra("BUNDLE_KEY_SELECT_POSITION", DEFAULT_SELECT_POSITION);
        this.sourceType = getIntent().getStringExtra("BUNDLE_KEY_SOURCE_TYPE");
        this.sourceId = getIntent().getStringExtra("BUNDLE_KEY_SOURCE_ID");
        Toolbar toolbar = getBinding().toolbar;
        // The "more" item is hidden only for the "share" source; a null source type leaves it
        // visible.
        toolbar.getMenu().findItem(R.id.fullscreen_toolbar_more).setVisible(!"share".equals(this.sourceType));
        toolbar.setOnMenuItemClickListener(new ClientTaskHolder(20, this));
        toolbar.setNavigationOnClickListener(new GalleryClickListener(this, 0));
        ConstraintLayout contentLayout = getBinding().contentLayout;
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new InsetsListener(0));
        getWindow().setNavigationBarContrastEnforced(false);
        Protection[] protections = new Protection[2];
        // Both protections use fullScreenGradientColor and sit on the sides given by their first
        // argument.
        protections[0] = new GradientProtection(2, getColor(R.color.fullScreenGradientColor));
        protections[1] = new GradientProtection(8, getColor(R.color.fullScreenGradientColor));
        getBinding().protectionLayout.setProtections(Arrays.asList(protections));
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(this);
        // Starts each adapter with an empty holder map.
        adapter.viewHolders = new HashMap<>();
        this.pagerAdapter = adapter;
        // With state saving off, the pager does not restore its own position; the position comes
        // from the intent extra instead.
        getBinding().viewPager.setSaveEnabled(false);
        ViewGroup pager = getBinding().viewPager;
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. If that child is
        // missing, the code throws an exception shaped like a list index error, e.g. "Index: 0,
        // Size: 0".
        View childAt = pager.getChildAt(0);
        if (childAt == null) {
            throw new IndexOutOfBoundsException("Index: 0, Size: " + pager.getChildCount());
        }
        // Apply window insets to the pager's inner RecyclerView
        RecyclerView recyclerView = (RecyclerView) childAt;
        // The same holder is shared by the insets callback and the child attach listener, so both
        // act on one object.
        Holder2 partHolder = new Holder2();
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, new InsetsCallback(27, partHolder));
        ViewAttachListener attachListener = new ViewAttachListener(partHolder);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
        getBinding().viewPager.setAdapter(this.pagerAdapter);
        ViewPager2 viewPager = getBinding().viewPager;
        PageChangeCallback pageChangeCallback = new PageChangeCallback(3, this);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        String str = this.sourceType;
        // A "general" source hides only the remove button, a "share" source hides remove, delete
        // and share, and any other or null type leaves all four buttons visible.
        if (str == null || !str.equals("general")) {
            String str2 = this.sourceType;
            if (str2 != null && str2.equals("share")) {
                getBinding().removeButton.setVisibility(8);
                getBinding().deleteButton.setVisibility(8);
                getBinding().shareButton.setVisibility(8);
            }
        } else {
            getBinding().removeButton.setVisibility(8);
        }
        // One listener serves all four buttons.
        getBinding().downloadButton.setOnClickListener(this.clickListener);
        getBinding().shareButton.setOnClickListener(this.clickListener);
        getBinding().removeButton.setOnClickListener(this.clickListener);
        getBinding().deleteButton.setOnClickListener(this.clickListener);
        // The source id and type are handed to the view model before any of its streams are
        // observed.
        getViewModel().sourceId = this.sourceId;
        getViewModel().sourceType = this.sourceType;
        LiveData liveData = getViewModel().mediaItems;
        ValueObserver valueObserver = new ValueObserver(this, 0);
        // Each stream is observed with this activity as lifecycle owner, so LiveData delivers
        // values only while the activity is at least started and drops the observer on destroy.
        // The observers are indexed 0 to 7 in the order the streams are registered.
        liveData.observe(this, new ObserverWrapper(2, valueObserver));
        LiveData liveData2 = getViewModel().currentItem;
        ValueObserver valueObserver2 = new ValueObserver(this, 1);
        liveData2.observe(this, new ObserverWrapper(2, valueObserver2));
        LiveData liveData3 = getViewModel().deleteResult;
        ValueObserver valueObserver3 = new ValueObserver(this, 2);
        liveData3.observe(this, new ObserverWrapper(2, valueObserver3));
        LiveData liveData4 = getViewModel().downloadResult;
        ValueObserver valueObserver4 = new ValueObserver(this, 3);
        liveData4.observe(this, new ObserverWrapper(2, valueObserver4));
        LiveData liveData5 = getViewModel().favoriteResult;
        ValueObserver valueObserver5 = new ValueObserver(this, 4);
        liveData5.observe(this, new ObserverWrapper(2, valueObserver5));
        LiveData liveData6 = getViewModel().shareResult;
        ValueObserver valueObserver6 = new ValueObserver(this, 5);
        liveData6.observe(this, new ObserverWrapper(2, valueObserver6));
        LiveData liveData7 = getViewModel().loadingState;
        ValueObserver valueObserver7 = new ValueObserver(this, 6);
        liveData7.observe(this, new ObserverWrapper(2, valueObserver7));
        LiveData liveData8 = getViewModel().infoVisible;
        ValueObserver valueObserver8 = new ValueObserver(this, 7);
        liveData8.observe(this, new ObserverWrapper(2, valueObserver8));
        MutableLiveData status = (MutableLiveData) getViewModel().status.getValue();
        SparseArray sparseArray = StatusCodes.codes;
        // The view model's status starts as a "success" event built from StatusCodes.codes;
        // setValue runs here on the main thread, as onCreate does.
        status.setValue(new ResultEvent(sparseArray, "success"));
        // Registering in onCreate meets the rule that activity result launchers be registered
        // before the activity is started.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackRouter2(26, this));
        Lazy observers = SettingsUtil.observers;
        // The contains check keeps the activity from being added twice; onDestroy removes it under
        // the same check.
        if (!((ArrayList) observers.getValue()).contains(this)) {
            ((ArrayList) observers.getValue()).add(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The view model is released before the activity leaves the settings observers.
        getViewModel().release(true);
        Lazy observers = SettingsUtil.observers;
        if (((ArrayList) observers.getValue()).contains(this)) {
            ((ArrayList) observers.getValue()).remove(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with addListener in onResume, so status events reach the activity only while it
        // is resumed.
        AlbumEventManager.getInstance().removeListener(this.statusListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AlbumEventManager.getInstance().addListener(this.statusListener);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode comes back each time focus returns, for example after a dialog or menu
        // closes.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    @Override
    public final void preFinish() {
        Intent intent = new Intent();
        // The position goes back under the same key onCreate reads it from, with result code 1021,
        // and is set before the base class runs its own pre-finish step.
        intent.putExtra("BUNDLE_KEY_SELECT_POSITION", this.selectPosition);
        setResult(1021, intent);
        super.preFinish();
    }
}
