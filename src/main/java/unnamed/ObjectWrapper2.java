/*
 * One class serves many unrelated roles, chosen by the int kind and by the type stored in payload.
 * Each interface method casts payload to the type it needs, so a caller must build the object with
 * the constructor or kind that matches the methods it will call; any other pairing throws
 * ClassCastException. Camera roles wrap preview options (kind 6), an image reader proxy or a
 * stream configuration map. Result callbacks pass outcomes to an activity or fragment chosen by
 * kind 4, 10, 14 or 15. A CountDownLatch (kind 23) is released by completion calls. Kind 24
 * carries a Blockstore delete request that is sent over Binder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Parcel;
import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerViewInternals;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.CameraCaptureResultImageInfo;
import androidx.camera.core.streamsharing.VirtualCameraCaptureResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.search.SearchGuideActivity;
import com.velveza.aifoto.plus.share.ShareLinkActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;
import com.velveza.aifoto.plus.share.bean.ShareSetting;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimelineSpan;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;
import com.google.android.gms.auth.blockstore.DeleteBytesRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import androidx.camera.core.Logger;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public class ObjectWrapper2 implements CameraImageReader, ResultCallback3, TimestampSource, RemoteApiCall, Provider, LoginInfoCallback, MergeCallback, TaskEndListener, fj, KindPickedCallback, UseCaseConfigHolder, CameraConfigHolder, ItemEntryList, SearchCallback {
    /**
     * Its runtime type depends on kind and on the constructor used; no method checks it before
     * casting.
     */
    public Object payload;
    /**
     * Picks the branch in b, u, onLoginInfoLoaded and finalize, and for the kind-only constructor
     * it also picks the payload that is created.
     */
    public int kind;

    public ObjectWrapper2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 19 leaves payload null. Kind 6 creates preview options with their defaults. Kind 23
     * creates a latch with count 1, so the first onComplete, onFailure or default b call releases
     * any waiter. Every other kind gets an empty ArrayList, which clearItems needs.
     */
    public ObjectWrapper2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                break;
            default:
                payload = new ArrayList<>();
                break;
            case 6:
                payload = MutableOptions.create();
                applyPreviewDefaults((MutableOptions) payload);
                break;
            case 23:
                payload = new CountDownLatch(1);
                break;
        }
    }

    public ObjectWrapper2(ApiClient apiClient, DeleteBytesRequest deleteBytesRequest){
        this.kind = 24;
        this.payload = deleteBytesRequest;
    }

    /**
     * Wraps existing options as kind 6; if they already name a target class other than Preview,
     * this throws IllegalArgumentException.
     */
    public ObjectWrapper2(MutableOptions imageCaptureConfig) {
        this.kind = 6;
        this.payload = imageCaptureConfig;
        applyPreviewDefaults(imageCaptureConfig);
    }

    // Marks the options as a preview target and fills in a target name and surface count when missing.
    private void applyPreviewDefaults(MutableOptions imageCaptureConfig) {
        Class<?> oldTargetClass = imageCaptureConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null);
        // An unset target class, or one that is already Preview, passes; any other class is
        // rejected before anything is written.
        if (oldTargetClass != null && !oldTargetClass.equals(Preview.class)) {
            throw new IllegalArgumentException(
                    "Invalid target class configuration for "
                            + this
                            + ": "
                            + oldTargetClass);
        }

        // Capture type and target class are always overwritten; the target name and mirror mode
        // below are filled in only when they are missing.
        imageCaptureConfig.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.PREVIEW);
        imageCaptureConfig.insertOption(TargetConfig.OPTION_TARGET_CLASS, Preview.class);

        if (imageCaptureConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, null) == null) {
            // This gives a unique name on each call, such as the Preview canonical name followed
            // by "-" and a random UUID.
            imageCaptureConfig.insertOption(
                    TargetConfig.OPTION_TARGET_NAME,
                    Preview.class.getCanonicalName() + "-" + UUID.randomUUID());
        }

        // -1 is the "unset" marker here; only then is the mirror mode defaulted to 2, so an
        // explicit value, including 0, is kept.
        if (imageCaptureConfig.retrieveOption(ImageOutputConfig.OPTION_MIRROR_MODE, -1) == -1) {
            imageCaptureConfig.insertOption(ImageOutputConfig.OPTION_MIRROR_MODE, 2);
        }
    }

    /** clearItems under the name the panorama controller's holder is cleared by. */
    public void clear() {
        clearItems();
    }

    /**
     * Needs an ArrayList payload. An empty list returns without taking the lock, and a non-empty
     * one is cleared while locked on the list itself, so it stays in step with other code that
     * locks on the same list.
     */
    public void clearItems() {
        ArrayList sourceItems = (ArrayList) payload;
        if (sourceItems.size() > 0) {
            synchronized (sourceItems) {
                sourceItems.clear();
            }
        }
    }

    /**
     * Payload is a StreamConfigurationMap; if it is null the result is null, otherwise whatever
     * the map returns for the format.
     */
    public Size[] getOutputSizesCompat(int format) {
        Size[] sizes = null;
        StreamConfigurationMap map = (StreamConfigurationMap) payload;
        if (map != null) {
            sizes = map.getOutputSizes(format);
        }
        return sizes;
    }

    /**
     * A null map gives 0, not an exception; the size must not be null.
     */
    public long getOutputMinFrameDuration(int format, Size size){
            Intrinsics.checkNotNullParameter(size, "size");
            long minFrameDuration = 0L;
            StreamConfigurationMap map = (StreamConfigurationMap) payload;
            if (map != null) {
                minFrameDuration = map.getOutputMinFrameDuration(format, size);
            }
            return minFrameDuration;
    }

    /**
     * NullPointerException or IllegalArgumentException thrown by the map is logged and swallowed,
     * and the method returns null. Otherwise the int array is boxed element by element into an
     * Integer array of the same length and order.
     */
    public Integer[] getOutputFormatsCompat() {
        int[] intArray = null;
        StreamConfigurationMap map = (StreamConfigurationMap) payload;
        try {
            if (map != null) {
                intArray = map.getOutputFormats();
            }
        } catch (NullPointerException e) {
            Logger.w("StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap", e);
        } catch (IllegalArgumentException e) {
            Logger.w("StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap", e);
        }
        if (intArray == null) {
            return null;
        }
        Integer[] integerArray = new Integer[intArray.length];
        for (int i = 0, length = intArray.length; i < length; i++) {
            integerArray[i] = intArray[i];
        }
        return integerArray;
    }

    /**
     * Payload is the RecyclerView and its animator must be a RecyclerItemAnimator. The holder is
     * unscrapped and marked as animating, and it cannot be recycled until the animation ends.
     */
    public void animateMoveForViewHolder(RecyclerView.ViewHolder holder, ItemHolderInfo fromInfo, ItemHolderInfo toInfo){
        RecyclerView recyclerView = (RecyclerView) payload;
        RecyclerItemAnimator recyclerItemAnimator = (RecyclerItemAnimator) recyclerView.getItemAnimator();
        RecyclerViewInternals.unscrapView(recyclerView, holder);
        RecyclerViewInternals.addAnimatingView(recyclerView, holder);
        holder.setIsRecyclable(false);

        int fromX = fromInfo.left;
        int fromY = fromInfo.top;
        View view2 = holder.itemView;
        int toX;
        // A null toInfo means the target is the view's current left and top.
        if (toInfo == null) {
            toX = view2.getLeft();
        } else
            toX = toInfo.left;

        int toY;
        if (toInfo == null) {
            toY = view2.getTop();
        } else
            toY = toInfo.top;

        boolean animating;
        // If the holder is ignored, or the start and end positions are equal, no movement is
        // animated: the holder is reset and queued in movesPendingAnimation, and the runner is
        // still posted.
        if (RecyclerViewInternals.shouldIgnore(holder) || (fromX == toX && fromY == toY)) {
            recyclerItemAnimator.resetAnimation(holder);
            recyclerItemAnimator.movesPendingAnimation.add(holder);
            animating = true;
        } else {
            // The view is laid out at its target position first, then animateMove is given both
            // positions; the runner is posted only if animateMove returns true.
            view2.layout(toX, toY, toX + view2.getWidth(), toY + view2.getHeight());
            animating = recyclerItemAnimator.animateMove(holder, fromX, fromY, toX, toY);
        }
        if (animating)
            RecyclerViewInternals.postAnimationRunner(recyclerView);
    }

    /**
     * Payload is the RecyclerView. When fromInfo is non-null, toInfo must also be non-null,
     * because its left and top are read with no check.
     */
    public void animateChangeForViewHolder(RecyclerView.ViewHolder holder, ItemHolderInfo fromInfo, ItemHolderInfo toInfo){
        RecyclerView recyclerView = (RecyclerView) payload;
        holder.setIsRecyclable(false);
        RecyclerItemAnimator recyclerItemAnimator = (RecyclerItemAnimator) recyclerView.getItemAnimator();
        boolean animating;
        if (fromInfo != null) {
            int fromX = fromInfo.left;
            int fromY = fromInfo.top;
            int toX = toInfo.left;
            int toY = toInfo.top;
            // For example, (0,0) to (0,50) animates a move, while (10,20) to (10,20) takes the
            // fade path below.
            if (fromX != toX || fromY != toY) {
                animating = recyclerItemAnimator.animateMove(holder, fromX, fromY, toX, toY);
            } else {
                recyclerItemAnimator.resetAnimation(holder);
                View view = holder.itemView;
                // Alpha 0 plus a spot in pendingChanges sets the holder up to fade in; the same
                // thing happens when fromInfo is null.
                view.setAlpha(0f);
                List mPendingChanges = recyclerItemAnimator.pendingChanges;
                mPendingChanges.add(holder);
                animating = true;
            }
        } else {
            recyclerItemAnimator.resetAnimation(holder);
            View view = holder.itemView;
            view.setAlpha(0f);
            List mPendingChanges = recyclerItemAnimator.pendingChanges;
            mPendingChanges.add(holder);
            animating = true;
        }
        if (animating)
            RecyclerViewInternals.postAnimationRunner(recyclerView);
    }

    /**
     * The members below pass through to the WrappedImageReaderProxy in payload.
     */
    @Override
    public Surface getSurface() {
        return ((WrappedImageReaderProxy) payload).getSurface();
    }

    @Override
    public int getWidth() {
        return ((WrappedImageReaderProxy) payload).getWidth();
    }

    @Override
    public int getHeight() {
        return ((WrappedImageReaderProxy) payload).getHeight();
    }

    @Override
    public ImageProxy m() {
        // The proxy's image is rewrapped with createImageInfo; a null image stays null.
        return createImageInfo(((WrappedImageReaderProxy) payload).m());
    }

    /**
     * Returns null for null. Otherwise it wraps the image with the same width and height and a
     * capture result that has an empty tag bundle but the original timestamp, so the timing of
     * frames is kept.
     */
    public static ProcessedImage createImageInfo(ImageProxy imageProxy) {
        ProcessedImage wrappedImageProxy = null;
        if (imageProxy != null) {
            wrappedImageProxy = new ProcessedImage(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()), new CameraCaptureResultImageInfo(new VirtualCameraCaptureResult(
                    TagBundle.emptyBundle(),
                    imageProxy.getImageInfo().getTimestamp())));
        }
        return wrappedImageProxy;
    }

    @Override
    public UseCaseConfig getUseCaseConfig(){
        // Payload must be the kind 6 MutableOptions; they are converted to a use-case config and
        // wrapped.
        return new UseCaseConfigWrapper(ConfigUtils.toUseCaseConfig((MutableOptions) payload));
    }

    @Override
    public ImageProxy a() {
        return createImageInfo(((WrappedImageReaderProxy) payload).a());
    }

    @Override
    public void accept(Object o, Object o2) throws android.os.RemoteException {
        // payload data is a DeleteBytesRequest object
        BlockstoreClient client = (BlockstoreClient) o;
        TaskCompletionSource taskSource = (TaskCompletionSource) o2;
        // The stub completes taskSource once the service replies.
        ResultStub resultStub = new ResultStub(taskSource,2);
        BlockstoreProxy gmsService = (BlockstoreProxy) client.getService();
        DeleteBytesRequest request = (DeleteBytesRequest) payload;
        Parcel parcel = Parcel.obtain();
        // Parcel layout: interface token, callback binder, the AIDL marker 1 showing that a
        // non-null parcelable follows, then the request itself.
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
        int version = BlockstoreParcels.token;
        parcel.writeStrongBinder(resultStub);
        parcel.writeInt(1);
        request.writeToParcel(parcel,0);
        // Sent through the service proxy with transaction code 13.
        gmsService.transact(parcel,13);
    }

    @Override
    public int k() {
        return ((WrappedImageReaderProxy) payload).k();
    }

    @Override
    public void close() {
        ((WrappedImageReaderProxy) payload).close();
    }

    @Override
    public int d() {
        return ((WrappedImageReaderProxy) payload).d();
    }

    @Override
    public void i(CameraImageListener imageAvailableListener, Executor executor) {
        ((WrappedImageReaderProxy) payload).i(new MarkerAction(13, this, imageAvailableListener), executor);
    }

    @Override
    public void e() {
        ((WrappedImageReaderProxy) payload).e();
    }

    @Override
    public long getTimestamp() {
        // Here payload is a TimestampedImage, and its stored timestamp is returned as is.
        return ((TimestampedImage) payload).timestamp;
    }

    @Override
    public void onFailure(Exception e) {
        // With the kind 23 latch of count 1, the first of onFailure or onComplete releases any
        // waiter, and later calls change nothing.
        CountDownLatch latch = (CountDownLatch) payload;
        latch.countDown();
    }

    @Override
    public void onComplete() {
        CountDownLatch latch = (CountDownLatch) payload;
        latch.countDown();
    }

    /**
     * The kind picks the success handling; unrecognised kinds only release the latch, so the
     * payload must be a CountDownLatch for those.
     */
    // ResultCallback3's names for b and u.
    @Override
    public void onResult(Object o) {
        b(o);
    }

    @Override
    public void onError(int code, String message) {
        u(code, message);
    }

    @Override
    public void b(Object o) {
        // Each case casts payload to its own target; a kind with no case falls to the latch
        // release.
        switch (kind) {
            case 15:
                List response = (List) o;
                ShareUserActivity activity = (ShareUserActivity) payload;

                // The helper is set on the activity before it is filled in, so the version and
                // share targets written below still reach the activity through the same object.
                SchedulerHelper loadingHelper = new SchedulerHelper();
                loadingHelper.dataC = "";
                loadingHelper.dataA = response;
                loadingHelper.dataB = new ArrayList<>();
                activity.loadingHelper = loadingHelper;

                AppConfig.INSTANCE.load();
                String nasVersion = AppConfig.getVersion();
                // An empty NAS version leaves dataC as "".
                if (nasVersion.length() != 0) {
                    loadingHelper.dataC = nasVersion;
                }

                if (activity.shareSetting != null) {
                    // The selected users are copied from the setting only when it exists, is not
                    // shared with all users, and has a non-null list; otherwise dataB stays empty.
                    if (!activity.shareSetting.isShareToAllUser()) {
                        if (activity.shareSetting.getShareTo() != null){
                            loadingHelper.dataB = new ArrayList<>(activity.shareSetting.getShareTo());
                        }
                    }
                }
                break;
            case 14:
                ShareSetting response2 = (ShareSetting)o;
                // Payload is a dispatcher whose target is the activity; the response value itself
                // is not read.
                ShareLinkActivity activity2 = (ShareLinkActivity) ((TaskDispatcher2) payload).getTarget();
                if (activity2.progressDialog != null && activity2.progressDialog.isShowing()) {
                    activity2.progressDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("album_id", activity2.albumId);
                intent.putExtra("album_name", activity2.albumNameEdit.getText());
                // The same activity is started again with the album id and name, without a
                // transition, and the current one finishes.
                intent.setClass(activity2, ShareLinkActivity.class);
                activity2.startActivity(intent);
                activity2.overridePendingTransition(0, 0);
                activity2.finish();

                break;

            case 10:
                String string = (String) o;
                SearchGuideActivity activity3 = (SearchGuideActivity) payload;
                // The progress bar is hidden before the keyword is stored and the search runs.
                activity3.progressBar.setVisibility(View.GONE);
                activity3.keyword = string;
                activity3.loadSearchResults();
                break;
            case 4:
                TimelineSpan timelineSpan = (TimelineSpan)o;
                TimelineFragmentBase fragment = (TimelineFragmentBase) payload;
                // An empty span goes to the controller as error 9301 rather than building
                // anything.
                if (timelineSpan.getTimeSpan() == 0)
                {
                    fragment.timelineController.onError( 9301, "the timeline structure is empty.");
                }
                else
                {
                    // The loop indexes this list up to getTimeSpan, so the span must not be larger
                    // than the number of map entries. The order follows the map's entry-set
                    // iteration.
                    List<Map.Entry<String, Integer>> mList = new ArrayList<Map.Entry<String, Integer>>(timelineSpan.getTime().entrySet());
                    fragment.sourceItems = new SparseArray();
                    int idx = 0;
                    for (int i = 0; i < timelineSpan.getTimeSpan(); i++)
                    {
                        String spanSecond = (String)((Map.Entry)mList.get(i)).getKey();
                        int spanItemSize = (Integer)((Map.Entry)mList.get(i)).getValue();
                        // Each section adds one placeholder per item, with keys numbered in a row.
                        // For example, ("A",2) then ("B",1) gives keys 0 and 1 in section A with
                        // size 2, and key 2 in section B with size 1.
                        for (int j = 1; j <= spanItemSize; j++) {
                            BaseItem itemEntry;
                            // A "face" subtitle gives face placeholders; any other subtitle gives
                            // plain media placeholders.
                            if (fragment.getSubtitle().equals("face")) {
                                itemEntry = new NasMedia.FaceMediaFile();
                            } else {
                                itemEntry = new NasMedia.MediaFile();
                            }

                            itemEntry.setSection(spanSecond);
                            itemEntry.setSectionSize(spanItemSize);
                            fragment.sourceItems.append(idx++, itemEntry);
                        }
                    }
                    fragment.buildTimeline();
                }
                break;
            default:
                ((CountDownLatch) payload).countDown();
                break;
        }
    }

    @Override
    public void u(int i, String str) {
        // Any kind other than 14, 10 or 4 treats payload as a ShareUserActivity; this includes 15.
        switch (kind) {
            default:
                LazyHolder.showError(i, (ShareUserActivity) payload, str);
                break;
            case 14:
                ShareLinkActivity activity = (ShareLinkActivity) ((TaskDispatcher2) payload).getTarget();
                // The progress dialog is dismissed before the error is shown, just as on the
                // success path.
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                LazyHolder.showError(i, activity, str);
                break;
            case 10:
                SearchGuideActivity activity2 = (SearchGuideActivity) payload;
                activity2.progressBar.setVisibility(View.GONE);
                LazyHolder.showError(i, activity2, str);
                break;
            case 4:
                TimelineFragmentBase fragment = (TimelineFragmentBase) payload;
                // Timeline errors go to the controller unchanged, which matches the empty-span
                // path in b.
                fragment.timelineController.onError(i, str);
                break;
        }
    }

    @Override
    public void j() {
        ((ShareCallback) payload).invoke();
    }

    /** No kind is handed to LoginInfoMerger.startMerge (as in ShareReceiverHolder), so a finished merge needs nothing here. */
    @Override
    public void onMergeDone() {
    }

    @Override
    public void onLoginInfoLoaded(NasLoginInfoEntity nasLoginInfo) {
        // Any kind other than 11 treats payload as a ServerManagerActivity and asks for
        // confirmation before the WakeOnLanAction runs.
        switch (kind) {
            default:
                ServerManagerActivity activity = (ServerManagerActivity) payload;
                String mContent = activity.getString(R.string.wake_on_lan);
                String mTitle = activity.getString(R.string.confirmation);
                String button = activity.getString(R.string.ok);

                WakeOnLanAction action = new WakeOnLanAction(6,activity,nasLoginInfo);

                DialogHelper.showConfirmDialog(activity, mTitle, mContent, button,action);
                break;
            case 11:
                ServerListDialog fragment = (ServerListDialog) payload;
                // A dialog whose activity is null shows nothing. The title and content come from
                // the fragment's context, and the button text comes from the activity.
                if (fragment.activity != null) {
                    String mTitle2 = fragment.getContext().getString(R.string.confirmation);
                    String mContent2 = fragment.getContext().getString(R.string.wake_on_lan);
                    String button2 = fragment.activity.getString(R.string.ok);
                    ConfirmAction action2 = new ConfirmAction(13,nasLoginInfo);
                    DialogHelper.showConfirmDialog(fragment.activity, mTitle2, mContent2, button2, action2);
                }
                break;
        }
    }

    public void notifyViewVisibilityChanged(android.view.View view, int virtualId, boolean visible){
        ((AutofillManager) this.payload).notifyViewVisibilityChanged(view, virtualId, visible);
    }

    /**
     * Kind 16: on API 30 or later the payload is a WindowInsetsBridge, and below that a
     * MultiCallbackAdapter; both are built with kind 13 and the view.
     */
    public ObjectWrapper2(View view){
        this.kind = 16;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsBridge bridge = new WindowInsetsBridge(13,view);
            bridge.view = view;
            this.payload = bridge;
        } else {
            this.payload = new MultiCallbackAdapter(13,view);
        }
    }

    @Override
    public Config getConfig() {
        // Valid only when payload is MutableOptions, as with kind 6.
        return (MutableOptions) payload;
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 3 drops its payload reference before the superclass finalizer runs.
        if (kind == 3) {
            payload = null;
        }
        super.finalize();
    }


    @Override
    public ItemEntry get(int index) {
        // The index is not read; every index returns the payload cast to ItemEntry.
        return (ItemEntry) this.payload;
    }

    @Override
    public Object get(){
        // Payload is a provider of a Context, and each call builds a new schema manager with the
        // fixed database name and 4.
        Context context = (Context) ((CameraManagerProvider) this.payload).get();
        // (the schema manager's migration list is loaded with its class)
        return SchemaManager_Factory.newInstance(context, "com.google.android.datatransport.events", 4);
    }
}
