/*
 * The class serves two separate uses, chosen by constructor. With inference inputs, create
 * assembles a detector log record (inference info, model name, the two built proto sources, image
 * format and byte size, client type) and wraps it in a StatePresenter. With a
 * PagerFragmentAdapter, updateFragmentVisibility caps each added non-current fragment at STARTED,
 * raises the current one to RESUMED and sets menu visibility to match. The fields are shared by
 * both uses: itemId holds the last primary item id (starting at -1), adapter holds either the
 * image or the pager adapter, and secondSupplier must hold the ViewPager2 before
 * updateFragmentVisibility runs. An instance works only through the method that matches its
 * constructor, because the fields are cast on use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Objects;
import androidx.lifecycle.Lifecycle;

public final class FragmentPageUpdater implements LogEventFactory {
    public Object data;
    public long itemId;
    public Object keySource;
    public Object firstSupplier;
    public Object secondSupplier;
    public final Object adapter;

    public FragmentPageUpdater(InferenceConfig config, long l, EventStatus status, ProtoSource firstSource, ProtoSource secondSource, ImageInput image) {
        this.data = config;
        this.itemId = l;
        this.keySource = status;
        this.firstSupplier = firstSource;
        this.secondSupplier = secondSource;
        this.adapter = image;
    }

    public FragmentPageUpdater(PagerFragmentAdapter adapter) {
        this.adapter = adapter;
        this.itemId = -1L;
    }

    /**
     * Returns the ViewPager2 that owns a RecyclerView. Any other parent, including null, throws
     * IllegalStateException.
     */
    public static ViewPager2 getViewPager(RecyclerView view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    @Override
    public StatePresenter create() {
        InferenceConfig config = (InferenceConfig) this.data;
        long l = this.itemId;
        EventStatus status = (EventStatus) this.keySource;
        ProtoSource firstSource = (ProtoSource) this.firstSupplier;
        ProtoSource secondSource = (ProtoSource) this.secondSupplier;
        ImageInput image = (ImageInput) this.adapter;

        RecordBuilder headerBuilder = new RecordBuilder(25, false);
        RecordBuilder infoBuilder = new RecordBuilder(24, false);

        // Masking with 0x7fffffffffffffff clears the sign bit, so e.g. -1 becomes Long.MAX_VALUE
        // and the stored id is never negative.
        infoBuilder.primary = l & 0x7fffffffffffffffL;
        infoBuilder.status = status;
        infoBuilder.options = InferenceConfig.defaultOptions;
        infoBuilder.details = Boolean.TRUE;
        infoBuilder.extra = Boolean.TRUE;
        headerBuilder.primary = new InferenceInfo(infoBuilder);
        headerBuilder.status = ModelNames.resolve(config.modelType);
        headerBuilder.options = firstSource.build();
        headerBuilder.extra = secondSource.build();

        int d = image.format;
        InferenceConfig.tracker.getClass();

        int allocationByteCount;
        int d1 = image.format;
        // Only format -1 takes its size from the bitmap's allocation. Format 16 and unlisted
        // formats record a size of 0.
        if (d1 == -1) {
            Bitmap bitmap = image.bitmap;
            Objects.requireNonNull(bitmap);
            allocationByteCount = bitmap.getAllocationByteCount();
        } else if (d1 == 17 || d1 == 842094169) {
            Objects.requireNonNull(null);
            throw null;
        } else if (d1 == 35) {
            Objects.requireNonNull(null);
            throw null;
        } else {
            allocationByteCount = 0;
        }

        ImageInfoBuilder imageInfo = new ImageInfoBuilder(27, false);
        // Maps format codes to kinds: -1 is BITMAP, 35 is YUV_420_888, 842094169 is YV12, 16 is
        // NV16, 17 is NV21, and anything else is UNKNOWN_FORMAT.
        imageInfo.format = d != -1
                ? (d != 35 ? (d != 842094169 ? (d != 16 ? (d != 17 ? ImageFormatKind.UNKNOWN_FORMAT : ImageFormatKind.NV21) : ImageFormatKind.NV16) : ImageFormatKind.YV12) : ImageFormatKind.YUV_420_888)
                : ImageFormatKind.BITMAP;
        // The size is masked to a non-negative int in the same way as the id above.
        imageInfo.size = allocationByteCount & 0x7fffffff;
        headerBuilder.details = new ImageInfo(imageInfo);

        MediaItemBinding binding = new MediaItemBinding(0);
        // The client type follows config.thickClient: thick when true, thin otherwise.
        binding.clientType = config.thickClient ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
        binding.payload = new DetectorLog(headerBuilder);

        return new StatePresenter(binding, 0);
    }

    /**
     * Brings the pager's fragment lifecycles in line with the current item. z forces the update
     * even when the current item id has not changed since the last call.
     */
    public void updateFragmentVisibility(boolean z) {
        PagerFragmentAdapter adapter = (PagerFragmentAdapter) this.adapter;
        GenericDispatcher dispatcher = adapter.lifecycleCallbacks;
        LongKeyedArray fragments = adapter.fragments;
        FragmentManager fragmentManager = adapter.fragmentManager;
        // Nothing is done while state is saved (commitNow would not be allowed), while the pager
        // is scrolling, or when there are no fragments or no items. A later call tries again.
        if (fragmentManager.isStateSaved() || ((ViewPager2) this.secondSupplier).getScrollState() != 0 || fragments.isEmpty() || adapter.itemCount() == 0) {
            return;
        }
        int currentItem = ((ViewPager2) this.secondSupplier).getCurrentItem();
        // A current item at or past the end, e.g. index 5 with 5 items, is ignored.
        if (currentItem < adapter.itemCount()) {
            long d = adapter.itemIdAt(currentItem);
            if (d != this.itemId || z) {
                Fragment primary = null;
                Fragment current = (Fragment) fragments.get(d);
                // Waits until the fragment for the current item exists and isAdded() is true; itemId
                // stays as it was, so a later call tries again.
                if (current == null || !current.isAdded()) {
                    return;
                }
                this.itemId = d;
                fragmentManager.getClass();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                ArrayList list = new ArrayList();
                for (int i = 0; i < fragments.size(); i++) {
                    long key = fragments.keyAt(i);
                    Fragment fragment = (Fragment) fragments.valueAt(i);
                    if (fragment.isAdded()) {
                        if (key != this.itemId) {
                            // Non-current fragments are capped at STARTED, so at most one page
                            // reaches RESUMED.
                            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                            dispatcher.getClass();
                            ArrayList list1 = new ArrayList();
                            // If any callback is registered, the exception built by
                            // Exceptions.forIterator is thrown here. With none, an empty list is
                            // queued.
                            Iterator iterator = ((CopyOnWriteArrayList) dispatcher.callbacks).iterator();
                            if (iterator.hasNext()) {
                                throw Exceptions.forIterator(iterator);
                            }
                            list.add(list1);
                        } else {
                            primary = fragment;
                        }
                        boolean z1;
                        if (key == this.itemId) {
                            z1 = true;
                        } else {
                            z1 = false;
                        }
                        // Only the fragment whose key equals itemId gets visible menus. Others are
                        // switched off only if they differ.
                        if (fragment.isMenuVisible() != z1) {
                            fragment.setMenuVisibility(z1);
                        }
                    }
                }
                if (primary != null) {
                    transaction.setMaxLifecycle(primary, Lifecycle.State.RESUMED);
                    dispatcher.getClass();
                    ArrayList list1 = new ArrayList();
                    Iterator iterator = ((CopyOnWriteArrayList) dispatcher.callbacks).iterator();
                    if (iterator.hasNext()) {
                        throw Exceptions.forIterator(iterator);
                    }
                    list.add(list1);
                }
                // An empty transaction means no lifecycle changed, so nothing is committed.
                if (transaction.isEmpty()) {
                    return;
                }
                if (transaction.addToBackStack) {
                    throw new IllegalStateException("This transaction is already being added to the back stack");
                }
                // commitNow applies the lifecycle changes synchronously. The queued lists are then
                // checked in the reverse of the order they were added.
                transaction.commitNow();
                Collections.reverse(list);
                for (Object o : list) {
                    List list1 = (List) o;
                    dispatcher.getClass();
                    GenericDispatcher.requireEmpty(list1);
                }
            }
        }
    }
}
