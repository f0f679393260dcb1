/*
 * Turns emitted values into updates of the photo screen's views and dialogs. A status hides the
 * progress bar, then either requests file permission (status 0) or shows a confirmation dialog
 * whose message orders the personal and shared space labels by the status. A load result works
 * differently. Success updates the grid span, the adapter items and the views with a fade-in, then
 * posts a sections update. An ApiResult stops the refresh indicators and then either empties the
 * timeline (code 9301) or reports the error. Each use of the binding checks it for null first and
 * ends in a throw when it is missing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects flow values for PhotoFragment; index 0 handles the photo folder check's status
 * (ServerStatusCoroutine), any other index handles a load result of the timeline's sections.
 */
public final class ViewStateCollector implements FlowCollector {
    public final int index;
    public final PhotoFragment fragment;

    public ViewStateCollector(PhotoFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                PhotoFragment photoFragment = this.fragment;
                FragmentPhotoBinding binding = photoFragment.binding;
                if (binding != null) {
                    ((ProgressBar) binding.photoProgress).setVisibility(8);
                    if (intValue == 0) {
                        photoFragment.requestFilePermission();
                    } else {
                        // Status 2 puts the labels in personal-then-shared order. Any other
                        // nonzero status swaps them.
                        int i = intValue == 2 ? 1 : 0;
                        BindingFactory factory = new BindingFactory(13, photoFragment);
                        String s = photoFragment.getString(R.string.dialog_label_view_personal_space);
                        Intrinsics.d(s, "getString(...)");
                        String s1 = photoFragment.getString(R.string.dialog_label_view_shared_space);
                        Intrinsics.d(s1, "getString(...)");
                        String string;
                        if (i != 0) {
                            Object[] os = {s, s1};
                            string = photoFragment.getResources().getString(R.string.dialog_msg_upload_source_conflict, os);
                        } else {
                            Object[] os = {s1, s};
                            string = photoFragment.getResources().getString(R.string.dialog_msg_upload_source_conflict, os);
                        }
                        Intrinsics.b(string);
                        FragmentActivity activity = photoFragment.requireActivity();
                        String s2 = photoFragment.getString(R.string.confirmation);
                        // The dialog body is the conflict message, a blank line, then the
                        // do-you-want-to-continue question.
                        String s3 = String.format("%s\n\n%s", Arrays.copyOf(new Object[]{string, photoFragment.getString(R.string.dialog_msg_do_you_want_to_continue)}, 2));
                        ConfirmClickListener listener = new ConfirmClickListener(12, factory);
                        DialogHelper.showConfirmDialog(activity, s2, s3, activity.getString(R.string.ok), listener);
                    }
                    return Unit2.INSTANCE;
                }
                // Reached only with a null binding; the method then ends with a throw.
                Intrinsics.l("viewBinding");
                throw null;
            }
            default: {
                ConnectionResult result = (ConnectionResult) obj;
                boolean z = result instanceof ConnectionResultSuccess;
                PhotoFragment photoFragment = this.fragment;
                if (z) {
                    RefreshRegistry bus = RefreshRegistry.getInstance();
                    ArrayList listeners = bus.listeners;
                    // The fragment leaves the refresh registry once loading has succeeded; the
                    // registry stops refreshing when no screen is left.
                    listeners.remove(photoFragment);
                    // The registry's enabled flag is cleared once its last listener is removed.
                    if (listeners.size() == 0) {
                        bus.enabled = false;
                    }
                    GridLayoutManager layoutManager = photoFragment.layoutManager;
                    if (layoutManager != null) {
                        // The span count is reapplied so the grid matches the reloaded sections.
                        layoutManager.setSpanCount(photoFragment.getSpanCount());
                    }
                    TimelineAdapter adapter = photoFragment.adapter;
                    if (adapter != null) {
                        // The adapter is pointed at the view model's current sectionItems.
                        adapter.items = photoFragment.getViewModel().sectionItems;
                        adapter.f();
                    }
                    FragmentPhotoBinding binding = photoFragment.binding;
                    if (binding != null) {
                        ((LinearLayout) binding.emptyLayout).setVisibility(8);
                        ((SwipeRefreshLayout) binding.photoRefreshLayout).setRefreshing(false);
                        ((ProgressBar) binding.photoProgress).setVisibility(8);
                        View view = (RecyclerView) binding.recyclerViewTimeLine;
                        // Fades the timeline in from transparent to opaque over 700 ms with an
                        // accelerating curve.
                        Animation animation = new AlphaAnimation(0.0f, 1.0f);
                        animation.setInterpolator(new AccelerateInterpolator());
                        animation.setDuration(700L);
                        view.startAnimation(animation);
                    } else {
                        Intrinsics.l("viewBinding");
                        throw null;
                    }
                    Activity activity = photoFragment.getActivity();
                    if (activity != null) {
                        // Invalidating the options menu makes the activity rebuild its menu now
                        // that loading has succeeded. There is no activity when the fragment is
                        // detached, so the step is skipped then.
                        activity.invalidateOptionsMenu();
                    }
                    FragmentPhotoBinding currentBinding = photoFragment.binding;
                    if (currentBinding != null) {
                        ((RecyclerView) currentBinding.recyclerViewTimeLine).post(() -> PhotoFragment.updateSections(photoFragment));
                    } else {
                        Intrinsics.l("viewBinding");
                        throw null;
                    }
                } else {
                    // Results that are neither success nor ApiResult throw
                    // NoWhenBranchMatchedException.
                    if (!(result instanceof ApiResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FragmentPhotoBinding binding = photoFragment.binding;
                    if (binding != null) {
                        ((SwipeRefreshLayout) binding.photoRefreshLayout).setRefreshing(false);
                        FragmentPhotoBinding currentBinding = photoFragment.binding;
                        if (currentBinding != null) {
                            ((ProgressBar) currentBinding.photoProgress).setVisibility(8);
                            ApiResult error = (ApiResult) result;
                            int errorCode = error.errorCode;
                            // Error code 9301 clears the timeline items and shows the empty layout
                            // instead of reporting an error. Every other code goes to
                            // ErrorReporter with the activity and the message.
                            if (errorCode == 9301) {
                                TimelineAdapter adapter = photoFragment.adapter;
                                if (adapter != null) {
                                    adapter.items = null;
                                    adapter.f();
                                }
                                TimelineAdapter baseAdapter = photoFragment.adapter;
                                if (baseAdapter != null) {
                                    baseAdapter.f();
                                }
                                FragmentPhotoBinding emptyBinding = photoFragment.binding;
                                if (emptyBinding != null) {
                                    ((LinearLayout) emptyBinding.emptyLayout).setVisibility(0);
                                } else {
                                    Intrinsics.l("viewBinding");
                                    throw null;
                                }
                            } else {
                                // getActivity can be null for a detached fragment, and it is
                                // passed on unchanged.
                                ErrorReporter.report(errorCode, photoFragment.getActivity(), error.message);
                            }
                        } else {
                            Intrinsics.l("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.l("viewBinding");
                        throw null;
                    }
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
