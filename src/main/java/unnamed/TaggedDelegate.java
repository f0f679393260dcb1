/*
 * Packs many small callbacks and adapters into one class. A final int tag picks the role, and the
 * single value field holds the object that role works on. Each constructor sets the tag and fills
 * value. Each interface method casts value to the type it needs, so calling a method the tag was
 * not built for fails with a ClassCastException or falls into a default branch. The roles include
 * parsing JSON responses, finishing album screens, sending calls over a binder proxy, building key
 * data, and boxing primitive arrays into a map.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.core.ImageProxy;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.velveza.aifoto.plus.album.AddToAlbumActivity;
import com.velveza.aifoto.plus.album.AlbumDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.photo.EditTimeActivity;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.SearchResult;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object can serve as whichever of these ten callbacks its tag stands for. Every method is
 * callable on every instance, but each one only works when value has the type it casts to.
 */
public final class TaggedDelegate
    implements yn,
        we2,
        w72,
        g13,
        kw0,
        v50,
        xs0,
        yi1,
        ng4,
        CompletionCallback {

  /**
   * Shared second entry in the dispatcher table that the default constructor builds for each tag
   * without its own case.
   */
  public static final fo5 FALLBACK_ENTRY = new fo5();

  /**
   * Fixed at construction; the switch-based methods (b, u, onCompletion, e, k, toString) branch on
   * it.
   */
  public final int tag;
  /**
   * Its runtime type must match the tag, because every method casts it without checking.
   */
  public Object value;

  public TaggedDelegate(int i, Object obj) {
    this.tag = i;
    this.value = obj;
  }

  /**
   * Sets only the tag, so value stays null until something assigns it.
   */
  public TaggedDelegate(int i, boolean flag) {
    this.tag = i;
  }

  public TaggedDelegate(int i) {
    this.tag = i;
    // Tags 9, 13, 16, 17 and 29 get their own starting value. Every other tag gets a
    // TaggedDispatcher of tag 19 over two entries.
    switch (i) {
      case 9:
        this.value = new AtomicReference<>(null);
        return;
      case 13:
        this.value = (CloseCameraDeviceOnCameraGraphCloseQuirk) h21.a(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
        return;
      case 16:
        this.value = new LinkedHashMap<>();
        return;
      case 17:
        // Messages posted through an async handler are not held back by synchronization barriers
        // on the main thread.
        this.value = Handler.createAsync(Looper.getMainLooper());
        return;
      case 29:
        {
          // The vector starts over a 16-slot backing array.
          qj2[] entries = new qj2[16];
          this.value = new GrowableVector(entries);
          return;
        }
      default:
        {
          // the unused reads only make sure these classes are initialized
          zc6 registry = zc6.c;
          cc6[] entries = {jo5.f0, FALLBACK_ENTRY};
          TaggedDispatcher dispatcher = new TaggedDispatcher(19, entries);
          Charset charset = sa6.a;
          this.value = dispatcher;
          return;
        }
    }
  }

  public TaggedDelegate(h52 wrapper) {
    this.tag = 10;
    TextFormatUtil.requireNonNull(wrapper);
    this.value = wrapper;
  }

  /**
   * Tag 25 holds the binder proxy that addMarker, sendPanorama and sendRequest cast value to.
   */
  public TaggedDelegate(qd6 delegate) {
    this.tag = 25;
    new HashMap();
    new HashMap();
    TextFormatUtil.requireNonNull(delegate);
    this.value = delegate;
  }

  public TaggedDelegate(InputStream inputStream, ArrayPool pool) {
    this.tag = 27;
    // The stream is marked right away with a read limit of 5242880 bytes (5 × 1024 × 1024). This
    // lets k reset it to the start as long as no more than that has been read.
    this.value = new RecyclableBufferedInputStream(inputStream, pool);
    ((RecyclableBufferedInputStream) this.value).mark(5242880);
  }

  /**
   * Only the check box is stored; the layout and text view arguments are dropped.
   */
  public TaggedDelegate(LinearLayout layout, AppCompatCheckBox checkBox, TextView textView) {
    this.tag = 18;
    this.value = checkBox;
  }

  public TaggedDelegate(jg2 keyManager, Class cls) {
    this.tag = 28;
    // The class is accepted when it is a key in the manager's map or is Void. Otherwise
    // construction throws, naming both the manager and the class.
    if (((Map) keyManager.c).keySet().contains(cls) || Void.class.equals(cls)) {
      this.value = keyManager;
    } else {
      throw new IllegalArgumentException(
          "Given internalKeyMananger " + keyManager.toString() + " does not support primitive class " + cls.getName());
    }
  }

  /**
   * Tag 15 wraps a non-null ContentInfo that f, t, w, v and toString read.
   */
  public TaggedDelegate(ContentInfo info) {
    this.tag = 15;
    Objects.requireNonNull(info);
    this.value = info;
  }

  private void noOp() {}

  /**
   * Success callback. obj is a JSON response for tag 0, a string for tag 6, a MediaInfo for tag 20
   * and any result for tag 24. Tags 5 and 22 ignore it, and all other tags do nothing.
   */
  @Override
  public final void b(Object obj) {
    switch (this.tag) {
      case 0:
        {
          JSONObject response = (JSONObject) obj;
          FolderListLoader loader = (FolderListLoader) this.value;
          JSONArray optJSONArray;
          try {
            Gson gson = new Gson();
            JSONArray folderArray = response.getJSONArray("folder_items");
            // The folder list is replaced before the loop. If a JSONException is thrown midway,
            // the partly filled list stays, the file list is untouched and notifyLoaded is
            // skipped.
            loader.folderItems = new SparseArray(folderArray.length());
            for (int i = 0; i < folderArray.length(); i++) {
              JSONObject folderObject = (JSONObject) folderArray.get(i);
              // Missing fields fall back to an empty string or 0 instead of failing the whole
              // response.
              String id = folderObject.optString("id", "");
              String name = folderObject.optString("name", "");
              int subfolderNumber = folderObject.optInt("subfolder_number", 0);
              int mediaNum = folderObject.optInt("media_num", 0);
              optJSONArray = folderObject.optJSONArray("cover");
              // A response without a cover array gives the folder null covers, not an empty list.
              ArrayList covers =
                  optJSONArray == null ? null :
                      (ArrayList) gson.fromJson(optJSONArray.toString(),
                          new CoverListType().b);
              FolderInfo folderInfo = new FolderInfo();
              folderInfo.setId(id);
              folderInfo.setName(name);
              folderInfo.setSubFolderNumber(subfolderNumber);
              folderInfo.setMediaNum(mediaNum);
              folderInfo.setCovers(covers);
              // Keys are the array positions 0 to n-1, so the SparseArray reads in response order.
              loader.folderItems.append(i, folderInfo);
            }
            optJSONArray = response.optJSONArray("file_items");
            ArrayList files =
                optJSONArray == null ? null : (ArrayList) gson.fromJson(optJSONArray.toString(), new FileItemListType().b);
            // fileItems is replaced only when the response has a file array; otherwise the earlier
            // list stays.
            if (files != null) {
              loader.fileItems = new SparseArray(files.size());
              for (int i2 = 0; i2 < files.size(); i2++) {
                loader.fileItems.append(i2, (BaseItem) files.get(i2));
              }
            }
            // The loader is told only after both lists are set.
            FolderListLoader.notifyLoaded(loader);
            return;
          } catch (JSONException e) {
            e.printStackTrace();
          }
          return;
        }
      case 5:
        {
          AddToAlbumActivity addToAlbumActivity = (AddToAlbumActivity) this.value;
          Dialog progressDialog = addToAlbumActivity.progressDialog;
          // Only a dialog that exists and is showing is dismissed, so a missing or already closed
          // dialog causes no error.
          if (progressDialog != null && progressDialog.isShowing()) {
            addToAlbumActivity.progressDialog.dismiss();
          }
          Intent intent = new Intent();
          intent.putExtra("add_result", true);
          // The caller gets result code 1029 with a success flag and the number of media ids that
          // were added.
          intent.putExtra("add_result_count", addToAlbumActivity.mediaIds.size());
          addToAlbumActivity.setResult(1029, intent);
          addToAlbumActivity.finish();
          return;
        }
      case 6:
        {
          String str = (String) obj;
          AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) this.value;
          // The confirm dialog closes here only if the cover flag is already set.
          albumDetailActivity.shareLoaded = true;
          if (albumDetailActivity.coverLoaded) {
            Dialog confirmDialog = albumDetailActivity.confirmDialog;
            if (confirmDialog != null && confirmDialog.isShowing()) {
              albumDetailActivity.confirmDialog.dismiss();
            }
          }
          // The shared album cache is refreshed from the repository whether or not the dialog
          // closed.
          AlbumCache.albums = (ArrayList) AlbumRepository.getInstance().tertiary;
          return;
        }
      case 20:
        {
          MediaInfo mediaInfo = (MediaInfo) obj;
          LoginController loginController = (LoginController) this.value;
          Dialog dialog = (eb) loginController.keysetMasterKey;
          Context context = (AppCompatActivity) loginController.host;
          PhotoFragment photoFragment = (PhotoFragment) loginController.source;
          if (dialog != null && dialog.isShowing()) {
            ((eb) loginController.keysetMasterKey).dismiss();
          }
          Calendar calendar;
          // If the media time can't be turned into a Calendar, the current time in the default
          // zone is used.
          try {
            calendar = TextFormatUtil.toCalendar(mediaInfo.getTimestamp(), mediaInfo.getTimeZone());
          } catch (Exception ignored) {
            calendar = Calendar.getInstance(TimeZone.getDefault());
          }
          // A fragment that is still attached wins. The edit screen opens only when the first
          // listed item is NasMedia, and selection mode ends either way. eventList must be
          // non-empty here, or get(0) throws.
          if (photoFragment != null && photoFragment.getActivity() != null) {
            if (((ArrayList) loginController.eventList).get(0) instanceof NasMedia) {
              Intent intent2 = new Intent(photoFragment.getActivity(), EditTimeActivity.class);
              intent2.putExtra("BUNDLE_KEY_TIME", calendar);
              intent2.putStringArrayListExtra(
                  "BUNDLE_KEY_MEDIA_ID", (ArrayList) loginController.strategy);
              photoFragment.startActivity(intent2);
            }
            photoFragment.setSelectionMode(false);
            return;
          }
          // Without an attached fragment, the host must implement ProgressListener2. It is told
          // the action finished only after the edit screen has started.
          if (context == null || !(context instanceof ProgressListener2)) {
            return;
          }
          Intent intent3 = new Intent(context, EditTimeActivity.class);
          intent3.putExtra("BUNDLE_KEY_TIME", calendar);
          intent3.putStringArrayListExtra(
              "BUNDLE_KEY_MEDIA_ID", (ArrayList) loginController.strategy);
          context.startActivity(intent3);
          ((ProgressListener2) context).onActionFinished();
          return;
        }
      case 22:
        {
          SourceWrapper sourceWrapper = (SourceWrapper) this.value;
          PhotoFragment photoFragment = (PhotoFragment) sourceWrapper.fragment;
          // Reloading the fragment is preferred; otherwise a listening activity is notified. With
          // neither, the result is dropped.
          if (photoFragment != null && photoFragment.getActivity() != null) {
            photoFragment.resetData(true);
            return;
          }
          AppCompatActivity activity = (AppCompatActivity) sourceWrapper.activity;
          if (activity != null && (activity instanceof ProgressListener2)) {
            ((ProgressListener2) activity).onActionFinished();
            return;
          }
          return;
        }
      case 24:
        {
          ResultCompleter callback = (ResultCompleter) this.value;
          // If set throws, the throwable goes to setException, so the failure reaches the
          // completer instead of escaping the callback.
          try {
            callback.set(obj);
            return;
          } catch (Throwable th) {
            callback.setException(th);
            return;
          }
        }
      default:
        return;
    }
  }

  /**
   * Error callback: i is an error code and str its message. Tag 20 only closes its progress
   * dialog, while the other cases show the error.
   */
  @Override
  public final void u(int i, String str) {
    switch (this.tag) {
      case 0:
        ((FolderListLoader) this.value).logger.h(new ErrorResult(i, str));
        return;
      case 5:
        AddToAlbumActivity.showErrorAndDismiss((AddToAlbumActivity) this.value, i, str);
        return;
      case 6:
        ErrorReporter.showError(i, (AlbumDetailActivity) this.value, str);
        return;
      case 20:
        {
          LoginController loginController = (LoginController) this.value;
          Dialog dialog = (eb) loginController.keysetMasterKey;
          if (dialog != null && dialog.isShowing()) {
            ((eb) loginController.keysetMasterKey).dismiss();
            return;
          }
          return;
        }
      // Any tag without its own case treats value as a SourceWrapper. An attached fragment's
      // activity is used before the stored activity, and with neither the error is silently
      // dropped.
      default:
        {
          SourceWrapper sourceWrapper = (SourceWrapper) this.value;
          PhotoFragment photoFragment = (PhotoFragment) sourceWrapper.fragment;
          if (photoFragment != null && photoFragment.getActivity() != null) {
            ErrorReporter.showError(i, photoFragment.getActivity(), str);
            return;
          }
          AppCompatActivity activity = (AppCompatActivity) sourceWrapper.activity;
          if (activity != null) {
            ErrorReporter.showError(i, activity, str);
            return;
          }
          return;
        }
    }
  }

  /**
   * Writes the options into a parcel and sends them over the tag 25 proxy as transaction 11, then
   * reads a binder from the reply.
   */
  public final void addMarker(MarkerOptions markerOptions) {
    if (markerOptions instanceof AdvancedMarkerOptions) {
      markerOptions.q0 = 1;
    }
    try {
      uz5 proxy = (qd6) this.value;
      Parcel data = proxy.l();
      x56.a(data, markerOptions);
      Parcel reply = proxy.k(data, 11);
      IBinder binder = reply.readStrongBinder();
      int unusedInit = h26.g;
      if (binder != null) {
        binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
      }
      reply.recycle();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Wraps the completer in a future, gives the completer a callback that holds that future, and
   * returns the future, so the two are linked before the caller sees it.
   */
  @Override
  public final Object l(we3 completer) {
    sl0 future = new sl0(completer);
    completer.f(new pw2(12, future));
    return future;
  }

  /**
   * This method and d, s, r, n and m all forward to the t74 held in value.
   */
  @Override
  public final boolean h(q42 url) {
    Intrinsics.checkNotNullParameter(url, "url");
    return ((t74) this.value).h(url);
  }

  /**
   * Each call builds a new fe1 from seven fields of the LoginController in value, cast to the
   * types fe1 takes and in this order.
   */
  @Override
  public final Object create() {
    LoginController loginController = (LoginController) this.value;
    return new fe1(
        (dy1) loginController.host,
        (dy1) loginController.source,
        (dy1) loginController.strategy,
        (dy1) loginController.keysetMasterKey,
        (zd1) loginController.eventList,
        (zd1) loginController.firstMedia,
        (rn5) loginController.callbackHolder);
  }

  /**
   * Passes the format through the manager's factory to get a message, then fills a builder with
   * the manager's type URL, the message's serialized bytes and the material type, and returns the
   * built key data.
   */
  public final rf2 serializeKeyData(h40 format) throws GeneralSecurityException {
    jg2 keyManager = (jg2) this.value;
    InvalidProtocolBufferException failure;
    // The labelled block lets a parse failure break out to the single GeneralSecurityException at
    // the end, while success returns from inside the block.
    parse: {
      com.google.crypto.tink.shaded.protobuf.AbstractMessageLite message;
      ax1 builder;
      try {
        xf6 factory = keyManager.h();
        com.google.crypto.tink.shaded.protobuf.AbstractMessageLite parsedFormat = factory.h(format);
        factory.l(parsedFormat);
        message = factory.b(parsedFormat);
        builder = rf2.D();
        String typeUrl = keyManager.f();
        builder.g();
        rf2.w((rf2) builder.Y, typeUrl);
      } catch (InvalidProtocolBufferException e) {
        failure = e;
        break parse;
      }
      f40 serialized;
      try {
        // keeps the IOException handler below valid for the compiler
        if (false) {
          throw (IOException) null;
        }
        // The byte array is sized to exactly what the message reports, and the message writes into
        // it.
        int size = ((com.google.crypto.tink.shaded.protobuf.e) message).b(null);
        byte[] bytes = new byte[size];
        pj0 output = new pj0(bytes, size);
        message.f(output);
        // A nonzero difference between the output's c and d means the write fell short of the
        // computed size.
        if (output.c - output.d != 0) {
          throw new IllegalStateException("Did not write as much data as expected.");
        }
        serialized = new f40(bytes);
      } catch (IOException e) {
        // An IOException is wrapped unchecked, with text from message.c, instead of being
        // declared.
        throw new RuntimeException(message.c("ByteString"), e);
      }
      builder.g();
      rf2.x((rf2) builder.Y, serialized);
      qf2 materialType = keyManager.i();
      builder.g();
      rf2.y((rf2) builder.Y, materialType);
      return (rf2) builder.b();
    }
    throw new GeneralSecurityException("Unexpected proto", failure);
  }

  /**
   * Copies each entry into the LinkedHashMap in value, checking the value's type first. Primitive
   * arrays are boxed element by element; for example, int[]{1, 2} becomes Integer[]{1, 2}. Entries
   * put before a rejected one stay in the map, because each is stored as soon as it passes.
   */
  public final void putAllValues(HashMap values) {
    Intrinsics.checkNotNullParameter(values, "values");
    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
      String key = (String) entry.getKey();
      Object obj = entry.getValue();
      Intrinsics.checkNotNullParameter(key, "key");
      Map map = (LinkedHashMap) this.value;
      // A null value skips the type check and is stored as null.
      if (obj != null) {
        li0 type = p94.a(obj.getClass());
        // Values matching one of these listed types are stored as they are.
        if (type.equals(p94.a(Boolean.TYPE))
            || type.equals(p94.a(Byte.TYPE))
            || type.equals(p94.a(Integer.TYPE))
            || type.equals(p94.a(Long.TYPE))
            || type.equals(p94.a(Float.TYPE))
            || type.equals(p94.a(Double.TYPE))
            || type.equals(p94.a(String.class))
            || type.equals(p94.a(Boolean[].class))
            || type.equals(p94.a(Byte[].class))
            || type.equals(p94.a(Integer[].class))
            || type.equals(p94.a(Long[].class))
            || type.equals(p94.a(Float[].class))
            || type.equals(p94.a(Double[].class))
            || type.equals(p94.a(String[].class))) {
          // keep original obj
        } else if (type.equals(p94.a(boolean[].class))) {
          boolean[] booleans = (boolean[]) obj;
          String unusedInit = hx0.a;
          int length = booleans.length;
          Boolean[] boxed = new Boolean[length];
          for (int i = 0; i < length; i++) {
            boxed[i] = Boolean.valueOf(booleans[i]);
          }
          obj = boxed;
        } else if (type.equals(p94.a(byte[].class))) {
          byte[] bytes = (byte[]) obj;
          String unusedInit = hx0.a;
          int length = bytes.length;
          Byte[] boxed = new Byte[length];
          for (int i2 = 0; i2 < length; i2++) {
            boxed[i2] = Byte.valueOf(bytes[i2]);
          }
          obj = boxed;
        } else if (type.equals(p94.a(int[].class))) {
          int[] ints = (int[]) obj;
          String unusedInit = hx0.a;
          int length = ints.length;
          Integer[] boxed = new Integer[length];
          for (int i3 = 0; i3 < length; i3++) {
            boxed[i3] = Integer.valueOf(ints[i3]);
          }
          obj = boxed;
        } else if (type.equals(p94.a(long[].class))) {
          long[] longs = (long[]) obj;
          String unusedInit = hx0.a;
          int length = longs.length;
          Long[] boxed = new Long[length];
          for (int i4 = 0; i4 < length; i4++) {
            boxed[i4] = Long.valueOf(longs[i4]);
          }
          obj = boxed;
        } else if (type.equals(p94.a(float[].class))) {
          float[] floats = (float[]) obj;
          String unusedInit = hx0.a;
          int length = floats.length;
          Float[] boxed = new Float[length];
          for (int i5 = 0; i5 < length; i5++) {
            boxed[i5] = Float.valueOf(floats[i5]);
          }
          obj = boxed;
        } else {
          // Any other type is rejected here, for example a short[], a char[] or a List, and the
          // message names the key.
          if (!type.equals(p94.a(double[].class))) {
            throw new IllegalArgumentException(
                "Key " + key + " has invalid type " + type);
          }
          double[] doubles = (double[]) obj;
          String unusedInit = hx0.a;
          int length = doubles.length;
          Double[] boxed = new Double[length];
          for (int i6 = 0; i6 < length; i6++) {
            boxed[i6] = Double.valueOf(doubles[i6]);
          }
          obj = boxed;
        }
      }
      map.put(key, obj);
    }
  }

  /**
   * Wraps the listener in a stub and sends it over the tag 25 proxy as transaction 28 through n,
   * which returns no reply parcel to read.
   */
  public final void sendPanorama(bn5 listener) {
    uz5 proxy = (qd6) this.value;
    try {
      d36 stub = new d36(listener);
      Parcel data = proxy.l();
      x56.b(data, stub);
      proxy.n(data, 28);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Sends only the wrapper in update.Y, as transaction 4; update itself is not written.
   */
  public final void sendRequest(ow2 update) {
    try {
      uz5 proxy = (qd6) this.value;
      h52 wrapper = (h52) update.Y;
      Parcel data = proxy.l();
      x56.b(data, wrapper);
      proxy.n(data, 4);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final boolean d() {
    return ((t74) this.value).l0.n();
  }

  /**
   * Tag 24 fails the completer with th. Any other tag closes the ImageProxy in value and ignores
   * th.
   */
  @Override
  public final void onCompletion(Throwable th) {
    try {
      switch (this.tag) {
        case 24:
          ((ResultCompleter) this.value).setException(th);
          return;
        default:
          ((ImageProxy) this.value).close();
          return;
      }
    } catch (Throwable thrown) {
      // Anything thrown while handling completion is rethrown as is, checked or not, without
      // wrapping.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Tag 11 has nothing to release; every other tag releases the buffered stream in value.
   */
  @Override
  public final void e() {
    switch (this.tag) {
      case 11:
        break;
      default:
        ((RecyclableBufferedInputStream) this.value).release();
        return;
    }
  }

  /**
   * Rewinds before returning so each caller reads from the start. Tag 11 sets a ByteBuffer to
   * position 0, and other tags reset the stream to the mark set by the tag 27 constructor.
   */
  @Override
  public final Object k() {
    switch (this.tag) {
      case 11:
        {
          ByteBuffer byteBuffer = (ByteBuffer) this.value;
          ((Buffer) byteBuffer).position(0);
          return byteBuffer;
        }
      default:
        {
          RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.value;
          stream.reset();
          return stream;
        }
    }
  }

  /**
   * Tags 1 and 15 print their value inside a labelled wrapper; every other tag uses Object's form.
   */
  @Override
  public final String toString() {
    switch (this.tag) {
      case 1:
        StringBuilder sb = new StringBuilder("ResolvedFeatureGroup(features=");
        sb.append((LinkedHashSet) this.value);
        sb.append(")");
        return sb.toString();
      case 15:
        StringBuilder sb2 = new StringBuilder("ContentInfoCompat{");
        sb2.append((ContentInfo) this.value);
        sb2.append("}");
        return sb2.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Handles a menu closing. A submenu is traced back to its root menu, and the panel whose h is
   * that root is found. For a submenu the panel is passed to t and then closed with true; for a
   * root menu the closing flag is passed through.
   */
  @Override
  public final void c(s03 menu, boolean closing) {
    hl delegate = (hl) this.value;
    s03 root = menu.k();
    boolean isSubMenu;
    // k gives the root menu; when it is a different object, menu is a submenu.
    if (root == menu) {
      isSubMenu = false;
    } else {
      isSubMenu = true;
    }
    if (isSubMenu) {
      menu = root;
    }
    gl[] panels = delegate.K0;
    int length = panels != null ? panels.length : 0;
    int i = 0;
    gl panel;
    // Linear search over K0. A null array or no match leaves panel null, and the method does
    // nothing.
    while (true) {
      if (i >= length) {
        panel = null;
        break;
      }
      panel = panels[i];
      if (panel != null && panel.h == menu) {
        break;
      } else {
        i++;
      }
    }
    if (panel != null) {
      if (isSubMenu) {
        delegate.t(panel.a, panel, root);
        delegate.v(panel, true);
        return;
      }
      delegate.v(panel, closing);
    }
  }

  /**
   * Always returns true. The window callback is told onMenuOpened with 108 only for a root menu
   * while E0 is set, a callback exists and P0 is clear.
   */
  @Override
  public final boolean z(s03 menu) {
    hl delegate = (hl) this.value;
    if (menu != menu.k() || !delegate.E0) {
      return true;
    }
    Window.Callback callback = delegate.l0.getCallback();
    if (callback == null || delegate.P0) {
      return true;
    }
    callback.onMenuOpened(108, menu);
    return true;
  }

  /**
   * Builds a SearchResult from the album, file and folder arrays. A missing array becomes a null
   * list, not an empty one. The result goes to the dispatcher held in the SearchTask's callback.
   */
  @Override
  public final void j(JSONObject response) {
    JSONArray albums = response.optJSONArray("album");
    JSONArray files = response.optJSONArray("file");
    JSONArray folders = response.optJSONArray("folder");
    Gson gson = new Gson();
    ArrayList albumList =
        albums == null ? null : (ArrayList) gson.fromJson(albums.toString(), new AlbumListType().b);
    ArrayList fileList =
        files == null ? null : (ArrayList) gson.fromJson(files.toString(), new FileListType().b);
    ArrayList folderList =
        folders == null ? null : (ArrayList) gson.fromJson(folders.toString(), new FolderListType().b);
    SearchResult result = new SearchResult();
    result.setAlbums(albumList);
    result.setFiles(fileList);
    result.setFolders(folderList);
    ((TaggedDispatcher) ((SearchTask) this.value).callback).b(result);
  }

  /**
   * a, p and g read the Image.Plane in value: its buffer, pixel stride and row stride.
   */
  @Override
  public final ByteBuffer a() {
    return ((Image.Plane) this.value).getBuffer();
  }

  /**
   * f, t, w and v expose the ContentInfo held by tag 15.
   */
  @Override
  public final ClipData f() {
    return ((ContentInfo) this.value).getClip();
  }

  @Override
  public final int t() {
    return ((ContentInfo) this.value).getFlags();
  }

  @Override
  public final int p() {
    return ((Image.Plane) this.value).getPixelStride();
  }

  @Override
  public final int g() {
    return ((Image.Plane) this.value).getRowStride();
  }

  @Override
  public final int w() {
    return ((ContentInfo) this.value).getSource();
  }

  @Override
  public final ContentInfo v() {
    return (ContentInfo) this.value;
  }

  @Override
  public final mg4 s() {
    return ((t74) this.value).a();
  }

  @Override
  public final zm r() {
    return ((t74) this.value).p0;
  }

  @Override
  public final j6 n() {
    return ((t74) this.value).j0;
  }

  /**
   * Returns value as a reflection Type, so this works only when value was set to one.
   */
  @Override
  public final Type i() {
    return (Type) this.value;
  }

  @Override
  public final boolean m(o74 address) {
    return ((t74) this.value).m(address);
  }

  /**
   * The cast to T is unchecked because of erasure, so any Throwable is thrown as it is. The
   * RuntimeException return type only lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
