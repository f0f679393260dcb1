/*
 * Bundles several unrelated roles into one class; which fields and methods apply depends on the
 * constructor used, and kind, set by the toolbar and row constructors, picks the branch in
 * onClick. Toolbar actions (kinds 20 to 22) act on the chosen photos and report back through
 * finishAction. The share path walks the chosen photos one at a time: each fetch's answer arrives
 * here and calls fetchNext. The view model path goes through ViewModelLazy, and the request
 * builder path fills url and headers through chained calls.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * Several small holders under one name; the constructor used decides which members mean something:
 * <ul>
 * <li>a screen's view model delegate (class, store, factory and extras producers): {@link #getValue()}
 * creates the view model on first use through AndroidX's ViewModelLazy and returns the same one after;</li>
 * <li>the builder of an HTTP request ({@link HttpRequest}): url, method (GET unless set), headers,
 * body and tags, filled by {@link #url(String)}, {@link #addHeader(String, String)}, ...;</li>
 * <li>the views of a row of the duplicate list (first ... fifth, kind 9 for grid rows, 10 for list
 * rows);</li>
 * <li>the answer of StateController.downloadSingleFile (a photo shared to another app).</li>
 * </ul>
 */
public final class SourceWrapper implements Clickable, Callback<ResponseBody> {
    /**
     * Picks onClick's branch: 20 deletes, 21 favorites, 22 opens the overflow; row holders keep 9
     * or 10, and constructors that do not set it leave 0.
     */
    public int kind;

    // view model delegate
    private ViewModelLazy viewModelLazy;

    // HTTP request builder
    public Object url;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;

    // row views
    public View first;
    public View second;
    public View third;
    public View fourth;
    public View fifth;

    // photo actions of a grid or screen: the hosting fragment (PhotoFragment) or activity, and the
    // photo acted on (NasMedia; MultiRoleHandler kind 5 sets it as the album cover)
    public Object fragment;
    public Object activity;
    public Object media;
    /** The ids of the photos a toolbar action works on. */
    public ArrayList mediaIds;

    /**
     * The "delete" action of the photo grids' toolbar (kind 20), hosted by a grid fragment
     * (PhotoFragment) or a screen (folder detail, search): see {@link #onClick()}.
     */
    public SourceWrapper(Object host, ArrayList mediaIds) {
        // A PhotoFragment host fills fragment; any other host is taken as an activity, and the
        // actions later cast it to Activity.
        this.kind = 20;
        if (host instanceof PhotoFragment) {
            this.fragment = host;
        } else {
            this.activity = host;
        }
        this.mediaIds = mediaIds;
    }

    /** The photos (NasMedia and other items) a toolbar action works on. */
    public ArrayList items;

    /**
     * The "favorite" action of the photo grids' toolbar (kind 21): the chosen photos become
     * favorites, or stop being favorites when they all are already (see {@link #onClick()}).
     */
    public SourceWrapper(Object host, ArrayList items, ArrayList mediaIds) {
        // Reuses the delete constructor for the host and ids, then overrides kind; items keeps the
        // photo objects that newFavoriteState inspects.
        this(host, mediaIds);
        this.kind = 21;
        this.items = items;
    }

    /** The toolbar whose overflow the "more" action opens (kind 22). */
    public Object toolbar;

    /**
     * The "more" action of a screen's selection toolbar (kind 22, SearchGuideActivity): the toolbar's
     * overflow menu opens with the actions that do not fit on it.
     */
    public SourceWrapper(Object host, androidx.appcompat.widget.Toolbar toolbar, ArrayList items) {
        this.kind = 22;
        this.activity = host;
        this.toolbar = toolbar;
        this.items = items;
    }

    /**
     * The "more" action of a photo grid's selection toolbar (TimelineFragment, AlbumGridActions):
     * kind 22 on the grid's own selection toolbar and chosen photos.
     */
    public SourceWrapper(Object host, TimelineFragmentBase grid) {
        // Takes the grid's toolbar and item list at construction and passes them to the kind 22
        // constructor.
        this(host, grid.toolbar, grid.getItems());
    }

