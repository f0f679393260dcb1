/*
 * Builds the task screen's view and keeps its data sources attached only while the screen is in
 * use. onCreateView inflates fragment_tasks and requires every listed view of the screen and of
 * its backup, download and upload cards. It groups them into card bindings and one TaskListBinding
 * stored in binding, and only then attaches click listeners, launches coroutines and observes the
 * transfer model's tasks through that field. Six lazily built objects back the screen, each
 * created on first read. onPause and onHiddenChanged(true) run one teardown, onResume and
 * onHiddenChanged(false) one restart, and createDetailIntent builds the intent for
 * TaskDetailActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

/**
 * Each of the six Lazy fields is built from ViewModelSupplier2 with this fragment and its own
 * index from 0 to 5, and none of them runs its supplier until something calls getValue.
 * LazyKt.lazy with a single argument uses Kotlin's synchronized mode, so the supplier for a given
 * index runs at most once even if two threads read the value. Every later getValue returns that
 * first result, which is why the getters below can be called repeatedly from lifecycle callbacks
 * without building new objects.
 */
public final class TaskListFragment extends androidx.fragment.app.Fragment {
    /**
     * Stays null until onCreateView reaches its single assignment, which happens only after every
     * required view was found. The click and coroutine wiring in onCreateView reads the card
     * bindings back through this field rather than through locals, so the assignment must stay
     * ahead of that wiring or the first cast of binding.backupBinding would dereference null.
     * Nothing in this class clears it, and it is public, so code that reads it before the first
     * successful onCreateView sees null.
     */
    public TaskListBinding binding;

    /**
     * Index 0 of ViewModelSupplier2. It is read only through getFreeUpSpaceModel, which casts the
     * value to UploadCardViewModel, so if the supplier yields any other type the first read throws
     * ClassCastException. The teardown passes its monitorCallback field to
     * UploadMonitor.unregister, and the restart calls its startObserving.
     */
    public final Lazy freeUpSpaceModel = LazyKt.lazy(new ViewModelSupplier2(this, 0));
    /**
     * Index 1, read through getBackupModel as a BackupViewModel. The teardown hands the model
     * object itself to BackupTaskCoordinator.removeObserver rather than a callback field, and the
     * restart calls its startObserving.
     */
    public final Lazy backupModel = LazyKt.lazy(new ViewModelSupplier2(this, 1));
    /**
     * Index 2, read through getTransferModel as a TransferViewModel. onCreateView observes its
     * tasks with the view lifecycle owner, and the teardown uses two of its fields,
     * transferCallback and transferListener, to detach it from the object returned by
     * TransferManager.holder.get().
     */
    public final Lazy transferModel = LazyKt.lazy(new ViewModelSupplier2(this, 2));

    /**
     * F attaches the value read from this field to four views of the download card: footerLayout,
     * rootLayout, contentLayout and iconView.
     */
    // Kind 4 is TaskCardClickListener type 1, the download card's targets (downloading_layout,
    // DownloadController); kind 3 (type 0: uploading_layout, UploadTaskManager) is the upload card's.
    public final Lazy detailClickListener = LazyKt.lazy(new ViewModelSupplier2(this, 4));
    /**
     * Index 3. onCreateView casts the value to View.OnClickListener and attaches it to the upload
     * card's contentLayout, body, actionLayout and iconView. Because the Lazy hands back one
     * instance, all four views share a single listener object; a change that makes this listener
     * behave per view has to tell the four apart through the View argument of onClick.
     */
    public final Lazy transferClickListener = LazyKt.lazy(new ViewModelSupplier2(this, 3));
    /**
     * Index 5. It has no getter, so each use casts getValue() to FreeUpSpaceViewModel in place.
     * The teardown cancels its loadJob and removes it from BackupTaskCoordinator, and the restart
     * calls startLoading. Among this class's own methods it is first read by onResume or
     * onHiddenChanged, not by onCreateView.
     */
    public final Lazy refreshModel = LazyKt.lazy(new ViewModelSupplier2(this, 5));

