/*
 * Inflates the free-up-space screen's layout and looks up each of its views once, by id, so
 * callers read fields instead of searching the view tree. The only way to get an instance is
 * inflate, which builds the tree and hands its root to the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.R;

/**
 * Views of R.layout.activity_free_up_space: the card of the recently backed-up files, the card of
 * the kept ones, and the view shown when there is nothing to free.
 */
public final class ActivityFreeUpSpaceBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final ConstraintLayout cardContainer;
    public final ConstraintLayout recentCard;
    public final TextView recentCountText;
    public final TextView recentFreeUp;
    public final View cardDivider;
    public final ConstraintLayout retainCard;
    public final TextView retainCountText;
    public final TextView retainFreeUp;
    public final TextView retainHint;
    public final LinearLayout emptyView;

    /**
     * The root must be a ConstraintLayout or the cast throws. An id that is not found leaves its
     * field null, because findViewById returns null instead of failing.
     */
    private ActivityFreeUpSpaceBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.cardContainer = root.findViewById(R.id.card_container);
        this.recentCard = root.findViewById(R.id.recent_card);
        this.recentCountText = root.findViewById(R.id.recent_count_text);
        this.recentFreeUp = root.findViewById(R.id.recent_free_up);
        this.cardDivider = root.findViewById(R.id.card_divider);
        this.retainCard = root.findViewById(R.id.retain_card);
        this.retainCountText = root.findViewById(R.id.retain_count_text);
        this.retainFreeUp = root.findViewById(R.id.retain_free_up);
        this.retainHint = root.findViewById(R.id.retain_hint);
        this.emptyView = root.findViewById(R.id.empty_view);
    }

    public static ActivityFreeUpSpaceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add root to a window
        // itself, for example through setContentView.
        return new ActivityFreeUpSpaceBinding(inflater.inflate(R.layout.activity_free_up_space, null, false));
    }
}
