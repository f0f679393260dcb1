/*
 * Runs deferred actions for the rest of the program. Each router pairs a target object with an
 * integer kind, and invoke(), its Function0 entry point, switches on the kind, casts the target to
 * the type that branch expects and returns that branch's result. The branches inflate and check
 * activity view bindings, create ViewModels, databases and connection settings, request media
 * permissions, send a connection ping and build the camera quirk list from the device's make,
 * model, API level and lens facing. The router's own fields are final, so it can be invoked
 * repeatedly, but each call repeats the branch's work, such as inflating a fresh view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.libraryasustorcachemanager.database.DomainCacheDatabase_Impl;
import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.introduction.IntroductionActivity;
import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.aifoto.plus.more.AboutLibrariesActivity;
import com.velveza.libraryasustordatachannel.data.ConnectionData;
import com.velveza.libraryasustordatachannel.data.TurnServerInfo;
import com.velveza.libraryasustorlogin.login.bean.P2PObject;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;
import com.velveza.libraryasustorlogin.ui.view.LoginView;
import com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity;
import com.velveza.ui.GdprActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import org.koin.androidx.scope.RetainedScopeActivity;
import org.koin.androidx.scope.ScopeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.viewbinding.ViewBindings;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Has no logic outside invoke(). The caller picks the behaviour only through the kind given at
 * construction. A target of the wrong type is not caught when the router is built; it surfaces as
 * a ClassCastException at the cast in that kind's branch.
 */
public final class ActionRouter implements Function0 {

    /**
     * The object the selected branch works on. Its expected runtime type depends on kind, for
     * example a File for kind 19, a DatabaseConfig for kind 20 or an RtcConnectionEntry for kind
     * 26.
     */
    public final Object target;

    /**
     * Selects the branch in invoke(). Values 0 through 28 have their own cases; any other value,
     * negative ones included, runs the default login-container inflation.
     */
    public final int kind;

    /**
     * Always builds a kind 1 router around the brush. The long argument is neither stored nor
     * read, so two routers built with different longs behave the same.
     */
    public ActionRouter(Brush brush, long ignoredValue) {
        kind = 1;
        this.target = brush;
    }