    /**
     * Returns the inflated ScrollView only when every required view of the screen and its three
     * included cards exists; otherwise control falls out of the nested blocks to a
     * NullPointerException. Each lookup stores its ID in i before searching and nests the rest of
     * the method inside its success branch, so the first missing view stops the chain with i
     * naming it. Some IDs, such as free_up_space_explain, arrow, rule_layout, title and
     * running_layout, are only checked for presence and not kept. Listeners and coroutines are set
     * up only on the success path, after binding is assigned.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false, so the inflated tree is returned rather than added to container;
        // the fragment machinery adds it later. container still supplies the parent's layout
        // parameters for the root element, and when container is null the root's layout attributes
        // that need a parent are ignored.
        View view = inflater.inflate(R.layout.fragment_tasks,container,false);
        // Alias of the inflated root used for every top-level lookup. It is later cast to
        // ScrollView, so the fragment_tasks root element must be a ScrollView, or the method
        // throws ClassCastException even after all lookups have passed.
        View oveView = view;
        // i is overwritten before every lookup and never after a successful one, so at the throw
        // it holds the ID of the lookup that failed. Example: if free_up_space_layout is absent, i
        // was last set to R.id.free_up_space_layout, the following if fails, every nested block is
        // skipped and the error message names that ID.
        int i = R.id.free_up_space_count;
        // ViewBindings.findChildViewById searches the views under the given root and returns null
        // when none carries the ID. The result type is inferred from the variable, so a view of a
        // different class with this ID throws ClassCastException on assignment rather than
        // producing null.
        TextView freeUpSpaceCount = ViewBindings.findChildViewById(oveView, i);
        // A null result skips every nested block below, including the binding assignment and all
        // wiring; control lands at the throw with i equal to R.id.free_up_space_count. No
        // listener, coroutine or observer is therefore set up when inflation fails.
        if (freeUpSpaceCount != null) {
            i = R.id.free_up_space_explain;
            // free_up_space_explain is required but not kept: the result is compared with null and
            // dropped. Removing it from the layout therefore fails inflation even though no code
            // here touches it afterwards.
            if (ViewBindings.findChildViewById(oveView, i) != null) {
                i = R.id.free_up_space_layout;
                // Passed to TaskListBinding. The wiring later reads binding.freeUpSpaceLayout,
                // casts it to ConstraintLayout and gives it TaskCardClickListener 2, the only
                // click listener this class puts on the free-up-space card.
                ConstraintLayout freeUpSpaceLayout = ViewBindings.findChildViewById(oveView, i);
                if (freeUpSpaceLayout != null) {
                    i = R.id.free_up_space_progress;
                    // The free-up-space progress bar, and below it the percentage and title texts,
                    // are handed straight to TaskListBinding together with the count and layout.
                    // They go into no card binding, since the free-up-space views sit directly
                    // under the screen root rather than in an included card.
                    ProgressBar freeUpSpaceProgress = ViewBindings.findChildViewById(oveView, i);
                    if (freeUpSpaceProgress != null) {
                        i = R.id.free_up_space_progress_percentage;
                        TextView freeUpSpacePercentage = ViewBindings.findChildViewById(oveView, i);
                        if (freeUpSpacePercentage != null) {
                            i = R.id.free_up_space_title;
                            TextView freeUpSpaceTitle = ViewBindings.findChildViewById(oveView, i);
                            if (freeUpSpaceTitle != null) {
                                i = R.id.monitor_backup_layout;
                                // The backup card is an included layout whose root is found under
                                // the screen root. Every lookup from here up to the title check
                                // searches only inside it, which is why IDs shared with the
                                // download and upload cards, such as failed_count, thumbnail and
                                // title, resolve to the backup card's own views here.
                                View monitorBackupView = ViewBindings.findChildViewById(oveView, i);
                                if (monitorBackupView != null) {
                                    // backupView is the search root for the whole backup card. It
                                    // is cast to ConstraintLayout once all its children pass, so
                                    // the included card's root element must be a ConstraintLayout.
                                    View backupView = monitorBackupView;
                                    i = R.id.arrow;
                                    // arrow is a presence-only check, like rule_layout,
                                    // setting_arrow, thumbnail_layout and title further down in
                                    // this card; each aborts inflation when missing but none is
                                    // passed on.
                                    if (ViewBindings.findChildViewById(backupView, i) != null) {
                                        i = R.id.backup_layout;
                                        // First argument of MonitorBackupBinding. The wiring reads
                                        // the backup binding's backupLayout field and gives it
                                        // TaskCardClickListener 4, but only when getContext() was
                                        // non-null.
                                        ConstraintLayout backupLayout = ViewBindings.findChildViewById(backupView, i);
                                        if (backupLayout != null) {
                                            i = R.id.backup_message;
                                            // The message text and progress bar of the backup card
                                            // are stored in MonitorBackupBinding; no method in
                                            // this class reads them afterwards.
                                            TextView backupMessage = ViewBindings.findChildViewById(backupView, i);
                                            if (backupMessage != null) {
                                                i = R.id.backup_progress;
                                                ProgressBar backupProgress = ViewBindings.findChildViewById(backupView, i);
                                                if (backupProgress != null) {
                                                    i = R.id.backup_setting_underline;
                                                    // backup_setting_underline and, two lookups later,
                                                    // backup_underline are both plain View instances.
                                                    // Since they share a type with nothing else in the
                                                    // call only by position, the constructor's parameter
                                                    // order decides which one lands where; a swap in
                                                    // either the lookups or the constructor would still
                                                    // compile.
                                                    View backupSettingUnderline = ViewBindings.findChildViewById(backupView, i);
                                                    if (backupSettingUnderline != null) {
                                                        i = R.id.backup_target;
                                                        TextView backupTarget = ViewBindings.findChildViewById(backupView, i);
                                                        if (backupTarget != null) {
                                                            i = R.id.backup_underline;
                                                            View backupUnderline = ViewBindings.findChildViewById(backupView, i);
                                                            if (backupUnderline != null) {
                                                                i = R.id.failed_count;
                                                                // failed_count, failed_group and failed_layout use
                                                                // the same IDs in all three cards. Only the search
                                                                // root (backupView here, downloadView and uploadView
                                                                // later) makes each lookup return a different view.
                                                                TextView backupFailedCount = ViewBindings.findChildViewById(backupView, i);
                                                                if (backupFailedCount != null) {
                                                                    i = R.id.failed_group;
                                                                    // A Group is a ConstraintLayout helper that sets the
                                                                    // visibility of all the views it references as one
                                                                    // unit, so this failed group and the setting group
                                                                    // below are kept as Group objects rather than as the
                                                                    // views they cover.
                                                                    Group backupFailedGroup = ViewBindings.findChildViewById(backupView, i);
                                                                    if (backupFailedGroup != null) {
                                                                        i = R.id.failed_layout;
                                                                        ConstraintLayout backupFailedLayout = ViewBindings.findChildViewById(backupView, i);
                                                                        // The wiring reads the backup binding's failedLayout
                                                                        // field and gives it TaskCardClickListener 5,
                                                                        // alongside the settingLayout and backupLayout
                                                                        // listeners, all inside the non-null context branch.
                                                                        if (backupFailedLayout != null) {
                                                                            i = R.id.failure_explanation;
                                                                            // failure_explanation is a TextView kept in the
                                                                            // binding; like the message text it has no listener
                                                                            // here.
                                                                            TextView failureExplanation = ViewBindings.findChildViewById(backupView, i);
                                                                            if (failureExplanation != null) {
                                                                                i = R.id.rule_icon_charging;
                                                                                // Three rule icons for charging, suspend and wifi
                                                                                // are all required and stored. Of these, only
                                                                                // ruleIconSuspend receives a click listener in this
                                                                                // class; the other two are passed to
                                                                                // MonitorBackupBinding and not read again here.
                                                                                ImageView ruleIconCharging = ViewBindings.findChildViewById(backupView, i);
                                                                                if (ruleIconCharging != null) {
                                                                                    i = R.id.rule_icon_suspend;
                                                                                    ImageView ruleIconSuspend = ViewBindings.findChildViewById(backupView, i);
                                                                                    if (ruleIconSuspend != null) {
                                                                                        i = R.id.rule_icon_wifi;
                                                                                        ImageView ruleIconWifi = ViewBindings.findChildViewById(backupView, i);
                                                                                        if (ruleIconWifi != null) {
                                                                                            i = R.id.rule_layout;
                                                                                            if (ViewBindings.findChildViewById(backupView, i) != null) {
                                                                                                i = R.id.setting_arrow;
                                                                                                if (ViewBindings.findChildViewById(backupView, i) != null) {
                                                                                                    i = R.id.setting_group;
                                                                                                    // settingGroup and settingLayout belong to the
                                                                                                    // settings row. settingLayout later receives
                                                                                                    // TaskCardClickListener 3 when getContext() is
                                                                                                    // non-null, while settingGroup is only stored.
                                                                                                    Group settingGroup = ViewBindings.findChildViewById(backupView, i);
                                                                                                    if (settingGroup != null) {
                                                                                                        i = R.id.setting_layout;
                                                                                                        ConstraintLayout settingLayout = ViewBindings.findChildViewById(backupView, i);
                                                                                                        if (settingLayout != null) {
                                                                                                            i = R.id.thumbnail;
                                                                                                            // thumbnail, thumbnail_default_icon and
                                                                                                            // thumbnail_error_mask_layout are kept, each as its
                                                                                                            // own binding argument, while thumbnail_layout,
                                                                                                            // checked after them, is only required to exist.
                                                                                                            ImageView backupThumbnail = ViewBindings.findChildViewById(backupView, i);
                                                                                                            if (backupThumbnail != null) {
                                                                                                                i = R.id.thumbnail_default_icon;
                                                                                                                ImageView backupThumbnailDefaultIcon = ViewBindings.findChildViewById(backupView, i);
                                                                                                                if (backupThumbnailDefaultIcon != null) {
                                                                                                                    i = R.id.thumbnail_error_mask_layout;
                                                                                                                    ConstraintLayout backupThumbnailErrorMask = ViewBindings.findChildViewById(backupView, i);
                                                                                                                    if (backupThumbnailErrorMask != null) {
                                                                                                                        i = R.id.thumbnail_layout;
                                                                                                                        if (ViewBindings.findChildViewById(backupView, i) != null) {
                                                                                                                            i = R.id.title;
                                                                                                                            // title is the last check of the backup card.
                                                                                                                            // Passing it moves on to building
                                                                                                                            // MonitorBackupBinding and then to the download
                                                                                                                            // card, so the three cards are checked strictly in
                                                                                                                            // the order backup, download, upload, after the
                                                                                                                            // free-up-space views.
                                                                                                                            if (ViewBindings.findChildViewById(backupView, i) != null) {
                                                                                                                                // The cast runs only after every backup-card lookup
                                                                                                                                // succeeded, so a wrong root type surfaces as
                                                                                                                                // ClassCastException rather than as the missing-view
                                                                                                                                // error built from i.
                                                                                                                                ConstraintLayout backupRoot = (ConstraintLayout)backupView;
                                                                                                                                // MonitorBackupBinding receives 18 views in this
                                                                                                                                // order, and the constructor's parameter order must
                                                                                                                                // match it, since several arguments share a type
                                                                                                                                // (TextView, ImageView, ConstraintLayout, View) and
                                                                                                                                // a swap would compile. The wiring below reads
                                                                                                                                // settingLayout, backupLayout, ruleIconSuspend and
                                                                                                                                // failedLayout from it.
                                                                                                                                MonitorBackupBinding backupBinding = new MonitorBackupBinding(backupLayout,backupMessage,backupProgress,backupSettingUnderline,backupTarget,backupUnderline,backupFailedCount,backupFailedGroup,backupFailedLayout,failureExplanation,ruleIconCharging,ruleIconSuspend,ruleIconWifi,settingGroup,settingLayout,backupThumbnail,backupThumbnailDefaultIcon,backupThumbnailErrorMask);
                                                                                                                                i = R.id.monitor_download_layout;
                                                                                                                                // The download card's included root is looked up
                                                                                                                                // under the screen root. From here the search root
                                                                                                                                // is downloadView, so the repeated IDs
                                                                                                                                // (completed_count, failed_count, thumbnail, title
                                                                                                                                // and others) resolve within the download card only.
                                                                                                                                View monitorDownloadView = ViewBindings.findChildViewById(oveView, i);
                                                                                                                                // A missing download card stops at the throw with i
                                                                                                                                // equal to R.id.monitor_download_layout.
                                                                                                                                // MonitorBackupBinding has already been built by
                                                                                                                                // then but is simply dropped, because nothing has
                                                                                                                                // been stored in binding yet.
                                                                                                                                if (monitorDownloadView != null) {
                                                                                                                                    View downloadView = monitorDownloadView;
                                                                                                                                    i = R.id.completed_count;
                                                                                                                                    // completed_count, completed_layout and
                                                                                                                                    // completed_underline are stored for
                                                                                                                                    // ListItemBinding. The download card checks them
                                                                                                                                    // before its downloading_* views, and
                                                                                                                                    // description_layout in between is only checked for
                                                                                                                                    // presence.
                                                                                                                                    TextView downloadCompletedCount = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                    if (downloadCompletedCount != null) {
                                                                                                                                        i = R.id.completed_layout;
                                                                                                                                        ConstraintLayout downloadCompletedLayout = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                        if (downloadCompletedLayout != null) {
                                                                                                                                            i = R.id.completed_underline;
                                                                                                                                            View downloadCompletedUnderline = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                            if (downloadCompletedUnderline != null) {
                                                                                                                                                i = R.id.description_layout;
                                                                                                                                                if (ViewBindings.findChildViewById(downloadView, i) != null) {
                                                                                                                                                    i = R.id.downloading_count;
                                                                                                                                                    // downloading_count, downloading_layout and
                                                                                                                                                    // downloading_underline exist only in the download
                                                                                                                                                    // card; the upload card has uploading_* views in
                                                                                                                                                    // their place, looked up at the end of its own
                                                                                                                                                    // chain.
                                                                                                                                                    TextView downloadingCount = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                    if (downloadingCount != null) {
                                                                                                                                                        i = R.id.downloading_layout;
                                                                                                                                                        ConstraintLayout downloadingLayout = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                        if (downloadingLayout != null) {
                                                                                                                                                            i = R.id.downloading_underline;
                                                                                                                                                            View downloadingUnderline = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                            if (downloadingUnderline != null) {
                                                                                                                                                                i = R.id.error_message;
                                                                                                                                                                // error_message, failed_*, file_name,
                                                                                                                                                                // indeterminate_progress, nas_info, progress and
                                                                                                                                                                // progress_percent follow. Each is required and
                                                                                                                                                                // kept, while progress_group among them is checked
                                                                                                                                                                // only for presence.
                                                                                                                                                                TextView downloadErrorMessage = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                if (downloadErrorMessage != null) {
                                                                                                                                                                    i = R.id.failed_count;
                                                                                                                                                                    TextView downloadFailedCount = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                    if (downloadFailedCount != null) {
                                                                                                                                                                        i = R.id.failed_group;
                                                                                                                                                                        Group downloadFailedGroup = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                        if (downloadFailedGroup != null) {
                                                                                                                                                                            i = R.id.failed_layout;
                                                                                                                                                                            ConstraintLayout downloadFailedLayout = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                            if (downloadFailedLayout != null) {
                                                                                                                                                                                i = R.id.file_name;
                                                                                                                                                                                TextView downloadFileName = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                if (downloadFileName != null) {
                                                                                                                                                                                    i = R.id.indeterminate_progress;
                                                                                                                                                                                    // Two progress bars are kept from this card,
                                                                                                                                                                                    // indeterminate_progress here and progress two
                                                                                                                                                                                    // lookups later. Both are ProgressBar, so only their
                                                                                                                                                                                    // positions in the ListItemBinding call tell them
                                                                                                                                                                                    // apart.
                                                                                                                                                                                    ProgressBar downloadIndeterminateProgress = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                    if (downloadIndeterminateProgress != null) {
                                                                                                                                                                                        i = R.id.nas_info;
                                                                                                                                                                                        TextView downloadNasInfo = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                        if (downloadNasInfo != null) {
                                                                                                                                                                                            i = R.id.progress;
                                                                                                                                                                                            ProgressBar downloadProgress = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                            if (downloadProgress != null) {
                                                                                                                                                                                                i = R.id.progress_group;
                                                                                                                                                                                                if (ViewBindings.findChildViewById(downloadView, i) != null) {
                                                                                                                                                                                                    i = R.id.progress_percent;
                                                                                                                                                                                                    TextView downloadProgressPercent = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                                    if (downloadProgressPercent != null) {
                                                                                                                                                                                                        i = R.id.running_group;
                                                                                                                                                                                                        // running_group is kept as a Group. The
                                                                                                                                                                                                        // running_layout and running_title_layout checks
                                                                                                                                                                                                        // that follow drop their results, so from the
                                                                                                                                                                                                        // running area only the group, the running underline
                                                                                                                                                                                                        // and the status button reach the binding.
                                                                                                                                                                                                        Group downloadRunningGroup = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                                        if (downloadRunningGroup != null) {
                                                                                                                                                                                                            i = R.id.running_layout;
                                                                                                                                                                                                            if (ViewBindings.findChildViewById(downloadView, i) != null) {
                                                                                                                                                                                                                i = R.id.running_title_layout;
                                                                                                                                                                                                                if (ViewBindings.findChildViewById(downloadView, i) != null) {
                                                                                                                                                                                                                    i = R.id.running_underline;
                                                                                                                                                                                                                    View downloadRunningUnderline = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                                                    if (downloadRunningUnderline != null) {
                                                                                                                                                                                                                        i = R.id.status_button;
                                                                                                                                                                                                                        // status_button is an ImageView stored in the
                                                                                                                                                                                                                        // binding; no click listener is attached to it in
                                                                                                                                                                                                                        // this class.
                                                                                                                                                                                                                        ImageView downloadStatusButton = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                                                        if (downloadStatusButton != null) {
                                                                                                                                                                                                                            i = R.id.thumbnail;
                                                                                                                                                                                                                            ImageView downloadThumbnail = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                                                            if (downloadThumbnail != null) {
                                                                                                                                                                                                                                i = R.id.thumbnail_default_icon;
                                                                                                                                                                                                                                ImageView downloadThumbnailDefaultIcon = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                                                                if (downloadThumbnailDefaultIcon != null) {
                                                                                                                                                                                                                                    i = R.id.thumbnail_error_mask_layout;
                                                                                                                                                                                                                                    ConstraintLayout downloadThumbnailErrorMask = ViewBindings.findChildViewById(downloadView, i);
                                                                                                                                                                                                                                    if (downloadThumbnailErrorMask != null) {
                                                                                                                                                                                                                                        i = R.id.thumbnail_layout;
                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(downloadView, i) != null) {
                                                                                                                                                                                                                                            i = R.id.title;
                                                                                                                                                                                                                                            // Last download-card check; after it the download
                                                                                                                                                                                                                                            // root is cast and ListItemBinding is built.
                                                                                                                                                                                                                                            if (ViewBindings.findChildViewById(downloadView, i) != null) {
                                                                                                                                                                                                                                                // Same rule as for the backup card: the download
                                                                                                                                                                                                                                                // card's root must be a ConstraintLayout, and this
                                                                                                                                                                                                                                                // is checked only after all its children were found.
                                                                                                                                                                                                                                                ConstraintLayout downloadRoot = (ConstraintLayout)downloadView;
                                                                                                                                                                                                                                                // ListItemBinding serves both the download and the
                                                                                                                                                                                                                                                // upload card and takes 21 views; any change to its
                                                                                                                                                                                                                                                // constructor must be checked against both calls,
                                                                                                                                                                                                                                                // since many arguments share a type. The wiring
                                                                                                                                                                                                                                                // reads footerLayout, body, contentLayout and
                                                                                                                                                                                                                                                // iconView from this download instance.
                                                                                                                                                                                                                                                ListItemBinding downloadBinding = new ListItemBinding(downloadCompletedCount,downloadCompletedLayout,downloadCompletedUnderline,downloadingCount,downloadingLayout,downloadingUnderline,downloadErrorMessage,downloadFailedCount,downloadFailedGroup,downloadFailedLayout,downloadFileName,downloadIndeterminateProgress,downloadNasInfo,downloadProgress,downloadProgressPercent,downloadRunningGroup,downloadRunningUnderline,downloadStatusButton,downloadThumbnail,downloadThumbnailDefaultIcon,downloadThumbnailErrorMask);
                                                                                                                                                                                                                                                i = R.id.monitor_free_up_space_layout;
                                                                                                                                                                                                                                                // monitor_free_up_space_layout is only checked for
                                                                                                                                                                                                                                                // presence under the screen root; the free-up-space
                                                                                                                                                                                                                                                // views themselves were looked up directly under the
                                                                                                                                                                                                                                                // root at the start of the method.
                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(oveView, i) != null) {
                                                                                                                                                                                                                                                    i = R.id.monitor_upload_layout;
                                                                                                                                                                                                                                                    // The upload card's root; lookups now search inside
                                                                                                                                                                                                                                                    // uploadView, so IDs shared with the other cards
                                                                                                                                                                                                                                                    // return the upload card's own views.
                                                                                                                                                                                                                                                    View monitorUploadView = ViewBindings.findChildViewById(oveView, i);
                                                                                                                                                                                                                                                    // A missing upload card stops at the throw with i
                                                                                                                                                                                                                                                    // equal to R.id.monitor_upload_layout, after both
                                                                                                                                                                                                                                                    // the backup and download bindings were built; both
                                                                                                                                                                                                                                                    // are discarded because binding has not been
                                                                                                                                                                                                                                                    // assigned.
                                                                                                                                                                                                                                                    if (monitorUploadView != null) {
                                                                                                                                                                                                                                                        View uploadView = monitorUploadView;
                                                                                                                                                                                                                                                        i = R.id.completed_count;
                                                                                                                                                                                                                                                        TextView uploadCompletedCount = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                        if (uploadCompletedCount != null) {
                                                                                                                                                                                                                                                            i = R.id.completed_layout;
                                                                                                                                                                                                                                                            ConstraintLayout uploadCompletedLayout = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                            if (uploadCompletedLayout != null) {
                                                                                                                                                                                                                                                                i = R.id.completed_underline;
                                                                                                                                                                                                                                                                View uploadCompletedUnderline = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                if (uploadCompletedUnderline != null) {
                                                                                                                                                                                                                                                                    i = R.id.description_layout;
                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(uploadView, i) != null) {
                                                                                                                                                                                                                                                                        i = R.id.error_message;
                                                                                                                                                                                                                                                                        // In the upload card error_message follows
                                                                                                                                                                                                                                                                        // description_layout directly, because this card's
                                                                                                                                                                                                                                                                        // own counter views are looked up after title
                                                                                                                                                                                                                                                                        // instead of before error_message.
                                                                                                                                                                                                                                                                        TextView uploadErrorMessage = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                        if (uploadErrorMessage != null) {
                                                                                                                                                                                                                                                                            i = R.id.failed_count;
                                                                                                                                                                                                                                                                            TextView uploadFailedCount = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                            if (uploadFailedCount != null) {
                                                                                                                                                                                                                                                                                i = R.id.failed_group;
                                                                                                                                                                                                                                                                                Group uploadFailedGroup = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                if (uploadFailedGroup != null) {
                                                                                                                                                                                                                                                                                    i = R.id.failed_layout;
                                                                                                                                                                                                                                                                                    ConstraintLayout uploadFailedLayout = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                    if (uploadFailedLayout != null) {
                                                                                                                                                                                                                                                                                        i = R.id.file_name;
                                                                                                                                                                                                                                                                                        TextView uploadFileName = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                        if (uploadFileName != null) {
                                                                                                                                                                                                                                                                                            i = R.id.indeterminate_progress;
                                                                                                                                                                                                                                                                                            ProgressBar uploadIndeterminateProgress = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                            if (uploadIndeterminateProgress != null) {
                                                                                                                                                                                                                                                                                                i = R.id.nas_info;
                                                                                                                                                                                                                                                                                                TextView uploadNasInfo = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                if (uploadNasInfo != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.progress;
                                                                                                                                                                                                                                                                                                    ProgressBar uploadProgress = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                    if (uploadProgress != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.progress_group;
                                                                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(uploadView, i) != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.progress_percent;
                                                                                                                                                                                                                                                                                                            TextView uploadProgressPercent = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                            if (uploadProgressPercent != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.running_group;
                                                                                                                                                                                                                                                                                                                Group uploadRunningGroup = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                if (uploadRunningGroup != null) {
                                                                                                                                                                                                                                                                                                                    i = R.id.running_layout;
                                                                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(uploadView, i) != null) {
                                                                                                                                                                                                                                                                                                                        i = R.id.running_title_layout;
                                                                                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(uploadView, i) != null) {
                                                                                                                                                                                                                                                                                                                            i = R.id.running_underline;
                                                                                                                                                                                                                                                                                                                            View uploadRunningUnderline = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                            if (uploadRunningUnderline != null) {
                                                                                                                                                                                                                                                                                                                                i = R.id.status_button;
                                                                                                                                                                                                                                                                                                                                ImageView uploadStatusButton = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                                if (uploadStatusButton != null) {
                                                                                                                                                                                                                                                                                                                                    i = R.id.thumbnail;
                                                                                                                                                                                                                                                                                                                                    ImageView uploadThumbnail = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                                    if (uploadThumbnail != null) {
                                                                                                                                                                                                                                                                                                                                        i = R.id.thumbnail_default_icon;
                                                                                                                                                                                                                                                                                                                                        ImageView uploadThumbnailDefaultIcon = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                                        if (uploadThumbnailDefaultIcon != null) {
                                                                                                                                                                                                                                                                                                                                            i = R.id.thumbnail_error_mask_layout;
                                                                                                                                                                                                                                                                                                                                            ConstraintLayout uploadThumbnailErrorMask = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                                            if (uploadThumbnailErrorMask != null) {
                                                                                                                                                                                                                                                                                                                                                i = R.id.thumbnail_layout;
                                                                                                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(uploadView, i) != null) {
                                                                                                                                                                                                                                                                                                                                                    i = R.id.title;
                                                                                                                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(uploadView, i) != null) {
                                                                                                                                                                                                                                                                                                                                                        // uploading_count, uploading_layout and
                                                                                                                                                                                                                                                                                                                                                        // uploading_underline are the last three lookups of
                                                                                                                                                                                                                                                                                                                                                        // the method. Only when the third is found do the
                                                                                                                                                                                                                                                                                                                                                        // upload binding, the screen binding and all wiring
                                                                                                                                                                                                                                                                                                                                                        // go ahead.
                                                                                                                                                                                                                                                                                                                                                        i = R.id.uploading_count;
                                                                                                                                                                                                                                                                                                                                                        TextView uploadingCount = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                                                        if (uploadingCount != null) {
                                                                                                                                                                                                                                                                                                                                                            i = R.id.uploading_layout;
                                                                                                                                                                                                                                                                                                                                                            ConstraintLayout uploadingLayout = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                                                            if (uploadingLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                i = R.id.uploading_underline;
                                                                                                                                                                                                                                                                                                                                                                View uploadingUnderline = ViewBindings.findChildViewById(uploadView, i);
                                                                                                                                                                                                                                                                                                                                                                if (uploadingUnderline != null) {
                                                                                                                                                                                                                                                                                                                                                                    // The upload card's root must likewise be a
                                                                                                                                                                                                                                                                                                                                                                    // ConstraintLayout, cast only after all 21 kept
                                                                                                                                                                                                                                                                                                                                                                    // views and the presence-only checks passed.
                                                                                                                                                                                                                                                                                                                                                                    ConstraintLayout uploadRoot = (ConstraintLayout)uploadView;
                                                                                                                                                                                                                                                                                                                                                                    // 21 views with the uploading_* views last. The
                                                                                                                                                                                                                                                                                                                                                                    // wiring reads contentLayout, body, actionLayout and
                                                                                                                                                                                                                                                                                                                                                                    // iconView from this instance and attaches the
                                                                                                                                                                                                                                                                                                                                                                    // shared transfer click listener to each.
                                                                                                                                                                                                                                                                                                                                                                    ListItemBinding uploadBinding = new ListItemBinding(uploadCompletedCount,uploadCompletedLayout,uploadCompletedUnderline,uploadErrorMessage,uploadFailedCount,uploadFailedGroup,uploadFailedLayout,uploadFileName,uploadIndeterminateProgress,uploadNasInfo,uploadProgress,uploadProgressPercent,uploadRunningGroup,uploadRunningUnderline,uploadStatusButton,uploadThumbnail,uploadThumbnailDefaultIcon,uploadThumbnailErrorMask,uploadingCount,uploadingLayout,uploadingUnderline);
                                                                                                                                                                                                                                                                                                                                                                    // The screen root is cast here and handed to
                                                                                                                                                                                                                                                                                                                                                                    // TaskListBinding. The local is overwritten at the
                                                                                                                                                                                                                                                                                                                                                                    // return with binding.root, so this cast is what
                                                                                                                                                                                                                                                                                                                                                                    // enforces the ScrollView root type.
                                                                                                                                                                                                                                                                                                                                                                    ScrollView scrollView = (ScrollView)oveView;
                                                                                                                                                                                                                                                                                                                                                                    // The single assignment of binding; all nine
                                                                                                                                                                                                                                                                                                                                                                    // arguments are views or card bindings found above,
                                                                                                                                                                                                                                                                                                                                                                    // none null. Everything after this line reaches the
                                                                                                                                                                                                                                                                                                                                                                    // views through the field, so it must stay before
                                                                                                                                                                                                                                                                                                                                                                    // the wiring.
                                                                                                                                                                                                                                                                                                                                                                    binding = new TaskListBinding(scrollView,freeUpSpaceCount,freeUpSpaceLayout,freeUpSpaceProgress,freeUpSpacePercentage,freeUpSpaceTitle,backupBinding,downloadBinding,uploadBinding);
                                                                                                                                                                                                                                                                                                                                                                    // getContext() returns null when the fragment has no
                                                                                                                                                                                                                                                                                                                                                                    // host. The non-null value is what SuspendBlock and
                                                                                                                                                                                                                                                                                                                                                                    // BackupRuleClickListener receive inside the block
                                                                                                                                                                                                                                                                                                                                                                    // below.
                                                                                                                                                                                                                                                                                                                                                                    Context it = getContext();
                                                                                                                                                                                                                                                                                                                                                                    // When getContext() returns null, only the backup card's
                                                                                                                                                                                                                                                                                                                                                                    // click handlers and the two launches inside this
                                                                                                                                                                                                                                                                                                                                                                    // block are skipped. The download, upload and
                                                                                                                                                                                                                                                                                                                                                                    // free-up-space wiring after the block still runs,
                                                                                                                                                                                                                                                                                                                                                                    // so those cards are wired in either case.
                                                                                                                                                                                                                                                                                                                                                                    if (it != null) {
                                                                                                                                                                                                                                                                                                                                                                        ((MonitorBackupBinding) binding.backupBinding).settingLayout.setOnClickListener(new TaskCardClickListener(this, 3));
                                                                                                                                                                                                                                                                                                                                                                        ((MonitorBackupBinding) binding.backupBinding).backupLayout.setOnClickListener(new TaskCardClickListener(this, 4));
                                                                                                                                                                                                                                                                                                                                                                        // it is handed into SuspendBlock, so this launch
                                                                                                                                                                                                                                                                                                                                                                        // depends on the null check above. Unlike the other
                                                                                                                                                                                                                                                                                                                                                                        // three CoroutineLauncher2.launch calls in F, this one passes getViewLifecycleOwner() to
                                                                                                                                                                                                                                                                                                                                                                        // LifecycleOwnerKt.getLifecycleScope and not this.
                                                                                                                                                                                                                                                                                                                                                                        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), null, new SuspendBlock(this, it, null, 11), 2);
                                                                                                                                                                                                                                                                                                                                                                        // ruleIconSuspend is read back out of the backup
                                                                                                                                                                                                                                                                                                                                                                        // binding and given to BackupRuleClickListener
                                                                                                                                                                                                                                                                                                                                                                        // twice: as the view the listener is registered on
                                                                                                                                                                                                                                                                                                                                                                        // and as a constructor argument, together with the
                                                                                                                                                                                                                                                                                                                                                                        // context and variant 2.
                                                                                                                                                                                                                                                                                                                                                                        View suspendIcon = ((MonitorBackupBinding) binding.backupBinding).ruleIconSuspend;
                                                                                                                                                                                                                                                                                                                                                                        // The listener therefore holds a reference to the
                                                                                                                                                                                                                                                                                                                                                                        // same icon it is attached to, plus the fragment and
                                                                                                                                                                                                                                                                                                                                                                        // the context.
                                                                                                                                                                                                                                                                                                                                                                        suspendIcon.setOnClickListener(new BackupRuleClickListener(this, suspendIcon, it, 2));
                                                                                                                                                                                                                                                                                                                                                                        ((MonitorBackupBinding) binding.backupBinding).failedLayout.setOnClickListener(new TaskCardClickListener(this, 5));
                                                                                                                                                                                                                                                                                                                                                                        // ViewModelCollectLambda indices 0, 3 and 2 are
                                                                                                                                                                                                                                                                                                                                                                        // launched in F, and each launch sits next to the
                                                                                                                                                                                                                                                                                                                                                                        // card it follows. Index 0 runs only when getContext() was
                                                                                                                                                                                                                                                                                                                                                                        // non-null.
                                                                                                                                                                                                                                                                                                                                                                        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), null, new ViewModelCollectLambda(this, null, 0), 2);
                                                                                                                                                                                                                                                                                                                                                                    }

                                                                                                                                                                                                                                                                                                                                                                    ((ListItemBinding) binding.downloadBinding).footerLayout.setOnClickListener((View.OnClickListener) detailClickListener.getValue());
                                                                                                                                                                                                                                                                                                                                                                    ((ListItemBinding) binding.downloadBinding).body.setOnClickListener((View.OnClickListener) detailClickListener.getValue());
                                                                                                                                                                                                                                                                                                                                                                    ((ListItemBinding) binding.downloadBinding).contentLayout.setOnClickListener((View.OnClickListener) detailClickListener.getValue());
                                                                                                                                                                                                                                                                                                                                                                    ((ListItemBinding) binding.downloadBinding).iconView.setOnClickListener((View.OnClickListener) detailClickListener.getValue());
                                                                                                                                                                                                                                                                                                                                                                    // Variant 3 of ViewModelCollectLambda, launched
                                                                                                                                                                                                                                                                                                                                                                    // right after the download card's listeners and
                                                                                                                                                                                                                                                                                                                                                                    // whatever getContext() returned. It runs on
                                                                                                                                                                                                                                                                                                                                                                    // Dispatchers.getMain() in the fragment's own
                                                                                                                                                                                                                                                                                                                                                                    // lifecycleScope, which is cancelled when the
                                                                                                                                                                                                                                                                                                                                                                    // fragment is destroyed rather than when its view
                                                                                                                                                                                                                                                                                                                                                                    // is, unlike the SuspendBlock launch tied to
                                                                                                                                                                                                                                                                                                                                                                    // getViewLifecycleOwner().
                                                                                                                                                                                                                                                                                                                                                                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), null, new ViewModelCollectLambda(this, null, 3), 2);

                                                                                                                                                                                                                                                                                                                                                                    ((ListItemBinding) binding.uploadBinding).contentLayout.setOnClickListener((View.OnClickListener) transferClickListener.getValue());
                                                                                                                                                                                                                                                                                                                                                                    ((ListItemBinding) binding.uploadBinding).body.setOnClickListener((View.OnClickListener) transferClickListener.getValue());
                                                                                                                                                                                                                                                                                                                                                                    ((ListItemBinding) binding.uploadBinding).actionLayout.setOnClickListener((View.OnClickListener) transferClickListener.getValue());
                                                                                                                                                                                                                                                                                                                                                                    ((ListItemBinding) binding.uploadBinding).iconView.setOnClickListener((View.OnClickListener) transferClickListener.getValue());
                                                                                                                                                                                                                                                                                                                                                                    // The upload card's task list is observed through
                                                                                                                                                                                                                                                                                                                                                                    // tasks.observe with getViewLifecycleOwner(), not through a CoroutineLauncher2.launch like
                                                                                                                                                                                                                                                                                                                                                                    // the other cards.
                                                                                                                                                                                                                                                                                                                                                                    getTransferModel().tasks.observe(getViewLifecycleOwner(), new ObserverWrapper(6, new TaskListObserver(this, 0)));
                                                                                                                                                                                                                                                                                                                                                                    ((ConstraintLayout) binding.freeUpSpaceLayout).setOnClickListener(new TaskCardClickListener(this, 2));
                                                                                                                                                                                                                                                                                                                                                                    // Variant 2, launched after the free-up-space card's
                                                                                                                                                                                                                                                                                                                                                                    // listener; like variant 3 it uses the fragment's
                                                                                                                                                                                                                                                                                                                                                                    // lifecycleScope and the main dispatcher. After this
                                                                                                                                                                                                                                                                                                                                                                    // launch and the tasks observer, onCreateView does
                                                                                                                                                                                                                                                                                                                                                                    // no further setup.
                                                                                                                                                                                                                                                                                                                                                                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), null, new ViewModelCollectLambda(this, null, 2), 2);

                                                                                                                                                                                                                                                                                                                                                                    // The returned view is read back from binding.root
                                                                                                                                                                                                                                                                                                                                                                    // and cast again, so the fragment shows whatever
                                                                                                                                                                                                                                                                                                                                                                    // TaskListBinding stores as its root; a
                                                                                                                                                                                                                                                                                                                                                                    // non-ScrollView there would throw
                                                                                                                                                                                                                                                                                                                                                                    // ClassCastException.
                                                                                                                                                                                                                                                                                                                                                                    scrollView = (ScrollView) binding.root;
                                                                                                                                                                                                                                                                                                                                                                    // The only exit with a value, reached when every
                                                                                                                                                                                                                                                                                                                                                                    // lookup and every cast succeeded and all wiring was
                                                                                                                                                                                                                                                                                                                                                                    // done.
                                                                                                                                                                                                                                                                                                                                                                    return (View)scrollView;
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i holds the ID of the first required view that was not found
        String s = oveView.getResources().getResourceName(i);
        // getResourceName returns the full name in package:type/entry form, so the message ends in
        // something like id/backup_message. The failure reaches the caller as a
        // NullPointerException carrying that text, not as a resource or inflation exception.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    /**
     * FragmentManager calls this when the fragment is shown or hidden without a lifecycle change.
     * Hiding stops the same listeners, callbacks and job as onPause, and showing restarts them as
     * onResume does, so the two pairs must be kept in step when either is changed.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        // true runs the teardown; false runs the restart in the order free-up-space, backup,
        // transfer, then the refresh load.
        if (hidden) {
            UploadCardViewModel freeUpSpace = getFreeUpSpaceModel();
            // Passes the model's monitorCallback to the static UploadMonitor.unregister; onPause
            // passes the same field, so both paths detach the same object.
            UploadMonitor.unregister(freeUpSpace.monitorCallback);
            BackupViewModel backup = getBackupModel();
            // The backup model itself, not a callback field, is handed to
            // BackupTaskCoordinator.removeObserver; the same static method is used below for the
            // refresh model.
            BackupTaskCoordinator.removeObserver(backup);
            TransferViewModel transfer = getTransferModel();
            TransferManagerHolder holder = TransferManager.holder;
            // holder.get() is called here and again on the next line. The transfer model's
            // transferCallback is unregistered through the first result and its transferListener
            // removed from the listeners list of the second.
            holder.get().unregisterCallback(transfer.transferCallback);
            TransferManager manager = holder.get();
            TransferListener listener = transfer.transferListener;
            // listeners may be null or empty; either case skips removal. Example: with a list of
            // two listeners that includes transferListener, remove leaves one; if the list does
            // not contain it, ArrayList.remove returns false and changes nothing.
            ArrayList listeners = manager.listeners;
            if (listeners != null && listeners.size() != 0) {
                // The field is read a second time and null-checked again before remove is called
                // on it.
                ArrayList currentListeners = manager.listeners;
                if (currentListeners != null) {
                    // ArrayList.remove(Object) removes only the first element equal to listener,
                    // so if the same listener was added twice, one copy stays after this call.
                    currentListeners.remove(listener);
                }
            }

            FreeUpSpaceViewModel refresh = (FreeUpSpaceViewModel)refreshModel.getValue();
            // loadJob is null when the refresh model has no job stored; in that case nothing is
            // cancelled.
            kotlinx.coroutines.Job loadJob = refresh.loadJob;
            if (loadJob != null) {
                // Job.cancel with a null cause cancels with the default CancellationException, and
                // cancelling a job that already finished has no effect. This code does not clear
                // the field afterwards.
                loadJob.cancel(null);
            }

            // Removes the refresh model from the same coordinator the backup model was removed
            // from, as the last step of the teardown.
            BackupTaskCoordinator.removeObserver(refresh);
        } else {
            // Restart order: the free-up-space, backup and transfer models start observing before
            // the refresh model starts loading, and each getter creates its model on first use.
            getFreeUpSpaceModel().startObserving();
            getBackupModel().startObserving();
            getTransferModel().startObserving();
            ((FreeUpSpaceViewModel)refreshModel.getValue()).startLoading();
        }
    }

    /**
     * Runs the same teardown as onHiddenChanged(true) and then calls super.onPause, so all four
     * models are detached before the fragment leaves the resumed state. If the fragment was hidden
     * first, the teardown runs a second time on the same objects.
     */
    @Override
    public final void onPause() {
        UploadCardViewModel freeUpSpace = getFreeUpSpaceModel();
        UploadMonitor.unregister(freeUpSpace.monitorCallback);
        BackupViewModel backup = getBackupModel();
        BackupTaskCoordinator.removeObserver(backup);
        TransferViewModel transfer = getTransferModel();
        TransferManagerHolder holder = TransferManager.holder;
        // Same two-step detach through holder.get() as in onHiddenChanged; a change to one copy
        // must be mirrored in the other so that pausing and hiding leave the models detached in
        // the same way.
        holder.get().unregisterCallback(transfer.transferCallback);
        TransferManager manager = holder.get();
        TransferListener listener = transfer.transferListener;
        ArrayList listeners = manager.listeners;
        if (listeners != null && listeners.size() != 0) {
            ArrayList currentListeners = manager.listeners;
            if (currentListeners != null) {
                currentListeners.remove(listener);
            }
        }

        // refreshModel has no getter, so its value is cast here as in onHiddenChanged and
        // onResume.
        FreeUpSpaceViewModel refresh = (FreeUpSpaceViewModel)refreshModel.getValue();
        kotlinx.coroutines.Job loadJob = refresh.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }

        BackupTaskCoordinator.removeObserver(refresh);
        // Called last, after every model is detached.
        super.onPause();
    }

    /**
     * Starts the same four models as onHiddenChanged(false) and then calls super.onResume. It does
     * not check isHidden(), so a fragment that resumes while hidden starts them too.
     */
    @Override
    public final void onResume() {
        // Models start before super.onResume, mirroring onPause, where they stop before
        // super.onPause.
        getFreeUpSpaceModel().startObserving();
        getBackupModel().startObserving();
        getTransferModel().startObserving();
        ((FreeUpSpaceViewModel)refreshModel.getValue()).startLoading();
        super.onResume();
    }

    /**
     * Casts the shared Lazy value; the first call builds the model through ViewModelSupplier2, and
     * later calls return the same object.
     */
    public final UploadCardViewModel getFreeUpSpaceModel() {
        return (UploadCardViewModel)freeUpSpaceModel.getValue();
    }

    /**
     * Same pattern for index 1; the teardown and restart rely on getting the same instance each
     * time, since removeObserver must receive the object that was started.
     */
    public final BackupViewModel getBackupModel() {
        return (BackupViewModel)backupModel.getValue();
    }

    /**
     * Same pattern for index 2; onCreateView and the teardown both go through this getter, so the
     * observed tasks and the detached callback belong to one model.
     */
    public final TransferViewModel getTransferModel() {
        return (TransferViewModel)transferModel.getValue();
    }

    /**
     * Builds an explicit Intent for TaskDetailActivity with three string extras: category under
     * task_title, taskType under task_type and statusType under task_status. requireContext()
     * throws IllegalStateException when the fragment has no host, so this must only be called
     * while it is attached. Null arguments are stored as null extras. Example:
     * createDetailIntent("a", "b", "c") yields task_title=a, task_type=b, task_status=c.
     */
    public final Intent createDetailIntent(String category, String taskType, String statusType) {
        // putExtra returns the same Intent, so the chain returns the object created with new; this
        // method does not start the activity.
        return new Intent(requireContext(), TaskDetailActivity.class).putExtra("task_title", category).putExtra("task_type", taskType).putExtra("task_status", statusType);
    }
}
