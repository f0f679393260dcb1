/*
 * One class that serves many unrelated callback interfaces. Each instance holds a kind number and
 * one payload object, and each method casts payload to the type it needs: a connection planner, a
 * service request, an activity, a dialog, a view, a Room query or a stack of byte strings. Only
 * the constructor and accept branch on kind. The other methods rely on the caller having built the
 * holder with a matching payload, and a mismatch fails with ClassCastException. Beyond payload,
 * the only shared state is callback, which show copies into payload before showVerifyDialog reads
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.aifoto.plus.search.SearchGuideActivity;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ExceptionsKt;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.ResponseBody;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;

public final class ShareReceiverHolder implements PlanFinder, ClientCall, ValueListener, ViewCommand, ObservedConsumer, MergeCallback, BoundQuery, ItemClickCallback, ResultCallback4, StatusCallback, GetAllNasLoginInfoCallback {
    /**
     * Read only by the constructor (to choose which container to create) and by accept (to choose
     * which service call to make).
     */
    public final int kind;
    /**
     * Non-final because show can replace it. Each method casts it to its own expected type.
     */
    public Object payload;

    public ShareReceiverHolder(int holderKind, Object reference) {
        this.kind = holderKind;
        this.payload = reference;
    }

    /**
     * For payloads that are safe-parcelable requests, such as the ApiFeatureRequest or
     * RetrieveBytesRequest that accept casts to. config is not stored.
     */
    public ShareReceiverHolder(ApiClient config, AbstractSafeParcelable request, int holderKind) {
        this.kind = holderKind;
        this.payload = request;
    }

    /** Kind 19 (the verification-code dialog): who gets the typed code (a VerifyListener). */
    public Object callback;

    /** Kind 19: shows the two-step verification dialog over [activity]; the typed code goes to callback. */
    public final void show(android.app.Activity activity) {
        // A null callback leaves payload as it was, so a payload set at construction still counts.
        if (this.callback != null) {
            this.payload = this.callback;
        }
        showVerifyDialog(activity);
    }

    /**
     * Trace by kind: 8 gets a LinkedHashSet, 15 an IndexedPool(14), 19 leaves payload null until
     * show fills it, 23 gets an ArrayDeque (the stack pushByteString works on), and any other kind
     * a HashMap.
     */
    public ShareReceiverHolder(int holderKind) {
        this.kind = holderKind;
        int i = this.kind;
        if (i == 8) {
            this.payload = new LinkedHashSet();
        } else if (i != 15) {
            if (i == 19) {
                return;
            }
            if (i != 23) {
                this.payload = new HashMap();
                return;
            }
            this.payload = new ArrayDeque();
        } else {
            this.payload = new IndexedPool(14);
        }
    }

    @Override
    public final RouteConnection drainTask() {
        try {
            ConnectPlanner planner = (ConnectPlanner) this.payload;
            IOException firstFailure = null;
            while (!planner.call.isCanceled()) {
                try {
                    RoutePlan plan = planner.plan();
                    // A plan that is already ready skips the connect steps and goes straight to
                    // finish.
                    if (!plan.isReady()) {
                        ConnectOutcome outcome = plan.connectSocket();
                        if (outcome.nextPlan == null && outcome.failure == null) {
                            // TLS is tried only when the socket step neither failed nor returned a
                            // replacement plan.
                            outcome = plan.connectTls();
                        }
                        RoutePlan nextPlan = outcome.nextPlan;
                        Throwable failure = outcome.failure;
                        if (failure != null) {
                            // If this is an IOException, the catch below counts it as a failed
                            // attempt; any other throwable goes to the outer catch.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            // The replacement plan goes to the front of deferredPlans and the loop
                            // tries again without finishing.
                            planner.deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.finish();
                } catch (IOException ioFailure) {
                    // The first failure is the one finally thrown, and later ones are added to it
                    // as suppressed. For example, three failed routes give one IOException with
                    // two suppressed.
                    if (firstFailure == null) {
                        firstFailure = ioFailure;
                    } else {
                        ExceptionsKt.addSuppressed(firstFailure, ioFailure);
                    }
                    // If the planner has no further route, the recorded failure is thrown;
                    // otherwise the loop makes another attempt.
                    if (!planner.hasNext(null)) {
                        throw firstFailure;
                    }
                }
            }
            // Reached only when the call is found canceled at the top of the loop.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            // Every failure, including the checked IOException, is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void accept(Object client, Object completion) throws android.os.RemoteException {
        switch (this.kind) {
            case 22: {
                com.google.android.gms.common.internal.GmsClient installClient = (InstallServiceClient) client;
                com.google.android.gms.tasks.TaskCompletionSource taskSource = (com.google.android.gms.tasks.TaskCompletionSource) completion;
                FeatureCallback callback = new FeatureCallback(taskSource, 1);
                RemoteProxy proxy = (InstallServiceProxy) installClient.getService();
                ApiFeatureRequest featureRequest = (ApiFeatureRequest) this.payload;
                Parcel parcel = proxy.obtainParcel();
                InstallParcels.writeBinder(parcel, callback);
                InstallParcels.writeParcelable(parcel, featureRequest);
                // A null binder follows the request as the last argument, and the call goes out as
                // transaction code 2.
                parcel.writeStrongBinder(null);
                proxy.transactOneway(parcel, 2);
                return;
            }
            default: {
                com.google.android.gms.common.internal.GmsClient blockstoreClient = (BlockstoreClient) client;
                com.google.android.gms.tasks.TaskCompletionSource taskSource = (com.google.android.gms.tasks.TaskCompletionSource) completion;
                BlockstoreCallback callback = new BlockstoreCallback(taskSource, 1);
                BlockstoreProxy proxy = (BlockstoreProxy) blockstoreClient.getService();
                Parcelable bytesRequest = (RetrieveBytesRequest) this.payload;
                Parcel parcel = Parcel.obtain();
                // The interface token must come first in the parcel so that the receiving side can
                // check the descriptor.
                parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
                int token = BlockstoreParcels.token;
                parcel.writeStrongBinder(callback);
                // The 1 marks a non-null parcelable before its fields, which is the usual AIDL
                // layout for a parcelable argument.
                parcel.writeInt(1);
                bytesRequest.writeToParcel(parcel, 0);
                // Sent as transaction code 12. The parcel is filled by hand here rather than
                // through obtainParcel.
                proxy.transact(parcel, 12);
                return;
            }
        }
    }

    @Override
    public final void publish(Object resultObject) {
        ((SuccessListener) this.payload).deliver(resultObject);
    }

    @Override
    public final Planner getSource() {
        return (ConnectPlanner) this.payload;
    }

    // ViewCommand's name for advancePage.
    @Override
    public boolean perform(View view) {
        return advancePage(view);
    }

    @Override
    public final boolean advancePage(View view) {
        // The target position is read from the view passed in but applied to binding.pager.
        ViewPager2 viewPager = (ViewPager2) view;
        PagerAccessibility binding = (PagerAccessibility) this.payload;
        // Moves forward one page; the move is issued only when the pager takes user input, yet
        // true is always returned.
        int targetPosition = viewPager.getCurrentItem() + 1;
        ViewPager2 mainPager = (ViewPager2) binding.pager;
        if (mainPager.isUserInputEnabled())
            mainPager.setCurrentItem(targetPosition, true);
        return true;
    }

    @Override
    public final void subscribe(ObservedItem observerWrapper) {
        SyncController controller = (SyncController) this.payload;
        AlbumLoadCallback albumLoadCallback = controller.loadCallback;
        albumLoadCallback.getClass();
        ObserverRegistry galleryManager = (ObserverRegistry) albumLoadCallback.registry;
        ObservedSource galleryAlbum = observerWrapper instanceof ObservedSource ? (ObservedSource) observerWrapper : null;
        KindedAction galleryLoader = new KindedAction(5, observerWrapper);
        galleryManager.attach(galleryAlbum, galleryLoader);
    }

    @Override
    public final void openTimelineGallery(int snapshotId, int selectPosition, BaseItem selectedItem) {
        SearchGuideActivity searchActivity = (SearchGuideActivity) this.payload;
        // In selection mode a tap only toggles the item's selection and opens nothing.
        if (searchActivity.filesAdapter.selectionMode) {
            SearchGuideActivity.toggleItemSelection(searchActivity, selectedItem, selectPosition);
            return;
        }
        SparseArray galleryCache = GalleryMediaStore.items;
        SparseArray resultMap = searchActivity.itemsByPosition;
        Intrinsics.checkNotNullParameter(resultMap, "<set-?>");
        // The activity's item map replaces the static GalleryMediaStore.items before the gallery
        // is started, so it must be set first.
        GalleryMediaStore.items = resultMap;
        Intent intent = new Intent(searchActivity, GalleryActivity.class);
        intent.putExtra("BUNDLE_KEY_SELECT_POSITION", selectPosition);
        intent.putExtra("BUNDLE_KEY_SOURCE_TYPE", "SOURCE_TYPE_TIMELINE");
        searchActivity.startActivity(intent);
    }

    public final void runOnMainThread(int resultCode) {
        ShareReceiverActivity receiverActivity = (ShareReceiverActivity) this.payload;
        // UiTask receives the code, 6 and this holder, and the activity runs it on its UI thread.
        receiverActivity.runOnUiThread(new UiTask(resultCode, 6, this));
    }

    /** Kind 14: a result code for the share screen, handled on its UI thread. */
    @Override
    public final void onValue(int value) {
        runOnMainThread(value);
    }

    /** No kind is handed to LoginInfoMerger.startMerge, so a finished merge needs nothing here. */
    @Override
    public final void onMergeDone() {
    }

    /**
     * Shows a status notice on the share dialog's host view. Without a host view nothing happens,
     * and any loading dialog still showing is dismissed first.
     */
    public final void showMessage(int mode, String statusMessage) {
        ShareDialog shareDialog = (ShareDialog) this.payload;
        if (shareDialog.hostView == null) {
            return;
        }
        if (shareDialog.loadingDialog != null && shareDialog.loadingDialog.isShowing()) {
            shareDialog.loadingDialog.dismiss();
        }
        Notices.show(mode, shareDialog.hostView, statusMessage);
    }

    @Override
    public final void setSwitchState(String debug) {
        ServerManagerActivity serverActivity = (ServerManagerActivity) this.payload;
        // "noDefine" disables the switch and its row without changing the checked state. A null
        // string throws NullPointerException.
        if (debug.equals("noDefine")) {
            int defaultMode = ServerManagerActivity.DEFAULT_MODE;
            serverActivity.getBinding().toggleSwitch.setEnabled(false);
            serverActivity.getBinding().toggleRow.setEnabled(false);
        } else {
            // Any value other than "enable" or "noDefine" enables the switch but leaves it
            // unchecked.
            boolean isEnabled = debug.equals("enable");
            int defaultMode = ServerManagerActivity.DEFAULT_MODE;
            serverActivity.getBinding().toggleSwitch.setEnabled(true);
            serverActivity.getBinding().toggleRow.setEnabled(true);
            // The listener is removed during setChecked so that the programmatic change does not
            // reach mergeCallback, and it is attached again afterwards.
            serverActivity.getBinding().toggleSwitch.setOnCheckedChangeListener(null);
            serverActivity.getBinding().toggleSwitch.setChecked(isEnabled);
            serverActivity.getBinding().toggleSwitch.setOnCheckedChangeListener(serverActivity.mergeCallback);
        }
    }

    @Override
    public final void flush() {
        ShareCallback shareCallback = (ShareCallback) this.payload;
        shareCallback.complete();
    }

    @Override
    public final String getName() {
        RoomSQLiteQuery nameHolder = (RoomSQLiteQuery) this.payload;
        return nameHolder.getSql();
    }

    @Override
    public final void onSuccess(Call job, Response apiResponse) {
        ResponseBody statusSource;
        // Uses the body, or else the error body; with neither, it returns without reading
        // anything.
        if (apiResponse.body() != null) {
            statusSource = (ResponseBody) apiResponse.body();
        } else {
            if (apiResponse.errorBody() != null) {
                statusSource = apiResponse.errorBody();
            } else {
                return;
            }
        }
        try {
            // string() reads the whole body, so it cannot be read a second time.
            String statusBody = statusSource.string();
            JSONObject statusObject = new JSONObject(statusBody);
            if (statusObject.optBoolean("success", false)) {
            } else {
                statusObject.optInt("errno", 9213);
                statusObject.optString("msg", "");
            }
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        } catch (IOException ioError) {
            ioError.printStackTrace();
        }
        MultiRoleHandler unit = MultiRoleHandler.instance;
    }

    public final void zoomBy(float zoomScale, float focusX, float focusY) {
        ZoomImageView imageView = (ZoomImageView) this.payload;
        // Zooming in is allowed only while the current scale is below maxScale, and zooming out
        // (factor below 1) is always allowed. For example, at scale 3 with max 3, a factor of 1.2
        // is skipped and 0.8 is applied. Only the scale before the step is checked, so a step that
        // starts below the max is applied in full.
        if (imageView.currentScale() < imageView.maxScale || zoomScale < 1.0F) {
            imageView.getClass();
            imageView.scaleMatrix.postScale(zoomScale, zoomScale, focusX, focusY);
            imageView.applyMatrix();
        }
    }

    public final void showVerifyDialog(Activity activity) {
        // Nothing is shown for a missing, finishing or destroyed activity, or when there is no
        // VerifyListener payload to receive the code.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || (VerifyListener) this.payload == null)
            return;
        // Inflated with the content root only for layout parameters and not attached to it.
        View dialogView = LayoutInflater.from(activity).inflate(LayoutIds.layout_verify_dialog, (ViewGroup) activity.findViewById(android.R.id.content), false);
        EditText codeInput = (EditText) dialogView.findViewById(ViewIds2.item_edittext);
        codeInput.setHint("");
        InputFilter[] filters = new InputFilter[1];
        // The input accepts at most 6 characters.
        filters[0] = new InputFilter.LengthFilter(6);
        codeInput.setFilters(filters);
        // Detaches the view if it already has a parent, since a dialog cannot host a view that
        // belongs to another parent.
        if (dialogView.getParent() != null)
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        String title = activity.getString(R.string.title_two_step_verification);
        String cancelText = activity.getString(R.string.cancel);
        ActionDialogClickListener cancelListener = new ActionDialogClickListener(10, activity, dialogView);
        String okText = activity.getString(R.string.ok);
        // The submit listener gets this holder along with the input, so the typed code can reach
        // the payload.
        DialogSubmitListener submitListener = new DialogSubmitListener(this, activity, dialogView, codeInput);
        DialogHolder dialog = DialogHelper.createCustomViewDialog(activity, title, dialogView, cancelText, cancelListener, okText, submitListener);
        // The show listener receives the input field along with the dialog.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, codeInput));
        dialog.show();
    }

    public final void restartJob() {
        // Replaces the cursor's coroutine: the previous job is canceled before a new one is
        // launched.
        MainActivity mainActivity = (MainActivity) this.payload;
        ChainCursor cursor = (ChainCursor) mainActivity.cursorHolder.getValue();
        cursor.getClass();
        kotlinx.coroutines.Job previousJob = cursor.listener;
        if (previousJob != null)
            previousJob.cancel(null);
        androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
        // Runs on the main dispatcher in the activity's lifecycle scope. The new job is stored so
        // that the next call can cancel it.
        cursor.listener = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProbeLambda(mainActivity, cursor, null, 23));
    }

    @Override
    public final void writeFields(ValueWriter dest) {
        // The payload is a Room query: its bindings (1-based; NULL as writeTag) go to dest.
        RoomSQLiteQuery query = (RoomSQLiteQuery) this.payload;
        query.bindTo(new ValueWriterProgram(dest));
    }

    // Pushes a chunk onto the stack, merging smaller neighbours so the rope stays balanced.
    public final void pushByteString(ByteBlock chunk) {
        ArrayDeque pipe = (ArrayDeque) this.payload;
        // A balanced chunk is filed by depth, the largest index whose minLengthByDepth entry does
        // not exceed its size.
        if (chunk.isBalanced()) {
            int chunkLength = chunk.size();
            int[] minTable = RopeBlock.minLengthByDepth;
            int from = Arrays.binarySearch(minTable, chunkLength);
            if (from < 0) {
                // Turns the insertion point into the index of the largest entry below the size.
                // For example, a size that falls between the entries at indices 2 and 3 gives a
                // binarySearch result of -4, and from becomes 2.
                from = -(from + 1) - 1;
            }
            int nextDepth = from + 1;
            int low = RopeBlock.minLength(nextDepth);
            // If the top of the stack is already at least minLength(from + 1), the chunk is pushed
            // as it is.
            if (!pipe.isEmpty() && ((ByteBlock) pipe.peek()).size() < low) {
                int high = RopeBlock.minLength(from);
                // Older stack entries are popped and placed on the left, so the bytes keep their
                // original order.
                ByteBlock left = ((ByteBlock) pipe.pop());
                int compare;
                int index;
                // Merges every entry smaller than minLength(from) into left before the chunk is
                // attached.
                while (true) {
                    if (pipe.isEmpty()) {
                        compare = 0;
                    } else {
                        compare = ((ByteBlock) pipe.peek()).size();
                        if (compare >= high) {
                            compare = 0;
                        } else {
                            compare = 1;
                        }
                    }
                    if (compare == 0) {
                        break;
                    }
                    left = new RopeBlock((ByteBlock) pipe.pop(), left);
                }
                RopeBlock wrappedChunk = new RopeBlock(left, chunk);
                // Keeps absorbing entries while the top is smaller than minLength(depth of the
                // merged length + 1), with the depth recomputed each pass.
                while (true) {
                    if (pipe.isEmpty()) {
                        compare = 0;
                    } else {
                        index = wrappedChunk.totalLength;
                        compare = Arrays.binarySearch(RopeBlock.minLengthByDepth, index);
                        if (compare < 0) {
                            compare = -(compare + 1) - 1;
                        }
                        if (((ByteBlock) pipe.peek()).size() >= RopeBlock.minLength(compare + 1)) {
                            compare = 0;
                        } else {
                            compare = 1;
                        }
                    }
                    if (compare == 0) {
                        break;
                    }
                    wrappedChunk = new RopeBlock((ByteBlock) pipe.pop(), wrappedChunk);
                }
                pipe.push(wrappedChunk);
                return;
            }
            pipe.push(chunk);
            return;
        }
        // An unbalanced rope is split and its halves are pushed in order, left first then right.
        if ((chunk instanceof RopeBlock)) {
            RopeBlock ropeChunk = (RopeBlock) chunk;
            pushByteString(ropeChunk.left);
            pushByteString(ropeChunk.right);
            return;
        }
        // Only balanced chunks and RopeBlock are handled; any other unbalanced type is rejected.
        String message = ("Has a new type of ByteString been created? Found " + chunk.getClass());
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final void onError(Call job, Throwable throwable) {
        // The error itself is not used. getClass() only checks that the payload is not null.
        SpanCache spanCache = (SpanCache) this.payload;
        spanCache.getClass();
        MultiRoleHandler unit = MultiRoleHandler.instance;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged, and the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
