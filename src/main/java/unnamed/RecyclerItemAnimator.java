package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The list's item animator (a DefaultItemAnimator) with the two queues the app's
 * RecyclerView callbacks fill directly: holders whose move needs no offset (finished when the
 * pending animations run) and holders that fade in from alpha 0 as a change.
 */
public class RecyclerItemAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> movesPendingAnimation = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingChanges = new ArrayList<>();
    /** Holders whose add / remove animation runs (DefaultItemAnimator's lists; ItemAnimatorListener takes them off). */
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();

    /** Tells the listeners all animations finished once nothing runs any more (DefaultItemAnimator's dispatchFinishedIfDone). */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** Ends whatever runs on the holder so a new animation starts from its current state. */
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        endAnimation(holder);
    }

    @Override
    public boolean isRunning() {
        return super.isRunning() || !movesPendingAnimation.isEmpty() || !pendingChanges.isEmpty();
    }

    @Override
    public void runPendingAnimations() {
        super.runPendingAnimations();
        ArrayList<RecyclerView.ViewHolder> moves = new ArrayList<>(movesPendingAnimation);
        movesPendingAnimation.clear();
        for (RecyclerView.ViewHolder holder : moves) {
            dispatchMoveFinished(holder);
        }
        dispatchFinishedWhenDone();
        ArrayList<RecyclerView.ViewHolder> changes = new ArrayList<>(pendingChanges);
        for (RecyclerView.ViewHolder holder : changes) {
            View view = holder.itemView;
            // The listener's end also runs when endAnimation or resetAnimation cancels the fade, as
            // DefaultItemAnimator's change listener does. A fade still running is started again
            // here: its old listener is taken off first, so that cancel does not finish it twice.
            view.animate().setListener(null).alpha(1f).setDuration(getChangeDuration()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    view.animate().setListener(null);
                    view.setAlpha(1f);
                    pendingChanges.remove(holder);
                    dispatchChangeFinished(holder, true);
                    if (!isRunning()) {
                        dispatchAnimationsFinished();
                    }
                }
            }).start();
        }
    }
}