    /** Kind 21: whether the chosen photos are set as favorites (false when every one already is). */
    private boolean newFavoriteState() {
        // With no item list every photo counts as not yet a favorite, so the answer is true.
        if (this.items == null) {
            return true;
        }
        // Any item that is not NasMedia, or is NasMedia without the favorite flag, makes the
        // action set favorites: two favorites give false, so both are unset; one favorite and one
        // other give true, so both are set.
        for (Object item : this.items) {
            if (!(item instanceof com.velveza.aifoto.plus.utilities.data.NasMedia)
                    || !((com.velveza.aifoto.plus.utilities.data.NasMedia) item).getMediaFavorite()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 20: after a confirmation the photos are deleted on the NAS (act=delMedia, mediaId = the
     * ids as a JSON array); then the host is told the action finished (a grid reloads, a screen
     * leaves selection mode and lists again; see finishAction). A refusal shows the NAS's error.
     * Cancelling also ends the action, so the host drops its progress display.
     */
    @Override
    public final void onClick() {
        // Kinds 21 and 22 are handled and return before the delete path; 22 opens the overflow
        // only when a toolbar was given.
        if (this.kind == 21) {
            favoriteOnNas();
            return;
        }
        if (this.kind == 22) {
            if (this.toolbar != null) {
                ((androidx.appcompat.widget.Toolbar) this.toolbar).showOverflowMenu();
            }
            return;
        }
        // Any other kind, such as a row holder or a request builder, has no click action and
        // throws.
        if (this.kind != 20) {
            throw new IllegalStateException("SourceWrapper kind " + this.kind + " is no toolbar action");
        }
        // The activity comes from the fragment when there is one; a fragment no longer attached
        // gives null, and the click does nothing.
        final Activity context = this.fragment != null ? ((PhotoFragment) this.fragment).getActivity() : (Activity) this.activity;
        // With no ids there is nothing to delete, so no dialog appears and finishAction is not
        // called.
        if (context == null || this.mediaIds == null || this.mediaIds.isEmpty()) {
            return;
        }
        // The message is filled with the number of chosen ids as text, for example "3" for three
        // ids.
        new AlertDialog.Builder(context)
                .setTitle(com.velveza.aifoto.plus.R.string.delete)
                .setMessage(context.getString(com.velveza.aifoto.plus.R.string.photo_delete_message, String.valueOf(this.mediaIds.size())))
                .setNegativeButton(com.velveza.aifoto.plus.R.string.cancel, (dialog, which) -> finishAction())
                .setPositiveButton(com.velveza.aifoto.plus.R.string.delete, (dialog, which) -> deleteOnNas(context))
                .show();
    }

    private void deleteOnNas(final Activity context) {
        // new JSONArray(mediaIds) writes each id as a JSON value, so ids 12 and 15 give [12,15],
        // while string ids would be quoted.
        MediaService service = AppConfig.createService(MediaService.class, null);
        service.delMedia("delMedia", AppConfig.sessionId(), new JSONArray(this.mediaIds).toString())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A missing body is read as {}, which has no success field, so it counts
                        // as a refusal with error code 9000 and a null message.
                        try {
                            ResponseBody body = response.body();
                            JSONObject json = new JSONObject(body != null ? body.string() : "{}");
                            if (!json.optBoolean("success", false)) {
                                LazyHolder.showError(json.optInt("error_code", 9000), context, json.optString("error_msg", null));
                            }
                        } catch (Exception e) {
                            // Reading or parsing the body can throw; that is shown with code 8888
                            // and the exception's message, and finishAction runs afterwards either
                            // way.
                            LazyHolder.showError(8888, context, e.getMessage());
                        }
                        finishAction();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure is shown with the same code and still ends the
                        // action.
                        LazyHolder.showError(8888, context, t.getMessage());
                        finishAction();
                    }
                });
    }

