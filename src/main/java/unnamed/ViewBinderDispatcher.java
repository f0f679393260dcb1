/*
 * Packs many unrelated deferred jobs into one Function0: invoke switches on kind and casts payload
 * to the type that branch needs, so a mismatched pair fails with ClassCastException. Several
 * branches inflate an activity layout and build a view binding, checking required children in
 * order and throwing with the first missing id. Others create or look up objects on demand, drain
 * state-change notifications under a lock, enqueue or reset background work inside database
 * transactions, or read a camera property. Kind and payload are fixed at construction, and each
 * invoke does its work again, so factory branches return a new object on every call.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.SmartAlbumActivity;
import com.velveza.aifoto.plus.backup.SettingBackupActivity;
import com.velveza.aifoto.plus.database.SpanDatabase_Impl;
import com.velveza.aifoto.plus.more.SettingActivity;
import com.velveza.aifoto.plus.more.help.SupportActivity;
import com.velveza.aifoto.plus.more.help.TermOfUseActivity;
import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;
import com.velveza.aifoto.plus.more.uploadsource.UploadSourceSelectorActivity;
import com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView;
import com.velveza.libraryasustorbreadcrumbs.BreadCrumbsView;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.koin.android.scope.ScopeService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;

// Runs one of several deferred actions, selected by kind, on the given payload.
public final class ViewBinderDispatcher implements Function0 {
    /**
     * Values 0 to 27 have their own branch; any other value runs the camera branch in default.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts it to.
     */
    public final Object payload;

    public ViewBinderDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LocalValueNode node = (LocalValueNode) payload;
                // Reads the node's current value for LOCAL_VALUE and stores it on the node.
                LocalValue value = (LocalValue) CompositionLocalAccess.currentValueOf(node, LocalKeys.LOCAL_VALUE);
                node.localValue = value;
                // The copy stays null when the value is null, so localValueCopy is non-null
                // exactly when localValue is.
                LocalValueCopy copy = null;
                if (value != null) {
                    copy = new LocalValueCopy(value.first, value.second, value.third, value.fourth);
                }
                node.localValueCopy = copy;
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Only a cast; a payload that is not a ViewParent throws ClassCastException.
                return (ViewParent) payload;
            case 2: {
                SourceHolder holder = (SourceHolder) payload;
                return SourceFactories.create(holder, holder.source);
            }
            case 3: {
                ServerListActivity serverListActivity = (ServerListActivity) payload;
                // Inflated with no parent and attach false, so the returned view is the layout's
                // own root and the caller attaches it.
                View view = serverListActivity.getLayoutInflater().inflate(LoginLayouts.activity_login_list, null, false);
                // missingId is set before each lookup, so the exception names the first child not
                // found; for example, a found toolbar but absent list reports
                // recyclerView_serverList.
                int missingId = ViewIds2.custom_toolbar;
                Toolbar toolbar = (Toolbar) BindingViews.findChildViewById(view, missingId);
                if (toolbar != null) {
                    missingId = ViewIds2.recyclerView_serverList;
                    RecyclerView recyclerView = (RecyclerView) BindingViews.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        return new ActivityLoginListBinding((LinearLayout) view, toolbar, recyclerView);
                    }
                }
                // Reached whenever any required child lookup returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 4: {
                ScopeService service = (ScopeService) payload;
                ScopeContainer container = ScopeLookup.getContainer(service);
                String scopeId = ScopeIds.getScopeId(service);
                ScopeContainer registry = (ScopeContainer) container.content;
                // The container's registry maps scope ids to Koin scopes; an id with no entry
                // yields null.
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) ((ConcurrentHashMap) registry.content).get(scopeId);
                if (scope == null) {
                    // Creates the scope with the service as its source, using the service's scope
                    // id and name.
                    return container.createScope(ScopeIds.getScopeId(service), ScopeIds.getScopeName(service), service, null);
                }
                return scope;
            }
            case 5: {
                SetUploadSourceActivity setUploadSourceActivity = (SetUploadSourceActivity) payload;
                // Follows the same pattern as case 3, with twelve required children checked in
                // this order.
                View view = setUploadSourceActivity.getLayoutInflater().inflate(R.layout.activity_set_upload_source, null, false);
                int missingId = R.id.action_apply;
                TextView actionApply = (TextView) BindingViews.findChildViewById(view, R.id.action_apply);
                if (actionApply != null) {
                    missingId = R.id.card_private_space;
                    CardView cardPrivateSpace = (CardView) BindingViews.findChildViewById(view, R.id.card_private_space);
                    if (cardPrivateSpace != null) {
                        missingId = R.id.card_share_space;
                        CardView cardShareSpace = (CardView) BindingViews.findChildViewById(view, R.id.card_share_space);
                        if (cardShareSpace != null) {
                            missingId = R.id.final_action_layout;
                            ConstraintLayout finalActionLayout = (ConstraintLayout) BindingViews.findChildViewById(view, R.id.final_action_layout);
                            if (finalActionLayout != null) {
                                missingId = R.id.layout_private_path;
                                // layout_private_path must exist but is only checked, not kept;
                                // the same holds for the three message and share text views below.
                                if (((ConstraintLayout) BindingViews.findChildViewById(view, R.id.layout_private_path)) != null) {
                                    missingId = R.id.radio_private_space;
                                    AppCompatRadioButton radioPrivateSpace = (AppCompatRadioButton) BindingViews.findChildViewById(view, R.id.radio_private_space);
                                    if (radioPrivateSpace != null) {
                                        missingId = R.id.radio_share_space;
                                        AppCompatRadioButton radioShareSpace = (AppCompatRadioButton) BindingViews.findChildViewById(view, R.id.radio_share_space);
                                        if (radioShareSpace != null) {
                                            missingId = R.id.text_private_space;
                                            TextView textPrivateSpace = (TextView) BindingViews.findChildViewById(view, R.id.text_private_space);
                                            if (textPrivateSpace != null) {
                                                missingId = R.id.text_private_space_edit;
                                                TextView textPrivateSpaceEdit = (TextView) BindingViews.findChildViewById(view, R.id.text_private_space_edit);
                                                if (textPrivateSpaceEdit != null) {
                                                    missingId = R.id.text_private_space_msg;
                                                    if (((TextView) BindingViews.findChildViewById(view, R.id.text_private_space_msg)) != null) {
                                                        missingId = R.id.text_share_space;
                                                        if (((TextView) BindingViews.findChildViewById(view, R.id.text_share_space)) != null) {
                                                            missingId = R.id.text_share_space_msg;
                                                            if (((TextView) BindingViews.findChildViewById(view, R.id.text_share_space_msg)) != null) {
                                                                missingId = R.id.toolbar;
                                                                MaterialToolbar toolbar = (MaterialToolbar) BindingViews.findChildViewById(view, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                    // with a different root type throws
                                                                    // ClassCastException.
                                                                    return new ActivitySetUploadSourceBinding((ConstraintLayout) view, actionApply,
                                                                            cardPrivateSpace, cardShareSpace, finalActionLayout, radioPrivateSpace,
                                                                            radioShareSpace, textPrivateSpace, textPrivateSpaceEdit, toolbar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 6: {
                SettingActivity settingActivity = (SettingActivity) payload;
                ActivitySettingBinding binding = settingActivity.mBinding;
                if (binding == null) {
                    // The helper throws when mBinding was never set, so the throw after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView themeText = binding.textTheme;
                // Theme mode 1 shows the light label, 2 the dark label, and any other value,
                // including 0, the system default label.
                int themeMode = MultiRoleHandler.pool.getInstance(settingActivity).getThemeMode();
                String label;
                if (themeMode != 1) {
                    if (themeMode != 2) {
                        label = settingActivity.getString(R.string.action_system_default);
                    } else {
                        label = settingActivity.getString(R.string.action_dark);
                    }
                } else {
                    label = settingActivity.getString(R.string.action_light);
                }
                themeText.setText(label);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                SettingBackupActivity settingBackupActivity = (SettingBackupActivity) payload;
                // Closes the backup settings screen; this branch returns null rather than Unit.
                settingBackupActivity.finish();
                return null;
            }
            case 8: {
                SizedContent content = (SizedContent) payload;
                MutableValue sizeState = content.size;
                Object result = null;
                // Only when the size holds a set, non-empty value.
                if (((PackedSize) ((androidx.compose.runtime.State) sizeState).getValue()).packedValue != 9205357640488583168L
                        && !PackedSize.isEmpty(((PackedSize) ((androidx.compose.runtime.State) sizeState).getValue()).packedValue)) {
                    ContentSource source = content.source;
                    result = source.value;
                }
                // Null whenever the size check fails, so callers must accept a null result.
                return result;
            }
            case 9: {
                PagedText pages = (PagedText) payload;
                // Dividing as floats keeps the fraction: length 25 with pageSize 10 gives 2.5,
                // rounded up to 3.
                int pageCount = (int) (float) Math.ceil((float) pages.length / pages.pageSize);
                // Empty text gives 0 pages, reported as 1 so there is always one page to show.
                return pageCount == 0 ? 1 : pageCount;
            }
            case 10:
                // Each call returns a new statement from the shared source.
                return ((SharedStatement) payload).createNewStatement();
            case 11:
                ((Refreshable) payload).refresh();
                return kotlin.Unit.INSTANCE;
            case 12: {
                SmartAlbumActivity smartAlbumActivity = (SmartAlbumActivity) payload;
                View inflate = smartAlbumActivity.getLayoutInflater().inflate(R.layout.activity_smart_album, null, false);
                int i6 = R.id.main_snackBar_layout;
                // The snackbar and fragment containers must exist but are not passed to the
                // binding.
                if (((CoordinatorLayout) BindingViews.findChildViewById(inflate, R.id.main_snackBar_layout)) != null) {
                    i6 = R.id.smart_album_fragment;
                    if (((FrameLayout) BindingViews.findChildViewById(inflate, R.id.smart_album_fragment)) != null) {
                        i6 = R.id.smart_album_toolbar;
                        Toolbar toolbar = (Toolbar) BindingViews.findChildViewById(inflate, R.id.smart_album_toolbar);
                        if (toolbar != null) {
                            // Only the root and toolbar reach the binding.
                            return new ActivitySmartAlbumBinding((ConstraintLayout) inflate, toolbar);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
            }
            case 13: {
                StateObserver observer = (StateObserver) payload;
                do {
                    // The lock is held while callbacks run; because the lock is reentrant, a
                    // callback on the same thread that triggers another pass sees
                    // sendingNotifications set and skips the inner loop.
                    synchronized (observer.lock) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                ObjectVector maps = (ObjectVector) observer.observedMaps;
                                Object[] mapContent = maps.content;
                                int mapCount = maps.size;
                                for (int mapIndex = 0; mapIndex < mapCount; mapIndex++) {
                                    ObservedScopeMap scopeMap = (ObservedScopeMap) mapContent[mapIndex];
                                    ScatterObjectSet invalidated = scopeMap.invalidated;
                                    ChangeCallback onChanged = scopeMap.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // Metadata holds one 8-byte group per entry; with fewer than
                                    // two longs there are no groups to scan.
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long group = metadata[groupIndex];
                                            // A metadata byte below 0x80 marks an occupied slot.
                                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Earlier groups have groupIndex - lastIndex
                                                // negative, its complement non-negative and the
                                                // shift 0, giving 8 slots; at groupIndex ==
                                                // lastIndex the difference is 0, ~0 is -1, the shift
                                                // gives 1, and 7 slots are read.
                                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    if ((group & 0xffL) < 128L) {
                                                        // Group g, slot s maps to elements[g * 8 + s]; each
                                                        // occupied element is passed to the map's change
                                                        // callback.
                                                        onChanged.invoke(elements[(groupIndex << 3) + slot]);
                                                    }
                                                    group >>= 8;
                                                }
                                                // Only the last group has fewer than 8 slots, so
                                                // this ends the scan after it.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                    // Cleared only after every callback for this map has run, so
                                    // each invalidated element is reported once per pass.
                                    invalidated.clear();
                                }
                            } finally {
                                // Reset in finally so a throwing callback does not block later
                                // passes.
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                SpanDatabase_Impl spanDatabase_Impl = (SpanDatabase_Impl) payload;
                // Builds a new DAO bound to the given database on each call.
                return new SpanDao_Impl(spanDatabase_Impl);
            }
            case 15: {
                SubsamplingGalleryFragment subsamplingGalleryFragment = (SubsamplingGalleryFragment) payload;
                ActivityBinding activityBinding = subsamplingGalleryFragment.binding;
                if (activityBinding == null) {
                    // Throws when the fragment's binding is not yet set, before the image view is
                    // read.
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
                // Wraps the binding's media image view, cast to the subsampling image view type.
                return new ScaleImageController((VelvezaSubsamplingScaleImageView) activityBinding.itemMediaImage);
            }
            case 16: {
                SupportActivity supportActivity = (SupportActivity) payload;
                // Same pattern as case 3; the progress bar, toolbar and web view are all kept in
                // the binding.
                View inflate2 = supportActivity.getLayoutInflater().inflate(R.layout.activity_support, null, false);
                int i14 = R.id.progressbar;
                ProgressBar progressBar = (ProgressBar) BindingViews.findChildViewById(inflate2, R.id.progressbar);
                if (progressBar != null) {
                    i14 = R.id.toolbar;
                    Toolbar toolbar2 = (Toolbar) BindingViews.findChildViewById(inflate2, R.id.toolbar);
                    if (toolbar2 != null) {
                        i14 = R.id.webview;
                        WebView webView = (WebView) BindingViews.findChildViewById(inflate2, R.id.webview);
                        if (webView != null) {
                            return new ActivitySupportBinding((RelativeLayout) inflate2, progressBar, toolbar2, webView);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i14)));
            }
            case 17: {
                TermOfUseActivity termOfUseActivity = (TermOfUseActivity) payload;
                // Uses the same three child ids as case 16 but inflates the terms-of-use layout.
                View inflate3 = termOfUseActivity.getLayoutInflater().inflate(R.layout.activity_term_of_use, null, false);
                int i16 = R.id.progressbar;
                ProgressBar progressBar2 = (ProgressBar) BindingViews.findChildViewById(inflate3, R.id.progressbar);
                if (progressBar2 != null) {
                    i16 = R.id.toolbar;
                    Toolbar toolbar3 = (Toolbar) BindingViews.findChildViewById(inflate3, R.id.toolbar);
                    if (toolbar3 != null) {
                        i16 = R.id.webview;
                        WebView webView2 = (WebView) BindingViews.findChildViewById(inflate3, R.id.webview);
                        if (webView2 != null) {
                            return new ActivityTermOfUseBinding((RelativeLayout) inflate3, progressBar2, toolbar3, webView2);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i16)));
            }
            case 18: {
                FragmentBackupViewPager fragmentBackupViewPager = (FragmentBackupViewPager) payload;
                // The adapter is dropped before references, caches and saved state are cleared.
                fragmentBackupViewPager.pagerAdapter = null;
                FragmentRefs.detach(fragmentBackupViewPager);
                FragmentCaches.clear(fragmentBackupViewPager);
                FragmentStates.reset(fragmentBackupViewPager);
                // Always reports TRUE once the cleanup steps return.
                return Boolean.TRUE;
            }
            case 19: {
                IntPair pair = (IntPair) payload;
                // The first value fills the high 32 bits and the second the low 32; the mask stops
                // a negative second value from sign-extending over the high half, so first 1 and
                // second -1 pack to 0x1FFFFFFFF.
                long packed = (long) pair.first << 32 | pair.second & 0xffffffffL;
                return new PackedIntPair(packed);
            }
            case 20: {
                FragmentViewPager fragmentViewPager = (FragmentViewPager) payload;
                // Same cleanup steps and result as case 18, for the other pager fragment type.
                fragmentViewPager.pagerAdapter = null;
                FragmentRefs.detach(fragmentViewPager);
                FragmentCaches.clear(fragmentViewPager);
                FragmentStates.reset(fragmentViewPager);
                return Boolean.TRUE;
            }
            case 21:
                // Casts whatever the provider returns to Executor.
                return (Executor) ((ExecutorProvider) payload).get();
            case 22:
                // Builds a fresh paging object over the given string on each call.
                return new TextPages((String) payload);
            case 23: {
                UploadSourceSelectorActivity uploadSourceSelectorActivity = (UploadSourceSelectorActivity) payload;
                View inflate4 = uploadSourceSelectorActivity.getLayoutInflater().inflate(R.layout.activity_upload_source_selector, null, false);
                int i18 = R.id.bread_crumbs;
                if (((BreadCrumbsView) BindingViews.findChildViewById(inflate4, R.id.bread_crumbs)) != null) {
                    i18 = R.id.fragment_container;
                    if (((FragmentContainerView) BindingViews.findChildViewById(inflate4, R.id.fragment_container)) != null) {
                        i18 = R.id.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) BindingViews.findChildViewById(inflate4, R.id.toolbar);
                        if (materialToolbar != null) {
                            return new ActivityUploadSourceSelectorBinding((ConstraintLayout) inflate4, materialToolbar);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i18)));
            }
            case 24: {
                ViewModelHost viewModelHost = (ViewModelHost) payload;
                HostedComponent component = new HostedComponent(HostedComponent.DEFAULT_CONFIG);
                // The host is set after construction, so the component starts with the default
                // config and no host.
                component.host = viewModelHost;
                return component;
            }
            case 25:
                // Looks up the ultra-wide flash underexposure quirk in the provider's camera
                // quirks.
                return ((QuirksProvider) ((QuirkHolder) payload).source).getQuirks().find(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 26: {
                WorkChain chain = (WorkChain) payload;
                WorkManagerCore workManager = chain.workManager;
                WorkDatabase workDatabase = workManager.workDatabase;
                // Seeded with the ids of the chain being enqueued.
                HashSet<Object> visited = new HashSet<>();
                visited.addAll(chain.ids);
                HashSet prerequisites = WorkChain.prerequisitesFor(chain);
                // A cycle exists when one of the chain's own ids is also among its prerequisites.
                boolean hasCycles = true;
                Iterator<Object> iterator = visited.iterator();
                do {
                    if (!iterator.hasNext()) {
                        visited.removeAll(chain.ids);
                        hasCycles = false;
                        break;
                    }
                } while (!prerequisites.contains(iterator.next()));
                if (hasCycles) {
                    // Thrown before any database work, so a cyclic chain writes nothing.
                    throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
                }
                androidx.work.Configuration configuration = workManager.configuration;
                // endTransaction in finally rolls back unless setTransactionSuccessful ran, so a
                // failed limit check or insert leaves the database unchanged.
                workDatabase.beginTransaction();
                boolean needsScheduling;
                try {
                    ContentUriTriggers.checkWorkerLimits(workDatabase, configuration, chain);
                    // The returned flag decides whether schedulers run after commit.
                    needsScheduling = Enqueuer.addToDatabase(chain);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                if (needsScheduling) {
                    // Runs only after the transaction has ended and been committed.
                    WorkSchedulers.schedule(configuration, workDatabase, workManager.schedulers);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                WorkManagerCore workManager = (WorkManagerCore) payload;
                WorkDatabase workDatabase = workManager.workDatabase;
                Context context = workManager.context;
                // On API 34 and above, all jobs in the work-specific job scheduler are cancelled
                // first.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.getWorkJobScheduler(context).cancelAll();
                }
                // "jobscheduler" is the system service name for JobScheduler.
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = SystemJobs.getPendingJobs(context, jobScheduler);
                // A null or empty list skips cancellation.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    int index = 0;
                    while (index < size) {
                        Object job = pendingJobs.get(index);
                        index++;
                        // Each pending system job is cancelled by its job id.
                        SystemJobs.cancelJobById(jobScheduler, ((JobInfo) job).getId());
                    }
                }
                WorkSpecDaoImpl dao = (WorkSpecDaoImpl) workDatabase.workSpecDao();
                androidx.room.RoomDatabase database = (WorkDatabase_Impl) dao.database;
                // Room check that no suspending transaction is active before this blocking update.
                database.assertNotSuspendingTransaction();
                SharedStatement statement = (PreparedUpdateStatement) dao.updateStatement;
                // The compiled statement is released in the outer finally, so it returns to the
                // shared pool even if the update throws.
                androidx.sqlite.db.SupportSQLiteStatement compiled = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // Runs the DAO's prepared update inside its own transaction, committed
                        // only if it completes.
                        compiled.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(compiled);
                }
                // Unlike case 26, scheduling here always runs once the reset has finished.
                WorkSchedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Handles every kind outside 0 to 27 by reading the camera's stream configuration
                // map.
                CameraProperties properties = ((CameraInfoHolder) payload).properties;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                Object map = ((Camera2Properties) properties).get(key);
                if (map == null) {
                    // A camera without this characteristic fails here instead of returning null.
                    throw new IllegalStateException("Required value was null.");
                }
                return (StreamConfigurationMap) map;
            }
        }
    }
}
