/*
 * Bundles many unrelated one-argument callback bodies into one class. The kind fixed at
 * construction picks the body, and the body is applied to the stored receiver. Every entry point
 * (onResult, both accept overloads, apply and invoke) ends in invoke, which switches on kind,
 * casts the receiver and the argument to the types that branch expects, and returns the branch's
 * value or Unit.INSTANCE. Branches cover collection and map rendering that tolerates
 * self-reference, parsing a JSON library entry into ProjectInfo, Glide fetch and stream states,
 * drawing a cached border, activity UI updates, Koin module setup and pager dragging. The nested
 * types supply many of the receivers, states and draw blocks; kinds outside 0 through 27 fall to
 * the default branch, which resumes a SuspendDelegate.
 */
package unnamed;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.nsd.NsdManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumListActivity;
import com.velveza.aifoto.plus.album.data.FaceGroupData;
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;
import com.velveza.aifoto.plus.launcher.LauncherActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.velveza.connection.kt.VelvezaConnectionException;
import com.velveza.ui.GdprActivity;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.sqlite.SQLiteConnection;
import kotlin.collections.CollectionsKt;

/**
 * kind and receiver are final and set once, so an instance runs the same branch every time it is
 * called. A receiver of the wrong type for its kind is only noticed when invoke casts it and
 * throws ClassCastException.
 */
public final class ResultCallback implements ResultCallback2 {
    /**
     * Values 0 through 27 select their own case in invoke. Any other value, such as the 28 set by
     * the second constructor, runs the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, cast inside invoke. For example, kind 2 needs a
     * MenuProvider, kind 3 the LinkedHashMap of licenses by id, and kind 20 a LauncherActivity.
     */
    public final Object receiver;

    /**
     * Nothing here checks that obj matches what the kind's branch casts to; pairing them correctly
     * is the caller's duty.
     */
    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The names some callers use for invoke.
    public final Object onResult(Object obj) {
        // Returns invoke's result unchanged, which for most kinds is Unit.INSTANCE.
        return invoke(obj);
    }

    /** A result handed on as an object (SuspendTaskLambda3 kind 1: the cover was fetched). */
    public final void accept(Object value) {
        // The branch's return value is dropped, so only its side effects count here.
        invoke(value);
    }

    /** As a function of a future's chain (CallbackDispatcher2's FutureFunction): invoke. */
    public final Object apply(Object obj) {
        // Gives the same result as invoke, passed on as the next value of the chain.
        return invoke(obj);
    }

    /**
     * The flag is boxed so kind 20, which unboxes with booleanValue, can read it. A kind that
     * casts its argument to any other type throws ClassCastException.
     */
    public final void accept(boolean value) {
        invoke(Boolean.valueOf(value));
    }

