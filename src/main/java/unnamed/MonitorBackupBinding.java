/*
 * Holds direct references to the card's views so callers reach them without looking ids up. Every
 * field is final and set once by the single constructor, which takes them in declaration order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * The view binding of the tasks tab's backup card (card_monitor_backup): its views in the order of
 * their ids, as TaskListFragment binds them.
 */
public final class MonitorBackupBinding {
    /**
     * The root layout; failedLayout, settingLayout and thumbnailErrorMask are the card's other
     * ConstraintLayouts.
     */
    public final ConstraintLayout backupLayout;
    public final TextView backupMessage;
    public final ProgressBar backupProgress;
    public final View backupSettingUnderline;
    public final TextView backupTarget;
    public final View backupUnderline;
    public final TextView failedCount;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references together.
     */
    public final Group failedGroup;
    public final ConstraintLayout failedLayout;
    public final TextView failureExplanation;
    /**
     * The three rule icons share one type, so, like the TextViews, they are told apart only by
     * constructor position.
     */
    public final ImageView ruleIconCharging;
    public final ImageView ruleIconSuspend;
    public final ImageView ruleIconWifi;
    /**
     * The same Group mechanism, for the setting part of the card.
     */
    public final Group settingGroup;
    public final ConstraintLayout settingLayout;
    public final ImageView thumbnail;
    public final ImageView thumbnailDefaultIcon;
    public final ConstraintLayout thumbnailErrorMask;

    /**
     * Views of one type can be swapped in a call without a compile error, so arguments must follow
     * the field order exactly.
     */
    public MonitorBackupBinding(ConstraintLayout backupLayout, TextView backupMessage, ProgressBar backupProgress,
            View backupSettingUnderline, TextView backupTarget, View backupUnderline, TextView failedCount,
            Group failedGroup, ConstraintLayout failedLayout, TextView failureExplanation, ImageView ruleIconCharging,
            ImageView ruleIconSuspend, ImageView ruleIconWifi, Group settingGroup, ConstraintLayout settingLayout,
            ImageView thumbnail, ImageView thumbnailDefaultIcon, ConstraintLayout thumbnailErrorMask) {
        this.backupLayout = backupLayout;
        this.backupMessage = backupMessage;
        this.backupProgress = backupProgress;
        this.backupSettingUnderline = backupSettingUnderline;
        this.backupTarget = backupTarget;
        this.backupUnderline = backupUnderline;
        this.failedCount = failedCount;
        this.failedGroup = failedGroup;
        this.failedLayout = failedLayout;
        this.failureExplanation = failureExplanation;
        this.ruleIconCharging = ruleIconCharging;
        this.ruleIconSuspend = ruleIconSuspend;
        this.ruleIconWifi = ruleIconWifi;
        this.settingGroup = settingGroup;
        this.settingLayout = settingLayout;
        this.thumbnail = thumbnail;
        this.thumbnailDefaultIcon = thumbnailDefaultIcon;
        this.thumbnailErrorMask = thumbnailErrorMask;
    }
}
