/*
 * Packs many unrelated one-argument callbacks into one class: caseIndex picks a branch of invoke,
 * and target and payload hold that branch's two captured values, cast back to the types the branch
 * expects. The branches cover window-insets listener attachment, database calls on a given
 * androidx.sqlite connection, lock-guarded job, callback and font-cache bookkeeping, Compose text
 * span styling and highlight paths, gallery info and map panels, camera use-case config merging,
 * and login, password and panorama flows. Most branches return Unit. Cases 0, 6, 10 and 14 and the
 * default branch return the object their work produced. All three fields are final, so each
 * instance's behaviour is fixed when it is built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.panorama.PanoramaActivity;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.photo.beans.MediaInfoExtKt;
import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;
import androidx.core.view.ViewCompat;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.foundation.gestures.Orientation;

public final class MultiActionCallback implements ResultCallback2 {
    /**
     * Selects the invoke branch. The three-argument object constructor passes it through, the span
     * constructor fixes it at 18, and any value outside 0 to 23 falls to the default insets
     * branch.
     */
    public final int caseIndex;
    /**
     * First captured value. Its type depends on caseIndex and is cast inside the branch, so a
     * mismatched object only fails, with ClassCastException, when invoke runs.
     */
    public final Object target;
    /**
     * Second captured value, cast per branch like target. Some branches accept null here, such as
     * the second list in case 19, the throwable in case 8 and the listener in case 7.
     */
    public final Object payload;

    public MultiActionCallback(final int caseIndex, final Object target, final Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }
    
    /**
     * Always builds a case-18 callback, with the text range as target and the style holder as
     * payload.
     */
    public MultiActionCallback(final PathState pathState, final SpanState textRange, final SpanStyleHolder spanStyleHolder) {
        this.caseIndex = 18;
        this.target = textRange;
        this.payload = spanStyleHolder;
    }
    
    /**
     * Case 23: removes the captured job from the registry's job set while holding the registry's
     * lock, then returns Unit whatever the throwable argument holds.
     */
    private final Object removeFromSet(final Object o) {
        final JobRegistry jobRegistry = (JobRegistry)this.target;
        final Job c = (Job)this.payload;
        final Throwable t = (Throwable)o;
        synchronized (jobRegistry.lock) {
            jobRegistry.jobs.remove(c);
        }
        return kotlin.Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.caseIndex) {
            // Handles any caseIndex outside 0 to 23. Target is the insets holder, payload the
            // view, and o is cast to Insets.
            default: {
                final InsetsHolder insetsHolder = (InsetsHolder)this.target;
                final View view = (View)this.payload;
                final Insets insets = (Insets)o;
                final InsetsAttachListener listener = insetsHolder.listener;
                // Only the first attach installs anything. With attachCount at 0, the view gets
                // the insets listener, a fresh insets pass if it is already attached, the
                // attach-state listener and a ViewCompatStore registration. Later calls only raise
                // the count, so three calls install once and leave attachCount at 3.
                if (insetsHolder.attachCount == 0) {
                    final WeakHashMap store = ViewCompatStore.store;
                    ViewCompat.setOnApplyWindowInsetsListener(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewCompatStore.register(view, listener);
                }
                ++insetsHolder.attachCount;
                return new AttachmentHandle(6, insetsHolder, view);
            }
            case 23: {
                return this.removeFromSet(o);
            }
            case 22: {
                final FileAccessDao dao = (FileAccessDao)this.target;
                final ArrayList list = (ArrayList)this.payload;
                final SQLiteConnection sqlConnection = (SQLiteConnection)o;
                // A null connection makes Intrinsics throw NullPointerException naming _connection
                // before the helper is reached.
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                dao.helper.handleMultiple(sqlConnection, list);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                final FloatValueHolder floatValueHolder = (FloatValueHolder)this.target;
                final ResultCallback2 callback = (ResultCallback2)this.payload;
                ((Long)o).longValue();
                final float n = floatValueHolder.value;
                // The held value is reset to 0 before the callback runs, so each call hands over
                // what accumulated since the last one. With 2.5 held, the callback gets 2.5, and a
                // following call with nothing added gets 0.0.
                floatValueHolder.value = 0.0f;
                callback.invoke(Float.valueOf(n));
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                final FontCache fontCache = (FontCache)this.target;
                final FontRequest fontRequest = (FontRequest)this.payload;
                final FontResult fontResult = (FontResult)o;
                synchronized ((SyncLock)fontCache.lock) {
                    // Under the cache lock, a cacheable result is stored under its request,
                    // replacing any earlier entry. A non-cacheable one only looks the request up
                    // and leaves the cache as it was.
                    if (fontResult.cacheable) {
                        final FontResult previous = (FontResult)((FontStore)fontCache.cache).put(fontRequest, fontResult);
                    }
                    else {
                        final FontResult previous = (FontResult)((FontStore)fontCache.cache).get(fontRequest);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                final List list2 = (List)this.target;
                final List list3 = (List)this.payload;
                final SeekableTrack seekableTrack = (SeekableTrack)o;
                // A null list is skipped rather than treated as an error. The first list pairs
                // each box with a fixed time. The second pairs each box with a function evaluated
                // now, on every call, and a null function seeks that box to 0 ms.
                if (list2 != null) {
                    final int size = list2.size();
                    for (int i = 0; i < size; ++i) {
                        final ValueHolder2 valueHolder2 = (ValueHolder2)list2.get(i);
                        SeekableTrack.seekToMillis(seekableTrack, (PositionedBox)valueHolder2.first, ((TimeMillis)valueHolder2.second).value);
                    }
                }
                if (list3 != null) {
                    final int size = list3.size();
                    for (int j = 0; j < size; ++j) {
                        final ValueHolder2 valueHolder3 = (ValueHolder2)list3.get(j);
                        final PositionedBox seekTarget = (PositionedBox)valueHolder3.first;
                        final Function0 computation = (Function0)valueHolder3.second;
                        long value;
                        if (computation != null) {
                            value = ((TimeMillis)computation.invoke()).value;
                        }
                        else {
                            value = 0L;
                        }
                        SeekableTrack.seekToMillis(seekableTrack, seekTarget, value);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                final SpanState textRange = (SpanState)this.target;
                final StyleFlags flags = ((SpanStyleHolder)this.payload).flags;
                final TextResult textResult = (TextResult)o;
                final SpanHolder holder = (SpanHolder)textRange.item;
                final LinkStyles wrapper = holder.getWrapper();
                SpanStyle fontStyle;
                // A missing wrapper yields null for every style below, so with no wrapper and no
                // flags the merged style ends up null.
                if (wrapper != null) {
                    fontStyle = wrapper.fontStyle;
                }
                else {
                    fontStyle = null;
                }
                SpanStyle boldStyle;
                LinkStyles wrapper2;
                // Bit 1 of the flags adds the bold style, bit 2 the italic and bit 4 the
                // underline. Each present style is merged over the one built so far, and Compose's
                // SpanStyle.merge lets the later style's set attributes win. With flags 5, the
                // font style is merged with bold, italic is skipped, and underline is merged last,
                // so its attributes override the earlier ones.
                if ((1 & flags.getFlags()) != 0 && (wrapper2 = holder.getWrapper()) != null) {
                    boldStyle = wrapper2.boldStyle;
                }
                else {
                    boldStyle = null;
                }
                if (fontStyle != null) {
                    boldStyle = fontStyle.merge(boldStyle);
                }
                SpanStyle italicStyle;
                LinkStyles wrapper3;
                if ((2 & flags.getFlags()) != 0 && (wrapper3 = holder.getWrapper()) != null) {
                    italicStyle = wrapper3.italicStyle;
                }
                else {
                    italicStyle = null;
                }
                if (boldStyle != null) {
                    italicStyle = boldStyle.merge(italicStyle);
                }
                SpanStyle underlineStyle = null;
                if ((flags.getFlags() & 4) != 0) {
                    final LinkStyles wrapper4 = holder.getWrapper();
                    if (wrapper4 != null) {
                        underlineStyle = wrapper4.underlineStyle;
                    }
                }
                final Object mergedStyle = italicStyle != null ? italicStyle.merge(underlineStyle) : underlineStyle;
                // Every span of the source is rebuilt in place. It is turned into a range with
                // toRange(Integer.MIN_VALUE) and passed through the dispatch lambda, which carries
                // the accumulator, the range and the merged style. The returned range replaces the
                // original at the same index before build runs.
                final SpanTracker accumulator = new SpanTracker();
                final SpannedText source = textResult.source;
                final DispatchLambda dispatchLambda = new DispatchLambda(accumulator, textRange, mergedStyle, 13);
                source.getClass();
                final SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder(source);
                final ArrayList spans = spannedTextBuilder.spans;
                final int size = spans.size();
                for (int n2 = 0; n2 < size; ++n2) {
                    final SpanState resolvedRange = (SpanState)dispatchLambda.invoke(((MutableSpanRange)spans.get(n2)).toRange(Integer.MIN_VALUE));
                    spans.set(n2, new MutableSpanRange(resolvedRange.item, resolvedRange.start, resolvedRange.end, resolvedRange.tag));
                }
                // The rebuilt text is written into textResult instead of being returned, so
                // callers read it from there.
                textResult.result = spannedTextBuilder.build();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                final PathState pathState = (PathState)this.target;
                final SpanState textRange3 = (SpanState)this.payload;
                final StyleMeasureSink styleMeasureSink = (StyleMeasureSink)o;
                final SpannedText text = pathState.text;
                final MutableState textStateRef = pathState.textStateRef;
                final TextLayout textLayout = (TextLayout)((androidx.compose.runtime.MutableState)textStateRef).getValue();
                SpannedText text2;
                TextLayoutInput params;
                if (textLayout != null && (params = textLayout.params) != null) {
                    text2 = params.text;
                }
                else {
                    text2 = null;
                }
                TextLayout currentLayout;
                SpanState range;
                Layer layer;
                // A layer is built only when the cached layout was made from this same text and
                // the range can be found in it. Otherwise layer stays null and the sink is not
                // touched.
                if (Intrinsics.areEqual(text, text2) && (currentLayout = (TextLayout)((androidx.compose.runtime.MutableState)textStateRef).getValue()) != null
                        && (range = PathState.findRange(textRange3, currentLayout)) != null) {
                    final int end = range.end;
                    final int start = range.start;
                    layer = currentLayout.getLayer(start, end);
                    final CharBounds startBounds = currentLayout.getBounds(start);
                    final int last = end - 1;
                    final CharBounds endBounds = currentLayout.getBounds(last);
                    // The left edge is the smaller left bound of the first and last characters
                    // only when both are on one line. A range spanning lines starts at x 0, and
                    // the top always comes from the first character. For the range 4 to 9 on one
                    // line, the bounds of characters 4 and 8 are compared.
                    final float left = currentLayout.getLineIndex(start) == currentLayout.getLineIndex(last) ? Math.min(endBounds.left, startBounds.left) : 0.0f;
                    final float top = startBounds.top;
                    // both coordinates packed into one long and negated
                    final long offset = ((long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL)
                            ^ 0x8000000080000000L;
                    // The matrix is created once and reset when reused, so translations do not
                    // pile up across calls. Translating by the negated left and top moves the path
                    // so the range's top-left corner lands at the origin.
                    final Matrix matrix = layer.matrix;
                    if (matrix == null) {
                        layer.matrix = new Matrix();
                    }
                    else {
                        matrix.reset();
                    }
                    final Matrix translateMatrix = layer.matrix;
                    Intrinsics.checkNotNull(translateMatrix);
                    translateMatrix.setTranslate(Float.intBitsToFloat((int)(offset >> 32)),
                            Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)));
                    final Path path = layer.path;
                    final Matrix transformMatrix = layer.matrix;
                    Intrinsics.checkNotNull(transformMatrix);
                    path.transform(transformMatrix);
                }
                else {
                    layer = null;
                }
                if (layer != null) {
                    final LayerHolder layerHolder = new LayerHolder(layer);
                    styleMeasureSink.addLayer(layerHolder);
                    // Flag 0x4000 is OR-ed into the sink's flags only on the first layer, with
                    // layerFlagSet guarding any later ones.
                    if (!styleMeasureSink.layerFlagSet) {
                        styleMeasureSink.flags |= 0x4000;
                        styleMeasureSink.layerFlagSet = true;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                final SubsamplingGalleryFragment subsamplingGalleryFragment = (SubsamplingGalleryFragment)this.target;
                final String s = (String)this.payload;
                final MediaInfo mediaInfo = (MediaInfo)o;
                final GoogleMapOptions default_MAP_OPTIONS = SubsamplingGalleryFragment.DEFAULT_MAP_OPTIONS;
                Intrinsics.checkNotNullParameter(mediaInfo, "info");
                final ExifParser exifParser = MediaInfoExtKt.getExifParser(mediaInfo);
                final ActivityBinding mViewBinding = subsamplingGalleryFragment.binding;
                // Each binding read checks the field first. An unset binding throws
                // UninitializedPropertyAccessException, so this branch can only run after the
                // binding is assigned.
                if (mViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
                final ViewHolderBinding viewHolderBinding = (ViewHolderBinding)mViewBinding.content;
                // Editing is enabled unless the view model's mode is share or duplicate. This
                // choice decides the click listeners, the hiding of empty sections and whether the
                // info flag below can be true.
                final boolean b = !Intrinsics.areEqual(subsamplingGalleryFragment.getViewModel().mode, "share") && !Intrinsics.areEqual(subsamplingGalleryFragment.getViewModel().mode, "duplicate");
                final TextView nameView = (TextView)viewHolderBinding.nameView;
                final LinearLayout tagsContainer = (LinearLayout)viewHolderBinding.tagsContainer;
                final TextView descriptionView = (TextView)viewHolderBinding.descriptionView;
                nameView.setText((CharSequence)mediaInfo.getName());
                final String decodedDescription = MediaInfoExtKt.getDecodedDescription(mediaInfo);
                final TextView textView = descriptionView;
                String s2;
                // An empty description shows the add-description string followed by three dots. In
                // a non-editable mode the listener is cleared instead, and an empty description
                // view is set to 8, View.GONE.
                if (decodedDescription.length() == 0) {
                    s2 = Exceptions.concat(subsamplingGalleryFragment.requireContext().getString(R.string.information_msg_add_description), "...");
                }
                else {
                    s2 = decodedDescription;
                }
                textView.setText((CharSequence)s2);
                if (b) {
                    descriptionView.setOnClickListener(new DescriptionClick(subsamplingGalleryFragment, s, mediaInfo, 1));
                }
                else {
                    descriptionView.setOnClickListener((View.OnClickListener)null);
                    if (decodedDescription.length() == 0) {
                        descriptionView.setVisibility(8);
                    }
                }
                final ActivityBinding mViewBinding2 = subsamplingGalleryFragment.binding;
                if (mViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
                final ViewHolderBinding viewHolderBinding2 = (ViewHolderBinding)mViewBinding2.content;
                final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(subsamplingGalleryFragment.getContext());
                // Direction 0 is FlexDirection.ROW, so tags flow in wrapping rows. The tag items
                // are copied into a new ArrayList before they reach the adapter.
                flexboxLayoutManager.setFlexDirection(0);
                final InfoAdapter infoAdapter = new InfoAdapter();
                final RecyclerView tagsRecycler = (RecyclerView)viewHolderBinding2.tagsRecycler;
                tagsRecycler.setLayoutManager(flexboxLayoutManager);
                tagsRecycler.setAdapter(infoAdapter);
                tagsRecycler.addItemDecoration(subsamplingGalleryFragment.spacingDecoration);
                tagsRecycler.setNestedScrollingEnabled(true);
                tagsRecycler.setFocusable(false);
                final ArrayList items = new ArrayList<>(mediaInfo.getTag().getGeneral().getItems());
                infoAdapter.setItems(items);
                if (b) {
                    tagsContainer.setOnClickListener(new BroadcastButt(subsamplingGalleryFragment, s, 5));
                }
                else {
                    // In a non-editable mode the tag container is hidden. When there are also no
                    // tags, the whole info root is hidden too, whatever the description holds.
                    tagsContainer.setVisibility(8);
                    if (items.isEmpty()) {
                        final ConstraintLayout constraintLayout2 = (ConstraintLayout)viewHolderBinding.root;
                        constraintLayout2.setVisibility(8);
                    }
                }
                final ActivityBinding mViewBinding3 = subsamplingGalleryFragment.binding;
                if (mViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
                final ViewHolderBinding viewHolderBinding3 = (ViewHolderBinding)mViewBinding3.content;
                final LinearLayoutManager layoutManager = new LinearLayoutManager(subsamplingGalleryFragment.requireContext(), 1, false);
                layoutManager.setAutoMeasureEnabled(true);
                final TagAdapter adapter = new TagAdapter();
                final RecyclerView infoRecycler = (RecyclerView)viewHolderBinding3.infoRecycler;
                infoRecycler.setLayoutManager(layoutManager);
                infoRecycler.setAdapter(adapter);
                infoRecycler.setNestedScrollingEnabled(true);
                infoRecycler.setFocusable(false);
                adapter.listener = new MediaActionHandler(subsamplingGalleryFragment, s, mediaInfo, 1);
                // The flag passed to the info builders is true only in an editable mode and only
                // when HostUtils.matchesVersion accepts the loaded AppConfig version against the
                // given version string.
                boolean b2 = false;
                if (b) {
                    AppConfig.INSTANCE.load();
                    if (HostUtils.matchesVersion(AppConfig.getVersion(), "3.1.1.r347")) {
                        b2 = true;
                    }
                }
                java.util.List list2;
                if (Intrinsics.areEqual(mediaInfo.getType(), "video")) {
                    list2 = MediaInfoFormatter.buildVideoInfo(subsamplingGalleryFragment.requireContext(), mediaInfo, b2, (kotlin.Triple)subsamplingGalleryFragment.getViewModel().stateHolder.state.getValue());
                }
                else {
                    list2 = MediaInfoFormatter.buildPhotoInfo(subsamplingGalleryFragment.requireContext(), mediaInfo, exifParser, b2, (kotlin.Triple)subsamplingGalleryFragment.getViewModel().stateHolder.state.getValue());
                }
                Intrinsics.checkNotNullParameter(list2, "list");
                // The adapter's own list is cleared and refilled in place, then fully redrawn with
                // notifyDataSetChanged.
                final ArrayList items2 = adapter.items;
                items2.clear();
                items2.addAll(list2);
                adapter.notifyDataSetChanged();
                final Context context = subsamplingGalleryFragment.getContext();
                // The map fragment is added only for a non-null context and a Play Services result
                // of 0, ConnectionResult.SUCCESS. The gallery fragment itself is passed to
                // getMapAsync as the map-ready callback, so marker setup waits until the map
                // exists.
                if (context != null && com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                    final SupportMapFragment mapFragment = SupportMapFragment.newInstance(SubsamplingGalleryFragment.DEFAULT_MAP_OPTIONS);
                    final androidx.fragment.app.FragmentManager childFragmentManager = subsamplingGalleryFragment.getChildFragmentManager();
                    childFragmentManager.getClass();
                    // An add transaction into the info card's map container, committed at once
                    // even after state was saved.
                    final androidx.fragment.app.FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
                    backStackRecord.add(R.id.info_map, mapFragment, null);
                    backStackRecord.commitAllowingStateLoss();
                    mapFragment.getMapAsync(subsamplingGalleryFragment);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                final com.google.android.gms.maps.GoogleMap bitmapDescriptorImpl = (com.google.android.gms.maps.GoogleMap)this.target;
                final SubsamplingGalleryFragment subsamplingGalleryFragment2 = (SubsamplingGalleryFragment)this.payload;
                final MediaInfo mediaInfo2 = (MediaInfo)o;
                final GoogleMapOptions default_MAP_OPTIONS2 = SubsamplingGalleryFragment.DEFAULT_MAP_OPTIONS;
                Intrinsics.checkNotNullParameter(mediaInfo2, "mediaInfo");
                String s3 = MediaInfoExtKt.getExifParser(mediaInfo2).getLatitude();
                // A latitude of "--" counts as missing, and an unparsable string gives null from
                // Numbers.parseDouble. In either case, for latitude or longitude alike, the branch
                // returns Unit without touching the map.
                if (s3.equals("--")) {
                    s3 = null;
                }
                if (s3 != null) {
                    final Double parseDouble = Numbers.parseDouble(s3);
                    if (parseDouble != null) {
                        final double doubleValue = parseDouble;
                        String s4 = MediaInfoExtKt.getExifParser(mediaInfo2).getLongitude();
                        if (s4.equals("--")) {
                            s4 = null;
                        }
                        if (s4 != null) {
                            final Double parseDouble2 = Numbers.parseDouble(s4);
                            if (parseDouble2 != null) {
                                final double doubleValue2 = parseDouble2;
                                final LatLng latLng = new LatLng(doubleValue, doubleValue2);
                                // Only when both coordinates parse does the map get a click
                                // listener, a marker at the point and a camera moved there. The
                                // map card is then shown with 0, View.VISIBLE, and its button is
                                // bound to the same media info.
                                bitmapDescriptorImpl.setOnMapClickListener(new MarkerAction(17, subsamplingGalleryFragment2, mediaInfo2));
                                final MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(latLng);
                                bitmapDescriptorImpl.addMarker(markerOptions);
                                bitmapDescriptorImpl.moveCamera(CameraUpdates.newLatLng(latLng));
                                final ActivityBinding mViewBinding4 = subsamplingGalleryFragment2.binding;
                                if (mViewBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                    throw null;
                                }
                                ((MaterialCardView)((ViewHolderBinding)mViewBinding4.content).mapCard).setVisibility(0);
                                final ActivityBinding mViewBinding5 = subsamplingGalleryFragment2.binding;
                                if (mViewBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                    throw null;
                                }
                                final ImageView imageView = (ImageView)((ViewHolderBinding)mViewBinding5.content).mapButton;
                                imageView.setOnClickListener(new BroadcastButt(subsamplingGalleryFragment2, mediaInfo2, 4));
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                final HashMap hashMap = (HashMap)this.target;
                final androidx.camera.core.impl.CameraInfoInternal clipSource = (androidx.camera.core.impl.CameraInfoInternal)this.payload;
                final androidx.camera.core.UseCase configMerger = (androidx.camera.core.UseCase)o;
                Intrinsics.checkNotNullParameter(configMerger, "it");
                // The use case must have an entry in the map. A missing entry throws
                // IllegalArgumentException rather than merging with null configs. The entry's two
                // configs are then merged with the camera info by the use case itself.
                final Object value = hashMap.get(configMerger);
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                final ConfigPair configPair = (ConfigPair)value;
                final androidx.camera.core.impl.UseCaseConfig mergeConfigs = configMerger.mergeConfigs(clipSource, configPair.first, configPair.second);
                Intrinsics.checkNotNullExpressionValue(mergeConfigs, "mergeConfigs(...)");
                return mergeConfigs;
            }
            case 13: {
                final List list3 = (List)this.target;
                final CameraControlSession cameraControlSession = (CameraControlSession)this.payload;
                final Throwable t = (Throwable)o;
                // A non-null throwable fails every handle in the list with it, and null completes
                // each one with Unit. Either way, the handles are then removed from the session's
                // callback list under the session lock.
                if (t != null) {
                    final Iterator iterator = list3.iterator();
                    while (iterator.hasNext()) {
                        ((CompositeCallback)(CallbackHandle)iterator.next()).onError(t);
                    }
                }
                else {
                    for (final CallbackHandle callbackHandle : (List<CallbackHandle>)list3) {
                        ((CompositeCallback)callbackHandle).onSuccess(kotlin.Unit.INSTANCE);
                    }
                }
                synchronized (cameraControlSession.lock) {
                    cameraControlSession.callbacks.removeAll(list3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                final PendingValue pendingValue = (PendingValue)this.target;
                final ChangeObserver changeObserver = (ChangeObserver)this.payload;
                // compareAndSet clears the pending flag atomically, so each time the flag is set,
                // only one call reaches the observer, even across threads. Calls made while
                // nothing is pending drop their value.
                if (pendingValue.pending.compareAndSet(true, false)) {
                    changeObserver.onChanged(o);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                final ControllerHolder controllerHolder = (ControllerHolder)this.target;
                final ArrayList list4 = (ArrayList)this.payload;
                final SQLiteConnection sqlConnection2 = (SQLiteConnection)o;
                // The connection is null-checked before insertAll, so a null fails with
                // NullPointerException and writes nothing.
                Intrinsics.checkNotNullParameter(sqlConnection2, "_connection");
                controllerHolder.helperB.insertAll(sqlConnection2, list4);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                final ControllerHolder controllerHolder2 = (ControllerHolder)this.target;
                final ShareTaskEntity shareTaskEntity = (ShareTaskEntity)this.payload;
                final SQLiteConnection sqlConnection3 = (SQLiteConnection)o;
                Intrinsics.checkNotNullParameter(sqlConnection3, "_connection");
                // The helper's return value is passed back unchanged in place of Unit.
                return controllerHolder2.helperC.handle(sqlConnection3, shareTaskEntity);
            }
            case 9: {
                final PackedValueSink progressListener = (PackedValueSink)this.target;
                final PermissionFlow permissionFlow = (PermissionFlow)this.payload;
                final long value2 = ((TimeValue)o).value;
                long n4;
                // Orientation picks the first argument to MathUtils.pack: 1 for horizontal and 2
                // for anything else, with the time value as the second argument. The packed long
                // is then sent to the sink with 1 as the first argument.
                if (permissionFlow.orientation == Orientation.Horizontal) {
                    n4 = MathUtils.pack(1, value2);
                }
                else {
                    n4 = MathUtils.pack(2, value2);
                }
                progressListener.update(1, n4);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final ShutdownCoordinator shutdownCoordinator = (ShutdownCoordinator)this.target;
                Throwable t2 = (Throwable)this.payload;
                Throwable t3 = (Throwable)o;
                synchronized (shutdownCoordinator.lock) {
                    // Under the lock, the recorded failure becomes the captured throwable, with
                    // the incoming one attached as suppressed unless it is a
                    // CancellationException. A null captured throwable records no failure even
                    // when o is non-null. The failure field is written on every call, but the
                    // state becomes ShutDown only if it is still null, so an existing state is
                    // kept.
                    if (t2 != null) {
                        if (t3 != null) {
                            if (t3 instanceof CancellationException) {
                                t3 = null;
                            }
                            if (t3 != null) {
                                ExceptionsKt.addSuppressed(t2, t3);
                            }
                        }
                    }
                    else {
                        t2 = null;
                    }
                    shutdownCoordinator.failure = t2;
                    final MutableStateFlow stateFlow = shutdownCoordinator.stateFlow;
                    final ShutDownState shutDown = ShutDownState.ShutDown;
                    stateFlow.getClass();
                    stateFlow.compareAndSet(null, shutDown);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final ResultSink resultSink = (ResultSink)this.target;
                final ResultListener resultListener = (ResultListener)this.payload;
                // The sink always receives the value before the listener. A null listener only
                // skips the second step.
                resultSink.accept(o);
                if (resultListener != null) {
                    resultListener.onResult(o);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final PipelineHolder pipelineHolder = (PipelineHolder)this.target;
                final MutableState mutableState3 = (MutableState)this.payload;
                final ObserverTarget resumeScope = (ObserverTarget)o;
                Intrinsics.checkNotNullParameter(resumeScope, "$this$LifecycleResumeEffect");
                // The event is sent only if the stored lifecycle state is already Resumed at this
                // moment. The ResumeObserver holding the scope, the pipeline and the state is
                // returned as this effect's result.
                if (Intrinsics.areEqual(((LifecycleState)mutableState3.getValue()).state, ResumedState.INSTANCE)) {
                    pipelineHolder.send(ScreenEventD.INSTANCE);
                }
                return new ResumeObserver(resumeScope, pipelineHolder, mutableState3);
            }
            case 5: {
                final ResultCallback2 callback = (ResultCallback2)this.target;
                final PipelineHolder pipelineHolder2 = (PipelineHolder)this.payload;
                final Uri uri = (Uri)o;
                // Exactly one thing happens per call: a non-null Uri goes to the callback, and a
                // null one sends ScreenEventA to the pipeline.
                if (uri != null) {
                    callback.invoke(uri);
                }
                else {
                    pipelineHolder2.send(ScreenEventA.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final List list5 = (List)this.target;
                final DoneCallback doneCallback = (DoneCallback)this.payload;
                final AccountResult accountResult = (AccountResult)o;
                Intrinsics.checkNotNullParameter(accountResult, "account");
                // Only the first login entry is used. It is updated in place with the new account,
                // becomes LoginInfoHolder.currentLoginInfo, and then onDone fires. With an empty
                // list nothing changes and onDone is not called.
                final NasLoginInfoEntity nasLoginInfoEntity = (NasLoginInfoEntity)CollectionsKt.firstOrNull(list5);
                if (nasLoginInfoEntity != null) {
                    nasLoginInfoEntity.setAccount(accountResult.account);
                    LoginInfoHolder.currentLoginInfo = nasLoginInfoEntity;
                    doneCallback.onDone();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final PasswordChangeActivity activity = (PasswordChangeActivity)this.target;
                final String s5 = (String)this.payload;
                final boolean booleanValue = (Boolean)o;
                final int n5 = PasswordChangeActivity.DEFAULT_MODE;
                // The loading dialog is shown before the validation coroutine starts. The
                // coroutine runs on the IO dispatcher in the view model's scope, with the captured
                // string and the boolean argument, and lives as long as that scope.
                activity.showLoadingDialog();
                final PasswordViewModel viewModel = activity.getViewModel();
                final CoroutineScope2 scope = ViewModelScopes.viewModelScope(viewModel);
                final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope, Dispatchers.getIO(), null, new ValidateCoroutine(viewModel, s5, booleanValue, null), 2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final PanoramaViewer panoramaFrames = (PanoramaViewerImpl)this.target;
                final PanoramaActivity panoramaActivity = (PanoramaActivity)this.payload;
                final Bitmap bitmap = (Bitmap)o;
                final int mode = PanoramaActivity.defaultMode;
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // The bitmap becomes a one-frame looping entry, whose count of 1 and index table
                // {0} both point at the single frame.
                final BitmapFrame bitmapFrame = new BitmapFrame(bitmap, false);
                final FrameEntry frame = new FrameEntry();
                frame.frame = bitmapFrame;
                frame.count = 1;
                frame.looping = true;
                frame.indices = new int[] { 0 };
                final FrameEntry[] slots = panoramaFrames.slots;
                // Slot 0 is swapped while holding the slots array's lock. The previous entry is
                // released first, but only if it is still active.
                synchronized (slots) {
                    final FrameEntry frameEntry = slots[0];
                    if (frameEntry != null && frameEntry.isActive()) {
                        frameEntry.release();
                    }
                    slots[0] = frame;
                }
                final PanoramaController panoramaController = panoramaActivity.panoramaController;
                // Without a controller, the new frame is stored in slot 0 but nothing is attached.
                if (panoramaController != null) {
                    panoramaController.attach(panoramaFrames);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final PaddedLayoutNode paddedLayoutNode = (PaddedLayoutNode)this.target;
                final PositionedBox seekTarget2 = (PositionedBox)this.payload;
                final SeekableTrack seekableTrack2 = (SeekableTrack)o;
                // sizeToContent picks seekAdjusted over seekTo. Both get the same box plus the
                // start and top paddings resolved by the track.
                if (paddedLayoutNode.sizeToContent) {
                    SeekableTrack.seekAdjusted(seekableTrack2, seekTarget2, seekableTrack2.resolvePadding(paddedLayoutNode.startPadding), seekableTrack2.resolvePadding(paddedLayoutNode.topPadding));
                }
                else {
                    SeekableTrack.seekTo(seekableTrack2, seekTarget2, seekableTrack2.resolvePadding(paddedLayoutNode.startPadding), seekableTrack2.resolvePadding(paddedLayoutNode.topPadding));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final SessionRepository sessionRepository = (SessionRepository)this.target;
                final NasLoginInfoEntity nasLoginInfoEntity2 = (NasLoginInfoEntity)this.payload;
                final SQLiteConnection sqlConnection4 = (SQLiteConnection)o;
                // Besides the null check on the connection, the insert's result is returned to the
                // caller instead of Unit.
                Intrinsics.checkNotNullParameter(sqlConnection4, "_connection");
                return sessionRepository.dao.insert(sqlConnection4, nasLoginInfoEntity2);
            }
        }
    }
}