    // Dispatches on kind to the callback body this instance stands for.
    @Override
    public final Object invoke(Object obj) {
        // The whole dispatch sits in one try, so any throwable from a branch, checked exceptions
        // included, leaves through rethrow without being wrapped.
        try {
            switch (this.kind) {
                // Kind 0 turns one element of a collection into text. An element that is the
                // collection itself prints as "(this Collection)", so a collection holding itself
                // does not recurse forever; a null element gives "null".
                case 0:
                    CollectionBase collectionBase = (CollectionBase) this.receiver;
                    return obj == collectionBase ? "(this Collection)" : String.valueOf(obj);
                case 1:
                    MapBase mapBase = (MapBase) this.receiver;
                    // Kind 1 renders a map entry as key=value, replacing either side that is the
                    // map itself, so an entry ("a", map) gives "a=(this Map)". A null entry fails
                    // the Kotlin null check with an exception.
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    if (key == mapBase) {
                        key = "(this Map)";
                    }
                    StringBuilder sbAppend = sb.append(key).append('=');
                    Object value = entry.getValue();
                    if (value == mapBase) {
                        value = "(this Map)";
                    }
                    return sbAppend.append(value).toString();
                // Kind 2 applies a chosen album sort type. The comparison ignores case, so
                // choosing "name" while "Name" is stored does nothing. Otherwise the new type is
                // saved, the refresh spinner is shown, and the album list is reloaded with
                // AlbumLoadCallback kind 9 receiving the result.
                case 2:
                    MenuProvider menuProvider = (MenuProvider) this.receiver;
                    String str2 = (String) obj;
                    SharedPreferences appPrefs = AppPreferences.appPrefs;
                    AlbumListActivity albumListActivity = (AlbumListActivity) menuProvider.activity;
                    if (!str2.equalsIgnoreCase(AppPreferences.getAlbumSortType(albumListActivity))) {
                        AppPreferences.setAlbumSortType(albumListActivity, str2);
                        albumListActivity.swipeRefreshLayout.setRefreshing(true);
                        AlbumRepository.getInstance().listAlbums(albumListActivity, new AlbumLoadCallback(9, albumListActivity));
                    }
                    return null;
                // Kind 3 turns one JSON library entry into a ProjectInfo, using the receiver map
                // to resolve license ids to license objects. The Kotlin null check throws when the
                // entry itself is null.
                case 3:
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.receiver;
                    JSONObject jSONObject = (JSONObject) obj;
                    List emptyList = EmptyList.INSTANCE;
                    List arrayList;
                    Intrinsics.checkNotNullParameter(jSONObject, "$this$forEachObject");
                    // License ids with no entry in the map yield null, and the loop below drops
                    // them; the rest go into a HashSet, so repeated ids collapse. For ids ["a",
                    // "a", "b"] with only "a" mapped, the list is [A, A, null], the filtered list
                    // [A, A] and the set {A}. A missing array gives an empty set.
                    JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("licenses");
                    if (jSONArrayOptJSONArray == null) {
                        arrayList = emptyList;
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList = arrayList2;
                        int length = jSONArrayOptJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            String string = jSONArrayOptJSONArray.getString(i);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            arrayList2.add(linkedHashMap.get(string));
                        }
                    }
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : arrayList) {
                        if (obj2 != null) {
                            arrayList3.add(obj2);
                        }
                    }
                    Iterable iterable = (List) arrayList3;
                    // The set is sized with mapCapacity of the filtered list's size (12 is used
                    // only when the iterable is not a collection), so it need not grow while being
                    // filled.
                    int iMapCapacity = FlowBuilder.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 12));
                    Set setCreateSetBuilder = new HashSet(iMapCapacity);
                    CollectionsKt.toCollection(iterable, setCreateSetBuilder);
                    List arrayList4 = emptyList;
                    // A missing developers array leaves the empty list. Each developer object
                    // becomes a Developer of its name and organisationUrl; optString gives an
                    // empty string when a key is absent.
                    JSONArray jSONArrayOptJSONArray2 = jSONObject.optJSONArray("developers");
                    if (jSONArrayOptJSONArray2 != null) {
                        ArrayList arrayList5 = new ArrayList();
                        arrayList4 = arrayList5;
                        int length2 = jSONArrayOptJSONArray2.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            JSONObject jSONObject2 = jSONArrayOptJSONArray2.getJSONObject(i2);
                            Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                            String strOptString = jSONObject2.optString("name");
                            String strOptString2 = jSONObject2.optString("organisationUrl");
                            arrayList5.add(new Developer(strOptString, strOptString2));
                        }
                    }
                    // organization and scm stay null when their objects are absent, rather than
                    // being built from empty strings.
                    JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("organization");
                    Organization organization;
                    if (jSONObjectOptJSONObject != null) {
                        String organizationName = jSONObjectOptJSONObject.optString("name");
                        organization = new Organization(organizationName != null ? organizationName : "", jSONObjectOptJSONObject.optString("url"));
                    } else {
                        organization = null;
                    }
                    JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject("scm");
                    Scm scm = jSONObjectOptJSONObject2 != null ? new Scm(jSONObjectOptJSONObject2.optString("connection"), jSONObjectOptJSONObject2.optString("developerConnection"), jSONObjectOptJSONObject2.optString("url")) : null;
                    // Each funding element is mapped by DbQueryTask kind 0, and the results are
                    // deduplicated by toSet.
                    Set set = CollectionsKt.toSet(JsonArrays.mapToList(jSONObject.optJSONArray("funding"), new DbQueryTask(0)));
                    // uniqueId is the one required key: getString throws a JSONException when it
                    // is absent, and that exception leaves invoke through rethrow. The name falls
                    // back to this id when the entry has none.
                    String string2 = jSONObject.getString("uniqueId");
                    Object companion = ProjectInfo.Companion;
                    Intrinsics.checkNotNull(string2);
                    String strOptString3 = jSONObject.optString("artifactVersion");
                    String strOptString4 = jSONObject.optString("name", string2);
                    Intrinsics.checkNotNullExpressionValue(strOptString4, "optString(...)");
                    String strOptString5 = jSONObject.optString("description");
                    String strOptString6 = jSONObject.optString("website");
                    // The developers list and both sets are turned into persistent collections
                    // before being stored in the ProjectInfo.
                    java.util.List persistentList = PersistentListsKt.toPersistentList(arrayList4);
                    java.util.Set persistentSet = PersistentListsKt.toPersistentSet(setCreateSetBuilder);
                    java.util.Set persistentSet2 = PersistentListsKt.toPersistentSet(set);
                    String strOptString7 = jSONObject.optString("tag");
                    return new ProjectInfo(string2, strOptString3, strOptString4, strOptString5, strOptString6, persistentList, organization, scm, persistentSet, persistentSet2, strOptString7);
                // Kind 4 seeks the given track once for every PositionedBox in the receiver list,
                // in list order, with both extra offsets zero, then returns Unit through the
                // break.
                case 4:
                    ArrayList arrayList6 = (ArrayList) this.receiver;
                    SeekableTrack seekableTrack = (SeekableTrack) obj;
                    int size = arrayList6.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        SeekableTrack.seekAdjusted(seekableTrack, (PositionedBox) arrayList6.get(i3), 0, 0);
                    }
                    break;
                case 5:
                    // Kind 5 reacts to an album cover fetch state. The state is handed to
                    // setPriority before it is examined, so the fetcher has recorded it even when
                    // nothing else happens.
                    AlbumCoverFetcher albumCoverFetcher = (AlbumCoverFetcher) this.receiver;
                    FetchState fetchState = (FetchState) obj;
                    albumCoverFetcher.setPriority(fetchState);
                    if (fetchState != null) {
                        // Fetched data goes to the callback as ready, and a failure becomes a
                        // GlideException carrying the failure message; pending and idle states
                        // both start the call with prepareCall. A null state does nothing, a
                        // missing callback drops the result, and any other FetchState subtype
                        // throws NoWhenBranchMatchedException.
                        if (fetchState instanceof FetchedData) {
                            LoadErrorListener loadErrorListener = albumCoverFetcher.getCallback();
                            if (loadErrorListener != null) {
                                loadErrorListener.onResourceReady(((FetchedData) fetchState).data);
                            }
                        } else if (fetchState instanceof FetchPending) {
                            albumCoverFetcher.prepareCall();
                        } else if (fetchState instanceof FetchIdle) {
                            albumCoverFetcher.prepareCall();
                        } else {
                            if (!(fetchState instanceof FetchFailed)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            LoadErrorListener loadErrorListener2 = albumCoverFetcher.getCallback();
                            if (loadErrorListener2 != null) {
                                loadErrorListener2.onLoadFailed(new GlideException(((FetchFailed) fetchState).message));
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                // Kind 6 drives a StreamFetcher from a stream event. Data and errors go straight
                // to its callback, which may be null, while a start event builds and sends the
                // HTTP request.
                case 6:
                    StreamFetcher imageFileLoader = (StreamFetcher) this.receiver;
                    StreamEvent streamEvent = (StreamEvent) obj;
                    if (streamEvent != null) {
                        if (streamEvent instanceof StreamData) {
                            LoadErrorListener loadErrorListener3 = imageFileLoader.callback;
                            if (loadErrorListener3 != null) {
                                loadErrorListener3.onResourceReady(((StreamData) streamEvent).data);
                            }
                        } else if (streamEvent instanceof StreamStarted) {
                            // The request copies the model's URL and every header pair in the
                            // map's order. A null header key or value fails the Kotlin null check
                            // and aborts the request before it is built.
                            SourceWrapper sourceWrapper = new SourceWrapper(16);
                            sourceWrapper.url(imageFileLoader.model.getUrl());
                            Map headers = imageFileLoader.model.headerSource.getHeaders();
                            Intrinsics.checkNotNullExpressionValue(headers, "getHeaders(...)");
                            for (Object headerObject : headers.entrySet()) {
                                Map.Entry headerEntry = (Map.Entry) headerObject;
                                Object key2 = headerEntry.getKey();
                                Intrinsics.checkNotNullExpressionValue(key2, "<get-key>(...)");
                                String str3 = (String) key2;
                                Object value2 = headerEntry.getValue();
                                Intrinsics.checkNotNullExpressionValue(value2, "<get-value>(...)");
                                sourceWrapper.addHeader(str3, (String) value2);
                            }
                            HttpRequest httpRequest = new HttpRequest(sourceWrapper);
                            ClientConfigurator clientConfigurator = imageFileLoader.source;
                            // The call is stored in the fetcher before it is enqueued, and the
                            // fetcher itself is the OkHttp callback, so its onResponse or
                            // onFailure reports the outcome to the same LoadErrorListener.
                            imageFileLoader.call = new Call(clientConfigurator, httpRequest, false);
                            Call call = imageFileLoader.call;
                            if (call != null) {
                                call.enqueue(imageFileLoader);
                            }
                        } else {
                            if (!(streamEvent instanceof StreamError)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            LoadErrorListener loadErrorListener4 = imageFileLoader.callback;
                            if (loadErrorListener4 != null) {
                                loadErrorListener4.onLoadFailed(new GlideException(((StreamError) streamEvent).message));
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                // Kind 7 unregisters a service info callback from the NsdManager when one is held.
                // Any exception thrown while unregistering is caught and dropped, so the caller
                // still gets Unit.
                case 7:
                    NsdDiscoveryManager nsdDiscoveryManager = (NsdDiscoveryManager) this.receiver;
                    ServiceInfoCallback serviceInfoCallback = (ServiceInfoCallback) obj;
                    Intrinsics.checkNotNullParameter(serviceInfoCallback, "callback");
                    try {
                        NsdManager nsdManager = nsdDiscoveryManager.nsdManager;
                        if (nsdManager != null) {
                            nsdManager.unregisterServiceInfoCallback(serviceInfoCallback);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    return kotlin.Unit.INSTANCE;
                // Kind 8 builds the cached draw block of a border. It works out the width in
                // pixels, asks the shape for an outline of the current size, and picks a block by
                // outline type, keeping reusable paths and bitmaps in the node's cache between
                // calls.
                case 8:
                    BorderModifierNode borderModifierNode = (BorderModifierNode) this.receiver;
                    CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                    final float f = borderModifierNode.radius;
                    // A negative width or an empty draw area (smaller side zero) skips the border
                    // and returns the DbQueryTask kind 12 block instead.
                    if (!(cacheDrawScope.getDensity() * f >= 0.0f && SizeUtils.minDimension(cacheDrawScope.drawScope.getSize()) > 0.0f)) {
                        return cacheDrawScope.buildDrawResult(new DbQueryTask(12));
                    }
                    // A width within 0.01 of zero draws a one-pixel hairline. Otherwise dp times
                    // density is rounded up; for example, 1.5 dp at density 2.75 gives ceil(4.125)
                    // = 5 px.
                    float density = FloatUtils.nearlyEquals(borderModifierNode.radius, 0.0f) ? 1.0f : (float) Math.ceil(cacheDrawScope.getDensity() * borderModifierNode.radius);
                    // The width is capped at half the smaller side, rounded up. On an 8 by 20 area
                    // the cap is ceil(4) = 4, so 5 px becomes fMin = 4 and f3 = 2.
                    float fMin = Math.min(density, (float) Math.ceil(SizeUtils.minDimension(cacheDrawScope.drawScope.getSize()) / 2));
                    float f3 = fMin / 2;
                    // Offsets and sizes are packed as two float bit patterns, x in the high 32
                    // bits and y in the low. With f3 = 2, the inset offset is (2, 2) and the inset
                    // size on the 8 by 20 area is (8 - 4, 20 - 4) = (4, 16).
                    long insetOffset = (((long) Float.floatToRawIntBits(f3)) << 32) | (((long) Float.floatToRawIntBits(f3)) & 4294967295L);
                    long insetSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cacheDrawScope.drawScope.getSize() >> 32)) - fMin)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cacheDrawScope.drawScope.getSize() & 4294967295L)) - fMin)) & 4294967295L);
                    float strokeWidth = fMin * 2.0f;
                    // When twice the width exceeds the smaller side, the border would cover the
                    // whole area, so it is filled instead of stroked. With fMin 4 on a 7-wide area
                    // (ceil(3.5) = 4), 8 > 7 sets z. On the 8-wide area, 8 > 8 is false.
                    boolean z = strokeWidth > SizeUtils.minDimension(cacheDrawScope.drawScope.getSize());
                    Object contextUtilCreateOutline = borderModifierNode.outlineFactory.createOutline(cacheDrawScope.drawScope.getSize(), cacheDrawScope.drawScope.getLayoutDirection(), cacheDrawScope);
                    if (!(contextUtilCreateOutline instanceof Drawer)) {
                        if (contextUtilCreateOutline instanceof RoundRectOutline) {
                            BrushWrapper brushWrapper = borderModifierNode.brush;
                            RoundRect roundRect = ((RoundRectOutline) contextUtilCreateOutline).shape;
                            // Equal rounded corners are drawn directly by RoundRectLambda, with
                            // the first corner radius and a pen of width fMin. Uneven corners need
                            // the path built below.
                            if (RoundRectUtils.isSimpleRect(roundRect)) {
                                long j = roundRect.topLeft;
                                return cacheDrawScope.buildDrawResult(new RoundRectLambda(z, brushWrapper, j, f3, fMin, insetOffset, insetSize, new Font(fMin, 0.0f, 0, 0, 30)));
                            }
                            // The cache and its layer are created on first use and reused
                            // afterwards, so reset must clear the previous path before the outer
                            // rounded rectangle is added.
                            if (borderModifierNode.cache == null) {
                                borderModifierNode.cache = new DrawCache();
                            }
                            DrawCache drawCache = borderModifierNode.cache;
                            Intrinsics.checkNotNull(drawCache);
                            Layer layer = drawCache.layer;
                            if (layer == null) {
                                layer = LayerFactory.create();
                                drawCache.layer = layer;
                            }
                            layer.reset();
                            CanvasScope.updateRoundRect(layer, roundRect);
                            // For a stroked border, an inner rounded rectangle is built, inset by
                            // fMin on every side with each corner radius shrunk by fMin but never
                            // below zero. It is combined with the outer path using operation 0. A
                            // filled border keeps only the outer path.
                            if (!z) {
                                Layer layerCreate = LayerFactory.create();
                                CanvasScope.updateRoundRect(layerCreate, new RoundRect(fMin, fMin, roundRect.getWidth() - fMin, roundRect.getHeight() - fMin, RadiusUtils.clampRadius(fMin, roundRect.topLeft), RadiusUtils.clampRadius(fMin, roundRect.topRight), RadiusUtils.clampRadius(fMin, roundRect.bottomLeft), RadiusUtils.clampRadius(fMin, roundRect.bottomRight)));
                                layer.drawInto(layer, layerCreate, 0);
                            }
                            return cacheDrawScope.buildDrawResult(new SwitchLambda(8, layer, brushWrapper));
                        }
                        // Plain rectangles are drawn by StrokeLambda. A filled border covers the
                        // whole area from 0 with no pen; a stroked one uses the inset rectangle
                        // with a pen of width fMin. Because a stroke is centred on its edges, the
                        // 8 by 20 example draws a 4 px stroke around (2, 2) size (4, 16), whose
                        // outer edge lands exactly on the area.
                        if (!(contextUtilCreateOutline instanceof RectOutline)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BrushWrapper brushWrapper2 = borderModifierNode.brush;
                        return cacheDrawScope.buildDrawResult(new StrokeLambda(brushWrapper2, z ? 0L : insetOffset, z ? cacheDrawScope.drawScope.getSize() : insetSize, z ? NoOpCallbacks.INSTANCE : new Font(fMin, 0.0f, 0, 0, 30)));
                    }
                    // Any other outline path is drawn by SwitchLambda kind 9 when the border is
                    // filled. When it is stroked, the border is rendered once into a cached bitmap
                    // sized to the path's bounds, and that bitmap is what gets drawn.
                    BrushWrapper brushWrapper3 = borderModifierNode.brush;
                    Drawer drawer = (Drawer) contextUtilCreateOutline;
                    TextRef canvasScope = drawer.shape;
                    if (z) {
                        return cacheDrawScope.buildDrawResult(new SwitchLambda(9, drawer, brushWrapper3));
                    }
                    // The bitmap config is 1 when there is a brush and 0 when not. A brush also
                    // adds a Shading of its colour at full alpha with mode 5, applied when the
                    // bitmap is drawn.
                    int config = brushWrapper3 != null ? 1 : 0;
                    Shading shading = brushWrapper3 != null ? new Shading(ColorUtils.withAlpha(1.0f, brushWrapper3.color), 5) : null;
                    RectF bounds = ((Layer) canvasScope).getBounds();
                    float f4 = bounds.top;
                    float f5 = bounds.left;
                    if (borderModifierNode.cache == null) {
                        borderModifierNode.cache = new DrawCache();
                    }
                    DrawCache drawCache2 = borderModifierNode.cache;
                    Intrinsics.checkNotNull(drawCache2);
                    Layer layer2 = drawCache2.layer;
                    if (layer2 == null) {
                        layer2 = LayerFactory.create();
                        drawCache2.layer = layer2;
                    }
                    // The cached layer is reset and given the path's bounds rectangle, added
                    // counter-clockwise, then combined with the outline path using operation 0. A
                    // NaN edge is only logged, and the rectangle is still set.
                    layer2.reset();
                    float f6 = bounds.left;
                    float f7 = bounds.bottom;
                    float f8 = bounds.right;
                    float f9 = bounds.top;
                    if (Float.isNaN(f6) || Float.isNaN(f9) || Float.isNaN(f8) || Float.isNaN(f7)) {
                        LayerFactory.logError("Invalid rectangle, make sure no value is NaN");
                    }
                    if (layer2.rect == null) {
                        layer2.rect = new RectF();
                    }
                    RectF rectF = layer2.rect;
                    Intrinsics.checkNotNull(rectF);
                    rectF.set(f6, f9, f8, f7);
                    Path path = layer2.path;
                    RectF rectF2 = layer2.rect;
                    Intrinsics.checkNotNull(rectF2);
                    path.addRect(rectF2, Path.Direction.CCW);
                    layer2.drawInto(layer2, canvasScope, 0);
                    Holder2 holder2 = new Holder2();
                    // The bitmap size is the bounds rounded up, packed as two ints. Bounds from
                    // (10, 5) to (30.2, 25) give ceil(20.2) = 21 by ceil(20) = 20.
                    long bitmapSize = (((long) (int) (float) Math.ceil(bounds.right - f5)) << 32) | (((int) (float) Math.ceil(bounds.bottom - f4)) & 4294967295L);
                    DrawCache drawCache3 = borderModifierNode.cache;
                    Intrinsics.checkNotNull(drawCache3);
                    Path2 path2 = drawCache3.image;
                    CanvasHolder canvasHolder = drawCache3.canvasHolder;
                    // m says whether a cached bitmap's key suits this config. A key of 0 suits any
                    // config, any other key must equal config, and no cached bitmap gives false.
                    ImageKey imageKey = path2 != null ? new ImageKey(path2.getKey()) : null;
                    boolean m;
                    if (imageKey == null || imageKey.value != 0) {
                        ImageKey imageKey2 = path2 != null ? new ImageKey(path2.getKey()) : null;
                        m = imageKey2 != null && config == imageKey2.value;
                    } else {
                        m = true;
                    }
                    // A new bitmap and canvas are made when none are cached, when the draw area is
                    // wider or taller than the cached bitmap, or when m is false. Otherwise the
                    // old pair is reused and drawn over.
                    if (path2 == null || canvasHolder == null || Float.intBitsToFloat((int) (cacheDrawScope.drawScope.getSize() >> 32)) > path2.bitmap.getWidth() || Float.intBitsToFloat((int) (cacheDrawScope.drawScope.getSize() & 4294967295L)) > path2.bitmap.getHeight() || !m) {
                        Path2 bitmap = BitmapUtils.createBitmap((int) (bitmapSize >> 32), (int) (4294967295L & bitmapSize), config);
                        drawCache3.image = bitmap;
                        Canvas emptyCanvas = BitmapUtils.emptyCanvas;
                        canvasHolder = new CanvasHolder();
                        canvasHolder.canvas = new Canvas(bitmap.bitmap);
                        drawCache3.canvasHolder = canvasHolder;
                        path2 = bitmap;
                    }
                    DrawState drawState = drawCache3.state;
                    if (drawState == null) {
                        drawState = new DrawState();
                        drawCache3.state = drawState;
                    }
                    // The draw parameters' density, layout direction, canvas and size are saved
                    // here and restored after drawing, so they point at the bitmap canvas only
                    // while the border is rendered into it.
                    SchedulerHelper schedulerHelper = drawState.scope;
                    DrawParams drawParams = drawState.params;
                    long drawSize = SizeUtils.toSize(bitmapSize);
                    Paint2 layoutDirection = cacheDrawScope.drawScope.getLayoutDirection();
                    DrawBase drawBase = drawParams.density;
                    Paint2 paint2 = drawParams.layoutDirection;
                    androidx.compose.ui.graphics.Canvas canvasPort = drawParams.canvas;
                    long j2 = drawParams.size;
                    drawParams.density = cacheDrawScope;
                    drawParams.layoutDirection = layoutDirection;
                    drawParams.canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.Canvas(canvasHolder.canvas);
                    drawParams.size = drawSize;
                    canvasHolder.begin();
                    // The whole bitmap is first covered with a black rectangle (flags 58). Then
                    // drawing is shifted by minus the bounds' top-left, so path coordinates start
                    // at the bitmap's origin; the outer finally undoes the shift even when drawing
                    // throws.
                    DrawScope.drawRectDefaults(drawState, ColorUtils.BLACK, drawSize, 0.0f, 58);
                    float f10 = -f5;
                    float f11 = -f4;
                    ((GenericDispatcher) schedulerHelper.dataA).moveTo(f10, f11);
                    try {
                        // The outline is stroked at twice the border width: a stroke is centred on
                        // the path, so its inside half is as wide as the border.
                        DrawScope.drawTextDefaults(drawState, canvasScope, brushWrapper3, 0.0f, new Font(strokeWidth, 0.0f, 0, 0, 30), 52);
                        // The bounds-with-path layer is then drawn scaled about the centre by one
                        // extra pixel on each axis; for example, a 20 px wide area gives 21 / 20 =
                        // 1.05.
                        float scaleX = (Float.intBitsToFloat((int) (drawState.getSize() >> 32)) + 1) / Float.intBitsToFloat((int) (drawState.getSize() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L)) + 1) / Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L));
                        long center = drawState.getCenter();
                        long previousSize = schedulerHelper.getDuration();
                        // Saving before the transform, and restoring it with the previous duration
                        // in the finally, keeps the scale from leaking into later drawing even
                        // when drawing throws.
                        schedulerHelper.getPolicy().save();
                        try {
                            ((GenericDispatcher) schedulerHelper.dataA).translateScaled(scaleX, scaleY, center);
                            DrawScope.drawTextDefaults(drawState, layer2, brushWrapper3, 0.0f, null, 28);
                        } finally {
                            schedulerHelper.getPolicy().restore();
                            schedulerHelper.setDuration(previousSize);
                        }
                    } finally {
                        ((GenericDispatcher) schedulerHelper.dataA).moveTo(-f10, -f11);
                    }
                    // The bitmap canvas is closed, and the draw parameters saved above are put
                    // back before the bitmap is handed on.
                    canvasHolder.end();
                    drawParams.density = (DensityScale) drawBase;
                    drawParams.layoutDirection = paint2;
                    drawParams.canvas = canvasPort;
                    drawParams.size = j2;
                    // prepareToDraw lets the platform build the bitmap's drawing caches ahead of
                    // the first draw. The bitmap is then placed in the holder that BitmapLambda
                    // draws at the bounds' top-left.
                    path2.bitmap.prepareToDraw();
                    holder2.value = path2;
                    return cacheDrawScope.buildDrawResult(new BitmapLambda(bounds, holder2, bitmapSize, shading));
                case 9:
                    // Kind 9 tests whether the given owner holds the receiver binding; areEqual
                    // treats two nulls as equal.
                    AlbumListBinding albumListBinding = (AlbumListBinding) this.receiver;
                    return Boolean.valueOf(Intrinsics.areEqual(((BindingOwner) obj).binding, albumListBinding));
                case 10:
                    // Kind 10 runs the shortcut's click action only while the shortcut is enabled;
                    // the argument is not read.
                    ShortcutController shortcutController = (ShortcutController) this.receiver;
                    MathUtils mathUtils = (MathUtils) obj;
                    if (shortcutController.enabled) {
                        shortcutController.onClick.invoke();
                        break;
                    }
                    break;
                case 11:
                    // Kind 11 turns a completion throwable into one of three callbacks: null means
                    // success with a null result, a CancellationException means cancelled, and
                    // anything else is a failure carrying the throwable.
                    CameraListCallback cameraListCallback = (CameraListCallback) this.receiver;
                    Throwable th1 = (Throwable) obj;
                    if (th1 != null) {
                        if (th1 instanceof CancellationException) {
                            cameraListCallback.onCancelled();
                        } else {
                            cameraListCallback.onFailed(th1);
                        }
                    } else {
                        cameraListCallback.onResult(null);
                    }
                    return kotlin.Unit.INSTANCE;
                case 12:
                    // Kind 12 runs the receiver task for a database connection after checking only
                    // that the connection is not null. The task's result is returned, and its
                    // exceptions leave through rethrow.
                    CallableTask callableTask = (CallableTask) this.receiver;
                    Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "it");
                    return callableTask.call();
                case 13:
                    // Kind 13 handles the store's completion. A non-null cause is sent to the
                    // error sink first. The session is then closed only if the lazy was already
                    // initialised, since reading an uninitialised lazy would open a session just
                    // to close it.
                    DataStoreHost dataStoreHost = (DataStoreHost) this.receiver;
                    kotlin.Lazy lazy2 = dataStoreHost.lazyStore;
                    Throwable th2 = (Throwable) obj;
                    if (th2 != null) {
                        dataStoreHost.errors.send(new DataStoreError(th2));
                    }
                    if (lazy2.isInitialized()) {
                        ((DataStoreSession) lazy2.getValue()).close();
                        break;
                    }
                    break;
                case 14:
                    // Kind 14 shows a duplicate-scan state on the DuplicateActivity. Each lateinit
                    // field is checked before use, and an unset one throws
                    // UninitializedPropertyAccessException.
                    DuplicateActivity duplicateActivity = (DuplicateActivity) this.receiver;
                    UiStateHolder stateHolder = (UiStateHolder) obj;
                    int i4 = DuplicateActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(stateHolder, "it");
                    UiState uiState = stateHolder.state;
                    // Loaded: the header is refreshed, and the empty view is shown (visibility 0)
                    // only when the adapter has no items, otherwise gone (8). In select mode the
                    // select-all box mirrors whether every item is selected and the spinner is
                    // left as it is. Outside select mode the spinner is stopped.
                    if (uiState instanceof UiLoaded) {
                        duplicateActivity.refreshHeader();
                        ActivityDuplicateBinding activityBinding = duplicateActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        LinearLayout linearLayout = (LinearLayout) activityBinding.emptyLayout;
                        DuplicateAdapter baseDiffAdapter = duplicateActivity.duplicateAdapter;
                        if (baseDiffAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDuplicateAdapter");
                            throw null;
                        }
                        linearLayout.setVisibility(baseDiffAdapter.getItemCount() == 0 ? 0 : 8);
                        DuplicateAdapter duplicateAdapter = duplicateActivity.duplicateAdapter;
                        if (duplicateAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDuplicateAdapter");
                            throw null;
                        }
                        if (duplicateAdapter.isSelectMode()) {
                            ActivityDuplicateBinding activityBinding2 = duplicateActivity.binding;
                            if (activityBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) activityBinding2.selectAllCheckBox;
                            DuplicateAdapter duplicateAdapter2 = duplicateActivity.duplicateAdapter;
                            if (duplicateAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDuplicateAdapter");
                                throw null;
                            }
                            appCompatCheckBox.setChecked(duplicateAdapter2.allItemsSelected());
                        } else {
                            ActivityDuplicateBinding activityBinding3 = duplicateActivity.binding;
                            if (activityBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((SwipeRefreshLayout) activityBinding3.swipeRefresh).setRefreshing(false);
                        }
                    } else if (uiState instanceof UiLoading) {
                        // Loading refreshes the header and starts the spinner, leaving the empty
                        // view and checkbox untouched.
                        duplicateActivity.refreshHeader();
                        ActivityDuplicateBinding activityBinding4 = duplicateActivity.binding;
                        if (activityBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) activityBinding4.swipeRefresh).setRefreshing(true);
                    } else {
                        // Failed stops the spinner. Only an error of the connection exception type
                        // shows a message, using its error code and text; other errors stay
                        // silent. A state of any further subtype throws
                        // NoWhenBranchMatchedException.
                        if (!(uiState instanceof UiFailed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ActivityDuplicateBinding activityBinding5 = duplicateActivity.binding;
                        if (activityBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) activityBinding5.swipeRefresh).setRefreshing(false);
                        Throwable th3 = ((UiFailed) uiState).error;
                        if (th3 instanceof VelvezaConnectionException) {
                            LazyHolder.showError(((VelvezaConnectionException) th3).errorCode, duplicateActivity, th3.getMessage());
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 15:
                    // Kind 15 handles the result of the request on the displayed duplicate. On
                    // success the progress dialog is dismissed, the current position is removed
                    // from the adapter's mediaItems when that list exists, and removeItem is
                    // called with the same position. With no items left the screen finishes; with
                    // one left a snackbar is shown. onItemsChanged runs after either.
                    DuplicateGalleryActivity duplicateGalleryActivity = (DuplicateGalleryActivity) this.receiver;
                    ConnectionResult loadResult = (ConnectionResult) obj;
                    if (loadResult instanceof ConnectionResultSuccess) {
                        androidx.appcompat.app.AppCompatDialog appCompatDialogBase = duplicateGalleryActivity.progressDialog;
                        if (appCompatDialogBase != null) {
                            appCompatDialogBase.dismiss();
                        }
                        FullScreenMediaAdapter adapter = duplicateGalleryActivity.getAdapter();
                        int i5 = duplicateGalleryActivity.currentPosition;
                        ArrayList arrayList7 = adapter.mediaItems;
                        if (arrayList7 != null) {
                            DuplicateFile duplicateFile = (DuplicateFile) arrayList7.remove(i5);
                        }
                        adapter.removeItem(i5);
                        if (duplicateGalleryActivity.getAdapter().getItemCount() == 0) {
                            duplicateGalleryActivity.finish();
                        } else if (duplicateGalleryActivity.getAdapter().getItemCount() == 1) {
                            TextFormatUtil.showSnackbar(R.id.main_snackBar_layout, duplicateGalleryActivity, duplicateGalleryActivity.getString(R.string.duplicate_mention_last_media_message));
                        }
                        duplicateGalleryActivity.onItemsChanged();
                    } else {
                        // An ApiResult failure dismisses the dialog and shows its error code and
                        // message. Any other result type throws NoWhenBranchMatchedException.
                        if (!(loadResult instanceof ApiResult)) {
                            int i6 = DuplicateGalleryActivity.DEFAULT_VALUE;
                            throw new NoWhenBranchMatchedException();
                        }
                        androidx.appcompat.app.AppCompatDialog appCompatDialogBase2 = duplicateGalleryActivity.progressDialog;
                        if (appCompatDialogBase2 != null) {
                            appCompatDialogBase2.dismiss();
                        }
                        LazyHolder.showError(((ApiResult) loadResult).errorCode, duplicateGalleryActivity, ((ApiResult) loadResult).message);
                    }
                    return kotlin.Unit.INSTANCE;
                case 16:
                    // Kind 16 releases each ShapeSource in the receiver list; the track argument
                    // is not read.
                    VectorList vectorList = (VectorList) this.receiver;
                    SeekableTrack seekableTrack2 = (SeekableTrack) obj;
                    Object[] objArr = vectorList.elements;
                    int i7 = vectorList.size;
                    // Only the first size slots of the backing array are visited, since the array
                    // may be longer than the list.
                    for (int i8 = 0; i8 < i7; i8++) {
                        ((ShapeSource) objArr[i8]).release();
                    }
                    return kotlin.Unit.INSTANCE;
                case 17:
                    // Kind 17 loads a copy of the request whose first field is null, keeping
                    // style, weight, category and extra, and returns the loaded value.
                    FontLoader fontLoader = (FontLoader) this.receiver;
                    FontRequest fontRequest = (FontRequest) obj;
                    return fontLoader.load(new FontRequest(null, fontRequest.style, fontRequest.weight, fontRequest.category, fontRequest.extra)).value;
                case 18:
                    // Kind 18 fills a Koin module with a singleton definition of the receiver
                    // context under the root scope qualifier.
                    org.koin.core.qualifier.Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                    Context context = (Context) this.receiver;
                    org.koin.core.module.Module moduleBuilder = (org.koin.core.module.Module) obj;
                    Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                    // An Application is registered as Application. Context is then added as a
                    // secondary type, and a mapping "<Context full name>::<qualifier>" points at
                    // the same factory, so both types resolve to one instance. Any other context
                    // is registered as Context only.
                    if (context instanceof Application) {
                        FactoryBlock factoryBlock = new FactoryBlock(context, 0);
                        kotlin.reflect.KClass applicationClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class);
                        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(qualifier, applicationClass, null, factoryBlock, org.koin.core.definition.Kind.Singleton, new ArrayList());
                        org.koin.core.instance.SingleInstanceFactory factoryEntry = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
                        moduleBuilder.indexPrimaryType(factoryEntry);
                        kotlin.reflect.KClass contextClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class);
                        beanDefinition.getSecondaryTypes().add(contextClass);
                        String mappingKey = ClassNames.getFullName(contextClass) + "::" + qualifier;
                        Intrinsics.checkNotNullParameter(mappingKey, "mapping");
                        moduleBuilder.getMappings().put(mappingKey, factoryEntry);
                    } else {
                        FactoryBlock factoryBlock2 = new FactoryBlock(context, 1);
                        kotlin.reflect.KClass contextClass2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class);
                        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(qualifier, contextClass2, null, factoryBlock2, org.koin.core.definition.Kind.Singleton, new ArrayList());
                        moduleBuilder.indexPrimaryType(new org.koin.core.instance.SingleInstanceFactory(beanDefinition2));
                    }
                    return kotlin.Unit.INSTANCE;
                case 19:
                    // Kind 19 passes the chosen latency to the dialog's callback, then hides the
                    // sheet (BottomSheetBehavior state 5 is STATE_HIDDEN). getClass throws
                    // NullPointerException on a null value before anything runs.
                    LatencyBottomSheetDialog latencyBottomSheetDialog = (LatencyBottomSheetDialog) this.receiver;
                    Long l = (Long) obj;
                    l.getClass();
                    latencyBottomSheetDialog.getCallback().invoke(l);
                    BottomSheetBehavior bottomSheetBehavior = latencyBottomSheetDialog.getBehavior();
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setState(5);
                    }
                    return kotlin.Unit.INSTANCE;
                case 20:
                    // Kind 20 handles the GDPR answer on the launcher. true records consent and
                    // turns off the intro flag; the stored GDPR flag then decides the next screen.
                    LauncherActivity launcherActivity = (LauncherActivity) this.receiver;
                    boolean zBooleanValue = ((Boolean) obj).booleanValue();
                    int i9 = LauncherActivity.DEFAULT_VALUE;
                    if (zBooleanValue) {
                        // commit writes the flag synchronously, so the read below sees ShouldShow
                        // false. isNeedIntro goes to the app preferences, which initPrefs loads
                        // first, and is written with apply.
                        SharedPreferences sharedPreferences = launcherActivity.getSharedPreferences("GDPR", 0);
                        Intrinsics.checkNotNull(sharedPreferences);
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        editorEdit.putBoolean("ShouldShow", false);
                        editorEdit.commit();
                        AppPreferences.initPrefs(launcherActivity);
                        SharedPreferences sharedPreferences2 = AppPreferences.appPrefs;
                        if (sharedPreferences2 != null) {
                            SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                            if (editorEdit2 != null) {
                                SharedPreferences.Editor editorPutBoolean = editorEdit2.putBoolean("isNeedIntro", false);
                                if (editorPutBoolean != null) {
                                    editorPutBoolean.apply();
                                }
                            }
                        }
                    }
                    // ShouldShow defaults to true, so when nothing has been stored, as after a
                    // false answer on first run, the GDPR screen is launched again through the
                    // result launcher. Otherwise the launcher moves on to its next screen.
                    if (launcherActivity.getSharedPreferences("GDPR", 0).getBoolean("ShouldShow", true)) {
                        Intent intent = new Intent(launcherActivity, (Class<?>) GdprActivity.class);
                        androidx.activity.result.ActivityResultLauncher activityLauncher = launcherActivity.mGdprResultLauncher;
                        if (activityLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGdprResultLauncher");
                            throw null;
                        }
                        activityLauncher.launch(intent, null);
                    } else {
                        launcherActivity.navigateToNextScreen();
                    }
                    return kotlin.Unit.INSTANCE;
                case 21:
                    // Kinds 21 and 22 return a Disposer wrapping the receiver: kind 3 for a
                    // pointer slot and kind 5 for a dispose owner. The effect scope is not read.
                    PointerSlot pointerSlot = (PointerSlot) this.receiver;
                    androidx.compose.runtime.DisposableEffectScope eventArgs = (androidx.compose.runtime.DisposableEffectScope) obj;
                    return new Disposer(3, pointerSlot);
                case 22:
                    DisposeOwner disposeOwner = (DisposeOwner) this.receiver;
                    androidx.compose.runtime.DisposableEffectScope eventArgs2 = (androidx.compose.runtime.DisposableEffectScope) obj;
                    return new Disposer(5, disposeOwner);
                case 23:
                    // Kind 23 applies one drag delta to a pager and returns how much of it was
                    // consumed, in the caller's sign. The delta is negated first and the result
                    // negated back.
                    AnimatorListener2 animatorListener2 = (AnimatorListener2) this.receiver;
                    float f12 = -((Float) obj).floatValue();
                    float consumed = 0.0f;
                    // A drag towards a side that cannot scroll consumes nothing and returns zero,
                    // leaving pendingScroll and dragging untouched.
                    if ((!(f12 < 0.0f) || animatorListener2.canScrollBack()) && (!(f12 > 0.0f) || animatorListener2.canScrollForward())) {
                        if (!(Math.abs(animatorListener2.pendingScroll) <= 0.5f)) {
                            Logger.warn("entered drag with non-zero pending scroll");
                        }
                        // Deltas build up in pendingScroll and act only once the total exceeds
                        // half a pixel. A delta of 0.3 stays pending, counts as consumed, and
                        // returns 0.3.
                        animatorListener2.dragging = true;
                        animatorListener2.pendingScroll += f12;
                        if (Math.abs(animatorListener2.pendingScroll) > 0.5f) {
                            float f13 = animatorListener2.pendingScroll;
                            // The pending total is rounded to a whole page offset and looked up
                            // from the page held in the state, forward unless reversed. When a
                            // current page is set, it must also move by that offset forward; if it
                            // cannot, no target is used.
                            int iRound = Math.round(f13);
                            androidx.compose.runtime.MutableState settableState = (androidx.compose.runtime.MutableState) animatorListener2.pageStateHolder;
                            PageItem pageItemFindPage = ((PageItem) settableState.getValue()).findPage(iRound, !animatorListener2.reversed);
                            PageItem target = null;
                            if (pageItemFindPage != null) {
                                PageItem pageItem = animatorListener2.currentPage;
                                if (pageItem != null) {
                                    PageItem nextPage = pageItem.findPage(iRound, true);
                                    if (nextPage != null) {
                                        animatorListener2.currentPage = nextPage;
                                        target = pageItemFindPage;
                                    }
                                } else {
                                    target = pageItemFindPage;
                                }
                            }
                            // With a target, the pager snaps to it, the value holder is set to
                            // Unit to notify its readers, and scrollBy gets the total read before
                            // snapping minus what is pending afterwards. Without a target, the
                            // layout node is invalidated and the same difference goes towards
                            // targetPage.
                            if (target != null) {
                                animatorListener2.snapTo(target, animatorListener2.reversed, true);
                                animatorListener2.valueHolder.setValue(kotlin.Unit.INSTANCE);
                                animatorListener2.scrollBy(f13 - animatorListener2.pendingScroll, target);
                            } else {
                                LayoutNode layoutNode = animatorListener2.layoutNode;
                                if (layoutNode != null) {
                                    layoutNode.invalidate();
                                }
                                animatorListener2.scrollBy(f13 - animatorListener2.pendingScroll, animatorListener2.targetPage());
                            }
                        }
                        // Whatever is still pending beyond half a pixel is reported as unconsumed
                        // and cleared. If the pending total is still 3 after the calls above for a
                        // drag of 3, then 3 - 3 = 0 is consumed.
                        if (!(Math.abs(animatorListener2.pendingScroll) <= 0.5f)) {
                            f12 -= animatorListener2.pendingScroll;
                            animatorListener2.pendingScroll = 0.0f;
                        }
                        consumed = f12;
                    }
                    return Float.valueOf(-consumed);
                case 24:
                    MatchPredicate matchPredicate = (MatchPredicate) this.receiver;
                    // Kind 24 matches every value when no predicate is held.
                    return Boolean.valueOf(matchPredicate != null ? matchPredicate.test(obj) : true);
                case 25:
                    // Kind 25 ignores its Void argument and returns the holder's current value.
                    ValueHolder valueHolder = (ValueHolder) this.receiver;
                    Void ignored = (Void) obj;
                    return valueHolder.getValue();
                case 26:
                    // Kind 26 unboxes the argument, so a null Integer throws NullPointerException
                    // before the function runs.
                    return ((IntegerFunction) this.receiver).apply(((Integer) obj).intValue());
                case 27:
                    // Kind 27 redraws the whole face group list when its data changes. An unset
                    // viewBinding throws, and a list without an adapter is skipped.
                    FaceGroupFragment faceGroupFragment = (FaceGroupFragment) this.receiver;
                    FaceGroupData faceGroupData = (FaceGroupData) obj;
                    Intrinsics.checkNotNullParameter(faceGroupData, "it");
                    FragmentFaceGroupBinding mediaItemBinding = faceGroupFragment.viewBinding;
                    if (mediaItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter2 = ((RecyclerView) mediaItemBinding.recyclerView).getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    break;
                default:
                    // Every other kind, 28 included, resumes the receiver with null whether or not
                    // a throwable was passed.
                    SuspendDelegate suspendDelegate = (SuspendDelegate) this.receiver;
                    Throwable th4 = (Throwable) obj;
                    suspendDelegate.resume(null);
                    return kotlin.Unit.INSTANCE;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds kind 28, which reaches the default branch of invoke; suspendMarker is not stored.
     */
    public ResultCallback(SuspendDelegate suspendDelegate, SuspendMarker suspendMarker) {
        this.kind = 28;
        this.receiver = suspendDelegate;
    }

    // The types below stand for what kinds 13, 14, 16 and 23 work on; nothing in the
    // app builds those kinds, so no code reaches them.

    /** Where a data store's errors are sent. */
    public interface ErrorSink {
        void send(Object error);
    }

    /** A data store's host: its lazily opened session and the sink its errors go to. */
    public static final class DataStoreHost {
        /**
         * Kind 13 checks isInitialized before getValue, so only a session that was already opened
         * gets closed.
         */
        public final kotlin.Lazy lazyStore;
        public final ErrorSink errors;

        public DataStoreHost(kotlin.Lazy lazyStore, ErrorSink errors) {
            this.lazyStore = lazyStore;
            this.errors = errors;
        }
    }

    /** The load state of a screen: loading, loaded or failed with an error. */
    public abstract static class UiState {
    }

    public static final class UiLoading extends UiState {
    }

    public static final class UiLoaded extends UiState {
    }

    public static final class UiFailed extends UiState {
        public final Throwable error;

        public UiFailed(Throwable error) {
            this.error = error;
        }
    }

    /** The holder a screen's load state is observed through. */
    public static final class UiStateHolder {
        /**
         * Kind 14 reads this once per call and handles only the three subclasses above; any other
         * UiState throws.
         */
        public UiState state;
    }

    /** Something holding resources that are released when it is dropped. */
    public interface ShapeSource {
        void release();
    }

    /** Logs what should not happen but is recovered from. */
    public static final class Logger {
        private Logger() {
        }

        public static void warn(String message) {
            // Writes at warning level under the tag "ResultCallback".
            android.util.Log.w("ResultCallback", message);
        }
    }

    /** A page of a paged list and the page at an offset from it, forward or back. */
    public interface PageItem {
        /**
         * Kind 23 treats a null result as no page at that offset.
         */
        PageItem findPage(int offset, boolean forward);
    }

    /** A layout node that is measured and drawn again on request. */
    public interface LayoutNode {
        void invalidate();
    }

    /** The drag state of a pager: a scroll delta moves its pages, keeping less than a pixel pending. */
    public abstract static class AnimatorListener2 {
        /**
         * Accumulated drag not yet turned into page movement. Kind 23 clears it once more than
         * half a pixel is left after a drag, and warns when a drag starts with more than that
         * pending.
         */
        public float pendingScroll;
        public boolean dragging;
        /**
         * When true, kind 23 looks pages up backwards from the state's page.
         */
        public boolean reversed;
        /**
         * Cast by kind 23 to a Compose MutableState holding the page its lookup starts from.
         */
        public Object pageStateHolder;
        public PageItem currentPage;
        /**
         * Set to Unit after each snap so readers of the state see a change.
         */
        public androidx.compose.runtime.MutableState valueHolder;
        public LayoutNode layoutNode;

        public abstract boolean canScrollBack();

        public abstract boolean canScrollForward();

        /** Shows target as the current page. */
        public abstract void snapTo(PageItem target, boolean reversed, boolean animate);

        /** Scrolls by the consumed delta towards page. */
        public abstract void scrollBy(float delta, PageItem page);

        /** The page the pager shows. */
        public abstract PageItem targetPage();
    }

    // The types below stand for Compose foundation's border modifier (kind 8: BorderModifierNode's
    // drawWithCache block) and what it draws with; nothing in the app builds a border node,
    // so no code reaches them.

    /** A border: its width (radius, in dp), the shape making its outline, its brush and its draw cache. */
    public static final class BorderModifierNode {
        /**
         * Kind 8 multiplies this by density to get the width in pixels.
         */
        public float radius;
        public ShapeFactory outlineFactory;
        public BrushWrapper brush;
        /**
         * Null until kind 8 first needs a path or bitmap; kept afterwards so later calls reuse
         * them.
         */
        public DrawCache cache;

        public BorderModifierNode(float radius, BrushWrapper brush, ShapeFactory outlineFactory) {
            this.radius = radius;
            this.brush = brush;
            this.outlineFactory = outlineFactory;
        }
    }

    /** The scope a draw cache is built in: its density, the draw scope it measures, and the draw result. */
    public static final class CacheDrawScope implements DensityScale {
        public final float density;
        public final DrawScope drawScope;
        /**
         * Holds the last block passed to buildDrawResult.
         */
        public Object drawResult;

        public CacheDrawScope(float density, DrawScope drawScope) {
            this.density = density;
            this.drawScope = drawScope;
        }

        @Override
        public float getDensity() {
            return this.density;
        }

        /** Keeps block as what the cached drawing runs, and returns it. */
        public Object buildDrawResult(Object block) {
            this.drawResult = block;
            return block;
        }
    }

    /** Float comparison within a small tolerance. */
    public static final class FloatUtils {
        private FloatUtils() {
        }

        public static boolean nearlyEquals(float a, float b) {
            // The tolerance is absolute: 0.005 counts as equal to 0, while 0.02 does not.
            return Math.abs(a - b) < 0.01f;
        }
    }

    /** A solid brush of a packed colour. */
    public static class BrushWrapper extends Brush {
        public final long color;

        public BrushWrapper(long color) {
            this.color = color;
        }
    }

    /** A rounded rectangle: its edges and its corner radii (x and y packed as two floats). */
    public static final class RoundRect {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;
        public final long topLeft;
        public final long topRight;
        public final long bottomLeft;
        public final long bottomRight;

        public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomLeft, long bottomRight) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
        }

        public float getWidth() {
            return this.right - this.left;
        }

        public float getHeight() {
            return this.bottom - this.top;
        }
    }

    /** A shape's outline: a rectangle. */
    public static final class RectOutline {
        public final RectF rect;

        public RectOutline(RectF rect) {
            this.rect = rect;
        }
    }

    /** A shape's outline: a rounded rectangle. */
    public static final class RoundRectOutline {
        public final RoundRect shape;

        public RoundRectOutline(RoundRect shape) {
            this.shape = shape;
        }
    }

    /** A shape's outline: any path (shape, also read as layer). */
    public static final class Drawer {
        public final TextRef shape;
        public final TextRef layer;

        public Drawer(TextRef shape) {
            this.shape = shape;
            this.layer = shape;
        }
    }

    /** Rounded rectangle tests. */
    public static final class RoundRectUtils {
        private RoundRectUtils() {
        }

        /** True when all four corners have the same radius, with equal x and y. */
        public static boolean isSimpleRect(RoundRect rect) {
            // Compares raw bit patterns, so x and y match only when their floats have identical
            // bits, and 0.0 and -0.0 differ. A radius of (4, 4) on every corner is simple; (4, 2)
            // anywhere is not.
            long radius = rect.topLeft;
            return (radius >> 32) == (radius & 4294967295L) && rect.topRight == radius && rect.bottomLeft == radius && rect.bottomRight == radius;
        }
    }

    /** Adds a rounded rectangle to a path. */
    public static final class CanvasScope {
        private CanvasScope() {
        }

        public static void updateRoundRect(Layer layer, RoundRect rect) {
            // The radii are passed in the order top-left, top-right, bottom-right, bottom-left,
            // which differs from RoundRect's field order.
            TextRef.updateRoundRect(layer, new RoundRectSpec(rect.left, rect.top, rect.right, rect.bottom, rect.topLeft, rect.topRight, rect.bottomRight, rect.bottomLeft));
        }
    }

    /** Corner radius helpers. */
    public static final class RadiusUtils {
        private RadiusUtils() {
        }

        /** The radius less the width on both axes, not below zero. */
        public static long clampRadius(float width, long radius) {
            // A radius of (10, 6) with width 8 gives (2, 0), since y would go below zero.
            float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - width);
            float y = Math.max(0.0f, Float.intBitsToFloat((int) (radius & 4294967295L)) - width);
            return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
        }
    }

    /** The cached path, bitmap, canvas and draw scope of a border. */
    public static final class DrawCache {
        /**
         * Path reused across calls; kind 8 resets it before each rebuild.
         */
        public Layer layer;
        /**
         * Cached border bitmap, replaced together with canvasHolder whenever kind 8 finds it too
         * small or of another config.
         */
        public Path2 image;
        public CanvasHolder canvasHolder;
        public DrawState state;
    }

    /** The config of a cached bitmap. */
    public static final class ImageKey {
        /**
         * In kind 8's check, 0 suits any config.
         */
        public final int value;

        public ImageKey(int value) {
            this.value = value;
        }
    }

    /** Bitmaps for the border cache. */
    public static final class BitmapUtils {
        /** A canvas with no bitmap. */
        public static final Canvas emptyCanvas = new Canvas();

        private BitmapUtils() {
        }

        public static Path2 createBitmap(int width, int height, int config) {
            return Path2.create(width, height, config);
        }
    }

    /** Draws the content, then the border of a simple rounded rectangle. */
    public static final class RoundRectLambda implements kotlin.jvm.functions.Function1 {
        public final boolean fill;
        public final BrushWrapper brush;
        public final long cornerRadius;
        public final float halfWidth;
        public final float width;
        public final long insetOffset;
        public final long insetSize;
        /**
         * Stroke style of width fMin used when the border is not filled.
         */
        public final Pen pen;

        public RoundRectLambda(boolean fill, BrushWrapper brush, long cornerRadius, float halfWidth, float width, long insetOffset, long insetSize, Pen pen) {
            this.fill = fill;
            this.brush = brush;
            this.cornerRadius = cornerRadius;
            this.halfWidth = halfWidth;
            this.width = width;
            this.insetOffset = insetOffset;
            this.insetSize = insetSize;
            this.pen = pen;
        }

        @Override
        public Object invoke(Object scope) {
            Canvas2 canvas2 = (Canvas2) scope;
            // begin first draws the node's content, so the border lands on top.
            canvas2.begin();
            DrawTarget target = new DrawTarget((DrawState) canvas2.getDrawScope());
            // Flags 38 fill the rounded rect over the whole size.
            if (this.fill) {
                DrawScope.drawWithOffsets(target, this.brush, 0L, 0L, this.cornerRadius, NoOpCallbacks.INSTANCE, 38);
            } else {
                // The stroke is centred on the inset outline, so its radius is shrunk by half the
                // width for the outer edge to follow the corner radius.
                DrawScope.drawWithOffsets(target, this.brush, this.insetOffset, this.insetSize, RadiusUtils.clampRadius(this.halfWidth, this.cornerRadius), this.pen, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Draws the content, then the border of a rectangle, filled or stroked with pen. */
    public static final class StrokeLambda implements kotlin.jvm.functions.Function1 {
        public final BrushWrapper brush;
        /**
         * Packed top-left of the rectangle; 0 when the border is filled.
         */
        public final long topLeft;
        public final long size;
        public final Pen pen;

        public StrokeLambda(BrushWrapper brush, long topLeft, long size, Pen pen) {
            this.brush = brush;
            this.topLeft = topLeft;
            this.size = size;
            this.pen = pen;
        }

        @Override
        public Object invoke(Object scope) {
            Canvas2 canvas2 = (Canvas2) scope;
            canvas2.begin();
            // Without a brush the rectangle is drawn in black; alpha is 1.0 and flags are 3.
            canvas2.getDrawScope().drawRect(this.brush != null ? this.brush.color : ColorUtils.BLACK, this.topLeft, this.size, 1.0f, this.pen, 3);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Draws the content, then the cached border bitmap at the path's bounds, tinted by shading. */
    public static final class BitmapLambda implements kotlin.jvm.functions.Function1 {
        public final RectF bounds;
        public final Holder2 image;
        public final long size;
        public final Shading shading;

        public BitmapLambda(RectF bounds, Holder2 image, long size, Shading shading) {
            this.bounds = bounds;
            this.image = image;
            this.size = size;
            this.shading = shading;
        }

        @Override
        public Object invoke(Object scope) {
            Canvas2 canvas2 = (Canvas2) scope;
            canvas2.begin();
            // The bounds' top-left is packed x-high, y-low, so the bitmap rendered from the origin
            // sits back where the path was.
            long offset = (((long) Float.floatToRawIntBits(this.bounds.left)) << 32) | (((long) Float.floatToRawIntBits(this.bounds.top)) & 4294967295L);
            canvas2.getDrawScope().drawPath((Path2) this.image.value, 0L, offset, this.size, 1.0f, this.shading, 3);
            return kotlin.Unit.INSTANCE;
        }
    }

    // Kinds 6 and 9 below: nothing in the app builds them (the face cover loader fetches through
    // its own coroutine), so no code reaches them.

    /** Something holding a view binding. */
    public static final class BindingOwner {
        /**
         * Compared with kind 9's receiver using areEqual.
         */
        public Object binding;
    }

    /** The model of a streamed image: its URL and the headers sent with it (Glide's GlideUrl). */
    public static final class StreamModel {
        public final String url;
        public final com.bumptech.glide.load.model.Headers headerSource;

        public StreamModel(String url, com.bumptech.glide.load.model.Headers headerSource) {
            this.url = url;
            this.headerSource = headerSource;
        }

        public String getUrl() {
            return this.url;
        }
    }

    /**
     * An image stream fetched over HTTP (Glide's OkHttpStreamFetcher): its callback, model, client
     * and running call; it receives the call's result.
     */
    public static final class StreamFetcher implements okhttp3.Callback {
        /**
         * When null, every result is dropped.
         */
        public LoadErrorListener callback;
        public final StreamModel model;
        public final ClientConfigurator source;
        /**
         * Set by kind 6 just before enqueueing.
         */
        public Call call;

        public StreamFetcher(StreamModel model, ClientConfigurator source) {
            this.model = model;
            this.source = source;
        }

        @Override
        public void onFailure(okhttp3.Call call, java.io.IOException e) {
            // The I/O failure is passed on as is.
            if (this.callback != null) {
                this.callback.onLoadFailed(e);
            }
        }

        @Override
        public void onResponse(okhttp3.Call call, okhttp3.Response response) {
            if (this.callback == null) {
                return;
            }
            // Only a 2xx response with a body counts as data, and its byte stream is handed on
            // unread. Other responses fail with the HTTP status message.
            okhttp3.ResponseBody body = response.body();
            if (response.isSuccessful() && body != null) {
                this.callback.onDataReady(body.byteStream());
            } else {
                this.callback.onLoadFailed(new GlideException(response.message()));
            }
        }
    }

    /** An HTTP call of a request on a client (OkHttp's RealCall); enqueue runs it in the background. */
    public static final class Call {
        public final ClientConfigurator client;
        public final HttpRequest request;
        public final boolean forWebSocket;

        public Call(ClientConfigurator client, HttpRequest request, boolean forWebSocket) {
            this.client = client;
            this.request = request;
            this.forWebSocket = forWebSocket;
        }

        public void enqueue(okhttp3.Callback callback) {
            // Builds an OkHttp request from the stored URL and headers and enqueues a new call on
            // the client. OkHttp runs it on its dispatcher threads and reports to callback there,
            // not on the caller's thread.
            okhttp3.Request platformRequest = new okhttp3.Request.Builder().url(this.request.url).headers(this.request.headers).build();
            this.client.newCall(platformRequest).enqueue(callback);
        }
    }
}
