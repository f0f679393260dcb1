package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Scroll metrics either counted in items or estimated in pixels from the average laid-out item
 * size.
 */
public abstract class LayoutScrollMath {
    public static CameraFactory cameraFactory;

    /**
     * Computes the scroll offset.
     * <p>
     * Without {@code isRTL} this is the number of items outside the laid-out views; otherwise it
     * is estimated in pixels from the average size of the laid-out items.
     *
     * @param state Current list state
     * @param helper helper measuring the laid-out views
     * @param firstView first {@link android.view.View} in the layout
     * @param lastView last {@link android.view.View} in the layout
     * @param layoutManager the layout manager
     * @param isRTL whether to measure in pixels instead of items
     * @param supportsExtra whether to count the items after the laid-out views instead of before
     *
     * @return The current scroll offset.
     */
    public static int computeScrollRange(ListState state, RoomOpenDelegate helper, View firstView,
            View lastView,
            RecyclerView.LayoutManager layoutManager,
            boolean isRTL, boolean supportsExtra) {
        // No children, no items or a missing edge view gives 0 rather than dividing by an empty
        // range.
        if (layoutManager.getChildCount() == 0 || state.itemCount() == 0
                || firstView == null || lastView == null) {
            return 0;
        }

        // Views may arrive in either order, for example when reversed, so positions are normalised
        // with min and max.
        int minPosition = Math.min(RecyclerView.LayoutManager.getPosition(firstView), RecyclerView.LayoutManager.getPosition(lastView));
        int maxPosition = Math.max(RecyclerView.LayoutManager.getPosition(firstView), RecyclerView.LayoutManager.getPosition(lastView));
        // Example: 100 items with the last laid-out view at position 59 leaves 40 items after it.
        int itemsBefore =
                supportsExtra
                        ? Math.max(0, state.itemCount() - maxPosition - 1)
                        : Math.max(0, minPosition);
        if (!isRTL) {
            return itemsBefore;
        }

        int laidOutArea = Math.abs(helper.getEnd(lastView) - helper.getStart(firstView));
        // Inclusive count: positions 10 and 19 give 10 items.
        int itemRange = Math.abs(RecyclerView.LayoutManager.getPosition(firstView) - RecyclerView.LayoutManager.getPosition(lastView)) + 1;
        // Example: 500 pixels over 10 items gives 50 pixels per item; 40 items before then adds
        // 2000 plus the first view's offset from the padded start.
        float avgSizePerItem = (float) laidOutArea / itemRange;
        return Math.round(itemsBefore * avgSizePerItem + (helper.getStartAfterPadding() - helper
                .getStart(firstView)));
    }

    /**
     * Computes the scroll extent.
     * <p>
     * Without {@code isRTL} this is the number of laid-out items; otherwise it is the span of the
     * laid-out views in pixels, limited to the total space.
     *
     * @param state Current list state
     * @param helper helper measuring the laid-out views
     * @param firstView first {@link android.view.View} in the layout
     * @param lastView last {@link android.view.View} in the layout
     * @param layoutManager the layout manager
     * @param isRTL whether to measure in pixels instead of items
     *
     * @return The current scroll extent.
     */
    public static int computeScrollExtent(ListState state, RoomOpenDelegate helper, View firstView,
            View lastView,
            RecyclerView.LayoutManager layoutManager,
            boolean isRTL) {
        if (layoutManager.getChildCount() == 0 || state.itemCount() == 0
                || firstView == null || lastView == null) {
            return 0;
        }

        if (!isRTL) {
            return Math.abs(RecyclerView.LayoutManager.getPosition(firstView) - RecyclerView.LayoutManager.getPosition(lastView)) + 1;
        }

        int visibleArea = helper.getEnd(lastView) - helper.getStart(firstView);
        // Capped so the extent never exceeds the space available in the layout.
        return Math.min(helper.getTotalSpace(), visibleArea);
    }

    /**
     * Computes the total scroll range.
     * <p>
     * Without {@code isRTL} this is the item count; otherwise it is estimated in pixels from the
     * average size of the laid-out items.
     *
     * @param state Current list state
     * @param helper helper measuring the laid-out views
     * @param firstView first {@link android.view.View} in the layout
     * @param lastView last {@link android.view.View} in the layout
     * @param layoutManager the layout manager
     * @param isRTL whether to measure in pixels instead of items
     *
     * @return The total scroll range.
     */
    public static int computeScrollItems(ListState state, RoomOpenDelegate helper, View firstView,
            View lastView,
            RecyclerView.LayoutManager layoutManager,
            boolean isRTL) {
        if (layoutManager.getChildCount() == 0 || state.itemCount() == 0
                || firstView == null || lastView == null) {
            return 0;
        }

        if (!isRTL) {
            return state.itemCount();
        }

        float spanRegions =
                (float) (helper.getEnd(lastView) - helper.getStart(firstView))
                        / (Math.abs(RecyclerView.LayoutManager.getPosition(firstView) - RecyclerView.LayoutManager.getPosition(lastView)) + 1);
        // Example: 50 pixels per item times 100 items gives a range of 5000.
        return (int) (spanRegions * ((float) state.itemCount()));
    }

    /**
     * Builds a camera update centred on latLng at zoom level 15.
     */
    public static FileStorage newLatLngZoom15(LatLng latLng) {
        try {
            ICameraUpdateFactory factory = cameraFactory;
            // Fails fast if the factory has not been set on this static field.
            TextFormatUtil.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            Parcel parcel = factory.obtainParcel();
            ParcelUtils.write(parcel, latLng);
            parcel.writeFloat(15.0f);
            // Transaction code 9 is the one this factory call uses; the reply is recycled once its
            // binder has been read.
            Parcel parcel2 = factory.transact(parcel, 9);
            IObjectWrapper wrap = BinderWrappers.fromBinder(parcel2.readStrongBinder());
            parcel2.recycle();
            return new FileStorage(wrap);
        } catch (RemoteException
                        e) {
            // Remote failures are rethrown unchecked.
            throw new RuntimeRemoteException(e);
        }
    }
}