    /**
     * Stores kind and target exactly as given, without validation. A mismatch between them only
     * shows when invoke() runs.
     */
    public ActionRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the ConnectionData for kind 26 from the RtcConnectionEntry target. Each field comes
     * from the entry's P2PObject when present and from a default otherwise. The P2PObject is
     * re-read and null-checked separately for every field, so a missing object or info block only
     * affects the fields that depend on it.
     */
    private Object createConnectionData() {
        RtcConnectionEntry entry = (RtcConnectionEntry) target;
        String cloudId = entry.device.getCloudId();
        String sessionId = "";
        // A device without a cloud ID contributes an empty string instead of null.
        if (cloudId == null) {
            cloudId = "";
        }
        P2PObject p2pObject = entry.p2pObject;
        // The session ID is the info block's p2p_sid. It stays empty when the object, its info
        // block or the sid is missing.
        if (p2pObject != null) {
            P2PObject.Infos infos = p2pObject.getInfos();
            if (infos != null) {
                String p2pSid = infos.getP2p_sid();
                if (p2pSid != null) {
                    sessionId = p2pSid;
                }
            }
        }
        // Reads the device's Settings.Secure android_id. The check below throws a
        // NullPointerException if the resolver returns null, so no ConnectionData is built without
        // it.
        String androidId = Settings.Secure.getString(entry.context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(androidId, "getAndroidID(...)");
        P2PObject tagSource = entry.p2pObject;
        List<TurnServerInfo> turnServers = null;
        P2PObject.Infos tagInfos;
        String tagSid;
        // The tag uses the raw p2p_sid, not the empty-string default above. When the sid is
        // missing, string concatenation turns null into the text null; for example, a missing sid
        // with device tag dev1 hashes the string null_dev1.
        if (tagSource != null && (tagInfos = tagSource.getInfos()) != null) {
            tagSid = tagInfos.getP2p_sid();
        } else {
            tagSid = null;
        }
        // Only the decimal text of String.hashCode is kept. The tag can therefore be negative, and
        // two different sid and tag pairs can produce the same tag.
        String connectionTag = String.valueOf((tagSid + "_" + entry.deviceTag).hashCode());
        P2PObject signalingSource = entry.p2pObject;
        P2PObject.VelvezaRtcInfos signalingInfos;
        String signalingUrl;
        // Falls back to the fixed default signaling URL when the object, its rtc info or its URL
        // is null.
        if (signalingSource == null || (signalingInfos = signalingSource.getVelvezaRtcInfos()) == null
                || (signalingUrl = signalingInfos.getSignalingUrl()) == null) {
            signalingUrl = "wss://relay.example/device/";
        }
        P2PObject stunSource = entry.p2pObject;
        P2PObject.VelvezaRtcInfos stunInfos;
        List stunUrls;
        // Uses a single default STUN URL unless the rtc info supplies its own list. Only null
        // triggers the fallback, so an empty list from the rtc info is passed on unchanged.
        if (stunSource == null || (stunInfos = stunSource.getVelvezaRtcInfos()) == null
                || (stunUrls = stunInfos.getStunUrls()) == null) {
            stunUrls = CollectionsKt.listOf("stun:stun.l.google.com:19302");
        }
        // TURN servers have no default. turnServers stays null when the object or its rtc info is
        // missing, and otherwise takes whatever the rtc info returns.
        P2PObject turnSource = entry.p2pObject;
        if (turnSource != null) {
            P2PObject.VelvezaRtcInfos turnInfos = turnSource.getVelvezaRtcInfos();
            if (turnInfos != null) {
                turnServers = turnInfos.getTurnServerList();
            }
        }
        // Argument order matters: cloud ID, session ID, Android ID, connection tag, signaling URL,
        // STUN list, then TURN list.
        return new ConnectionData(cloudId, sessionId, androidId, connectionTag, signalingUrl, stunUrls, turnServers,
                false, 128, null);
    }

    /**
     * Inflates the locked-settings layout for kind 28 and binds it, checking required child views
     * one at a time. missingId is set before each lookup, so when a lookup returns null the
     * nesting falls through to the throw carrying that view's ID. This names the first absent
     * view. Several views, such as space_top and most text labels, are only checked for presence
     * and are not passed to LockedSettingBinding.
     */
    private Object inflateLockedSettings() {
        Activity activity = (LockedSettingActivity) target;
        int defaultValue = LockedSettingActivity.DEFAULT_VALUE;
        // Inflated with no parent and attachToRoot false, so the view is not attached anywhere
        // yet. Attaching it is left to whoever uses the returned binding.
        View view = activity.getLayoutInflater().inflate(ResourceIds.activity_locked_setting, null, false);
        int missingId = PasscodeViewIds.layout_biometric;
        ConstraintLayout layoutBiometric = (ConstraintLayout) ViewIds.findChildViewById(view, missingId);
        if (layoutBiometric != null) {
            missingId = PasscodeViewIds.layout_change_passcode;
            ConstraintLayout layoutChangePasscode = (ConstraintLayout) ViewIds.findChildViewById(view, missingId);
            if (layoutChangePasscode != null) {
                missingId = PasscodeViewIds.layout_enable_passcode;
                ConstraintLayout layoutEnablePasscode = (ConstraintLayout) ViewIds.findChildViewById(view, missingId);
                if (layoutEnablePasscode != null) {
                    missingId = PasscodeViewIds.layout_latency;
                    ConstraintLayout layoutLatency = (ConstraintLayout) ViewIds.findChildViewById(view, missingId);
                    if (layoutLatency != null) {
                        missingId = PasscodeViewIds.layout_lock_notification;
                        ConstraintLayout layoutLockNotification = (ConstraintLayout) ViewIds.findChildViewById(view,
                                missingId);
                        if (layoutLockNotification != null) {
                            missingId = PasscodeViewIds.sep_biometric;
                            View sepBiometric = ViewIds.findChildViewById(view, missingId);
                            if (sepBiometric != null) {
                                missingId = PasscodeViewIds.sep_change_passcode;
                                View sepChangePasscode = ViewIds.findChildViewById(view, missingId);
                                if (sepChangePasscode != null) {
                                    missingId = PasscodeViewIds.sep_latency;
                                    View sepLatency = ViewIds.findChildViewById(view, missingId);
                                    if (sepLatency != null) {
                                        missingId = PasscodeViewIds.sep_lock_notification;
                                        View sepLockNotification = ViewIds.findChildViewById(view, missingId);
                                        if (sepLockNotification != null) {
                                            missingId = PasscodeViewIds.space_top;
                                            // space_top must exist, but its reference is not kept.
                                            if ((Space) ViewIds.findChildViewById(view, missingId) != null) {
                                                missingId = PasscodeViewIds.switch_biometric;
                                                SwitchMaterial switchBiometric = (SwitchMaterial) ViewIds
                                                        .findChildViewById(view, missingId);
                                                if (switchBiometric != null) {
                                                    missingId = PasscodeViewIds.switch_enable_passcode;
                                                    SwitchMaterial switchEnablePasscode = (SwitchMaterial) ViewIds
                                                            .findChildViewById(view, missingId);
                                                    if (switchEnablePasscode != null) {
                                                        missingId = PasscodeViewIds.text_auth_latency;
                                                        // Like the other label checks below, this lookup
                                                        // only has to succeed; only textAuthLatencyValue and
                                                        // textLockNotificationRule reach the binding.
                                                        if ((TextView) ViewIds.findChildViewById(view, missingId) != null) {
                                                            missingId = PasscodeViewIds.text_auth_latency_hint;
                                                            if ((TextView) ViewIds.findChildViewById(view, missingId)
                                                                    != null) {
                                                                missingId = PasscodeViewIds.text_auth_latency_value;
                                                                TextView textAuthLatencyValue = (TextView) ViewIds
                                                                        .findChildViewById(view, missingId);
                                                                if (textAuthLatencyValue != null) {
                                                                    missingId = PasscodeViewIds.text_biometric;
                                                                    if ((TextView) ViewIds.findChildViewById(view,
                                                                            missingId) != null) {
                                                                        missingId = PasscodeViewIds.text_biometric_description;
                                                                        if ((TextView) ViewIds.findChildViewById(view,
                                                                                missingId) != null) {
                                                                            missingId = PasscodeViewIds.text_change_passcode;
                                                                            if ((TextView) ViewIds.findChildViewById(view,
                                                                                    missingId) != null) {
                                                                                missingId = PasscodeViewIds.text_enable_passcode;
                                                                                if ((TextView) ViewIds.findChildViewById(
                                                                                        view, missingId) != null) {
                                                                                    missingId = PasscodeViewIds.text_lock_notification;
                                                                                    if ((TextView) ViewIds.findChildViewById(
                                                                                            view, missingId) != null) {
                                                                                        missingId = PasscodeViewIds.text_lock_notification_rule;
                                                                                        TextView textLockNotificationRule = (TextView) ViewIds
                                                                                                .findChildViewById(view, missingId);
                                                                                        if (textLockNotificationRule != null) {
                                                                                            missingId = PasscodeViewIds.toolbar;
                                                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewIds
                                                                                                    .findChildViewById(view, missingId);
                                                                                            if (toolbar != null) {
                                                                                                // The inflated root is cast to ConstraintLayout. A
                                                                                                // layout with a different root type fails here with
                                                                                                // a ClassCastException even when every child was
                                                                                                // found.
                                                                                                return new LockedSettingBinding(
                                                                                                        (ConstraintLayout) view,
                                                                                                        layoutBiometric,
                                                                                                        layoutChangePasscode,
                                                                                                        layoutEnablePasscode,
                                                                                                        layoutLatency,
                                                                                                        layoutLockNotification,
                                                                                                        sepBiometric,
                                                                                                        sepChangePasscode,
                                                                                                        sepLatency,
                                                                                                        sepLockNotification,
                                                                                                        switchBiometric,
                                                                                                        switchEnablePasscode,
                                                                                                        textAuthLatencyValue,
                                                                                                        textLockNotificationRule,
                                                                                                        toolbar);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the last stored ID
        // into its resource name for the message; for example, if every view except the toolbar
        // was found, the message names the toolbar ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Dispatches on kind, with each branch casting target to its own type. Branches that only
     * perform an action return UnitValue.INSTANCE; the others return the object they built or
     * fetched.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Passes a back press to the activity's OnBackPressedDispatcher. Registered and
                // enabled back callbacks get the event before the default handling.
                ComponentActivity activity = (AboutLibrariesActivity) target;
                int initialValue = AboutLibrariesActivity.INITIAL_VALUE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return UnitValue.INSTANCE;
            }
            case 1:
                // The double cast requires target to be a BrushData; any other Brush fails with a
                // ClassCastException.
                return ((BrushData) (Brush) target).value;
            case 2:
                // The target must be an object array; LongEquality.asList produces the result from
                // it.
                return LongEquality.asList((Object[]) target);
            case 3: {
                // Chooses the storage permissions by API level. On API 31, for example, only
                // external-storage read and media location are requested, while API 29 and lower
                // also ask for external-storage write.
                BaseActivity activity = (BaseActivity) target;
                int stable = BaseActivity.$stable;
                String[] permissions;
                // From API 33, image and video access use the media-specific read permissions in
                // place of external-storage read, while media location is still requested.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO",
                            "android.permission.ACCESS_MEDIA_LOCATION"
                    };
                } else if (Build.VERSION.SDK_INT >= 30) {
                    permissions = new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.ACCESS_MEDIA_LOCATION"
                    };
                } else {
                    permissions = new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.ACCESS_MEDIA_LOCATION"
                    };
                }
                // The request goes to the activity together with an ActivityIntCallback built with
                // 1, which handles the result. This branch itself only returns unit.
                activity.requestPermissions(permissions, new ActivityIntCallback(activity, 1));
                return UnitValue.INSTANCE;
            }
            case 4:
                // Returns whatever the InstanceSource hands out; this branch adds no caching of
                // its own.
                return ((InstanceSource) target).getInstance();
            case 5: {
                // Creates a fresh SessionHolder on every call. The LoginFlowLambda, carrying the
                // state, is launched as a coroutine on the holder's own scope, and the holder is
                // returned to the caller.
                ConnectionLostState state = (ConnectionLostState) target;
                SessionHolder holder = new SessionHolder();
                CoroutineLauncher2.launch((CoroutineScope) holder.scope.getValue(), null, null,
                        new LoginFlowLambda(holder, state, null, 10), 3);
                return holder;
            }
            case 6:
                // Returns the target itself; the only check is the cast to DataSource.
                return (DataSource) target;
            case 7: {
                // Asks the quirk's camera information for output sizes of format code 34. A null
                // answer becomes an empty list, so the caller always receives a list.
                Size[] sizes = ((CamcorderProfileResolutionQuirk) target).a.getOutputSizes(34);
                List resolutions;
                if (sizes != null) {
                    resolutions = ArraysKt.toList(sizes);
                } else {
                    resolutions = kotlin.collections.EmptyList.INSTANCE;
                }
                // The list is logged at debug level only when the CXCP tag allows it, so the
                // message string is built only in that case.
                if (Log2.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "supportedResolutions = " + resolutions);
                }
                return resolutions;
            }
            case 8:
                // Returns the holder's current value cast to CameraHandle; the value can be null.
                return (CameraHandle) ((CameraCallbackRegistry) target).holder.get();
            case 9: {
                // Builds the camera2 quirk list for one camera. Each quirk is added only when
                // quirkSet.enabled returns true for its class together with a flag computed from
                // the manufacturer or brand, model, device name, API level or lens facing. Quirks
                // are appended in the fixed order below, and the list is wrapped in a ShapeResult.
                QuirkRequest request = (QuirkRequest) target;
                // The quirk settings state is read once per call. A FailureResult state is
                // replaced with a done future of null before get(), so only states that are not failures
                // go through Log2.toFuture.
                QuirkSettings quirkSettings = QuirkSettings.INSTANCE;
                quirkSettings.getClass();
                QuirkSet quirkSet;
                try {
                    // The state is read from the AtomicReference once, so a change made while this
                    // branch runs does not affect the current result.
                    Object state = ((AtomicReference) quirkSettings.holder.state).get();
                    quirkSet = (QuirkSet) (state instanceof ApiResult
                            ? androidx.camera.core.impl.utils.futures.Futures.immediateFuture(null)
                            : Log2.toFuture(state)).get();
                } catch (ExecutionException | InterruptedException e) {
                    // Waiting on the future can only fail with these two exceptions here. Either
                    // one is rethrown as an AssertionError that carries the cause.
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                }
                // A null set, as produced for a failure state, stops here with a
                // NullPointerException from this check.
                Intrinsics.checkNotNullExpressionValue(quirkSet, "get(...)");
                ArrayList quirks = new ArrayList<>();
                // When the request has no settings, every device check is skipped. The branch then
                // logs an error and returns a ShapeResult holding an empty list.
                SharedOptionsContract options = request.settings;
                ShapeResult result;
                if (options != null) {
                    SharedOptionsContract.DEFAULT_OPTIONS.getClass();
                    // For this quirk, the flag comes straight from OptionsUtils.extractFlag
                    // applied to the options.
                    if (quirkSet.enabled(AeFpsRangeLegacyQuirk.class, OptionsUtils.extractFlag(options))) {
                        quirks.add(new AeFpsRangeLegacyQuirk(options));
                    }

                    // True only for the listed manufacturer, matched by MANUFACTURER or BRAND
                    // ignoring case, on API levels below 33 with a front lens. In the camera2 API,
                    // LENS_FACING 0 is front and 1 is back. A missing lens value counts as false.
                    String manufacturer = Build.MANUFACTURER;
                    Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
                    boolean afRegionFlip;
                    afRegionCheck: {
                        if (!manufacturer.equalsIgnoreCase("Samsung")) {
                            String brand = Build.BRAND;
                            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                afRegionFlip = false;
                                break afRegionCheck;
                            }
                        }
                        if (Build.VERSION.SDK_INT < 33) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                            // The options object is cast to CameraCharacteristicsReader for every
                            // lens lookup, so the settings object must implement it or the cast
                            // throws.
                            Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                            afRegionFlip = lensFacing != null && lensFacing.intValue() == 0;
                        } else {
                            afRegionFlip = false;
                        }
                    }
                    if (quirkSet.enabled(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                        quirks.add(new AfRegionFlipHorizontallyQuirk());
                    }

                    OptionsUtils.extractFlag(options);
                    // The flag for this quirk and CaptureSessionStuckQuirk is the constant false.
                    // The two session-close quirks below pass a constant true.
                    if (quirkSet.enabled(AspectRatioLegacyApi21Quirk.class, false)) {
                        quirks.add(new AspectRatioLegacyApi21Quirk());
                    }

                    // The request's profile is given to the new CamcorderProfileResolutionQuirk.
                    // Kind 7 of this router reads output sizes through a target of that type.
                    if (quirkSet.enabled(CamcorderProfileResolutionQuirk.class, OptionsUtils.extractFlag(options))) {
                        ProfileSource profile = request.profile;
                        quirks.add(new CamcorderProfileResolutionQuirk(profile));
                    }

                    // The model is upper-cased with Locale.ROOT before the exact contains check,
                    // so the result does not depend on the device locale. The flag needs a listed
                    // model with a back lens.
                    List noResponseModels = CameraNoResponseWhenEnablingFlashQuirk.a;
                    String model = Build.MODEL;
                    Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                    String upperModel = model.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperModel, "toUpperCase(...)");
                    boolean noResponseWhenFlash = false;
                    if (noResponseModels.contains(upperModel)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                        Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                        noResponseWhenFlash = lensFacing != null && lensFacing.intValue() == 1;
                    }
                    if (quirkSet.enabled(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWhenFlash)) {
                        quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                    }

                    if (quirkSet.enabled(CaptureSessionStuckQuirk.class, false)) {
                        quirks.add(new CaptureSessionStuckQuirk());
                    }

                    if (quirkSet.enabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                        quirks.add(new CloseCaptureSessionOnVideoQuirk());
                    }

                    if (quirkSet.enabled(ConfigureSurfaceToSecondarySessionFailQuirk.class,
                            OptionsUtils.extractFlag(options))) {
                        quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                    }

                    // Also a constant true flag, like CloseCaptureSessionOnVideoQuirk above.
                    if (quirkSet.enabled(FinalizeSessionOnCloseQuirk.class, true)) {
                        quirks.add(new FinalizeSessionOnCloseQuirk());
                    }

                    // The first model prefix that matches decides the result.
                    Iterator slowFlashModels = FlashTooSlowQuirk.a.iterator();
                    boolean flashTooSlow;
                    while (true) {
                        if (slowFlashModels.hasNext()) {
                            String prefix = (String) slowFlashModels.next();
                            String currentModel = Build.MODEL;
                            Intrinsics.checkNotNullExpressionValue(currentModel, "MODEL");
                            String upperCurrentModel = currentModel.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCurrentModel, "toUpperCase(...)");
                            // startsWith with ignoreCase false compares the upper-cased model to
                            // each prefix exactly as stored.
                            if (!StringsKt.startsWith(upperCurrentModel, prefix, false)) {
                                continue;
                            }
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                            Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                            // A matching prefix whose lens is missing or not back does not keep
                            // searching; control drops to flashTooSlow = false. For example, a
                            // front camera on a model matching the first prefix yields false even
                            // if a later prefix would also match.
                            if (lensFacing != null && lensFacing.intValue() == 1) {
                                flashTooSlow = true;
                                break;
                            }
                        }
                        flashTooSlow = false;
                        break;
                    }
                    if (quirkSet.enabled(FlashTooSlowQuirk.class, flashTooSlow)) {
                        quirks.add(new FlashTooSlowQuirk());
                    }

                    // From here the model is lower-cased for lists compared in lower case. Each
                    // check derives its own upper- or lower-case form from the same deviceModel.
                    List autoFlashModels = ImageCaptureFailWithAutoFlashQuirk.a;
                    String deviceModel = Build.MODEL;
                    Intrinsics.checkNotNullExpressionValue(deviceModel, "MODEL");
                    Locale locale = Locale.ROOT;
                    String lowerModel = deviceModel.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    boolean failWithAutoFlash = false;
                    if (autoFlashModels.contains(lowerModel)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                        Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                        failWithAutoFlash = lensFacing != null && lensFacing.intValue() == 0;
                    }
                    // The auto-flash flag needs a listed lower-case model with a front lens.
                    if (quirkSet.enabled(ImageCaptureFailWithAutoFlashQuirk.class, failWithAutoFlash)) {
                        quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                    }

                    // The flash-not-fire flag combines two lists. A model found in the first list
                    // counts only with a front lens and is tracked as the int flashNotFireFront, 0
                    // or 1. A model in the second list counts on any lens.
                    List flashNotFireFrontModels = ImageCaptureFlashNotFireQuirk.b;
                    String frontLowerModel = deviceModel.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(frontLowerModel, "toLowerCase(...)");
                    int flashNotFireFront = 0;
                    if (flashNotFireFrontModels.contains(frontLowerModel)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                        Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                        if (lensFacing != null && lensFacing.intValue() == 0) {
                            flashNotFireFront = 1;
                        }
                    }
                    List flashNotFireModels = ImageCaptureFlashNotFireQuirk.a;
                    String anyLowerModel = deviceModel.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(anyLowerModel, "toLowerCase(...)");
                    boolean flashNotFireAny = flashNotFireModels.contains(anyLowerModel);
                    // Either condition sets the flag; for example, a model only in the second list
                    // still yields true on a back camera.
                    boolean flashNotFire = flashNotFireFront != 0 || flashNotFireAny;
                    if (quirkSet.enabled(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
                        quirks.add(new ImageCaptureFlashNotFireQuirk());
                    }

                    // The washed-out check uses the upper-case model and needs a back lens.
                    List washedOutModels = ImageCaptureWashedOutImageQuirk.a;
                    String washedUpperModel = deviceModel.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(washedUpperModel, "toUpperCase(...)");
                    boolean washedOut = false;
                    if (washedOutModels.contains(washedUpperModel)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                        Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                        washedOut = lensFacing != null && lensFacing.intValue() == 1;
                    }
                    if (quirkSet.enabled(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                        quirks.add(new ImageCaptureWashedOutImageQuirk());
                    }

                    // The flash-underexposure check uses the lower-case model and needs a back
                    // lens.
                    List underexposureModels = ImageCaptureWithFlashUnderexposureQuirk.a;
                    String underexposureLowerModel = deviceModel.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(underexposureLowerModel, "toLowerCase(...)");
                    boolean flashUnderexposure = false;
                    if (underexposureModels.contains(underexposureLowerModel)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                        Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                        flashUnderexposure = lensFacing != null && lensFacing.intValue() == 1;
                    }
                    if (quirkSet.enabled(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                        quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                    }

                    // This check uses Build.DEVICE instead of MODEL, lower-cased, with no lens
                    // condition.
                    List corruptDevices = JpegHalCorruptImageQuirk.a;
                    String device = Build.DEVICE;
                    Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
                    String lowerDevice = device.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerDevice, "toLowerCase(...)");
                    if (quirkSet.enabled(JpegHalCorruptImageQuirk.class, corruptDevices.contains(lowerDevice))) {
                        quirks.add(new JpegHalCorruptImageQuirk());
                    }

                    // The existing JpegCaptureDownsizingQuirk instance is added, not a new one, so
                    // every result that enables it shares that object. Its flag needs a listed
                    // model and a front lens.
                    JpegCaptureDownsizingQuirk downsizing = JpegCaptureDownsizingQuirk.a;
                    downsizing.getClass();
                    Set downsizingModels = JpegCaptureDownsizingQuirk.b;
                    String downsizingLowerModel = deviceModel.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(downsizingLowerModel, "toLowerCase(...)");
                    boolean downsize = false;
                    if (downsizingModels.contains(downsizingLowerModel)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                        Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                        downsize = lensFacing != null && lensFacing.intValue() == 0;
                    }
                    if (quirkSet.enabled(JpegCaptureDownsizingQuirk.class, downsize)) {
                        quirks.add(downsizing);
                    }

                    SharedOptionsContract.DEFAULT_OPTIONS.getClass();
                    // As with the other extractFlag quirks, the options alone decide this flag.
                    if (quirkSet.enabled(PreviewOrientationIncorrectQuirk.class, OptionsUtils.extractFlag(options))) {
                        quirks.add(new PreviewOrientationIncorrectQuirk());
                    }

                    // A constant false flag, as for CaptureSessionStuckQuirk.
                    if (quirkSet.enabled(TextureViewIsClosedQuirk.class, false)) {
                        quirks.add(new TextureViewIsClosedQuirk());
                    }

                    // The first exactly matching model decides the result.
                    ArrayList torchModels = TorchFlashRequiredFor3aUpdateQuirk.a;
                    int torchModelCount = torchModels.size();
                    int torchIndex = 0;
                    boolean torchRequired;
                    while (true) {
                        if (torchIndex < torchModelCount) {
                            Object item = torchModels.get(torchIndex);
                            torchIndex++;
                            String torchModel = (String) item;
                            String currentModel = Build.MODEL;
                            Intrinsics.checkNotNullExpressionValue(currentModel, "MODEL");
                            String upperCurrentModel = currentModel.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCurrentModel, "toUpperCase(...)");
                            // Unlike the flash prefix loop, this one needs an exact match of the
                            // upper-cased model. A match without a front lens ends the loop with
                            // false.
                            if (!upperCurrentModel.equals(torchModel)) {
                                continue;
                            }
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                            Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 0) {
                                torchRequired = true;
                                break;
                            }
                        }
                        torchRequired = false;
                        break;
                    }
                    // The torch quirk is added only when the exact model matched and the lens was
                    // front.
                    if (quirkSet.enabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                        quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                    }

                    // Each labelled block below tests one manufacturer, by MANUFACTURER or BRAND
                    // ignoring case, together with one exact model. Breaking out of a block moves
                    // on to the next pair, and the first true match jumps past the rest. The final
                    // unlabelled check decides the value when no earlier pair matched.
                    String manufacturerName = Build.MANUFACTURER;
                    Intrinsics.checkNotNullExpressionValue(manufacturerName, "MANUFACTURER");
                    boolean yuvShift;
                    yuvCheck: {
                        motorolaG3: {
                            if (!manufacturerName.equalsIgnoreCase("Motorola")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Motorola")) {
                                    break motorolaG3;
                                }
                            }
                            // A manufacturer match with a different model falls out of this block
                            // into the next pair instead of ending the check.
                            if ("MotoG3".equalsIgnoreCase(Build.MODEL)) {
                                yuvShift = true;
                                break yuvCheck;
                            }
                        }
                        samsungG532: {
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungG532;
                                }
                            }
                            if ("SM-G532F".equalsIgnoreCase(Build.MODEL)) {
                                yuvShift = true;
                                break yuvCheck;
                            }
                        }
                        samsungJ700: {
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ700;
                                }
                            }
                            if ("SM-J700F".equalsIgnoreCase(Build.MODEL)) {
                                yuvShift = true;
                                break yuvCheck;
                            }
                        }
                        samsungA920: {
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungA920;
                                }
                            }
                            if ("SM-A920F".equalsIgnoreCase(Build.MODEL)) {
                                yuvShift = true;
                                break yuvCheck;
                            }
                        }
                        samsungJ415: {
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ415;
                                }
                            }
                            if ("SM-J415F".equalsIgnoreCase(Build.MODEL)) {
                                yuvShift = true;
                                break yuvCheck;
                            }
                        }
                        if (!manufacturerName.equalsIgnoreCase("Xiaomi")) {
                            String brand = Build.BRAND;
                            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                            if (!brand.equalsIgnoreCase("Xiaomi")) {
                                yuvShift = false;
                                break yuvCheck;
                            }
                        }
                        yuvShift = "Mi A1".equalsIgnoreCase(Build.MODEL);
                    }
                    // The flag depends only on make and model; no lens is consulted.
                    if (quirkSet.enabled(YuvImageOnePixelShiftQuirk.class, yuvShift)) {
                        quirks.add(new YuvImageOnePixelShiftQuirk());
                    }

                    // Uses the same labelled-block pattern for the preview-stretch flag. Model
                    // strings are compared ignoring case, so their letter case in the code does
                    // not matter.
                    boolean previewStretch;
                    stretchCheck: {
                        huaweiAle: {
                            if (!manufacturerName.equalsIgnoreCase("Huawei")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Huawei")) {
                                    break huaweiAle;
                                }
                            }
                            if ("HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break stretchCheck;
                            }
                        }
                        samsungJ320: {
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ320;
                                }
                            }
                            if ("sm-j320f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break stretchCheck;
                            }
                        }
                        samsungJ700: {
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ700;
                                }
                            }
                            if ("sm-j700f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break stretchCheck;
                            }
                        }
                        samsungJ111: {
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ111;
                                }
                            }
                            if ("sm-j111f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break stretchCheck;
                            }
                        }
                        oppoA37: {
                            if (!manufacturerName.equalsIgnoreCase("Oppo")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Oppo")) {
                                    break oppoA37;
                                }
                            }
                            if ("A37F".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break stretchCheck;
                            }
                        }
                        if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                            String brand = Build.BRAND;
                            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                previewStretch = false;
                                break stretchCheck;
                            }
                        }
                        previewStretch = "sm-j510fn".equalsIgnoreCase(Build.MODEL);
                    }
                    if (quirkSet.enabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                        quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                    }

                    boolean previewDelay;
                    // Any device of the listed manufacturer, by MANUFACTURER or BRAND, gets the
                    // preview-delay flag regardless of model.
                    if (!manufacturerName.equalsIgnoreCase("Huawei")) {
                        String brand = Build.BRAND;
                        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                        previewDelay = brand.equalsIgnoreCase("Huawei");
                    } else {
                        previewDelay = true;
                    }
                    if (quirkSet.enabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelay)) {
                        quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                    }

                    // For the listed manufacturer, the flag comes from OptionsUtils.extractFlag.
                    // Any other manufacturer gets false without the options being read.
                    boolean successiveCaptureFails;
                    successiveCheck: {
                        if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                            String brand = Build.BRAND;
                            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                successiveCaptureFails = false;
                                break successiveCheck;
                            }
                        }
                        SharedOptionsContract.DEFAULT_OPTIONS.getClass();
                        successiveCaptureFails = OptionsUtils.extractFlag(options);
                    }
                    if (quirkSet.enabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class,
                            successiveCaptureFails)) {
                        quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                    }

                    // True if any of the four DeviceRules checks passes, or if the named model
                    // runs exactly API 29. Otherwise the manufacturer-specific model, device-name
                    // and model-prefix matches below are tried in turn, and if none matches, the
                    // emulator check decides.
                    boolean captureFailsWithVideo;
                    videoBoundCheck: {
                        if (!DeviceRules.isFirstAffectedModel() && !DeviceRules.isSecondAffectedModel()
                                && !DeviceRules.isFourthAffectedModel() && !DeviceRules.isThirdAffectedModel()) {
                            String modelName = Build.MODEL;
                            if (!"pixel 4 xl".equalsIgnoreCase(modelName) || Build.VERSION.SDK_INT != 29) {
                                motorolaE13: {
                                    if (!manufacturerName.equalsIgnoreCase("Motorola")) {
                                        String brand = Build.BRAND;
                                        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                        if (!brand.equalsIgnoreCase("Motorola")) {
                                            break motorolaE13;
                                        }
                                    }
                                    if ("moto e13".equalsIgnoreCase(modelName)) {
                                        captureFailsWithVideo = true;
                                        break videoBoundCheck;
                                    }
                                }
                                samsungTab: {
                                    if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                        String brand = Build.BRAND;
                                        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                        if (!brand.equalsIgnoreCase("Samsung")) {
                                            break samsungTab;
                                        }
                                    }
                                    String deviceName = Build.DEVICE;
                                    // This pair is matched on Build.DEVICE instead of MODEL,
                                    // accepting either of two device names.
                                    if ("gta8".equalsIgnoreCase(deviceName) || "gta8wifi".equalsIgnoreCase(deviceName)) {
                                        captureFailsWithVideo = true;
                                        break videoBoundCheck;
                                    }
                                }
                                samsungA536: {
                                    if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                        String brand = Build.BRAND;
                                        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                        if (!brand.equalsIgnoreCase("Samsung")) {
                                            break samsungA536;
                                        }
                                    }
                                    Intrinsics.checkNotNullExpressionValue(modelName, "MODEL");
                                    // A prefix match with ignoreCase false, so the model must
                                    // carry the prefix in the same letter case.
                                    if (StringsKt.startsWith(modelName, "SM-A536", false)) {
                                        captureFailsWithVideo = true;
                                        break videoBoundCheck;
                                    }
                                }
                                // Reached only when no listed device matched, so the emulator
                                // check alone sets the flag.
                                captureFailsWithVideo = DeviceChecks.isEmulator();
                            } else {
                                captureFailsWithVideo = true;
                            }
                        } else {
                            captureFailsWithVideo = true;
                        }
                    }
                    if (quirkSet.enabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, captureFailsWithVideo)) {
                        quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                    }

                    // The temporal-noise flag needs one exact model, ignoring case, with a front
                    // lens.
                    String currentModelName = Build.MODEL;
                    boolean temporalNoise = false;
                    if ("Pixel 8".equalsIgnoreCase(currentModelName)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                        Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                        temporalNoise = lensFacing != null && lensFacing.intValue() == 0;
                    }
                    if (quirkSet.enabled(TemporalNoiseQuirk.class, temporalNoise)) {
                        quirks.add(new TemporalNoiseQuirk());
                    }

                    // True if the lower-cased model is in the set or the device is an emulator.
                    // Otherwise, only one exact model of the listed manufacturer sets it.
                    Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
                    Intrinsics.checkNotNullExpressionValue(currentModelName, "MODEL");
                    String snapshotLowerModel = currentModelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(snapshotLowerModel, "toLowerCase(...)");
                    boolean snapshotFails;
                    snapshotCheck: {
                        if (!snapshotModels.contains(snapshotLowerModel) && !DeviceChecks.isEmulator()) {
                            if (!manufacturerName.equalsIgnoreCase("Huawei")) {
                                String brand = Build.BRAND;
                                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                                if (!brand.equalsIgnoreCase("Huawei")) {
                                    snapshotFails = false;
                                    break snapshotCheck;
                                }
                            }
                            snapshotFails = "FIG-LX1".equalsIgnoreCase(currentModelName);
                        } else {
                            snapshotFails = true;
                        }
                    }
                    if (quirkSet.enabled(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
                        quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                    }

                    // Here the flag is ApiLevels.isSupported() alone, with no make or model test.
                    if (quirkSet.enabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class,
                            ApiLevels.isSupported())) {
                        quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                    }

                    // Compares the lower-cased model against each prefix. As in the flash loop,
                    // the first matching prefix decides, giving true only with a back lens. An
                    // empty list skips straight to false.
                    List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a;
                    boolean ultraWideUnderexposure;
                    ultraWideCheck: {
                        noMatch: {
                            if (ultraWideModels == null || !ultraWideModels.isEmpty()) {
                                Iterator modelIterator = ultraWideModels.iterator();
                                String prefix;
                                String lowerCurrentModel;
                                do {
                                    if (!modelIterator.hasNext()) {
                                        break noMatch;
                                    }
                                    prefix = (String) modelIterator.next();
                                    String currentModel = Build.MODEL;
                                    Intrinsics.checkNotNullExpressionValue(currentModel, "MODEL");
                                    lowerCurrentModel = currentModel.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCurrentModel, "toLowerCase(...)");
                                } while (!StringsKt.startsWith(lowerCurrentModel, prefix, false));
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                                Integer lensFacing = (Integer) ((CameraCharacteristicsReader) options).get(key);
                                if (lensFacing != null && lensFacing.intValue() == 1) {
                                    ultraWideUnderexposure = true;
                                    break ultraWideCheck;
                                }
                            }
                        }
                        ultraWideUnderexposure = false;
                    }
                    if (quirkSet.enabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                        quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                    }

                    // Reached only when options were present. The log line lists the enabled
                    // quirks through ShapeResult.describe.
                    result = new ShapeResult(quirks);
                    Log2.log("CameraQuirks", "camera2 CameraQuirks = " + ShapeResult.describe(result));
                    return result;
                }
                // Logs at error level only when the CXCP tag allows it. The empty result is still
                // returned, so callers get a ShapeResult either way.
                if (Log2.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                }
                result = new ShapeResult(quirks);
                return result;
            }
            case 10:
                // Returns the state holder's current value as a CameraStateSnapshot.
                return (CameraStateSnapshot) ((CameraState) target).holder.get();
            case 11:
                // Returns the source's current CameraState; the value can be null.
                return (CameraState) ((CameraStateSource) target).holder.get();
            case 12: {
                ScopeActivity activity = (ScopeActivity) target;
                // Koin's own activity-scope lookup: the existing scope by the activity's ID, or a new
                // one with its close callback, tied to the activity's lifecycle.
                return org.koin.androidx.scope.ComponentActivityExtKt.createActivityScope(activity);
            }
            case 13: {
                ComponentActivity activity = (RetainedScopeActivity) target;
                // Koin's own retained-scope lookup (ScopeViewModel under the default key, the scope
                // created once with no source).
                return org.koin.androidx.scope.ComponentActivityExtKt.createActivityRetainedScope(activity);
            }
            case 14:
                // Passes SQLite's reserved name :memory:, so the database lives only in memory and
                // its data lasts only as long as that connection.
                return ((TaskHolder) target).openDatabase(":memory:");
            case 15: {
                DomainCacheDatabase_Impl database = (DomainCacheDatabase_Impl) target;
                // Creates a new CacheDao_Impl bound to the database on every call; this branch
                // keeps no instance.
                return new CacheDao_Impl(database);
            }
            case 16: {
                // Gets or creates the DuplicateViewModel through the activity's own store, default
                // factory and default creation extras. The lookup key is built from the class's
                // qualified name, so calls against the same store use the same key.
                DuplicateGalleryActivity activity = (DuplicateGalleryActivity) target;
                int defaultValue = DuplicateGalleryActivity.DEFAULT_VALUE;
                androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                ModelProvider provider = Exceptions.createProvider(extras, "defaultCreationExtras",
                        viewModelStore, factory, extras);
                KClass modelClass = ClassKeys.of(DuplicateViewModel.class);
                String className = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so they are rejected before
                // any lookup.
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (DuplicateViewModel) provider.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
            }
            case 17: {
                // Uses the same inflate-and-check pattern as the other bindings: missingId names
                // the first absent view in the exception. The root must be a ScrollView or the
                // cast throws.
                Activity activity = (EditServerActivity) target;
                int defaultMode = EditServerActivity.DEFAULT_MODE;
                View view = activity.getLayoutInflater().inflate(LayoutIds2.activity_edit_server, null, false);
                int missingId = ViewIds2.custom_toolbar;
                Toolbar toolbar = (Toolbar) ViewIds.findChildViewById(view, missingId);
                if (toolbar != null) {
                    missingId = ViewIds2.login_view;
                    LoginView loginView = (LoginView) ViewIds.findChildViewById(view, missingId);
                    if (loginView != null) {
                        ScrollView root = (ScrollView) view;
                        return new EditServerBinding(root, toolbar, loginView);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 18: {
                // Fragment version of the ViewModel lookup in kind 16. It uses the fragment's
                // store, factory and extras, builds the provider directly as a
                // TaskActionCoordinator and uses the same qualified-name key.
                androidx.fragment.app.Fragment fragment = (FaceGroupFragment) target;
                androidx.lifecycle.ViewModelStore viewModelStore = fragment.getViewModelStore();
                Factory factory = fragment.getDefaultViewModelProviderFactory();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(factory, "factory");
                TaskActionCoordinator provider = new TaskActionCoordinator(viewModelStore, factory, extras);
                KClass modelClass = ClassKeys.of(FaceGroupViewModel.class);
                String className = modelClass.getQualifiedName();
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (FaceGroupViewModel) provider.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
            }
            case 19: {
                // Removes the file's absolute path from registeredKeys while holding
                // ListenerRegistry2.lock. Two File objects that resolve to the same absolute path
                // remove the same key.
                File file = (File) target;
                synchronized (ListenerRegistry2.lock) {
                    ListenerRegistry2.registeredKeys.remove(file.getAbsolutePath());
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Decides where the database file lives. With no name, or with useNoBackupDir off,
                // the name is passed unchanged. Otherwise it becomes an absolute path in the
                // no-backup directory; for example, the name cache.db resolves to cache.db inside
                // getNoBackupFilesDir(), which keeps the file out of backups.
                DatabaseConfig config = (DatabaseConfig) target;
                String name = config.name;
                SQLiteOpenHelper helper;
                // A null name always takes this first branch, and SQLiteOpenHelper treats a null
                // name as an in-memory database.
                if (name == null || !config.useNoBackupDir) {
                    helper = new DatabaseHelper(config.context, config.name, new AlbumLoadCallback(23),
                            config.errorHandler, config.enableFallback);
                } else {
                    Context context = config.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    File databaseFile = new File(noBackupFilesDir, name);
                    Context helperContext = config.context;
                    String absolutePath = databaseFile.getAbsolutePath();
                    AlbumLoadCallback callback = new AlbumLoadCallback(23);
                    ErrorHandler errorHandler = config.errorHandler;
                    boolean enableFallback = config.enableFallback;
                    // Both branches pass the same callback type, error handler and fallback flag;
                    // only the name argument differs.
                    helper = new DatabaseHelper(helperContext, absolutePath, callback, errorHandler, enableFallback);
                }
                // Set on the helper before it is returned, so the configured journal mode is in
                // place when the caller first opens it.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return helper;
            }
            case 21: {
                // Inflates and checks the gallery layout with the same missingId pattern.
                // main_snackBar_layout must exist but is not kept, and the root ProtectionLayout
                // is passed to GalleryBinding twice, as the root and as the next field.
                Activity activity = (GalleryActivity) target;
                int selectPosition = GalleryActivity.DEFAULT_SELECT_POSITION;
                View view = activity.getLayoutInflater().inflate(R.layout.activity_gallery, null, false);
                int missingId = R.id.bottom_layout;
                ConstraintLayout bottomLayout = (ConstraintLayout) ViewIds.findChildViewById(view, R.id.bottom_layout);
                if (bottomLayout != null) {
                    missingId = R.id.control_layout;
                    ConstraintLayout controlLayout = (ConstraintLayout) ViewIds.findChildViewById(view,
                            R.id.control_layout);
                    if (controlLayout != null) {
                        // The root is cast only after two lookups, so a wrong root type throws a
                        // ClassCastException only once those two views were found.
                        ProtectionLayout root = (ProtectionLayout) view;
                        missingId = R.id.gallery_viewPager;
                        ViewPager2 galleryViewPager = (ViewPager2) ViewIds.findChildViewById(view,
                                R.id.gallery_viewPager);
                        if (galleryViewPager != null) {
                            missingId = R.id.main_snackBar_layout;
                            if ((CoordinatorLayout) ViewIds.findChildViewById(view, R.id.main_snackBar_layout) != null) {
                                missingId = R.id.nav_add_to_album;
                                ImageButton navAddToAlbum = (ImageButton) ViewIds.findChildViewById(view,
                                        R.id.nav_add_to_album);
                                if (navAddToAlbum != null) {
                                    missingId = R.id.nav_download;
                                    ImageButton navDownload = (ImageButton) ViewIds.findChildViewById(view,
                                            R.id.nav_download);
                                    if (navDownload != null) {
                                        missingId = R.id.nav_remove;
                                        ImageButton navRemove = (ImageButton) ViewIds.findChildViewById(view,
                                                R.id.nav_remove);
                                        if (navRemove != null) {
                                            missingId = R.id.nav_share;
                                            ImageButton navShare = (ImageButton) ViewIds.findChildViewById(view,
                                                    R.id.nav_share);
                                            if (navShare != null) {
                                                missingId = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewIds.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    missingId = R.id.top_layout;
                                                    ConstraintLayout topLayout = (ConstraintLayout) ViewIds
                                                            .findChildViewById(view, R.id.top_layout);
                                                    if (topLayout != null) {
                                                        return new GalleryBinding(root, bottomLayout, controlLayout, root,
                                                                galleryViewPager, navAddToAlbum, navDownload, navRemove,
                                                                navShare, toolbar, topLayout);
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
                // Names the first view that was not found, using the ID stored just before the
                // failed lookup.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 22: {
                // Inflates and checks the GDPR layout with the missingId pattern. guideline and
                // message_layout are fetched without a check and are not passed to
                // ActivityGdprBinding.
                Activity activity = (GdprActivity) target;
                int defaultValue = GdprActivity.DEFAULT_VALUE;
                View view = activity.getLayoutInflater().inflate(LayoutIds.activity_gdpr, null, false);
                int missingId = GdprViewIds.button;
                TextView button = (TextView) ViewIds.findChildViewById(view, missingId);
                if (button != null) {
                    // guideline and message_layout are optional in this layout
                    Guideline guideline = (Guideline) ViewIds.findChildViewById(view, GdprViewIds.guideline);
                    missingId = GdprViewIds.image;
                    if ((ImageView) ViewIds.findChildViewById(view, missingId) != null) {
                        missingId = GdprViewIds.learn_more;
                        TextView learnMore = (TextView) ViewIds.findChildViewById(view, missingId);
                        if (learnMore != null) {
                            ConstraintLayout messageLayout = (ConstraintLayout) ViewIds.findChildViewById(view,
                                    GdprViewIds.message_layout);
                            missingId = GdprViewIds.scroll;
                            if ((ScrollView) ViewIds.findChildViewById(view, missingId) != null) {
                                missingId = GdprViewIds.text_content;
                                TextView textContent = (TextView) ViewIds.findChildViewById(view, missingId);
                                if (textContent != null) {
                                    missingId = GdprViewIds.title;
                                    TextView title = (TextView) ViewIds.findChildViewById(view, missingId);
                                    if (title != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        return new ActivityGdprBinding(root, button, learnMore, textContent, title);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 23: {
                // Maps the feature level's enum ordinal to the same integer, 0 through 4. An
                // ordinal of 5 or more throws NoWhenBranchMatchedException. The int is boxed, so
                // the caller receives an Integer.
                LeveledFeature cameraFeature = (LeveledFeature) target;
                return switch (cameraFeature.getLevel().ordinal()) {
                    case 0 -> 0;
                    case 1 -> 1;
                    case 2 -> 2;
                    case 3 -> 3;
                    case 4 -> 4;
                    default -> throw new NoWhenBranchMatchedException();
                };
            }
            case 24:
                // Returns the target list itself, only cast; no copy is made here.
                return (List) target;
            case 25: {
                // Sends a ping through the connection's frame writer. If writing throws an
                // IOException, the whole connection is failed with PROTOCOL_ERROR given as both
                // error codes. Unit is returned either way, so the caller never sees the
                // exception.
                MultiplexedConnection connection = (MultiplexedConnection) target;
                connection.getClass();
                try {
                    connection.frameWriter.ping(2, 0, false);
                } catch (IOException e) {
                    StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(errorCode, errorCode, e);
                }
                return UnitValue.INSTANCE;
            }
            case 26:
                return createConnectionData();
            case 27: {
                // Inflates and checks the introduction layout. bottom_layout must exist but is not
                // kept; pager, start and tab_layout go into IntroductionBinding with the
                // ConstraintLayout root.
                Activity activity = (IntroductionActivity) target;
                int defaultValue = IntroductionActivity.DEFAULT_VALUE;
                View view = activity.getLayoutInflater().inflate(R.layout.activity_introduction, null, false);
                int missingId = R.id.bottom_layout;
                if ((ConstraintLayout) ViewIds.findChildViewById(view, R.id.bottom_layout) != null) {
                    missingId = R.id.pager;
                    ViewPager2 pager = (ViewPager2) ViewIds.findChildViewById(view, R.id.pager);
                    if (pager != null) {
                        missingId = R.id.start;
                        TextView start = (TextView) ViewIds.findChildViewById(view, R.id.start);
                        if (start != null) {
                            missingId = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewIds.findChildViewById(view, R.id.tab_layout);
                            if (tabLayout != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                return new IntroductionBinding(root, pager, start, tabLayout);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            case 28:
                return inflateLockedSettings();
            default: {
                // Reached for every kind outside 0 to 28. The layout only needs a login_fragment
                // frame, which is checked but not kept; the binding holds just the root, which
                // must be a ConstraintLayout.
                Activity activity = (LoginContainerActivity) target;
                int defaultValue = LoginContainerActivity.DEFAULT_VALUE;
                View view = activity.getLayoutInflater().inflate(R.layout.activity_login_container, null, false);
                if ((FrameLayout) ViewIds.findChildViewById(view, R.id.login_fragment) == null) {
                    String resourceName = view.getResources().getResourceName(R.id.login_fragment);
                    throw new NullPointerException("Missing required view with ID: " + resourceName);
                }
                ConstraintLayout root = (ConstraintLayout) view;
                return new LoginContainerBinding(root);
            }
        }
    }
}
