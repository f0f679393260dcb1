/*
 * Adapts one object to many unrelated callback interfaces: each constructor sets a kind and a
 * target, and each method casts target to the type its role needs, so a method called on an
 * instance built for another role fails on that cast. Only onResult and onError read kind, and
 * they use it to choose which activity or fragment to update. The ByteBuffer role keeps its read
 * cursor in the buffer's own position, which every reader method shares. getRemoteCreator fills
 * target lazily, so the shared SIGN_IN_BUTTON_CREATOR loads the remote creator once and reuses it
 * afterwards. The remaining roles cover menus, flinging, content building, JSON item loading and a
 * gzip log upload.
 */
package unnamed;

import android.app.Dialog;
import androidx.appcompat.view.menu.MenuBuilder;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatPopups;
import androidx.core.widget.NestedScrollViewInternals;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AddToAlbumActivity;
import com.velveza.aifoto.plus.album.AlbumDetailActivity;
import com.velveza.aifoto.plus.launcher.LauncherActivity;
import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.aifoto.plus.photo.EditTimeActivity;
import com.velveza.aifoto.plus.share.bean.ShareSetting;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.github.penfeizhou.animation.io.Reader;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Response;
import com.bumptech.glide.util.Preconditions;
import retrofit2.Call;

public final class ShareCallback implements ResultCallback3, MenuCallback, AsyncTransform, FlingTarget, Reader,
		ResultCallback4, ContentBuilder, JsonHandler, ShapeTransform, InstanceFactory, CompletionListener,
		MenuItemCallback {
	/**
	 * Used by the int constructor when the descriptor factory can't be obtained by reflection.
	 */
	public static final SimpleMessageInfoFactory FALLBACK = new SimpleMessageInfoFactory(1);
	/**
	 * Starts with a null target, which getRemoteCreator treats as not loaded yet, so the first
	 * createSignInButton call loads the creator and later calls reuse it.
	 */
	public static final ShareCallback SIGN_IN_BUTTON_CREATOR = new ShareCallback(2, false);
	/**
	 * Chooses the branch taken in onResult and onError; set once per instance.
	 */
	public final int kind;
	/**
	 * Holds the role object for this instance, and its type depends on the constructor used; it
	 * isn't final because getRemoteCreator assigns it after construction.
	 */
	public Object target;

	public ShareCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The boolean only picks this overload; target stays null.
	 */
	public ShareCallback(int kind, boolean marker) {
		this.kind = kind;
	}

	/**
	 * Rewinds to 0 so that read, peek and skip start at the first byte; from then on the buffer's
	 * position is the cursor those methods move.
	 */
	public ShareCallback(ByteBuffer buffer) {
		this.kind = 10;
		this.target = buffer;
		buffer.position(0);
	}

	/**
	 * Copies the entries into a new map before wrapping it, so later changes to source.entries
	 * don't show through, and the wrapped map rejects changes.
	 */
	public ShareCallback(EntrySource source) {
		this.kind = 23;
		this.target = Collections.unmodifiableMap(new HashMap<>(source.entries));
	}

	public ShareCallback(ConstraintLayout layout, RadioGroup group, AppCompatRadioButton button) {
		this.kind = 16;
		this.target = group;
	}

	/**
	 * Kind 8 gets only a counter starting at 0. Every other kind gets a composite factory holding
	 * the generated factory and then the descriptor factory, in that order.
	 */
	public ShareCallback(int i) {
		this.kind = i;
		if (i == 8) {
			this.target = new AtomicInteger(0);
			return;
		}
		ProtobufSupport protobufSupport = ProtobufSupport.INSTANCE;
		MessageInfoFactory descriptorFactory;
		// Reflection lets this run when the descriptor class isn't on the classpath; any
		// exception, such as a missing class or method, falls back to FALLBACK.
		try {
			descriptorFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class[]) null).invoke(null, (Object[]) null);
		} catch (Exception e2) {
			descriptorFactory = FALLBACK;
		}
		MessageInfoFactory[] messageInfoFactoryArr = {SimpleMessageInfoFactory.GENERATED, descriptorFactory};
		CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory();
		compositeFactory.factories = messageInfoFactoryArr;
		Charset charset = ProtobufInternal.CHARSET;
		this.target = compositeFactory;
	}

	/**
	 * Kind 13: target is a platform ContentInfo builder, which setImageUri, setIconResource,
	 * setExtras and build all cast to.
	 */
	public ShareCallback(ClipData data, int flags) {
		this.kind = 13;
		this.target = ContentInfoHelper.createBuilder(data, flags);
	}

	/**
	 * Packs size and color into a config and wraps the context so it can cross to the remote side.
	 * It then asks the remote creator for a button and unwraps the result to a View. Any
	 * exception, including the one getRemoteCreator throws, is rethrown with size and color in the
	 * message.
	 */
	public static View createSignInButton(Context context, int size, int color) throws RemoteCreator.RemoteCreatorException {
		ShareCallback creator = ShareCallback.SIGN_IN_BUTTON_CREATOR;
		try {
			zax config = com.google.android.gms.common.internal.SignInButtonConfigs.create(1, size, color, null);
			RemoteObjectWrapper wrapper = new RemoteObjectWrapper(context);
			return (View) RemoteObjectWrapper.unwrap(((SignInButtonCreator) creator.getRemoteCreator(context)).newButton(wrapper, config));
		} catch (Exception e) {
			throw new RemoteCreator.RemoteCreatorException(TextFormat.join("Could not get button with size ", " and color ", size,
					color), e);
		}
	}

	@Override
	public LayoutValue wrapNegated(LayoutValue value) {
		// Relative corner sizes pass through unchanged; any other value is wrapped with the
		// negated offset of target, e.g. an offset of 12 gives NegatedOffset(-12, value).
		return value instanceof RelativeCornerSize ? value : new NegatedOffset(-((OffsetSource) this.target).getOffset(), value);
	}

	@Override
	public com.google.common.util.concurrent.ListenableFuture apply(Object value) {
		// transform runs on the caller's thread before the future is created, so the future only
		// carries a value that already exists.
		return FutureUtils.immediate(((Transformer) this.target).transform(value));
	}

	@Override
	public Object create() {
		StatePresenter presenter = (StatePresenter) this.target;
		// Assumes the presenter's data and extra fields hold a DataSource and an
		// AlbumEventManager; other types fail the casts.
		return new WorkerBinding((DataSource) presenter.data, (AlbumEventManager) presenter.extra);
	}

	@Override
	public boolean onProgressChanged(float value) {
		// A zero velocity returns false without touching the scroll. Any other value stops a
		// running fling first and then flings with the value truncated toward zero, e.g. 250.7
		// becomes 250.
		if (value == 0f) {
			return false;
		} else {
			reset2();
			((NestedScrollView) this.target).fling((int) value);
			return true;
		}
	}

	@Override
	public float getProgress() {
		// Negates the scaled vertical scroll factor from the scroll view's context.
		return -android.view.ViewConfiguration.get(((NestedScrollView) this.target).getContext()).getScaledVerticalScrollFactor();
	}

	@Override
	public void reset2() {
		// Also called by onProgressChanged just before a new fling starts, so two flings never
		// overlap.
		NestedScrollViewInternals.stopFling((NestedScrollView) this.target);
	}

	@Override
	public void dispatchMenu(MenuBuilder menuBuilder, boolean z) {
		((ActionModeHost) this.target).closeMenu(menuBuilder);
	}

	@Override
	public void onMenuModeChange(MenuBuilder menuBuilder) {
		// Forwards the mode change to the builder callback the ActionMenuView holds, if one is
		// set.
		MenuBuilder.Callback callBack = AppCompatPopups.menuBuilderCallbackOf((ActionMenuView) this.target);
		if (callBack != null) {
			callBack.onMenuModeChange(menuBuilder);
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		// Returns false when the ActionMenuView has no click listener; otherwise the listener's
		// payload must be the Toolbar whose providers and listener are consulted.
		ActionMenuView.OnMenuItemClickListener onMenuItemClickListener = AppCompatPopups.menuItemClickListenerOf((ActionMenuView) this.target);
		if (onMenuItemClickListener != null) {
			Toolbar toolbar = (Toolbar) ((ObjectWrapper2) onMenuItemClickListener).payload;
			Iterator iterator = AppCompatPopups.menuProvidersOf(toolbar).iterator();
			boolean handled;
			// Menu handlers get the item first, then the toolbar's own listener
			while (true) {
				// All providers declined, so the toolbar's own listener decides, and with no
				// listener the result is false.
				if (!iterator.hasNext()) {
					Toolbar.OnMenuItemClickListener listener = AppCompatPopups.menuItemClickListenerOf(toolbar);
					handled = listener != null ? listener.onMenuItemClick(item) : false;
					break;
				}
				// The first provider that returns true ends the search, and later providers and
				// the toolbar listener are skipped.
				if (((androidx.core.view.MenuProvider) iterator.next()).onMenuItemSelected(item)) {
					handled = true;
					break;
				}
			}
			return handled;
		}
		return false;
	}

	@Override
	public boolean openMenu(MenuBuilder menuBuilder) {
		// Reports the menu as opened under feature id 108, the AppCompat support action bar
		// feature. It returns true whether or not a window callback exists.
		Window.Callback windowCallback = ((ActionModeHost) this.target).window.getCallback();
		if (windowCallback != null) {
			windowCallback.onMenuOpened(108, menuBuilder);
		}
		return true;
	}

	@Override
	public int read(byte[] b, int off, int len) {
		ByteBuffer buffer = (ByteBuffer) this.target;
		buffer.get(b, off, len);
		return len;
	}

	@Override
	public long skip(long n) {
		ByteBuffer buffer = (ByteBuffer) this.target;
		// Moves the cursor by n after narrowing to int; Buffer.position throws if the new value
		// lies outside 0..limit. The return value is always n.
		buffer.position((int) (buffer.position() + n));
		return n;
	}

	@Override
	public int position() {
		return ((ByteBuffer) this.target).position();
	}

	@Override
	public void close() {
	}

	@Override
	public int available() {
		ByteBuffer buffer = (ByteBuffer) this.target;
		// Bytes left before the limit, e.g. limit 100 and position 30 give 70.
		return buffer.limit() - buffer.position();
	}

	@Override
	public void reset() {
		((ByteBuffer) this.target).position(0);
	}

	@Override
	public byte peek() {
		// ByteBuffer.get() advances the position by one, so each call consumes the byte rather
		// than only looking at it.
		return ((ByteBuffer) this.target).get();
	}

	/** The keyset bytes as a stream, under the name the keyset reader reads them by (Kotlin: input). */
	public InputStream getInput() {
		return toInputStream();
	}

	@Override
	public InputStream toInputStream() {
		// The stream covers the whole backing array from index 0, whatever the buffer's current
		// position and limit are.
		return new ByteArrayInputStream(((ByteBuffer) this.target).array());
	}

	@Override
	public void onResult(Object o) {
		// Kind 4 finishes album creation, kind 5 applies loaded share settings, kind 18 closes the
		// time editor, and any other kind treats the result as a media list for a fragment.
		switch (this.kind) {
			case 4: {
				String str = (String) o;
				AddToAlbumActivity activity = (AddToAlbumActivity) this.target;
				Dialog dialog = activity.createAlbumDialog;
				// Either dialog may never have been created, so each is checked for null before
				// isShowing.
				if ((dialog != null) && dialog.isShowing()) {
					activity.createAlbumDialog.dismiss();
				}
				Dialog dialog2 = activity.progressDialog;
				if ((dialog2 != null) && dialog2.isShowing()) {
					activity.progressDialog.dismiss();
				}
				Intent intent = new Intent();
				intent.putExtra("add_result", true);
				intent.putExtra("add_result_count", activity.mediaIds.size());
				// Returns result code 1029 with the number of media ids added, then closes the
				// activity.
				activity.setResult(1029, intent);
				activity.finish();
				return;
			}
			case 5: {
				ShareSetting shareSetting = (ShareSetting) o;
				AlbumDetailActivity activity2 = (AlbumDetailActivity) this.target;
				activity2.shareSetting = shareSetting;
				activity2.shareLoaded = true;
				// The confirm dialog is closed here only when coverLoaded is already set;
				// otherwise it stays open.
				if (activity2.coverLoaded) {
					Dialog dialog3 = activity2.confirmDialog;
					if ((dialog3 != null) && dialog3.isShowing()) {
						activity2.confirmDialog.dismiss();
					}
				}
				ShareSetting shareSetting2 = activity2.shareSetting;
				if (shareSetting2 != null) {
					// Each icon is VISIBLE (0) only when its flag string is exactly "true"; any
					// other value sets it to GONE (8).
					if (shareSetting2.getIsShareToUser().equals("true")) {
						activity2.shareToOtherIcon.setVisibility(0);
					}else{
						activity2.shareToOtherIcon.setVisibility(8);
					}
					if (activity2.shareSetting.getIsShareLink().equals("true")) {
						activity2.shareLinkIcon.setVisibility(0);
					}else{
						activity2.shareLinkIcon.setVisibility(8);
					}
				}
				return;
			}
			case 18: {
				((EditTimeActivity) this.target).finish();
				return;
			}
			default: {
				ArrayList arrayList = (ArrayList) o;
				MediaListFragment fragment = (MediaListFragment) this.target;
				// Hides the progress view (GONE) and then replaces the adapter's items outright
				// before refreshing, so no earlier items remain.
				fragment.progressView.setVisibility(8);
				MediaAdapter adapter = fragment.adapter;
				adapter.items = arrayList;
				adapter.refresh();
				return;
			}
		}
	}

	@Override
	public void onError(int code, String message) {
		switch (this.kind) {
			case 4: {
				AddToAlbumActivity activity = (AddToAlbumActivity) this.target;
				// Code 5044 reopens the create dialog with the album_already_exists error on the
				// name field so the user can change the name; every other code goes to the shared
				// error display.
				if (code == 5044) {
					Dialog dialog = activity.progressDialog;
					if ((dialog != null) && dialog.isShowing()) {
						activity.progressDialog.dismiss();
					}
					activity.createAlbumDialog.show();
					activity.nameInputLayout.setErrorEnabled(true);
					activity.nameInputLayout.setError(activity.getString(R.string.album_already_exists));
				} else {
					AddToAlbumActivity.showErrorAndDismiss(activity, code, message);
				}
				return;
			}
			case 5: {
				LazyHolder.showError(code, (AlbumDetailActivity) this.target, message);
				return;
			}
			case 18: {
				LazyHolder.showError(code, (EditTimeActivity) this.target, message);
				return;
			}
			default: {
				MediaListFragment fragment = (MediaListFragment) this.target;
				// The progress view is hidden before the error appears, so the spinner doesn't
				// stay up after a failure.
				fragment.progressView.setVisibility(8);
				LazyHolder.showError(code, fragment.getHostContext(), message);
				return;
			}
		}
	}

	/** The same completion under the name the share receiver's flush calls. */
	public void complete() {
		onFinished();
	}

	/** The same completion under the name ObjectWrapper2's j() calls. */
	public void invoke() {
		onFinished();
	}

	/** The same completion under the name LookupHolder's notifyDone calls (the launcher's start). */
	public void onLauncherStart() {
		onFinished();
	}

	@Override
	public void onFinished() {
		// Runs the launcher's exit: an optional one-time reset of waiting tasks, a background
		// coroutine, then the switch to the login screen.
		LauncherActivity activity = (LauncherActivity) this.target;
		int launchState = LauncherActivity.launchState;
		SharedPreferences preferences = AppPreferences.appPrefs;
		Context applicationContext = activity.getApplicationContext();
		// initPrefs must run before appPrefs is read again, which is why the marker read uses the
		// refreshed value.
		AppPreferences.initPrefs(applicationContext);
		SharedPreferences storedPreferences = AppPreferences.appPrefs;
		// One-time reset of the waiting tasks when the stored marker is older than the current one
		if ((storedPreferences != null ? storedPreferences.getInt("PREF_KEY_RESET_WAIT_TASK_ERROR_CODE", 0) : 0) < 202307180) {
			// The upload session keeps the application context (as SuspendTaskLambda2 kind 16 sets it).
			UploadSession taskManager = UploadSession.getInstance();
			Context activityContext = activity.getApplicationContext();
			Context taskContext = activityContext.getApplicationContext();
			// The upload session gets the application context before any reset is queued.
			taskManager.context = taskContext;
			if (taskContext != null) {
				FileAccessDatabase database = FileAccessDatabase.getInstance(taskContext);
				WaitErrorReset resetTask = new WaitErrorReset(database, WaitErrorReset.BACKUP);
				// Queued on the database's query executor instead of run inline; the backup reset
				// and then the upload reset each use a TaskRunnable of kind 22.
				database.getQueryExecutor().execute(new TaskRunnable(22, resetTask));
			}
			Context activityContext2 = activity.getApplicationContext();
			Context queueContext = activityContext2.getApplicationContext();
			if (queueContext != null) {
				FileAccessDatabase database = FileAccessDatabase.getInstance(queueContext);
				WaitErrorReset resetTask = new WaitErrorReset(database, WaitErrorReset.UPLOAD);
				database.getQueryExecutor().execute(new TaskRunnable(22, resetTask));
			}
			Context prefsContext = activity.getApplicationContext();
			AppPreferences.initPrefs(prefsContext);
			SharedPreferences updatedPreferences = AppPreferences.appPrefs;
			if (updatedPreferences != null) {
				SharedPreferences.Editor editor = updatedPreferences.edit();
				if (editor != null) {
					// Stores a marker above the threshold, so later launches skip this block.
					// apply writes asynchronously, and each step is null-checked before the next
					// call.
					SharedPreferences.Editor markerEditor = editor.putInt("PREF_KEY_RESET_WAIT_TASK_ERROR_CODE", 202610280);
					if (markerEditor != null) {
						markerEditor.apply();
					}
				}
			}
		}
		CoroutineDispatcher dispatcher = Dispatchers.getDefault();
		// SuspendTaskLambda2 kind 16: starts the upload service when backup tasks are pending.
		kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskLambda2(16, activity, null));
		// The coroutine is launched without waiting for it, so the login screen opens at once and
		// finish removes the launcher from the back stack.
		activity.startActivity(new Intent(activity, LoginContainerActivity.class));
		activity.finish();
	}

	@Override
	public void loadItems(JSONObject root) throws JSONException {
		ItemsFetchCallback fetchCallback = (ItemsFetchCallback) this.target;
		String requestTag = fetchCallback.requestTag;
		// The object under requestTag must exist, or getJSONObject throws the declared
		// JSONException.
		JSONArray itemsArray = root.getJSONObject(requestTag).optJSONArray("items");
		Gson gsonParser = new Gson();
		MediaFileListType2 listType = new MediaFileListType2();
		// Gson parses the items array's text into an ArrayList using the type that
		// MediaFileListType2 supplies; the list is then passed on with the fetch's code and
		// requestTag.
		ArrayList mediaFileArrayList = (ArrayList) gsonParser.fromJson(itemsArray.toString(), listType.getType());
		fetchCallback.callback2.onItemsLoaded(fetchCallback.code, mediaFileArrayList, requestTag);
	}

	public androidx.compose.runtime.State getInitializedState() {
		androidx.emoji2.text.EmojiCompat source = androidx.emoji2.text.EmojiCompat.get();
		// A load state of LOAD_STATE_SUCCEEDED gives a fixed true state. Otherwise a false state is
		// returned, and the registered callback sets it once the emoji font has loaded.
		if (source.getLoadState() == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED) {
			return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		}
		final androidx.compose.runtime.MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		// If loading fails, onInitialized is not called, so the state stays false.
		source.registerInitCallback(new androidx.emoji2.text.EmojiCompat.InitCallback() {
			@Override
			public void onInitialized() {
				state.setValue(Boolean.TRUE);
			}
		});
		return state;
	}

	@Override
	public void onSuccess(Call job, Response response) {
		CompletableFuture completableFuture = (CallFuture) this.target;
		// isSuccessful covers status 200 to 299; those complete the future with the body, and any
		// other status completes it with an HttpException wrapping the response.
		if (response.raw().isSuccessful()) {
			completableFuture.complete(response.body());
		} else {
			completableFuture.completeExceptionally(new HttpException(response));
		}
	}

	@Override
	public void onError(Call job, Throwable throwable) {
		((CallFuture) this.target).completeExceptionally(throwable);
	}

	public SignInButtonCreator asInterface(IBinder binder) {
		// A binder from the same process returns its local object directly; any other binder is
		// wrapped in a proxy, and a null binder gives null.
		if (binder == null) {
			return null;
		}
		IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
		if (localInterface instanceof SignInButtonCreator) {
			return (SignInButtonCreator) localInterface;
		}
		return new SignInButtonCreator(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
	}

	public Object getRemoteCreator(Context context) throws RemoteCreator.RemoteCreatorException {
		if (this.target == null) {
			Preconditions.checkNotNull(context);
			int versionCode = PlayServicesInfo.VERSION_CODE;
			Context remoteContext = null;
			try {
				// Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY, so the
				// package's class loader can load its classes; a missing package leaves the
				// context null and leads to the exception below.
				remoteContext = context.createPackageContext("com.google.android.gms", 3);
			} catch (PackageManager.NameNotFoundException e) {
			}
			if (remoteContext == null) {
				throw new RemoteCreator.RemoteCreatorException("Could not get remote context.");
			}
			ClassLoader classLoader = remoteContext.getClassLoader();
			try {
				// The loaded instance is used as an IBinder and cached in target, so later calls
				// return it without loading again.
				this.target = asInterface((IBinder) classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl")
						.newInstance());
			} catch (ClassNotFoundException e) {
				throw new RemoteCreator.RemoteCreatorException("Could not load creator class.", e);
			} catch (InstantiationException e) {
				throw new RemoteCreator.RemoteCreatorException("Could not instantiate creator.", e);
			} catch (IllegalAccessException e) {
				throw new RemoteCreator.RemoteCreatorException("Could not access creator.", e);
			}
		}
		return (SignInButtonCreator) this.target;
	}

	public TransportComponent buildComponent() {
		Context context = (Context) this.target;
		// The context must be set before building, or an IllegalStateException names the missing
		// type.
		if (context == null) {
			throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
		}
		TransportComponent component = new TransportComponent();
		component.executorProvider = CachedProvider.of(ExecutorFactory.INSTANCE);
		ContextFactory contextFactory = new ContextFactory(context);
		component.contextFactory = contextFactory;
		IndexedFactory indexedFactory = new IndexedFactory(16, contextFactory);
		component.registryProvider = CachedProvider.of(new QueueManager(15, contextFactory, indexedFactory));
		// contextFactory is read back from the component after being set, so it must be assigned
		// before this point.
		ContextFactory contextFactory1 = component.contextFactory;
		ObjectWrapper2 wrapper = new ObjectWrapper2(9, contextFactory1);
		ValueProvider storeProvider = CachedProvider.of(new KindedFactory(6, wrapper));
		component.storeProvider = storeProvider;
		SimpleFactory simpleFactory = new SimpleFactory(14);
		ContextFactory contextFactory2 = component.contextFactory;
		TaskManager taskManager = new TaskManager(contextFactory2, storeProvider, simpleFactory);
		ValueProvider executorProvider = component.executorProvider;
		ValueProvider registryProvider = component.registryProvider;
		// The same store provider goes to the scheduler, uploader and initializer, and twice to
		// the scheduler, so all of them share one store.
		SchedulerFactory schedulerFactory = new SchedulerFactory(executorProvider, registryProvider, taskManager, storeProvider, storeProvider, 4);
		UploaderFactory uploaderFactory = new UploaderFactory(contextFactory2, registryProvider, storeProvider, taskManager, executorProvider, storeProvider);
		InitializerFactory initializerFactory = new InitializerFactory(executorProvider, storeProvider, taskManager, storeProvider);
		component.runtimeProvider = CachedProvider.of(new RuntimeFactory(schedulerFactory, uploaderFactory, initializerFactory));
		return component;
	}

	@Override
	public ContentPayload build() {
		// Builds the platform ContentInfo from the accumulated builder and wraps it twice for
		// callers.
		return new ContentPayload(new PlatformContentInfo(((ContentInfo.Builder) this.target).build()));
	}

	/**
	 * POSTs a gzip-compressed JSON batch. A connect or unknown-host failure while writing returns
	 * 500, and an encoding or other I/O failure returns 400. A 301, 302 or 307 returns the
	 * Location URL for the caller to retry. Any other status except 200 returns only the code, and
	 * a 200 parses the body for the next-request delay.
	 */
	public UploadResult upload(LogUploadRequest request) throws IOException {
		TransportBackend backend = (TransportBackend) this.target;
		URL url = (URL) request.url;
		TransportLogging.debug("CctTransportBackend", "Making request to: %s", url);
		HttpURLConnection coordinatorState = (HttpURLConnection) url.openConnection();
		// The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
		coordinatorState.setConnectTimeout(30000);
		coordinatorState.setReadTimeout(backend.readTimeout);
		coordinatorState.setDoOutput(true);
		// Redirects are not followed automatically, so a redirect comes back as its own result
		// carrying the Location.
		coordinatorState.setInstanceFollowRedirects(false);
		coordinatorState.setRequestMethod("POST");
		coordinatorState.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
		coordinatorState.setRequestProperty("Content-Encoding", "gzip");
		coordinatorState.setRequestProperty("Content-Type", "application/json");
		coordinatorState.setRequestProperty("Accept-Encoding", "gzip");
		String apiKey = (String) request.apiKey;
		if (apiKey != null) {
			// The key header is sent only when the request carries one.
			coordinatorState.setRequestProperty("X-Goog-Api-Key", apiKey);
		}
		try {
			OutputStream outputStream = coordinatorState.getOutputStream();
			try {
				OutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
				try {
					ShareCallback encoderHolder = backend.encoder;
					BatchedLogRequest batchedLogRequest = (BatchedLogRequest) request.body;
					BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
					JsonEncoderConfig encoderConfig = (JsonEncoderConfig) encoderHolder.target;
					JsonValueWriter metadataRegistry = new JsonValueWriter(writer, encoderConfig.encoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.skipNulls);
					metadataRegistry.add(batchedLogRequest);
					metadataRegistry.finish();
					// The writer buffers characters, so it must be flushed into the gzip stream
					// before that stream is closed and writes its trailer.
					metadataRegistry.writer.flush();
				} catch (Throwable th5) {
					try {
						gzipOutputStream.close();
					} catch (Throwable th6) {
					}
					// The stream is closed quietly, and any close error is dropped so the original
					// failure is the one rethrown.
					throw th5;
				}
				gzipOutputStream.close();
			} catch (Throwable th7) {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (Throwable th8) {
					}
				}
				throw th7;
			}
			if (outputStream != null) {
				outputStream.close();
			}
		} catch (ConnectException | UnknownHostException e2) {
			Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e2);
			return new UploadResult(500, null, 0L);
		} catch (EncodingException | IOException e) {
			Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e);
			return new UploadResult(400, null, 0L);
		}
		// Errors from reading the status are outside the try and propagate to the caller as
		// IOException.
		int responseCode = coordinatorState.getResponseCode();
		Log.i("TransportRuntime." + "CctTransportBackend", TextUtil.withPrefix(responseCode, "Status Code: "));
		Log.i("TransportRuntime." + "CctTransportBackend", "Content-Type: " + coordinatorState.getHeaderField("Content-Type"));
		Log.i("TransportRuntime." + "CctTransportBackend", "Content-Encoding: " + coordinatorState.getHeaderField("Content-Encoding"));
		if ((responseCode == 302) || (responseCode == 301) || (responseCode == 307)) {
			String headerField = coordinatorState.getHeaderField("Location");
			return new UploadResult(responseCode, new URL(headerField), 0L);
		} else if (responseCode != 200) {
			return new UploadResult(responseCode, null, 0L);
		} else {
			InputStream inputStream = coordinatorState.getInputStream();
			try {
				// The body is gunzipped only when the response declares gzip encoding; otherwise
				// it is read as is.
				InputStream inputStream2 = "gzip".equals(coordinatorState.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
				try {
					// The delay comes from the parsed response, e.g. a body giving 60000 yields an
					// UploadResult of (200, null, 60000).
					long j = LogResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestMillis;
					UploadResult transportBackendOuterClass$CCTDestination = new UploadResult(responseCode, null, j);
					if (inputStream2 != null) {
						inputStream2.close();
					}
					if (inputStream != null) {
						inputStream.close();
					}
					return transportBackendOuterClass$CCTDestination;
				} catch (Throwable th) {
					if (inputStream2 != null) {
						try {
							inputStream2.close();
						} catch (Throwable th2) {
						}
					}
					throw th;
				}
			} catch (Throwable th3) {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (Throwable th4) {
					}
				}
				throw th3;
			}
		}
	}

	@Override
	public void setImageUri(Uri uri) {
		// The three setters only fill in the builder held in target; nothing takes effect until
		// build is called.
		ContentInfoHelper.setImageUri((ContentInfo.Builder) this.target, uri);
	}

	@Override
	public void setIconResource(int resId) {
		ContentInfoHelper.setIconResource((ContentInfo.Builder) this.target, resId);
	}

	@Override
	public void setExtras(Bundle bundle) {
		ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
	}
}
