/*
 * Runs one of about thirty small callbacks, each picked by the integer given at construction and
 * applied to two objects captured with it plus the one argument passed to invoke. The cases cover
 * folder-sort preferences, credentials kept in Block Store (stored, checked, or read back and
 * decrypted with AES-GCM), album-cover downloads, network-service discovery, batched DAO writes on
 * a SQLite connection, drawing, deferred-result delivery, font loading and filling in a media info
 * panel with an optional map. Most cases return Unit, but cases 17, 22, 23 and 27 return a value
 * the caller uses. Any throwable from a case leaves invoke unchecked through sneakyThrow. The
 * nested types hold the fields and small helpers those cases read, such as the packed-size
 * arithmetic and typeface creation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.nsd.NsdServiceInfo;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.photo.beans.MediaInfoExtKt;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.auth.blockstore.BlockstoreClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.common.Feature;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.card.MaterialCardView;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import androidx.sqlite.SQLiteConnection;
import javax.inject.Provider;
import kotlin.text.Charsets;
import okhttp3.OkHttpClient;
import androidx.compose.foundation.gestures.Orientation;

/* Runs one of several captured actions, selected by classId. */
public final class SwitchLambda implements ResultCallback2 {
    /**
     * Picks the branch of invoke: 0 through 28 each have their own case, and any other value,
     * negative included, runs the default session insert.
     */
    public final int classId;
    /**
     * Captured values whose runtime types depend on classId; a mismatched pair only fails when
     * invoke casts it, with a ClassCastException that is rethrown as it is.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores its arguments without checking them, so a wrong classId or a wrong argument order
     * shows up only on the first invoke.
     */
    public SwitchLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The argument obj is the per-call input (a sort type, a Block Store response, a stream, a
     * connection, a canvas, a throwable and so on), and its type must match the case chosen by
     * classId.
     */
    @Override
    public final Object invoke(Object obj) {
        // One try covers every case so that checked exceptions, such as those of the cipher calls
        // in case 1, leave invoke without a throws clause.
        try {
            switch (this.classId) {
                case 0:
                    Context applicationContext = (Context) this.first;
                    ChangeListener changeListener = (ChangeListener) this.second;
                    String type = (String) obj;
                    Intrinsics.checkNotNullParameter(type, "type");
                    // The comparison ignores case, so the stored "Name" against an incoming "name"
                    // counts as no change: nothing is written and the listener is not notified.
                    if (!type.equalsIgnoreCase(AppPreferences.getFolderSortType(applicationContext))) {
                        AppPreferences.setFolderSortType(applicationContext, type);
                        changeListener.onChange();
                    }
                    return kotlin.Unit.INSTANCE;
                case 1:
                    String encrypt = (String) this.first;
                    LoginCallback loginCallback = (LoginCallback) this.second;
                    RetrieveBytesResponse retrieveBytesResponse = (RetrieveBytesResponse) obj;
                    // The response map is keyed by the string captured in first; a missing entry
                    // is reported to the callback as null instead of failing.
                    RetrieveBytesResponse.BlockstoreData blockstoreData = (RetrieveBytesResponse.BlockstoreData) retrieveBytesResponse.getBlockstoreDataMap().get(encrypt);
                    if (blockstoreData != null) {
                        byte[] bytes = blockstoreData.getBytes();
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        Charset charset = Charsets.UTF_8;
                        // The stored bytes are UTF-8 JSON for ExchangeData, whose login info
                        // carries the password as Base64 ciphertext next to a Base64 key and IV.
                        ExchangeData storedCredentials = (ExchangeData) new com.google.gson.Gson().fromJson(new String(bytes, charset), ExchangeData.class);
                        Intrinsics.checkNotNull(storedCredentials);
                        NasLoginInfoEntity nasLoginInfoEntity = storedCredentials.loginInfo;
                        // Flag 0 is Base64.DEFAULT, so line breaks inside the stored strings are
                        // accepted.
                        byte[] decode = Base64.decode(nasLoginInfoEntity.getPassword(), 0);
                        byte[] decode2 = Base64.decode(storedCredentials.key, 0);
                        byte[] decode3 = Base64.decode(storedCredentials.iv, 0);
                        SecretKeySpec key = new SecretKeySpec(decode2, "AES");
                        // A 128-bit tag means the last 16 bytes of the decoded password are the
                        // GCM tag; if key, IV or ciphertext don't match, doFinal throws and the
                        // callback is never called.
                        GCMParameterSpec spec = new GCMParameterSpec(128, decode3);
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is Cipher.DECRYPT_MODE.
                        cipher.init(2, key, spec);
                        byte[] doFinal = cipher.doFinal(decode);
                        Intrinsics.checkNotNull(doFinal);
                        // The plaintext replaces the password on the parsed entity itself, and
                        // that entity is what the callback receives.
                        nasLoginInfoEntity.setPassword(new String(doFinal, charset));
                        loginCallback.onResult(nasLoginInfoEntity);
                    } else {
                        loginCallback.onResult(null);
                    }
                    return kotlin.Unit.INSTANCE;
                case 2:
                    String str = (String) this.first;
                    ResultCallback resultCallback = (ResultCallback) this.second;
                    // Only tests whether an entry exists under the captured key; its bytes are
                    // neither read nor decrypted.
                    boolean found = ((RetrieveBytesResponse.BlockstoreData) ((RetrieveBytesResponse) obj).getBlockstoreDataMap().get(str)) != null;
                    resultCallback.accept(found);
                    return kotlin.Unit.INSTANCE;
                case 3:
                    BlockstoreClient apiClient = (BlockstoreClient) this.first;
                    StoreBytesData storeBytesData = (StoreBytesData) this.second;
                    // The Boolean argument gates the write: false skips storeBytes completely, so
                    // no task and no listeners are created.
                    if (((Boolean) obj).booleanValue()) {
                        // storeBytes is the client's store call (the feature-checked API call with
                        // method key 1645 that was written out here).
                        // The task listeners are attached after execute returns. The success
                        // listener runs on MainExecutor.INSTANCE.
                        Task execute = apiClient.storeBytes(storeBytesData);
                        // The success handler wraps a DbQueryTask of kind 2 in a StepAction of
                        // kind 5, and failures go to a StepAction of kind 6; both are built fresh
                        // on each store.
                        DbQueryTask dbQueryTask = new DbQueryTask(2);
                        StepAction stepAction = new StepAction(5, dbQueryTask);
                        execute.addOnSuccessListener(TaskExecutors.MAIN_THREAD, stepAction);
                        execute.addOnFailureListener(new StepAction(6));
                    }
                    return kotlin.Unit.INSTANCE;
                case 4:
                    AlbumCoverFetcher albumCoverFetcher = (AlbumCoverFetcher) this.first;
                    LoadErrorListener loadErrorListener = (LoadErrorListener) this.second;
                    InputStream inputStream = (InputStream) obj;
                    // A stream that is already available goes straight to the listener; only a
                    // null stream starts a network download.
                    if (inputStream != null) {
                        loadErrorListener.consume(inputStream);
                    } else {
                        // The request is rebuilt from the fetcher's model on each miss: its URL
                        // plus every header entry, added in the map's iteration order.
                        SourceWrapper sourceWrapper = new SourceWrapper(16);
                        sourceWrapper.url(albumCoverFetcher.getModel().toStringUrl());
                        Map<String, String> map = albumCoverFetcher.getModel().getHeaders();
                        Intrinsics.checkNotNullExpressionValue(map, "getHeaders(...)");
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            String key2 = entry.getKey();
                            Intrinsics.checkNotNullExpressionValue(key2, "<get-key>(...)");
                            String str2 = key2;
                            String str3 = entry.getValue();
                            Intrinsics.checkNotNullExpressionValue(str3, "<get-value>(...)");
                            sourceWrapper.add(str2, str3);
                        }
                        HttpRequest request = new HttpRequest(sourceWrapper);
                        OkHttpClient okHttpClient = albumCoverFetcher.getClient();
                        // The call is stored on the fetcher before it is enqueued, so the fetcher
                        // can reach it later; the fetcher itself is the callback that receives the
                        // response.
                        albumCoverFetcher.setCall(new HttpCall(okHttpClient, request, false));
                        HttpCall call = albumCoverFetcher.getCall();
                        if (call != null) {
                            call.enqueue(albumCoverFetcher);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 5:
                    NsdDiscoveryManager nsdDiscoveryManager = (NsdDiscoveryManager) this.first;
                    NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) this.second;
                    NsdServiceInfo info = (NsdServiceInfo) obj;
                    Intrinsics.checkNotNullParameter(info, "info");
                    // Removes the service that was waiting, captured in second, and not the
                    // resolved info, which can be a different object.
                    nsdDiscoveryManager.pendingServices.remove(nsdServiceInfo);
                    // Adds a trailing dot to the resolved type, for example "_http._tcp" becomes
                    // "_http._tcp.", before the service is registered.
                    info.setServiceType(info.getServiceType() + ".");
                    nsdDiscoveryManager.addService(info);
                    return kotlin.Unit.INSTANCE;
                case 6:
                    Repository repository = (Repository) this.first;
                    ArrayList arrayList = (ArrayList) this.second;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Cases 6, 7, 15, 25, 26, 28 and the default follow one pattern: the
                    // connection comes in as the argument and a captured DAO writes the captured
                    // list or entity on it.
                    repository.insertDao.insertAll(_connection, arrayList);
                    return kotlin.Unit.INSTANCE;
                case 7:
                    Repository repository2 = (Repository) this.first;
                    List list = (List) this.second;
                    SQLiteConnection _connection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection2, "_connection");
                    repository2.updateDao.updateAll(_connection2, list);
                    return kotlin.Unit.INSTANCE;
                case 8:
                    Layer layer = (Layer) this.first;
                    ResultCallback.BrushWrapper frame = (ResultCallback.BrushWrapper) this.second;
                    Canvas2 Canvas = (Canvas2) obj;
                    // begin is called on the canvas before drawing; alpha 0.0f, a null pen and 60
                    // are passed on to Painter.draw unchanged.
                    Canvas.begin();
                    Painter.draw(Canvas, layer, frame, 0.0f, null, 60);
                    return kotlin.Unit.INSTANCE;
                case 9:
                    ResultCallback.Drawer drawer = (ResultCallback.Drawer) this.first;
                    ResultCallback.BrushWrapper frame2 = (ResultCallback.BrushWrapper) this.second;
                    Canvas2 Canvas2 = (Canvas2) obj;
                    Canvas2.begin();
                    // Same drawing as case 8, except that the layer comes from the captured
                    // drawer.
                    Painter.draw(Canvas2, drawer.layer, frame2, 0.0f, null, 60);
                    return kotlin.Unit.INSTANCE;
                case 10:
                    MultiRoleHandler multiRoleHandler = (MultiRoleHandler) this.first;
                    RequestInfo requestInfo = (RequestInfo) this.second;
                    ((PendingResult) multiRoleHandler.target).submit(requestInfo);
                    return kotlin.Unit.INSTANCE;
                case 11:
                    kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred) this.first;
                    CompositeCallback compositeCallback = (CompositeCallback) this.second;
                    Throwable cause = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(deferred, "<this>");
                    Intrinsics.checkNotNullParameter(compositeCallback, "destination");
                    // A null cause means the deferred completed normally. CancellationException is
                    // checked first so that cancellation cancels the destination job instead of
                    // resuming it with an error.
                    if (cause != null) {
                        if (cause instanceof CancellationException) {
                            CancellationException cause2 = (CancellationException) cause;
                            ((Job) compositeCallback).cancel(cause2);
                        } else {
                            ((FlowCollectorBase) compositeCallback).resumeWithException(cause);
                        }
                    } else {
                        // getCompleted is only reached on the null-cause path, after the deferred
                        // has finished with a value.
                        Object value = deferred.getCompleted();
                        ((FlowCollectorBase) compositeCallback).resume(value);
                    }
                    return kotlin.Unit.INSTANCE;
                case 12:
                    CameraListCallback cameraListCallback = (CameraListCallback) this.first;
                    kotlinx.coroutines.Deferred job = (kotlinx.coroutines.Deferred) this.second;
                    Throwable error = (Throwable) obj;
                    // Maps completion onto three callbacks: cancellation to onCancel, any other
                    // throwable to onError, and normal completion to onSuccess with the deferred's
                    // value.
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            cameraListCallback.onCancel();
                        } else {
                            cameraListCallback.onError(error);
                        }
                    } else {
                        cameraListCallback.onSuccess(job.getCompleted());
                    }
                    return kotlin.Unit.INSTANCE;
                case 13:
                    Measurer measurer = (Measurer) this.first;
                    Density density = (Density) this.second;
                    // A fraction of 1.0 keeps the full maximum size; for example a packed value
                    // with 100 in the high half and 200 in the low half yields 100.0f and 200.0f
                    // as float bits.
                    long computeSize = IntrinsicsJvm.computeSize(1.0f, ((Constraints) obj).packedValue);
                    Orientation orientation = density.orientation;
                    SuspendAction suspendAction = DispatchersHolder.suspendAction;
                    // Vertical takes the low 32 bits of the packed size, otherwise the high 32 bits.
                    float extent = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? computeSize & 0xffffffffL : computeSize >> 32));
                    StatisticsAction statisticsAction = measurer.node;
                    // The chosen extent is measured by the node and the result goes straight to
                    // the node's placer, which must be a Placer.
                    Placer.place((Placer) statisticsAction.placer, statisticsAction.measure(extent));
                    return kotlin.Unit.INSTANCE;
                case 14:
                    ((Observer) this.first).registry.remove((Observed) this.second);
                    return kotlin.Unit.INSTANCE;
                case 15:
                    Gateway gateway = (Gateway) this.first;
                    ArrayList arrayList2 = (ArrayList) this.second;
                    SQLiteConnection _connection3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection3, "_connection");
                    gateway.dao.insertAll(_connection3, arrayList2);
                    return kotlin.Unit.INSTANCE;
                case 16:
                    ((JobOwner) this.first).cancel((JobHandle) this.second);
                    return kotlin.Unit.INSTANCE;
                case 17:
                    FontLoader fontLoader = (FontLoader) this.first;
                    FontRequest fontRequest = (FontRequest) this.second;
                    FontSource fontSource = fontRequest.source;
                    Object cachedValue = fontLoader.cache.value;
                    FontResult fontResult = null;
                    // A null source is handled like the system family: the default typeface at the
                    // requested style and weight.
                    if (fontSource == null || fontSource instanceof SystemFontSource) {
                        // Typefaces.create with a null family starts from Typeface.DEFAULT.
                        fontResult = new FontResult(Typefaces.create(null, fontRequest.style, fontRequest.weight));
                    } else if (fontSource instanceof FileFontSource) {
                        FileFontSource fileFontSource = (FileFontSource) fontSource;
                        fontResult = new FontResult(Typefaces.create(fileFontSource.file, fontRequest.style, fontRequest.weight));
                    } else if (fontSource instanceof ResourceFontSource) {
                        fontResult = new FontResult((Typeface) ((ResourceFontSource) fontSource).holder.typeface);
                    }
                    // Only reached for a FontSource subclass other than the three handled above;
                    // such a source fails with an IllegalStateException instead of a fallback
                    // font.
                    if (fontResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    // Unlike most cases, this one returns the loaded font instead of Unit.
                    return fontResult;
                case 18:
                    GalleryActivity galleryActivity = (GalleryActivity) this.first;
                    ArrayList arrayList3 = (ArrayList) this.second;
                    boolean confirmed = ((Boolean) obj).booleanValue();
                    int i3 = GalleryActivity.DEFAULT_SELECT_POSITION;
                    // The album-changed event fires only when the dialog result is true; a false
                    // result leaves everything as it is.
                    if (confirmed) {
                        AlbumEventManager.getInstance().notifyAlbumChanged(galleryActivity, arrayList3);
                    }
                    return kotlin.Unit.INSTANCE;
                case 19:
                    com.google.android.gms.maps.GoogleMap mapController = (com.google.android.gms.maps.GoogleMap) this.first;
                    FullScreenFragment fullScreenFragment = (FullScreenFragment) this.second;
                    MediaInfo mediaInfo = (MediaInfo) obj;
                    GoogleMapOptions googleMapOptions = FullScreenFragment.DEFAULT_MAP_OPTIONS;
                    Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
                    String latitude = MediaInfoExtKt.getExifParser(mediaInfo).getLatitude();
                    // The parser's placeholder "--" counts as no latitude.
                    if (latitude.equals("--")) {
                        latitude = null;
                    }
                    if (latitude != null) {
                        // A value that isn't a number also ends the case quietly: no marker, no
                        // click listener and the map card stays as it was.
                        Double latValue = Numbers.toDoubleOrNull(latitude);
                        if (latValue != null) {
                            double doubleValue = latValue.doubleValue();
                            String longitude = MediaInfoExtKt.getExifParser(mediaInfo).getLongitude();
                            if (longitude.equals("--")) {
                                longitude = null;
                            }
                            if (longitude != null) {
                                Double lngValue = Numbers.toDoubleOrNull(longitude);
                                if (lngValue != null) {
                                    LatLng latLng = new LatLng(doubleValue, lngValue.doubleValue());
                                    // The click listener, marker and camera move are set up only
                                    // once both coordinates parse.
                                    mapController.setOnMapClickListener(new MarkerAction(10, fullScreenFragment, mediaInfo));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng);
                                    mapController.addMarker(markerOptions);
                                    mapController.moveCamera(CameraUpdates.newLatLng(latLng));
                                    MediaItemBinding mediaItemBinding = fullScreenFragment.binding;
                                    if (mediaItemBinding == null) {
                                        // An unset binding raises
                                        // UninitializedPropertyAccessException naming
                                        // mViewBinding; the throw null after it never runs.
                                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                        throw null;
                                    }
                                    ((MaterialCardView) ((ViewHolderBinding) mediaItemBinding.infoPanel).mapCard).setVisibility(0);
                                    MediaItemBinding mediaItemBinding2 = fullScreenFragment.binding;
                                    if (mediaItemBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                        throw null;
                                    }
                                    ((ImageView) ((ViewHolderBinding) mediaItemBinding2.infoPanel).mapButton).setOnClickListener(new ViewClickDispatcher(fullScreenFragment, mediaInfo, 0));
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 20:
                    FullScreenFragment fullScreenFragment2 = (FullScreenFragment) this.first;
                    String str5 = (String) this.second;
                    MediaInfo mediaInfo2 = (MediaInfo) obj;
                    GoogleMapOptions googleMapOptions2 = FullScreenFragment.DEFAULT_MAP_OPTIONS;
                    Intrinsics.checkNotNullParameter(mediaInfo2, "info");
                    ExifParser exifParser2 = MediaInfoExtKt.getExifParser(mediaInfo2);
                    MediaItemBinding mediaItemBinding3 = fullScreenFragment2.binding;
                    if (mediaItemBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    ViewHolderBinding root = (ViewHolderBinding) mediaItemBinding3.infoPanel;
                    // The panel is editable unless the view model's action type is "share" or
                    // "duplicate".
                    boolean editable = !Intrinsics.areEqual(fullScreenFragment2.getViewModel().actionType, "share") && !Intrinsics.areEqual(fullScreenFragment2.getViewModel().actionType, "duplicate");
                    TextView textView = (TextView) root.title;
                    LinearLayout linearLayout = (LinearLayout) root.infoRow;
                    TextView textView2 = (TextView) root.description;
                    textView.setText(mediaInfo2.getName());
                    String decodedDescription = MediaInfoExtKt.getDecodedDescription(mediaInfo2);
                    // An empty description shows the add-description prompt with "..." appended in
                    // place of the text.
                    textView2.setText(decodedDescription.length() == 0
                            ? Exceptions.appendSuffix(fullScreenFragment2.requireContext().getString(R.string.information_msg_add_description), "...")
                            : decodedDescription);
                    if (editable) {
                        textView2.setOnClickListener(new DescriptionClick(fullScreenFragment2, str5, mediaInfo2, 0));
                    } else {
                        // In read-only mode the listener is cleared explicitly, so taps on a
                        // reused view don't open the editor.
                        textView2.setOnClickListener(null);
                        if (decodedDescription.length() == 0) {
                            // 8 is View.GONE, so an empty description takes up no space when it
                            // can't be edited.
                            textView2.setVisibility(8);
                        }
                    }
                    MediaItemBinding mediaItemBinding4 = fullScreenFragment2.binding;
                    if (mediaItemBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    ViewHolderBinding root2 = (ViewHolderBinding) mediaItemBinding4.infoPanel;
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(fullScreenFragment2.getContext());
                    // Flex direction 0 is a row, so tags wrap across lines like words.
                    flexboxLayoutManager.setFlexDirection(0);
                    InfoAdapter infoAdapter = new InfoAdapter();
                    RecyclerView recyclerView = (RecyclerView) root2.tagList;
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                    recyclerView.setAdapter(infoAdapter);
                    recyclerView.addItemDecoration(fullScreenFragment2.scrollListener);
                    recyclerView.setNestedScrollingEnabled(true);
                    recyclerView.setFocusable(false);
                    List items = mediaInfo2.getTag().getGeneral().getItems();
                    // The tags are copied into a new list; that copy goes to the adapter and is
                    // tested for emptiness below.
                    ArrayList list2 = new ArrayList(items);
                    infoAdapter.submit(list2);
                    if (editable) {
                        linearLayout.setOnClickListener(new ViewClickDispatcher(fullScreenFragment2, str5, 1));
                    } else {
                        linearLayout.setVisibility(8);
                        // In read-only mode, the whole container is hidden when there are no tags
                        // and no description as well.
                        if (list2.isEmpty() && decodedDescription.length() == 0) {
                            ((ConstraintLayout) root.root).setVisibility(8);
                        }
                    }
                    MediaItemBinding mediaItemBinding5 = fullScreenFragment2.binding;
                    if (mediaItemBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    ViewHolderBinding root3 = (ViewHolderBinding) mediaItemBinding5.infoPanel;
                    // Orientation 1 is vertical and the layout is not reversed; auto-measure lets
                    // the list size itself inside the scrolling parent.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fullScreenFragment2.requireContext(), 1, false);
                    linearLayoutManager.setAutoMeasureEnabled(true);
                    TagAdapter tagAdapter = new TagAdapter();
                    RecyclerView recyclerView2 = (RecyclerView) root3.infoList;
                    recyclerView2.setLayoutManager(linearLayoutManager);
                    recyclerView2.setAdapter(tagAdapter);
                    recyclerView2.setNestedScrollingEnabled(true);
                    recyclerView2.setFocusable(false);
                    tagAdapter.listener = new MediaActionHandler(fullScreenFragment2, str5, mediaInfo2, 0);
                    // Set only when the panel is editable and the version check passes; otherwise
                    // the info list is built without that option.
                    boolean z = false;
                    if (editable) {
                        AppConfig.INSTANCE.ensureLoaded();
                        // AppConfig is loaded before its version is read, since getVersion depends
                        // on the loaded configuration.
                        if (HostUtils.isVersion(AppConfig.getVersion(), "3.1.1.r347")) {
                            z = true;
                        }
                    }
                    // Videos and photos are formatted separately, and only the photo builder gets
                    // the EXIF parser; both read the current value of the view model's UI state.
                    List itemList = Intrinsics.areEqual(mediaInfo2.getType(), "video") ? MediaInfoFormatter.buildVideoInfo(fullScreenFragment2.requireContext(), mediaInfo2, z, (kotlin.Triple) fullScreenFragment2.getViewModel().uiState.liveData.getValue()) : MediaInfoFormatter.buildPhotoInfo(fullScreenFragment2.requireContext(), mediaInfo2, exifParser2, z, (kotlin.Triple) fullScreenFragment2.getViewModel().uiState.liveData.getValue());
                    Intrinsics.checkNotNullParameter(itemList, "list");
                    ArrayList arrayList4 = tagAdapter.items;
                    // The adapter's list is cleared, refilled and then refreshed, so entries from
                    // the previous media never remain.
                    arrayList4.clear();
                    arrayList4.addAll(itemList);
                    tagAdapter.refresh();
                    Context context = fullScreenFragment2.getContext();
                    // The map is added only when a context exists and Play services report 0,
                    // which is ConnectionResult.SUCCESS; otherwise the map slot stays empty.
                    if (context != null && com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                        SupportMapFragment mapFragment = SupportMapFragment.newInstance(FullScreenFragment.DEFAULT_MAP_OPTIONS);
                        androidx.fragment.app.FragmentManager fragmentManager = fullScreenFragment2.getChildFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.info_map, mapFragment, null);
                        // commitAllowingStateLoss doesn't throw when the fragment's state is
                        // already saved; in that case the added map may be lost on restore.
                        transaction.commitAllowingStateLoss();
                        // The fragment receives the ready map as the OnMapReadyCallback, which is
                        // where case 19 takes over.
                        mapFragment.getMapAsync(fullScreenFragment2);
                    }
                    return kotlin.Unit.INSTANCE;
                case 21:
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.first;
                    RetryRunnable retryRunnable = (RetryRunnable) this.second;
                    // Removes any pending post of the captured runnable from the handler; if none
                    // is queued, nothing happens.
                    coroutineContextHolder.handler.removeCallbacks(retryRunnable);
                    return kotlin.Unit.INSTANCE;
                case 22:
                    MappedTask mappedTask = (MappedTask) this.first;
                    Object obj2 = this.second;
                    ValueToken valueToken = (ValueToken) obj;
                    // Emits the captured value to the task's target right away, then returns a
                    // DeferredCall of kind 2 with the same task and value.
                    mappedTask.target.emit(obj2);
                    return new DeferredCall(2, mappedTask, obj2);
                case 23:
                    Provider value2 = (Provider) this.first;
                    Config config = (Config) this.second;
                    Map readings = (Map) obj;
                    // Builds a new mapped task from the captured provider and config plus the
                    // readings passed in.
                    return new MappedTask(value2, readings, config);
                case 24:
                    List list3 = (List) this.first;
                    TaskConfig taskConfig = (TaskConfig) this.second;
                    SeekableTrack updatable = (SeekableTrack) obj;
                    // resolve returns null when the config's computation returns false, and then
                    // nothing is placed; an empty list also places nothing.
                    ArrayList validated = GroupResolver.resolve(list3, (Function0) taskConfig.computation);
                    if (validated != null) {
                        int size = validated.size();
                        int index = 0;
                        while (index < size) {
                            Pair entry2 = (Pair) validated.get(index);
                            PositionedBox seekState = (PositionedBox) entry2.first;
                            Function0 computation = (Function0) entry2.second;
                            // Each pair's own block supplies the offset; a pair without a block is
                            // placed at 0.
                            SeekableTrack.seekToMillis(updatable, seekState, computation != null ? ((Millis) computation.invoke()).value : 0L);
                            index++;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 25:
                    DataSourceHolder dataSourceHolder = (DataSourceHolder) this.first;
                    ArrayList arrayList5 = (ArrayList) this.second;
                    SQLiteConnection _connection4 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection4, "_connection");
                    // Writes go to secondCache here and to firstCache in case 26; which cache each
                    // list belongs to depends on the case number alone.
                    dataSourceHolder.secondCache.updateAll(_connection4, arrayList5);
                    return kotlin.Unit.INSTANCE;
                case 26:
                    DataSourceHolder dataSourceHolder2 = (DataSourceHolder) this.first;
                    List list4 = (List) this.second;
                    SQLiteConnection _connection5 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection5, "_connection");
                    dataSourceHolder2.firstCache.insertAll(_connection5, list4);
                    return kotlin.Unit.INSTANCE;
                case 27:
                    DataSourceHolder dataSourceHolder3 = (DataSourceHolder) this.first;
                    LoginInfoEntity loginInfoEntity = (LoginInfoEntity) this.second;
                    SQLiteConnection _connection6 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection6, "_connection");
                    // Returns the cache's handle result instead of Unit.
                    return dataSourceHolder3.thirdCache.handle(_connection6, loginInfoEntity);
                case 28:
                    LoginDao loginDao = (LoginDao) this.first;
                    NasInfoEntity nasInfoEntity = (NasInfoEntity) this.second;
                    SQLiteConnection _connection7 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection7, "_connection");
                    // Inserts one NAS entity, not a list, on the connection passed in.
                    loginDao.entityDao.insert(_connection7, nasInfoEntity);
                    return kotlin.Unit.INSTANCE;
                // Every classId outside 0 through 28 ends up here.
                default:
                    SessionRepository sessionRepository = (SessionRepository) this.first;
                    ArrayList arrayList6 = (ArrayList) this.second;
                    SQLiteConnection _connection8 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection8, "_connection");
                    sessionRepository.dao.insertAll(_connection8, arrayList6);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable, checked or not,
        // leaves unwrapped and keeps its stack trace.
        throw (T) thrown;
    }

    // The types below stand for the library internals that kinds 11, 13, 14, 16, 17,
    // 21-23 work on; nothing in the app builds those kinds, so no code reaches them.

    /** Draws a path with a brush on the draw scope of a content scope (Compose's DrawScope.drawPath with its defaults). */
    public static final class Painter {
        private Painter() {
        }

        /**
         * Forwards all arguments unchanged to the draw scope that belongs to the canvas.
         */
        public static void draw(Canvas2 scope, TextRef path, Brush brush, float alpha, Font pen, int defaults) {
            DrawScope.drawTextDefaults(scope.getDrawScope(), path, brush, alpha, pen, defaults);
        }
    }

    /** The continuation a deferred's result is handed to. */
    public interface FlowCollectorBase {
        /**
         * resume gets the deferred's completed value, and resumeWithException gets any failure
         * that isn't a cancellation.
         */
        void resume(Object value);

        void resumeWithException(Throwable exception);
    }

    /** A node measured along one orientation (Compose's scrollable/pager measure block). */
    public static final class Measurer {
        /**
         * The node whose measure and placer case 13 uses.
         */
        public final StatisticsAction node;

        public Measurer(StatisticsAction node) {
            this.node = node;
        }
    }

    /** The orientation the block measures along. */
    public static final class Density {
        /**
         * Selects which half of the packed size case 13 reads: Vertical takes the low 32 bits, any
         * other orientation the high ones.
         */
        public final Orientation orientation;
        /** Called when a drag starts, with the start position (Compose's DraggableNode.onDragStarted; a no-op unless set). */
        public kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, androidx.compose.ui.geometry.Offset, Unit> widthFunction = (scope, offset) -> Unit.INSTANCE;
        /** Called when a drag stops, with the velocity along the orientation (Compose's DraggableNode.onDragStopped; a no-op unless set). */
        public kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Float, Unit> heightFunction = (scope, velocity) -> Unit.INSTANCE;

        public Density(Orientation orientation) {
            this.orientation = orientation;
        }
    }

    /** Packed layout constraints (Compose's Constraints value). */
    public static final class Constraints {
        /**
         * Two 32-bit halves, the high one read as the width and the low one as the height by
         * computeSize.
         */
        public final long packedValue;

        public Constraints(long packedValue) {
            this.packedValue = packedValue;
        }
    }

    /** The size a fraction of the constraints' maximum gives: width and height packed as float bits. */
    public static final class IntrinsicsJvm {
        private IntrinsicsJvm() {
        }

        /**
         * With fraction 0.5 and halves 200 and 100, width becomes 100.0f and height 50.0f; the low
         * half is masked so the sign bits of the height cannot overwrite the width.
         */
        public static long computeSize(float fraction, long constraints) {
            float width = fraction * (int) (constraints >> 32);
            float height = fraction * (int) (constraints & 4294967295L);
            return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
        }
    }

    /** The dispatcher action the block runs its follow-up on. */
    public static final class DispatchersHolder {
        /**
         * Read by case 13 but not passed anywhere there.
         */
        public static final SuspendAction suspendAction = ActionDefaults.IO;

        private DispatchersHolder() {
        }
    }

    /** A node that measures a content extent and places the result with its placer. */
    public abstract static class StatisticsAction {
        /**
         * The placer must be a Placer when case 13 runs, or the cast there fails.
         */
        public Object placer;

        public abstract Object measure(float extent);
    }

    /** Places a measured result. */
    public abstract static class Placer {
        public abstract void placeResult(Object result);

        /**
         * Static entry point that forwards the result to the placer's own placeResult.
         */
        public static void place(Placer placer, Object result) {
            placer.placeResult(result);
        }
    }

    /** Something observed by an observer's registry. */
    public interface Observed {
    }

    /** An observer with the registry of what it observes. */
    public static final class Observer {
        /**
         * A plain HashSet: not thread-safe, and each item is held at most once.
         */
        public final java.util.Set registry = new java.util.HashSet();
    }

    /** A handle of a running job, and the owner that cancels it. */
    public interface JobHandle {
    }

    public interface JobOwner {
        /**
         * Receives the handle captured in case 16.
         */
        void cancel(JobHandle handle);
    }

    /** A holder of the handler its retries are posted on. */
    public static final class CoroutineContextHolder {
        /**
         * The handler that case 21 removes its retry runnable from.
         */
        public final android.os.Handler handler;

        public CoroutineContextHolder(android.os.Handler handler) {
            this.handler = handler;
        }
    }

    /** A token a mapped value is requested with. */
    public interface ValueToken {
    }

    /** The emitter a mapped task sends its values to. */
    public interface Emitter {
        /**
         * Target of each value a mapped task emits in case 22.
         */
        void emit(Object value);
    }

    /** A provider's values mapped through readings and a config; target receives what it emits. */
    public static final class MappedTask {
        public final Provider provider;
        public final Map readings;
        public final Config config;
        /**
         * Left unset by the constructor; it must be assigned before case 22 emits, or that call
         * fails with a NullPointerException.
         */
        public Emitter target;

        public MappedTask(Provider provider, Map readings, Config config) {
            this.provider = provider;
            this.readings = readings;
            this.config = config;
        }
    }

    /** The configuration of a mapped task. */
    public interface Config {
    }

    /** A call that delivers a mapped task's value later; kind selects the delivery. */
    public static final class DeferredCall {
        /**
         * A value chosen by the caller; case 22 always passes 2.
         */
        public final int kind;
        public final MappedTask task;
        public final Object value;

        public DeferredCall(int kind, MappedTask task, Object value) {
            this.kind = kind;
            this.task = task;
            this.value = value;
        }
    }

    /** The measure policy of a text layout: computation tells whether its links are measured. */
    public abstract static class TaskConfig {
        /**
         * Must be a Function0 returning a Boolean, because GroupResolver.resolve invokes and casts
         * it.
         */
        public Object computation;
    }

    /** A placeable with the block giving its offset (Kotlin's Pair as the placement list holds it). */
    public static final class Pair {
        /**
         * For case 24, first is the placeable and second an optional block giving its offset.
         */
        public final Object first;
        public final Object second;

        public Pair(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    /** A packed offset a placement block returns. */
    public static final class Millis {
        /**
         * Read as the offset of a placeable in case 24.
         */
        public final long value;

        public Millis(long value) {
            this.value = value;
        }
    }

    /**
     * The children placed with a text layout (Compose's measureWithTextRangeMeasureConstraints):
     * none when the links are not measured; no text-range children are measured here.
     */
    public static final class GroupResolver {
        private GroupResolver() {
        }

        /**
         * Returns null when the links are not measured and an empty list otherwise; the
         * measurables are not read.
         */
        public static ArrayList resolve(List measurables, Function0 shouldMeasureLinks) {
            if (!((Boolean) shouldMeasureLinks.invoke()).booleanValue()) {
                return null;
            }
            return new ArrayList();
        }
    }

    /** The system font family (Compose's DefaultFontFamily). */
    public static final class SystemFontSource extends FontSource {
    }

    /** A font family named by its family name (Compose's GenericFontFamily). */
    public static final class FileFontSource extends FontSource {
        public final String file;

        /**
         * Used as the family name given to Typeface.create.
         */
        public FileFontSource(String file) {
            this.file = file;
        }
    }

    /** A font family of an already loaded typeface (Compose's LoadedFontFamily). */
    public static final class ResourceFontSource extends FontSource {
        public final TypefaceHolder holder;

        public ResourceFontSource(TypefaceHolder holder) {
            // The holder's typeface must be a Typeface, because case 17 casts it without checking.
            this.holder = holder;
        }
    }

    /** A platform typeface. */
    public static final class TypefaceHolder {
        public final Object typeface;

        public TypefaceHolder(Object typeface) {
            this.typeface = typeface;
        }
    }

    /** Platform typefaces by family name, style and weight (Compose's PlatformTypefaces). */
    public static final class Typefaces {
        private Typefaces() {
        }

        /**
         * A weight that isn't a Number becomes 400, and only a style Number equal to 1 means
         * italic; for example a weight of 700 with style 1 gives a bold italic of the base family.
         */
        public static Typeface create(String familyName, Object style, Object weight) {
            int w = weight instanceof Number ? ((Number) weight).intValue() : 400;
            boolean italic = style instanceof Number && ((Number) style).intValue() == 1;
            Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
            return Typeface.create(base, w, italic);
        }
    }
}
