/*
 * A single callback object that stands in for many listener interfaces: each instance pairs an
 * integer type with a target, and the callback methods cast the target to whatever that type
 * expects and run the matching branch. accept, e, construct, parseFolders, onRefresh, onError,
 * onMenuItemClick and attachCompleter switch on type, while onLongClick, onImageAvailable and
 * onMapClick ignore it. onSuccess, onActivityResult and onError(int, String) only forward to
 * accept, e and onError(Exception). A router must be handed only to callbacks its type serves,
 * because a mismatched target fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.utils.Threads;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumListActivity;
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.photo.DescriptionActivity;
import com.velveza.aifoto.plus.photo.EditTimeActivity;
import com.velveza.aifoto.plus.tasks.backup.BackupTaskDetailActivity;
import com.velveza.aifoto.plus.tasks.backup.BackupTaskRecordActivity;
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.gson.internal.ObjectConstructor;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.Dispatchers;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.Logger;

public final class CallbackRouter2 implements ValueConsumer, LongClickHandler, ValueReceiver, KindPickedCallback, JsonResultListener, ErrorListener, ObjectConstructor, ResultCompleterResolver, CameraImageListener, MapClickCallback, RefreshCallback,
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener,
        com.google.android.gms.tasks.OnSuccessListener, androidx.activity.result.ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in the switching methods; the same number means different things in
     * different methods, e.g. 1 is a LatestValueState in e but falls to the DescriptionActivity
     * default in onMenuItemClick.
     */
    public final int type;
    /**
     * Cast on each call rather than once, so its runtime class must fit every callback this router
     * is registered with.
     */
    public final Object target;

    /**
     * Stores the pair with no check; a type that has no case in a method takes that method's
     * default branch.
     */
    public CallbackRouter2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Keeps only the callback and fixes type 0, the parseFolders case that turns the JSON into
     * FolderInfo objects; the request is not stored.
     */
    public CallbackRouter2(FolderRequest request, FolderListCallback callback) {
        this.type = 0;
        this.target = callback;
    }

    @Override
    public final void accept(Object obj) {
        // All three branches make the same call and the cast sits before the switch, so every type
        // used with accept or onSuccess needs a SwitchLambda target.
        int i = this.type;
        SwitchLambda switchLambda = (SwitchLambda) this.target;
        switch (i) {
            case 3:
                switchLambda.invoke(obj);
                return;
            case 4:
                switchLambda.invoke(obj);
                return;
            default:
                switchLambda.invoke(obj);
                return;
        }
    }

    // Play services tasks deliver their result here (the Block Store steps of kinds 3 and 4).
    @Override
    public final void onSuccess(Object obj) {
        accept(obj);
    }

    @Override
    public final boolean onLongClick(View view) {
        // Type is not read; the target must be the drag handle view, and the flag from
        // DragHandleActions becomes whether the long click was consumed.
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        return DragHandleActions.expandOrCollapse(bottomSheetDragHandleView);
    }

    /**
     * The activity-result entry point (registerForActivityResult): the same branches as e.
     */
    @Override
    public final void onActivityResult(ActivityResult obj) {
        e(obj);
    }

    @Override
    public final void e(Object obj) {
        // Types 1, 8, 11, 12 and 23 have their own branches; any other type is treated as a
        // GalleryActivity result.
        int i = this.type;
        Object source = this.target;
        switch (i) {
            // The callback is read from the LatestValueState when the result arrives, not when the
            // router was built, so a callback replaced in between still receives the value.
            case 1:
                ((ResultCallback2) ((LatestValueState) source).getValue()).invoke(obj);
                return;
            // Result code -1 (RESULT_OK) on API 30 or later prunes the items
            // grouper.collectSelected returns from the adapter, then either passes still-pending
            // items to requestRemoval or starts removeItems with handler code 3. Any other result
            // removes what selectedItems already holds with handler code 1, or finishes the
            // activity when that list is empty. RESULT_OK below API 30 does nothing.
            case 8:
                BackupSuccessTimelineActivity backupSuccessTimelineActivity = (BackupSuccessTimelineActivity) source;
                ArrayList selectedItems = backupSuccessTimelineActivity.selectedItems;
                ActivityResult it = (ActivityResult) obj;
                int timelineMode = BackupSuccessTimelineActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.getResultCode() == -1) {
                    // SDK 30 is Android 11; the pruning and the pending check below run only from
                    // that level.
                    if (Build.VERSION.SDK_INT >= 30) {
                        BackupGrouper grouper = backupSuccessTimelineActivity.getGrouper();
                        TimelineMediaAdapter timelineMediaAdapter = backupSuccessTimelineActivity.mTimelineAdapter;
                        if (timelineMediaAdapter == null) {
                            // throwUninitializedPropertyAccessException throws by itself, so the
                            // following throw null is never reached; it only marks the branch as
                            // ending.
                            Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
                            throw null;
                        }
                        List removed = grouper.collectSelected(timelineMediaAdapter.getSelectedItems());
                        // The collected items are appended to the activity's selectedItems, the
                        // same list a later removeItems call receives.
                        selectedItems.addAll(removed);
                        TimelineMediaAdapter adapter = backupSuccessTimelineActivity.mTimelineAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
                            throw null;
                        }
                        ArrayList remaining = new ArrayList();
                        // Each collected item leaves its group's selection set, skipping groups
                        // with no set, and is then passed to updateFullySelectedKey.
                        for (TimelineItem item : (List<TimelineItem>) removed) {
                            Set set = (Set) adapter.getSelectionMap().get(item.groupKey);
                            if (set != null) {
                                set.remove(item);
                            }
                            adapter.updateFullySelectedKey(item);
                        }
                        // Rebuilds the list without the collected items; contains uses equals on a
                        // list, so the cost grows with the product of both sizes. A null items
                        // list becomes an empty one.
                        ArrayList currentItems = adapter.items;
                        if (currentItems != null) {
                            for (Object element : currentItems) {
                                if (!removed.contains((TimelineItem) element)) {
                                    remaining.add(element);
                                }
                            }
                        }
                        adapter.items = remaining;
                        // Second pass drops headers whose group has no media left. Example: a
                        // header for key K followed by two media items, both collected above,
                        // counts 0 TimelineMediaItem entries with key K, so the header is skipped
                        // and K leaves fullySelectedKeysState; a header with one media item left
                        // is kept.
                        ArrayList filtered = new ArrayList();
                        ArrayList adapterItems = adapter.items;
                        if (adapterItems != null) {
                            Iterator iterator = adapterItems.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                TimelineItem timelineItem = (TimelineItem) next;
                                if (timelineItem instanceof TimelineHeaderItem) {
                                    String groupKey = timelineItem.groupKey;
                                    // The media count scans the whole list for every header, not
                                    // just the entries after it.
                                    ArrayList groupSource = adapter.items;
                                    int mediaCount = 0;
                                    if (groupSource != null) {
                                        ArrayList groupMedia = new ArrayList();
                                        Iterator groupIterator = groupSource.iterator();
                                        while (groupIterator.hasNext()) {
                                            Object candidate = groupIterator.next();
                                            TimelineItem candidateItem = (TimelineItem) candidate;
                                            if (Intrinsics.areEqual(groupKey, candidateItem.groupKey) && (candidateItem instanceof TimelineMediaItem)) {
                                                groupMedia.add(candidate);
                                            }
                                        }
                                        mediaCount = groupMedia.size();
                                    }
                                    if (mediaCount > 0) {
                                        filtered.add(next);
                                    } else {
                                        ((Set) adapter.fullySelectedKeysState.getValue()).remove(groupKey);
                                    }
                                } else {
                                    filtered.add(next);
                                }
                            }
                        }
                        adapter.items = filtered;
                        // The adapter is notified only after both reassignments, and countState is
                        // then refreshed from getSelectedCount.
                        adapter.notifyDataSetChanged();
                        ((kotlinx.coroutines.flow.MutableStateFlow) adapter.countState.getValue()).setValue(adapter.getSelectedCount());
                        BackupGrouper grouper2 = backupSuccessTimelineActivity.getGrouper();
                        TimelineMediaAdapter timelineMediaAdapter3 = backupSuccessTimelineActivity.mTimelineAdapter;
                        if (timelineMediaAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
                            throw null;
                        }
                        // The selection is read again after the adapter changes above and narrowed
                        // by filterPending.
                        List items = grouper2.collectSelected(timelineMediaAdapter3.getSelectedItems());
                        // Its only effect is a NullPointerException when getGrouper returns null;
                        // filterPending itself is static.
                        backupSuccessTimelineActivity.getGrouper().getClass();
                        ArrayList pending = BackupGrouper.filterPending(items);
                        // A non-empty pending list goes to requestRemoval and nothing is removed
                        // yet; otherwise a loading dialog is shown and passed to
                        // RemovalResultHandler with code 3.
                        if (!pending.isEmpty()) {
                            backupSuccessTimelineActivity.requestRemoval(pending);
                            return;
                        }
                        DialogHolder dialog = DialogHelper.showLoadingDialog(backupSuccessTimelineActivity);
                        backupSuccessTimelineActivity.getGrouper().removeItems(selectedItems, new RemovalResultHandler(dialog, backupSuccessTimelineActivity, 3));
                        return;
                    }
                    return;
                }
                // Reached for any result code other than -1.
                if (selectedItems.isEmpty()) {
                    backupSuccessTimelineActivity.finish();
                    return;
                }
                DialogHolder dialog2 = DialogHelper.showLoadingDialog(backupSuccessTimelineActivity);
                backupSuccessTimelineActivity.getGrouper().removeItems(selectedItems, new RemovalResultHandler(dialog2, backupSuccessTimelineActivity, 1));
                return;
            case 11:
                // Delegates to the static BaseActivity.onSettingsResult with the target activity.
                BaseActivity.onSettingsResult((BaseActivity) source, (ActivityResult) obj);
                return;
            case 12:
                PhotoFragment selectionManager = (PhotoFragment) source;
                // Reloads for every result code; the check only rejects a null result.
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
                selectionManager.reload();
                return;
            case 23:
                EditTimeActivity editTimeActivity = (EditTimeActivity) source;
                ActivityResult timeResult = (ActivityResult) obj;
                int editMode = EditTimeActivity.DEFAULT_MODE;
                editTimeActivity.getClass();
                // Only RESULT_OK with data is used. The extra is stored even when absent, as null,
                // but the label changes only for a real zone; getDisplayName(false, 0) asks for
                // the short name without daylight time, 0 being TimeZone.SHORT.
                if (timeResult.getResultCode() == -1) {
                    Intent intent = timeResult.getData();
                    if (intent != null) {
                        // A missing extra gives null; a Serializable of another type would fail
                        // this cast.
                        TimeZone timeZone = (TimeZone) intent.getSerializableExtra("BUNDLE_KEY_TIME");
                        editTimeActivity.timeZone = timeZone;
                        if (timeZone != null) {
                            editTimeActivity.timeZoneText.setText(timeZone.getDisplayName(false, 0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reads the result whatever its code; only data with add_result true shows a
                // snackbar. The count defaults to 1, exactly 1 picks album_add_one_item, and any
                // other count uses album_add_n_items with the number as text, so 3 fills the
                // plural string with "3".
                GalleryActivity galleryActivity = (GalleryActivity) source;
                ActivityResult result = (ActivityResult) obj;
                int selectPosition = GalleryActivity.DEFAULT_SELECT_POSITION;
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("add_result", false)) {
                    int intExtra = data.getIntExtra("add_result_count", 1);
                    String string = intExtra == 1 ? galleryActivity.getString(R.string.album_add_one_item) : galleryActivity.getString(R.string.album_add_n_items, String.valueOf(intExtra));
                    Intrinsics.checkNotNull(string);
                    TextFormatUtil.showSnackbar(R.id.main_snackBar_layout, galleryActivity, string);
                    return;
                }
                return;
        }
    }

    /**
     * Type is not read; the getClass call makes a null target fail before the reader is touched,
     * and a target of another class fails at the cast.
     */
    @Override
    public final void onImageAvailable(CameraImageReader reader) {
        try {
            ((AlbumRepository) this.target).getClass();
            try {
                // Whatever reader.a() returns is handled as an AutoCloseable: its nullness is
                // logged, and a non-null one is closed after a main-thread check and a warning. An
                // IllegalStateException from this block is swallowed and the method returns
                // normally.
                AutoCloseable image = reader.a();
                Logger.d("CaptureNode", "OnImageAvailableListener: mCurrentRequest ID = null, image.isNull = " + (image == null));
                if (image != null) {
                    Threads.checkMainThread();
                    Logger.w("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                    image.close();
                }
            } catch (IllegalStateException ignored) {
            }
        } catch (Throwable th) {
            // Any other throwable, checked ones included, leaves through rethrowUnchecked; the
            // throw keyword is there only because that helper is declared to return
            // RuntimeException, and the helper throws first.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object construct() {
        int i = this.type;
        Object source = this.target;
        switch (i) {
            case 17:
                // Type 17: the target is a no-argument Constructor, and passing null as the
                // argument array means zero arguments. A constructor that throws surfaces as a
                // RuntimeException carrying the original cause rather than the
                // InvocationTargetException wrapper.
                Constructor constructor = (Constructor) source;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                // Any other type: the target is a Class allocated by UnsafeAllocator without
                // running a constructor, so its fields keep default values; every failure is
                // wrapped in one RuntimeException naming the class.
                Class cls = (Class) source;
                try {
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    /**
     * Forwards each map click unchanged to the target listener; type is not read.
     */
    @Override
    public final void onMapClick(com.google.android.gms.maps.model.LatLng event) {
        ((com.google.android.gms.maps.GoogleMap.OnMapClickListener) this.target).onMapClick(event);
    }

    @Override
    public final void parseFolders(JSONObject jsonObject) throws JSONException {
        int i = this.type;
        Object source = this.target;
        switch (i) {
            case 0:
                FolderListCallback callback = (FolderListCallback) source;
                // A response without an items array still calls onFoldersLoaded, with an empty
                // list. Each element must be a JSONObject, or the cast throws ClassCastException.
                JSONArray itemsArray = jsonObject.optJSONArray("items");
                ArrayList folders = new ArrayList();
                if (itemsArray != null) {
                    // One Gson instance serves all folders of the response.
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    for (int index = 0; index < itemsArray.length(); index++) {
                        JSONObject folderObject = (JSONObject) itemsArray.get(index);
                        // Missing fields fall back to "" or 0; for example
                        // {"id":"7","name":"Trip","media_num":12} yields id 7, name Trip,
                        // subFolderNumber 0, mediaNum 12 and empty covers.
                        String id = folderObject.optString("id", "");
                        String name = folderObject.optString("name", "");
                        int subFolderNumber = folderObject.optInt("subfolder_number", 0);
                        int mediaNum = folderObject.optInt("media_num", 0);
                        // A folder without a cover array gets an empty cover list.
                        JSONArray coverArray = folderObject.optJSONArray("cover");
                        // A present cover array is turned back into text and parsed by Gson into
                        // the list type CoverListTypeToken describes.
                        ArrayList covers = coverArray == null ? new ArrayList() : (ArrayList) gson.fromJson(coverArray.toString(), new CoverListTypeToken().getType());
                        FolderInfo folderInfo = new FolderInfo();
                        folderInfo.setId(id);
                        folderInfo.setName(name);
                        folderInfo.setSubFolderNumber(subFolderNumber);
                        folderInfo.setMediaNum(mediaNum);
                        folderInfo.setCovers(covers);
                        folders.add(folderInfo);
                    }
                }
                callback.onFoldersLoaded(folders);
                return;
            // Any other type hands the raw object, unparsed, to the resultListener of the
            // request's owner, which must be a FolderLoader.
            default:
                ((FolderLoader) ((FolderRequest) source).owner).resultListener.onResult(jsonObject);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        int i = this.type;
        Object source = this.target;
        switch (i) {
            // The refresh spinner is shown first, then the album list is requested with an
            // AlbumLoadCallback of type 9 for the same activity.
            case 2:
                AlbumListActivity albumListActivity = (AlbumListActivity) source;
                int flag = AlbumListActivity.DEFAULT_FLAG;
                albumListActivity.swipeRefreshLayout.setRefreshing(true);
                AlbumRepository.getInstance().listAlbums(albumListActivity, new AlbumLoadCallback(9, albumListActivity));
                return;
            default:
                // Starts RefreshDuplicatesJob on the activity's lifecycle scope, then publishes
                // the activity on the default EventHub.
                DuplicateActivity duplicateActivity = (DuplicateActivity) source;
                int duplicateMode = DuplicateActivity.DEFAULT_MODE;
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(duplicateActivity), null, null, new RefreshDuplicatesJob(duplicateActivity, null, 0), 3);
                EventHub.getDefault().publish(duplicateActivity);
                return;
        }
    }

    @Override
    public final void onError(Exception e) {
        int i = this.type;
        Object source = this.target;
        // Both branches print the stack trace and then report failure: type 5 passes null to a
        // LoginCallback, any other type passes Boolean.FALSE to a ResultCallback.
        switch (i) {
            case 5:
                LoginCallback loginCallback = (LoginCallback) source;
                e.printStackTrace();
                loginCallback.onResult(null);
                return;
            default:
                ResultCallback resultCallback = (ResultCallback) source;
                e.printStackTrace();
                resultCallback.onResult(Boolean.FALSE);
                return;
        }
    }

    /**
     * ErrorListener's form of a failure (the NAS error code and message): the same branches as
     * onError(Exception), with the message as the exception's.
     */
    @Override
    public final void onError(int code, String errorMessage) {
        onError(new Exception(errorMessage));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String mediaDesc;
        int i = this.type;
        Object source = this.target;
        switch (i) {
            // Delete asks for confirmation first; its action is a BackupTaskDetailSupplier with
            // code 3, reached through a ConfirmClickListener of type 1.
            case 9:
                BackupTaskDetailActivity backupTaskDetailActivity = (BackupTaskDetailActivity) source;
                int detailMode = BackupTaskDetailActivity.DEFAULT_MODE;
                int itemId = menuItem.getItemId();
                if (itemId == R.id.tasks_detail_toolbar_delete) {
                    BackupTaskDetailSupplier deleteAction = new BackupTaskDetailSupplier(backupTaskDetailActivity, 3);
                    DialogHelper.showConfirmDialog(backupTaskDetailActivity, backupTaskDetailActivity.getString(R.string.confirm), backupTaskDetailActivity.getString(R.string.tasks_explain_clear_fail), backupTaskDetailActivity.getString(R.string.ok), new ConfirmClickListener(1, deleteAction));
                    return true;
                }
                // Ids other than delete and rework return false, leaving the click unconsumed.
                if (itemId != R.id.tasks_detail_toolbar_rework) {
                    return false;
                }
                // Rework launches DatabaseLoader code 2 on the view model's scope with the IO
                // dispatcher, so the work follows the view model's lifetime rather than the
                // activity's.
                BackupTaskDetailViewModel viewModel = backupTaskDetailActivity.getViewModel();
                viewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope, Dispatchers.getIO(), null, new DatabaseLoader(viewModel, null, 2), 2);
                return true;
            case 10:
                // Only the delete id opens a confirmation dialog, whose action is RecordMenuAction
                // code 1; both paths return false.
                BackupTaskRecordActivity backupTaskRecordActivity = (BackupTaskRecordActivity) source;
                int recordMode = BackupTaskRecordActivity.DEFAULT_MODE;
                if (menuItem.getItemId() != R.id.delete) {
                    return false;
                }
                DialogHelper.showConfirmDialog(backupTaskRecordActivity, backupTaskRecordActivity.getString(R.string.confirm), backupTaskRecordActivity.getString(R.string.tasks_explain_clear_finish), backupTaskRecordActivity.getString(R.string.ok), new DialogClickHandler(2, new RecordMenuAction(backupTaskRecordActivity, 1)));
                return false;
            default:
                // Ids other than menu_ok return true; menu_ok with null input text returns false
                // without saving or sending anything.
                DescriptionActivity descriptionActivity = (DescriptionActivity) source;
                int descriptionMode = DescriptionActivity.DEFAULT_MODE;
                if (menuItem.getItemId() != R.id.menu_ok) {
                    return true;
                }
                if (descriptionActivity.descriptionInput.getText() == null) {
                    return false;
                }
                descriptionActivity.description = descriptionActivity.descriptionInput.getText().toString();
                // The instance is made on first use; the second null test runs under the class
                // lock so a thread that waited there does not replace an instance another thread
                // has just stored.
                if (MediaInfoService.instance == null) {
                    synchronized (MediaInfoService.class) {
                        if (MediaInfoService.instance == null) {
                            MediaInfoService.instance = new MediaInfoService();
                        }
                    }
                }
                MediaInfoService mediaInfoService = MediaInfoService.instance;
                String mediaId = descriptionActivity.mediaId;
                String description = descriptionActivity.description;
                DescriptionResultHandler menuHandler = descriptionActivity.menuHandler;
                mediaInfoService.getClass();
                ApiClient rasContext = ApiClient.Strategies;
                // The request is sent only with a non-empty mediaId and a handler to receive the
                // answer, while the progress bar below is shown on every path that gets here.
                if (mediaId != null && mediaId.length() != 0 && menuHandler != null) {
                    PhotoGalleryApi mediaApi = (PhotoGalleryApi) ReflectionHelper.createService(rasContext, PhotoGalleryApi.class, null);
                    try {
                        // Form-encodes the text as UTF-8, e.g. "a b&c" becomes "a+b%26c"; if the
                        // charset were unsupported, the raw text would be sent.
                        mediaDesc = URLEncoder.encode(description, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        mediaDesc = description;
                    }
                    // prepare runs on the shared client before the call is enqueued; the response
                    // reaches menuHandler through a ResultCallbackAdapter of code 10.
                    rasContext.prepare();
                    mediaApi.setMediaDescription("setMediaDesc", ApiClient.getSessionId(), mediaId, mediaDesc).enqueue(new ResultCallbackAdapter(menuHandler, menuHandler, 10));
                }
                // 0 is View.VISIBLE.
                descriptionActivity.progressBar.setVisibility(0);
                return true;
        }
    }

    /**
     * Hands the completer to the work that will finish it and returns a fixed label string per
     * type; case 15 itself builds a type 14 router for CallbackToFutureAdapter.getFuture.
     */
    @Override
    public final Object attachCompleter(ResultCompleter e) {
        int i = this.type;
        Object source = this.target;
        switch (i) {
            case 14:
                // Stores the completer under the repository lock, where the shutdown in case 15
                // expects the repository's deinit completer.
                CameraRepository repository = (CameraRepository) source;
                synchronized (repository.lock) {
                    repository.deinitCompleter = e;
                }
                return "CameraRepository-deinit";
            case 15:
                CameraXInstance cameraX = (CameraXInstance) source;
                // Shutdown order: stop the component, quiet orientation tracking, release the
                // cameras, then finish the completer once the repository future is done.
                cameraX.component.stop();
                // Checking isInitialized first keeps shutdown from creating the orientation state
                // only to disable it; an existing one has its listener disabled, listeners cleared
                // and lastOrientation reset to -1 under its own lock.
                if (cameraX.orientationState.isInitialized()) {
                    DeviceOrientationState orientationState = (DeviceOrientationState) cameraX.orientationState.getValue();
                    synchronized (orientationState.lock) {
                        orientationState.orientationListener.disable();
                        orientationState.listeners.clear();
                        orientationState.lastOrientation = -1;
                    }
                }
                CameraRepository cameraRepository = cameraX.cameraRepository;
                Object lock = cameraRepository.lock;
                com.google.common.util.concurrent.ListenableFuture deinitFuture;
                synchronized (lock) {
                    // With no cameras the existing deinitFuture is reused, or else an already
                    // completed future with a null value.
                    if (cameraRepository.cameras.isEmpty()) {
                        deinitFuture = cameraRepository.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = androidx.camera.core.impl.utils.futures.Futures.immediateFuture(null);
                        }
                    } else {
                        // With cameras, one deinitFuture is created only if none exists, so
                        // repeated shutdowns share it. Under the lock every camera moves into
                        // releasingCameras, release is called on each with a CameraShutdownTask
                        // code 10 listener on the direct executor, and the map is cleared.
                        deinitFuture = cameraRepository.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = CallbackToFutureAdapter.getFuture(new CallbackRouter2(14, cameraRepository));
                            cameraRepository.deinitFuture = deinitFuture;
                        }
                        cameraRepository.releasingCameras.addAll(cameraRepository.cameras.values());
                        for (CameraInternal camera : cameraRepository.cameras.values()) {
                            camera.release().addListener(new CameraShutdownTask(10, cameraRepository, camera), CameraXExecutors.directExecutor());
                        }
                        cameraRepository.cameras.clear();
                    }
                }
                // When the repository future completes, CameraShutdownTask code 12 runs on
                // cameraExecutor with this completer.
                deinitFuture.addListener(new CameraShutdownTask(12, cameraX, e), cameraX.cameraExecutor);
                return "CameraX shutdownInternal";
            // Type 19: a ResultCallback of code 11 wrapping the completer is registered for the
            // Job's completion.
            case 19:
                ((kotlinx.coroutines.Job) source).invokeOnCompletion(new ResultCallback(11, e));
                return "Job.asListenableFuture";
            default:
                // Any other type: the target future and the completer go to
                // FuturePropagation.propagate with flag false on the direct executor; the label
                // embeds the future's toString.
                ListenableFuture nonCancellable = (ListenableFuture) source;
                FuturePropagation.propagate(false, nonCancellable, e, CameraXExecutors.directExecutor());
                return "nonCancellationPropagating[" + nonCancellable + "]";
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at the call site, so no throws clause is needed there; the cast is
        // unchecked and erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