    /**
     * Kind 21: the NAS sets the favorite flag of the photos (MediaService.setFavorite, as the
     * gallery's favorite button does); a refusal shows the NAS's error; the host is told either way.
     */
    private void favoriteOnNas() {
        // Same guard as the delete path: no activity or no ids means no request and no
        // finishAction.
        final Activity context = this.fragment != null ? ((PhotoFragment) this.fragment).getActivity() : (Activity) this.activity;
        if (context == null || this.mediaIds == null || this.mediaIds.isEmpty()) {
            return;
        }
        // newFavoriteState is computed once, here, for all the ids; the callback ends the action
        // on success, and on failure shows the error first.
        MediaService.setFavorite(this.mediaIds, newFavoriteState(), new ResultCallback3() {
            @Override
            public void onResult(Object result) {
                finishAction();
            }

            @Override
            public void onError(int code, String message) {
                LazyHolder.showError(code, context, message);
                finishAction();
            }
        });
    }

    /**
     * Tells the host the action finished: a grid fragment reloads its photos; a screen is told
     * under the name it has for it (FolderDetailActivity.handleBack, SearchGuideActivity's
     * onSelectionAction, or ProgressListener2.onActionFinished).
     */
    private void finishAction() {
        // A fragment host reloads only while attached; a detached fragment gets nothing, and no
        // activity handler is tried.
        if (this.fragment != null) {
            PhotoFragment host = (PhotoFragment) this.fragment;
            if (host.getActivity() != null) {
                host.resetData(true);
            }
            return;
        }
        // The checks run in order and only the first matching type is told; a host of none of
        // these types is not notified.
        if (this.activity instanceof BackHandler) {
            ((BackHandler) this.activity).handleBack();
        } else if (this.activity instanceof com.velveza.aifoto.plus.search.SearchGuideActivity) {
            ((com.velveza.aifoto.plus.search.SearchGuideActivity) this.activity).onSelectionAction();
        } else if (this.activity instanceof ProgressListener2) {
            ((ProgressListener2) this.activity).onActionFinished();
        }
    }

    // a log record's converted options (ResultDispatch kind 26, read by OptionsRecord) and the state
    // controller holding a share's item list (ResultDispatch kind 19)
    public Object value;
    public Object extra;

    // a share's fetch (StateController.downloadSingleFile): where the share folder is, the NAS's
    // service, and the share sheet's holder (ShareReceiverHolder, payload the ShareDialog)
    public Object context;
    public Object api;
    public Object delegate;

    /** The answer to the fetch of media (null: none fetched yet) for the share sheet held by delegate. */
    public SourceWrapper(StateController controller, NasMedia media, Context context, PhotoGalleryApi api, ShareReceiverHolder delegate) {
        // extra holds the controller whose target list collects the written files, and media is
        // the photo this answer belongs to.
        this.extra = controller;
        this.media = media;
        this.context = context;
        this.api = api;
        this.delegate = delegate;
    }

