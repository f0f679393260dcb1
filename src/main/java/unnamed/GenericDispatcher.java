/*
 * One class serves as many unrelated callbacks. Each instance pairs a kind number with a payload
 * object, and every interface method casts payload to the type it needs. A caller must therefore
 * build the instance with the payload that matches the methods it will invoke, or a
 * ClassCastException follows. Only onError and onVoidResult branch on kind; the constructor that
 * takes just a kind uses it to pick a fresh payload. fetchShareSetting clears payload and hands
 * this instance to its task; parseShareSetting, given that task, stores the parsed ShareSetting
 * here, and the share getters then read it.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;

import com.velveza.aifoto.plus.album.AlbumDetailActivity;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.share.bean.ShareSetting;
import com.bumptech.glide.load.engine.GlideException;
import com.google.gson.JsonIOException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Interface methods ignore kind except onError and onVoidResult; the rest act on payload alone, so
 * the same class backs adapters, loaders, dialogs and view models depending on what was passed in.
 */
public final class GenericDispatcher implements ThumbnailCursorQuery, ResponseConverter, JsonResultHandler, ActivityResultHandler,
        FileDownloadListener, InsetsApplyListener, FolderRefreshListener, ListChangeCallback, TypeHolder, PrimitiveGetter,
        DismissListener, ResultCallback3, ColorSource, CompleterResolver {
    /**
     * Filled once by getInstance; being volatile, a thread that sees it non-null also sees the
     * fully built object. That instance has kind 0 and a null payload, which the share getters
     * read as no setting.
     */
    public static volatile GenericDispatcher INSTANCE;
    public static final Object LOCK = new Object();
    /**
     * Fixed at construction: the builder, EditText, Gson and ProtoWriter constructors set 1, 18,
     * 23 and 11, while the others take it from the caller.
     */
    public final int kind;
    /**
     * After construction it is rewritten only by fetchShareSetting, which clears it, and by
     * parseShareSetting on its target; every other method reads it as whatever type it casts to.
     */
    public Object payload;

    /**
     * The flag is ignored and payload stays null; getInstance uses this form.
     */
    public GenericDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Fails with IllegalArgumentException when keysetName is null. Otherwise it opens an editor on
     * the default preferences when prefFileName is null, else on that named file in private mode
     * (0), and keeps only the builder's task holder as payload.
     */
    public GenericDispatcher(KeysetManagerBuilder builder) {
        this.kind = 1;
        Context context = (Context) builder.context;
        String masterKeyUri = (String) builder.keysetName;
        String keysetAlias = (String) builder.prefFileName;
        if (masterKeyUri == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        } else {
            Context appContext = context.getApplicationContext();
            // only opens an editor; nothing is written here
            if (keysetAlias == null) {
                PreferenceManager.getDefaultSharedPreferences(appContext).edit();
            } else {
                appContext.getSharedPreferences(keysetAlias, 0).edit();
            }
            this.payload = (ClientTaskHolder) builder.taskHolder;
        }
    }

    public GenericDispatcher(EditText editText) {
        this.kind = 18;
        this.payload = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText);
    }

    /**
     * The Gson argument is not kept; only the adapter is, which parseBody uses to read response
     * bodies.
     */
    public GenericDispatcher(com.google.gson.Gson gson, com.google.gson.TypeAdapter castedAdapter) {
        this.kind = 23;
        this.payload = castedAdapter;
    }

    public GenericDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * A null writer fails the check with the name "output". The writer is pointed back at this
     * wrapper so writeGroup can pass writer.wrapper to a schema and nested fields go through the
     * same object.
     */
    public GenericDispatcher(ProtoWriter writer) {
        this.kind = 11;
        ProtoInternal.checkNotNull(writer, "output");
        this.payload = writer;
        writer.wrapper = this;
    }

    /**
     * Kinds 14, 26, 16 and 27 get their own starting payload and every other kind gets a new
     * DefaultState. Kind 14's cell starts at DataStoreEmpty, a state that updateState replaces
     * with any new state.
     */
    public GenericDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.payload = StateCells.create(DataStoreEmpty.INSTANCE);
                break;
            case 26:
                // Compose state starting at false; with structural equality, writing an equal
                // value does not count as a change.
                this.payload = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 16:
                this.payload = new ArrayDeque<>();
                break;
            case 27:
                // Access order (true) moves an entry to the end on each get or put, so iteration
                // starts at the least recently used key; the initial capacity is 0 and the load
                // factor 0.75.
                this.payload = new LinkedHashMap(0, 0.75F, true);
                break;
            default:
                this.payload = new DefaultState();
        }

    }

    public static final String[] DATA_PROJECTION;

    // projection used by queryThumbnail
    static {
        DATA_PROJECTION = new String[] {MediaStore.Images.Media.DATA};
    }

    /** The registered fragment-lifecycle callbacks of a pager adapter (FragmentPageUpdater reads them). */
    public final java.util.concurrent.CopyOnWriteArrayList callbacks = new java.util.concurrent.CopyOnWriteArrayList();

    /**
     * Returns quietly on an empty list; otherwise it throws what Exceptions.unexpectedElement
     * builds from the iterator, which has not yet been advanced. A null list throws
     * NullPointerException.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw Exceptions.unexpectedElement(iterator);
        }
    }

    /**
     * Asynchronous: it returns once the call is enqueued. The callback, given as both callback
     * slots of the task (tag 21), hears the outcome. The client is prepared before the token is
     * read and the request sent.
     */
    public static void editShareStatus(String album_id, String status, boolean isPublic, ResultCallback3 callback) {
        ApiClient client = AppConfig.client;
        ShareApi service = (ShareApi) RoomBuilderFactory.createService(client, ShareApi.class, (Object) null);
        client.prepare();
        String token = AppConfig.getToken();
        service.editShareStatus("editShareStatus", token, album_id, isPublic, status).enqueue(new AlbumLoadTask(null, callback, callback, 21));
    }

    /**
     * Does nothing unless album_id and callback are given. The public flag is sent inverted as
     * text: isPublic true sends "false". The password goes before the user in the request, with
     * two null slots after it, and the task is tagged 20.
     */
    public static void editShareSetting(String album_id, String shareLink, String shareUser, boolean isPublic, String sharePasswd, String mode, ModuleCallback callback) {
        if (album_id != null && callback != null) {
            ApiClient client = AppConfig.client;
            ShareApi service = (ShareApi) RoomBuilderFactory.createService(client, ShareApi.class, (Object) null);
            client.prepare();
            String token = AppConfig.getToken();
            service.editShareSetting("editShareSetting", token, album_id, shareLink, sharePasswd, shareUser, null, null, String.valueOf(!isPublic), mode)
                    .enqueue(new AlbumLoadTask(null, callback, callback, 20));
        }
    }

    /**
     * Double-checked locking on the class object: the unsynchronized first read skips the lock
     * once the instance exists, and the second read inside the lock keeps two racing threads from
     * building two instances.
     */
    public static GenericDispatcher getInstance() {
        if (GenericDispatcher.INSTANCE == null) {
            synchronized (GenericDispatcher.class) {
                if (GenericDispatcher.INSTANCE == null) {
                    GenericDispatcher.INSTANCE = new GenericDispatcher(0, false);
                }
            }
        }

        return GenericDispatcher.INSTANCE;
    }

    @Override
    public Object onComplete(FutureCompleter emitter) {
        return bindCallback(emitter);
    }

    /**
     * Wraps the emitter in a SafeFuture and links cancellation one way: cancelling the emitter
     * cancels the future, with interruption allowed. onComplete returns its future through this
     * method.
     */
    @Override
    public Object bindCallback(FutureCompleter emitter) {
        SafeFuture callback = new SafeFuture(emitter);
        emitter.addCancellationListener(() -> callback.cancel(true));
        return callback;
    }

    @Override
    public void onDismissed() {
    }

    /**
     * Kind 17 posts an ApiResult to the StatusViewModel's events. Kind 22 rejects a null message,
     * then posts a ResultEvent to the LoginViewModel's errorEvent. Any other kind treats payload
     * as a MediaItemBinding and reports through its fragment. postValue lets this callback run off
     * the main thread.
     */
    @Override
    public void onError(int code, String message) {

        switch (this.kind) {
            case 17:
                StatusViewModel holder1 = (StatusViewModel) this.payload;
                holder1.events.postValue(new ApiResult(code, message));
                break;
            default:
                MediaItemBinding binding = (MediaItemBinding) this.payload;
                PhotoFragment photoFragment = (PhotoFragment) binding.fragment;

                // A fragment with no activity gets nothing: no dialog dismissal and no error
                // shown.
                if (photoFragment != null && photoFragment.getActivity() != null) {
                    if (binding.dialog != null && ((DialogHolder) binding.dialog).isShowing()) {
                        ((DialogHolder) (binding.dialog)).dismiss();
                    }

                    LazyHolder.showError(code, photoFragment.getActivity(), message);
                }
                break;
            case 22:
                Intrinsics.checkNotNullParameter(message, "errorMessage");
                MutableLiveData liveData = ((LoginViewModel) this.payload).errorEvent;
                liveData.postValue(new ResultEvent(code, message));
                break;
        }
    }

    /**
     * Any code other than 9009, or 9009 without a stream, fails the load with a GlideException
     * whose message is the code as text, e.g. code 500 gives "500". With no callback the result is
     * dropped.
     */
    @Override
    public void onResultCode(int code) {
        ImageFileLoader ctx = (ImageFileLoader) this.payload;
        // 9009 with a stream at hand delivers that stream
        if (code == 9009 && ctx.getInputStream() != null) {
            if (ctx.callback != null) {
                ctx.callback.onDataReady(ctx.getInputStream());
            }
        } else {
            String errorMessage = String.valueOf(code);
            if (ctx.callback != null) {
                ctx.callback.onLoadFailed(new GlideException(errorMessage, new Throwable(errorMessage)));
            }
        }
    }

    /**
     * The opened stream is kept on the loader as fileStream before delivery. A file that cannot be
     * opened fails the load with GlideException "9005"; without a callback either outcome is
     * dropped.
     */
    @Override
    public void loadFromFile(File file) {
        ImageFileLoader ctx = (ImageFileLoader) this.payload;
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            ctx.fileStream = new FileInputStream(file);
            if (ctx.callback != null) {
                ctx.callback.onDataReady(ctx.fileStream);
            }
        } catch (FileNotFoundException ignored) {
            if (ctx.callback != null) {
                ctx.callback.onLoadFailed(new GlideException("9005", new Throwable("9005")));
            }
        }
    }

    // ResultCallback3's name for onVoidResult.
    @Override
    public void onResult(Object o) {
        onVoidResult(o);
    }

    /**
     * Success counterpart of onError with the same kinds. Kind 17 posts SuccessState, and kind 22
     * posts ResultEvent("success") on the same errorEvent used for failures. Other kinds refresh
     * the photo fragment.
     */
    public void onVoidResult(Object o) {
        switch (this.kind) {
            case 17:
                ((StatusViewModel) this.payload).events.postValue(new SuccessState(UnitHolder.INSTANCE));
                return;
            case 22:
                ((LoginViewModel) this.payload).errorEvent.postValue(new ResultEvent("success"));
                return;
            default:
                MediaItemBinding binding = (MediaItemBinding) this.payload;
                PhotoFragment fragment = (PhotoFragment) binding.fragment;
                if (fragment != null && fragment.getActivity() != null) {
                    if (binding.dialog != null && ((DialogHolder) binding.dialog).isShowing()) {
                        ((DialogHolder) binding.dialog).dismiss();
                    }

                    if (fragment.getActivity() instanceof AlbumDetailActivity) {
                        AlbumDetailActivity activity = (AlbumDetailActivity) fragment.getActivity();
                        // Covers are cleared before loadCoverOrFetch runs, so that call starts
                        // with no covers set on the album; the activity's grid is reset before the
                        // fragment's own.
                        activity.album.setCovers(null);
                        activity.loadCoverOrFetch();
                        activity.photoGridConfig.fragmentHost.resetData(true);
                    }
                    fragment.resetData(true);
                }
        }
    }

    /**
     * Payload must be a Type, set through the kind-and-payload constructor.
     */
    @Override
    public Type getType() {
        return (Type) this.payload;
    }

    /**
     * Reads one value with the adapter through a lenient reader, then requires the document to
     * end. A body such as "{}{}" reads the first object, peek then sees another, and
     * JsonIOException is thrown. The body is closed in the finally block whether reading succeeds
     * or throws.
     */
    @Override
    public Object parseBody(Object body) throws java.io.IOException {
        okhttp3.ResponseBody responseBody = (okhttp3.ResponseBody) body;
        // OkHttp's charStream(): the reader is cached on the body, so a second parse reuses it
        // instead of wrapping the source again; it falls back to UTF-8 when there is no content
        // type or it names no charset.
        java.io.Reader reader = responseBody.charStream();

        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(reader);
        jsonReader.setStrictness(com.google.gson.Strictness.LENIENT);
        Object result;
        try {
            result = ((com.google.gson.TypeAdapter) this.payload).read(jsonReader);
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            } else {
                return result;
            }
        } finally {
            responseBody.close();
        }

    }

    /**
     * -1 is Activity.RESULT_OK; the listener runs only then, so cancelled results change nothing.
     * A null result fails the check.
     */
    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == -1) {
            ChangeListener listener = (ChangeListener) this.payload;
            listener.onChanged();
        }
    }

    /**
     * Throws JSONException when "setting" is missing. task.album is the dispatcher that
     * fetchShareSetting handed to the task. The parsed setting is stored there first, so the
     * getters already see it when task.source receives the same object.
     */
    @Override
    public void parseShareSetting(JSONObject obj) throws JSONException {
        JSONObject settingJson = obj.getJSONObject("setting");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        AlbumLoadTask task = (AlbumLoadTask) this.payload;
        GenericDispatcher target = (GenericDispatcher) task.album;
        target.payload = (ShareSetting) gson.fromJson(settingJson.toString(), (new ShareSettingTypeToken()).getType());
        ((ResultCallback3) task.source).onResult((ShareSetting) ((GenericDispatcher) task.album).payload);
    }

    /**
     * Ignored while a load runs. Otherwise it reloads the folder on top of the stack with an empty
     * string argument; peek leaves the stack as it is.
     */
    @Override
    public void refreshFolder() {
        FolderDetailActivity activity = (FolderDetailActivity) this.payload;
        if (!activity.isLoading) {
            FolderInfo folder = (FolderInfo) activity.folderStack.peek();
            activity.loadFolder(folder, "");
        }
    }

    /**
     * Tries three sources in order, moving on whenever a value equals 16: the node's own color
     * source, then the ripple configuration color if one is provided, then the content color,
     * which is returned as is. For example, a source of 16 with no configuration yields the
     * content color.
     */
    @Override
    public long getDefaultLength() {
        RippleColorNode painter = (RippleColorNode) this.payload;
        long color = painter.colorSource.getDefaultLength();
        if (color != 16L) {
            return color;
        } else {
            RippleConfiguration configuration = (RippleConfiguration) CompositionLocals.currentValueOf(painter, RippleLocals.LOCAL_RIPPLE_CONFIGURATION);
            long fallback;
            if (configuration != null) {
                fallback = configuration.color;
                if (fallback != 16L) {
                    return fallback;
                }
            }

            ColorUtils contentColor = (ColorUtils) CompositionLocals.currentValueOf(painter, ContentColorLocals.LOCAL_CONTENT_COLOR);
            fallback = contentColor.value;
            return fallback;
        }
    }

    /**
     * The notify methods pass position and count unchanged to the payload adapter's range
     * notifications, so each range must already be applied to the adapter's data when they run.
     */
    @Override
    public void notifyInserted(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.payload).notifyItemRangeInserted(position, count);
    }

    @Override
    public void notifyRemoved(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.payload).notifyItemRangeRemoved(position, count);
    }


    @Override
    public void notifyChanged(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.payload).notifyItemRangeChanged(position, count);
    }

    @Override
    public void notifyChangedWithPayload(int position, int count, Object changePayload) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.payload).notifyItemRangeChanged(position, count, changePayload);
    }

    /**
     * Loops until compareAndSet succeeds. Where the current state is kept, continue jumps to the
     * condition with next equal to the current value, so the swap writes the same value and ends
     * the loop. With a held version 3, a new version 3 is kept out and version 4 replaces it.
     * Failure and empty states are replaced, and a corrupt state throws. A failed swap, meaning
     * another thread changed the cell, rereads it.
     */
    public void updateState(DataResult newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        kotlinx.coroutines.flow.MutableStateFlow stateCell = (kotlinx.coroutines.flow.MutableStateFlow) this.payload;
        Object expected;
        DataResult next;
        // keeps the cached state when it is final or at least as new
        do {
            Object current = stateCell.getValue();
            expected = current;
            next = (DataResult) current;
            if (!(next instanceof DataStoreFailure) && !Intrinsics.areEqual(next, DataStoreEmpty.INSTANCE)) {
                if (!(next instanceof ResultHolder)) {
                    if (next instanceof DataStoreError) {
                        continue;
                    }
                    if (next instanceof DataStoreCorrupt) {
                        throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                    }
                    throw new NoWhenBranchMatchedException();
                }
                if (newState.version <= ((ResultHolder) next).version) {
                    continue;
                }
            }
            next = newState;
        } while (!stateCell.compareAndSet(expected, next));
    }

    /**
     * A snapshot, which can be stale as soon as updateState runs elsewhere.
     */
    public DataResult getCurrentState() {
        return (DataResult) ((kotlinx.coroutines.flow.MutableStateFlow) this.payload).getValue();
    }

    /**
     * Both tags carry the same field number. The schema writes the message body between them
     * through writer.wrapper, the dispatcher the ProtoWriter constructor linked, so nested fields
     * land in the same output.
     */
    public void writeGroup(int fieldNumber, Object message, ProtoSchema schema) {
        ProtoWriter writer = (ProtoWriter) this.payload;
        androidx.datastore.preferences.protobuf.AbstractMessageLite value = (androidx.datastore.preferences.protobuf.AbstractMessageLite) message;
        // wire types 3 and 4 open and close a group
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(value, writer.wrapper);
        writer.writeTag(fieldNumber, 4);
    }

    public void moveTo(float x, float y) {
        ((SchedulerHelper) this.payload).getPolicy().translate(x, y);
    }

    /**
     * pivot packs x as float bits in the high 32 bits and y in the low 32. Translating to the
     * pivot, scaling and translating back scales about the pivot: with pivot (10, 20) and scale 2,
     * the point (10, 20) stays put while (11, 20) moves to (12, 20).
     */
    public void translateScaled(float scaleX, float scaleY, long pivot) {
        androidx.compose.ui.graphics.Canvas transform = ((SchedulerHelper) this.payload).getPolicy();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (4294967295L & pivot));
        transform.translate(pivotX, pivotY);
        transform.scale(scaleX, scaleY);
        transform.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (4294967295L & pivot)));
    }

    /**
     * The packed size read through getDuration shrinks by x + right in width and y + bottom in
     * height. With size 100 by 50 and arguments 10, 4, 5, 6 the new size is 85 by 40. A negative
     * result goes to throwIllegalArgument; otherwise the size is stored and the origin moves by
     * (x, y).
     */
    public void setBounds(float x, float y, float right, float bottom) {
        SchedulerHelper scope = (SchedulerHelper) this.payload;
        androidx.compose.ui.graphics.Canvas transform = scope.getPolicy();
        float width = Float.intBitsToFloat((int) (scope.getDuration() >> 32)) - (right + x);
        float height = Float.intBitsToFloat((int) (scope.getDuration() & 4294967295L)) - (y + bottom);
        long widthBits = Float.floatToRawIntBits(width);
        long heightBits = Float.floatToRawIntBits(height);
        // Packs the width bits high and the height bits low; masking the height keeps its sign
        // extension from filling the upper half.
        long size = widthBits << 32 | heightBits & 4294967295L;
        boolean valid = Float.intBitsToFloat((int) (size >> 32)) >= 0.0F && Float.intBitsToFloat((int) (4294967295L & size)) >= 0.0F;
        if (!valid) {
            ArgumentErrors.throwIllegalArgument("Width and height must be greater than or equal to zero");
        }

        scope.setDuration(size);
        transform.translate(x, y);
    }

    /**
     * Asks the wrapped engine for an instance by algorithm name, with null as the second argument.
     */
    @Override
    public Object getPrimitive(String name) throws java.security.GeneralSecurityException {
        return ((com.google.crypto.tink.subtle.EngineWrapper) this.payload).getInstance(name, null);
    }

    /**
     * The last path segment of the image URI is the image_id bound into the selection. The cursor
     * carries only the DATA column, may be null, and must be closed by the caller.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] path = new String[]{uri.getLastPathSegment()};
        ContentResolver resolver = (ContentResolver) this.payload;
        Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", path, null);
        return cursor;
    }

    /**
     * A null payload, meaning no setting fetched or a fetch pending, counts as none. Otherwise
     * only the exact text "none" does, and a null share link throws NullPointerException.
     */
    public boolean isShareLinkNone() {
        ShareSetting setting = (ShareSetting) this.payload;
        boolean none;
        if (setting == null) {
            none = true;
        } else {
            none = setting.getShareLink().equals("none");
        }

        return none;
    }

    /**
     * Same rule as isShareLinkNone, applied to the share user.
     */
    public boolean isShareUserNone() {
        ShareSetting setting = (ShareSetting) this.payload;
        boolean none;
        if (setting == null) {
            none = true;
        } else {
            none = setting.getShareUser().equals("none");
        }

        return none;
    }

    /** The share setting the last fetchShareSetting response left here; null while none is held. */
    public ShareSetting getShareSetting() {
        return (ShareSetting) this.payload;
    }

    /**
     * Null arguments leave everything untouched. Otherwise payload is cleared before sending, so
     * while the request is pending getShareSetting returns null and both none-checks return true.
     * This instance rides in the task (tag 6) so parseShareSetting can store the reply here.
     */
    public void fetchShareSetting(String albumId, final ResultCallback3 callback) {
        if (albumId != null && callback != null) {
            this.payload = null;
            ApiClient client = AppConfig.client;
            ShareApi service = (ShareApi) RoomBuilderFactory.createService(client, ShareApi.class, (Object) null);
            client.prepare();
            service.getShareSetting("getShareSetting", AppConfig.getToken(), albumId).enqueue(new AlbumLoadTask((Object) this, callback, callback, 6));
        }

    }

    /** The NAS user names the share screen offers: the reply (its "users" list) goes to callback. */
    public void getUsers(ResultCallback3 callback) {
        if (callback != null) {
            ApiClient client = AppConfig.client;
            ShareApi service = (ShareApi) RoomBuilderFactory.createService(client, ShareApi.class, (Object) null);
            client.prepare();
            service.getUsers("getUsers", AppConfig.getToken()).enqueue(new AlbumLoadTask(null, callback, callback, 22));
        }
    }

    /**
     * Edits the user share of an album: type "login" (users sign in to see it) while the share is
     * open, "none" when closed; shared with all users, or with the listed ones (share_to, a JSON
     * array; null leaves it out). The outcome goes to listener.
     */
    public void editShare(String albumId, boolean open, String albumName, boolean allUsers, List users, ShareResultListener listener) {
        if (albumId != null && listener != null) {
            ApiClient client = AppConfig.client;
            PhotoGalleryApi service = (PhotoGalleryApi) RoomBuilderFactory.createService(client, PhotoGalleryApi.class, (Object) null);
            client.prepare();
            String shareTo = users != null ? new org.json.JSONArray(users).toString() : null;
            // Only the ShareReply, built with the album id, hears the reply; the task's other
            // callback slot is null and its tag is 23.
            service.updateAlbumShare("updateAlbumShare", AppConfig.getToken(), albumId, albumName, open ? "login" : "none", null,
                    String.valueOf(allUsers), shareTo, null, null).enqueue(new AlbumLoadTask(null, new ShareReply(listener, albumId), null, 23));
        }
    }

    /**
     * Makes a new album of the media ids and shares it with users (type "login"): all users, or
     * the listed ones. The new album's id goes to listener.
     */
    public void createShare(List<String> mediaIds, String albumName, boolean allUsers, List users, ShareResultListener listener) {
        if (mediaIds != null && albumName != null && listener != null) {
            ApiClient client = AppConfig.client;
            PhotoGalleryApi service = (PhotoGalleryApi) RoomBuilderFactory.createService(client, PhotoGalleryApi.class, (Object) null);
            client.prepare();
            String shareTo = users != null ? new org.json.JSONArray(users).toString() : null;
            // Media ids are sent as a JSON array string, e.g. ids "7" and "9" give ["7","9"]. The
            // ShareReply carries no album id because the album exists only once the server makes
            // it.
            service.createSharedAlbum("createSharedAlbum", AppConfig.getToken(), new org.json.JSONArray(mediaIds).toString(), albumName,
                    "login", null, String.valueOf(allUsers), shareTo, null, null).enqueue(new AlbumLoadTask(null, new ShareReply(listener, null), null, 23));
        }
    }

    /**
     * Replaces rather than adds. The previous edge callback is removed from the behavior before a
     * new one, bound to the bottom sheet, these insets and the window, is added, so repeated inset
     * passes leave one callback from this method registered. The insets are returned unchanged.
     */
    @Override
    public InsetsHolder onApplyInsets(View view, InsetsHolder insets) {
        InsetsDialog dialog = (InsetsDialog) this.payload;
        InsetsEdgeCallback previous = dialog.insetsCallback;
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous);
        }
        (dialog.insetsCallback = new InsetsEdgeCallback(dialog.bottomSheet, insets)).setWindow(dialog.getWindow());
        dialog.behavior.addCallback(dialog.insetsCallback);
        return insets;
    }

}