    /**
     * The fetched photo is written under its name to the share folder (cache/share) and added to
     * the controller's list (target), off the main thread; then the next photo is fetched.
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Retrofit delivers this answer on Android's main thread by default, so the blocking copy
        // runs on a new thread; fetchNext is then called from that thread.
        new Thread(() -> {
            // The share directory comes from the context held for this fetch; the file takes the
            // photo's own name.
            File file = new File(StateController.getShareDirectory((Context) this.context),
                    ((NasMedia) this.media).getMediaName());
            // Both streams are closed by try-with-resources; an exception while opening the body,
            // including a missing body, or while copying is logged, the file is not added to
            // target, and the next photo is still fetched.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8192-byte chunks until the body ends.
                ByteStreamsKt.copyTo(in, out, 8192);
                ((ArrayList) ((StateController) this.extra).target).add(file);
            } catch (Exception e) {
                Log.w("SourceWrapper", "download_single_file not written", e);
            }
            fetchNext();
        }).start();
    }

    /** A photo that cannot be fetched is left out of the share. */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Nothing is written or added; the chain moves on, so the remaining photos are still
        // fetched.
        fetchNext();
    }

    /**
     * Fetches the chosen photo (NasMedia) after media on the share sheet; after the last one,
     * ResultDispatch kind 19 hands the fetched files to the app on the main thread.
     */
    public void fetchNext() {
        // The share dialog's selectedItems sets the order of fetching; the search starts just
        // after media.
        ArrayList chosen = ((ShareDialog) ((ShareReceiverHolder) this.delegate).payload).selectedItems;
        // If media is null or not in the list, indexOf gives -1 and the search starts at 0; for
        // items [a, x, b], where x is not NasMedia and media is a, the loop skips x and fetches b.
        for (int i = chosen.indexOf(this.media) + 1; i < chosen.size(); i++) {
            if (chosen.get(i) instanceof NasMedia) {
                ((StateController) this.extra).downloadSingleFile((Context) this.context, (PhotoGalleryApi) this.api,
                        (NasMedia) chosen.get(i), (ShareReceiverHolder) this.delegate);
                // Only one fetch is started; its answer calls fetchNext again, so photos are
                // fetched strictly one after another.
                return;
            }
        }
        // Reached when no NasMedia follows; posting to the main looper makes ResultDispatch run on
        // the main thread even when this is called from the writer thread.
        new Handler(Looper.getMainLooper()).post(new ResultDispatch(19, this.delegate, this));
    }

    public SourceWrapper(Object viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // Only the lazy is built here; the view model is created by the first getValue, which is
        // also when the store and factory producers are called.
        this.viewModelLazy = new ViewModelLazy(kotlinClass(viewModelClass), storeProducer, factoryProducer, extrasProducer);
    }

    /** A new request builder: GET, no headers, no body, no tags. */
    public SourceWrapper(int defaults) {
        // Every new builder starts as GET with an empty header builder and no tags; url and body
        // stay null until set.
        this.method = "GET";
        this.headers = new Headers.Builder();
        this.tags = MapsKt.emptyMap();
    }

    /** A holder of the given kind whose value the caller fills (the log record's options). */
    public SourceWrapper(int kind, boolean filledByCaller) {
        // Only kind is set; value and every other field stay null for the caller to fill.
        this.kind = kind;
    }

    /** A request builder whose fields the caller fills (HttpRequest.toBuilder). */
    public SourceWrapper(boolean filledByCaller, int defaults) {
        // Gets the same defaults as a new builder; the caller then overwrites the fields it
        // copies.
        this(defaults);
    }

    public SourceWrapper(View first, View second, View third, View fourth, View fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Accepts a KClass as it is, wraps the Java class of a ClassBasedDeclarationContainer, and
     * otherwise treats the value as a java.lang.Class; anything else fails the cast.
     */
    private static KClass kotlinClass(Object viewModelClass) {
        if (viewModelClass instanceof KClass) {
            return (KClass) viewModelClass;
        }
        if (viewModelClass instanceof ClassBasedDeclarationContainer) {
            return Reflection.getOrCreateKotlinClass(((ClassBasedDeclarationContainer) viewModelClass).getJClass());
        }
        return Reflection.getOrCreateKotlinClass((Class) viewModelClass);
    }

    /** The view model, created on the first call. */
    public final Object getValue() {
        return this.viewModelLazy.getValue();
    }

    /** Sets the request's address; web socket addresses (ws:, wss:) are sent as http: / https:. */
    public final SourceWrapper url(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.startsWith(url, "ws:", true)) {
            url = "http:" + url.substring(3);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            url = "https:" + url.substring(4);
        }
        // HttpUrl.get throws IllegalArgumentException for a string it cannot parse, so a bad
        // address fails here and not when the request is sent.
        this.url = HttpUrl.get(url);
        return this;
    }

    /** Adds a header line; a header of the same name already there is kept. */
    public final SourceWrapper addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        ((Headers.Builder) this.headers).add(name, value);
        return this;
    }

    /**
     * Same as addHeader, under a shorter name, and it returns this for chaining too.
     */
    public final SourceWrapper add(String name, String value) {
        return addHeader(name, value);
    }
}
