/*
 * Builds app dialogs through AlertDialogBuilder, themed with StyleIds.DialogStyle in all but one
 * progress variant. Each dialog is filled in through the builder's AlertParams, optionally given a
 * custom view and buttons, then created. Methods named create return the dialog without showing
 * it; the rest show it only while the activity is neither finishing nor destroyed. Many public
 * methods are alternative names that forward to a few shared implementations, mainly
 * showDialogWithButtons, showMessageDialog and the progress builders, so a change to those reaches
 * every caller.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public abstract class DialogHelper {
   /**
    * Returns an unshown dialog with a title, a custom view and two buttons, or null when view is
    * null; the caller must show it.
    */
   public static DialogHolder createCustomViewDialog(Activity activity, String title, @Nullable View view, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
      if (view != null) {
         // A view can have only one parent, so a view reused from an earlier dialog is detached
         // first; adding it while it is still attached would throw.
         if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
         }

         AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.DialogStyle);
         AlertParams params = (AlertParams)builder.params;
         params.title = title;
         params.view = view;
         // Runs after the view is placed in params, the order every builder in this class keeps.
         builder.configureView();
         builder.setNegativeButton(negativeText, negativeListener);
         builder.setPositiveButton(positiveText, positiveListener);
         // Not shown here; the caller decides when, as showCustomDialog does after its activity
         // check.
         DialogHolder dialog = builder.create();
         return dialog;
      } else {
         return null;
      }
   }

   /**
    * Builds a progress dialog with a message and one positive button and returns it unshown.
    */
   public static DialogHolder createProgressDialog(FragmentActivity activity, String message, String buttonText, DialogInterface.OnClickListener listener) {
      // The content frame is passed only so the layout's root gets matching layout parameters;
      // with attachToRoot false the view is not added to it.
      View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_progress, (ViewGroup)activity.findViewById(android.R.id.content), false);
      ((TextView)view.findViewById(ViewIds2.dialog_progress_message)).setText(message);
      AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.DialogStyle);
      ((AlertParams)builder.params).view = view;
      builder.configureView();
      builder.setPositiveButton(buttonText, listener);
      DialogHolder dialog = builder.create();
      return dialog;
   }

   /**
    * Unlike createProgressDialog, this has no button and shows the dialog itself while the
    * activity is usable.
    */
   public static DialogHolder createProgressDialogInGroup(Activity activity, ViewGroup group, String message) {
      View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_progress, group, false);
      ((TextView)view.findViewById(ViewIds2.dialog_progress_message)).setText(message);
      AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.DialogStyle);
      ((AlertParams)builder.params).view = view;
      builder.configureView();
      DialogHolder dialog = builder.create();
      // The check comes after building, so a finishing activity still gets a dialog object back
      // that is never shown, and the caller can still dismiss it.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         dialog.show();
      }

      return dialog;
   }

   /** The same as createProgressDialogOnContent, under the name the upload-source screen calls. */
   public static DialogHolder showProgressDialog(Activity activity, String message) {
      return createProgressDialogOnContent(activity, message);
   }

   /** The same as createProgressDialogOnContent, under the name the gallery's removal observer calls. */
   public static DialogHolder showProgress(Activity activity, String message) {
      return createProgressDialogOnContent(activity, message);
   }

   /** A "Loading" progress dialog over the activity's content (ShareUserActivity, the backup-success screen). */
   public static DialogHolder showLoadingDialog(Activity activity) {
      return createProgressDialogOnContent(activity, activity.getString(com.velveza.aifoto.plus.R.string.LOADING));
   }

   /**
    * Uses the activity's content frame as the inflation parent for createProgressDialogInGroup.
    */
   public static DialogHolder createProgressDialogOnContent(Activity activity, String message) {
      return createProgressDialogInGroup(activity, (ViewGroup)activity.findViewById(android.R.id.content), message);
   }

   /** The same as showMessageDialog, under the name ActivityObserver's rename failure calls. */
   public static void show(Activity activity, @Nullable String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
      showMessageDialog(activity, title, message, buttonText, listener);
   }

   /** The same as showMessageDialog, under the name the server-manager delete dialog calls. */
   public static void showMessage(Activity activity, @Nullable String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
      showMessageDialog(activity, title, message, buttonText, listener);
   }

   /** A message dialog whose one button is OK. */
   public static void showMessageDialog(Activity activity, @Nullable String title, String message, DialogInterface.OnClickListener listener) {
      // Resolves the OK string from the activity, then follows the five-argument overload,
      // including its finishing check.
      showMessageDialog(activity, title, message, activity.getString(R.string.ok), listener);
   }

   /**
    * Returns without building anything when the activity is finishing or destroyed, so the
    * listener can never run in that case.
    */
   public static void showMessageDialog(Activity activity, @Nullable String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
      if (activity.isFinishing() || activity.isDestroyed()) {
         return;
      }

      AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.DialogStyle);
      AlertParams params = (AlertParams)builder.params;
      params.title = title;
      params.message = message;
      // Not cancelable, so the dialog is closed only through its single button.
      params.cancelable = false;
      builder.setPositiveButton(buttonText, listener);
      builder.create().show();
   }

   /**
    * Gives the same result as the four-argument showMessageDialog: one OK button and no cancel.
    */
   public static void showOkDialog(Activity activity, @Nullable String title, String message, DialogInterface.OnClickListener listener) {
      if (activity.isFinishing() || activity.isDestroyed()) {
         return;
      }

      AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.DialogStyle);
      AlertParams params = (AlertParams)builder.params;
      params.title = title;
      params.message = message;
      params.cancelable = false;
      builder.setPositiveButton(activity.getString(R.string.ok), listener);
      builder.create().show();
   }

   /**
    * Returns null when view or positiveClickListener is null; otherwise it always shows the
    * dialog, without the finishing check that the other show methods make.
    */
   @Nullable
   public static DialogHolder showCustomDialogWithButton(Activity activity, @Nullable String title, @Nullable View view, String negativeText, @Nullable DialogInterface.OnClickListener negativeListener, String positiveText, @Nullable View.OnClickListener positiveClickListener) {
      DialogHolder dialog;
      if (view == null || positiveClickListener == null) {
         dialog = null;
      } else {
         if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
         }

         AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.DialogStyle);
         AlertParams params = (AlertParams)builder.params;
         params.title = title;
         params.view = view;
         builder.configureView();
         builder.setNegativeButton(negativeText, negativeListener);
         // A null listener still makes the builder add the button; its click behaviour is replaced
         // right after show.
         builder.setPositiveButton(positiveText, (DialogInterface.OnClickListener)null);
         dialog = builder.create();
         // Must come before the listener swap below, which reaches the button through the shown
         // dialog's controller.
         dialog.show();
         // replaces the positive button's default dismissing click handling
         dialog.alertController.mButtonPositive.setOnClickListener(positiveClickListener);
      }

      return dialog;
   }

   /**
    * The input dialog (AlbumDetailActivity's rename): showCustomDialogWithButton, so the positive
    * button's View.OnClickListener can keep the dialog open while the input is refused.
    */
   public static DialogHolder showInputDialog(Activity activity, @Nullable String title, @Nullable View view, String negativeText, @Nullable DialogInterface.OnClickListener negativeListener, String positiveText, @Nullable View.OnClickListener positiveClickListener) {
      return showCustomDialogWithButton(activity, title, view, negativeText, negativeListener, positiveText, positiveClickListener);
   }

   /** The delete confirmation (AlbumDetailActivity's delete album): a cancel / positiveText dialog. */
   public static void showDeleteDialog(Activity activity, String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
      showTwoButtonDialog(activity, title, message, positiveText, listener);
   }

   /**
    * Shows the dialog from createCustomViewDialog while the activity is usable; with a null view
    * nothing is shown and null comes back.
    */
   public static DialogHolder showCustomDialog(Activity activity, @Nullable String title, @Nullable View view, String negativeText, @Nullable DialogInterface.OnClickListener negativeListener, String positiveText, @Nullable DialogInterface.OnClickListener positiveListener) {
      DialogHolder dialog = createCustomViewDialog(activity, title, view, negativeText, negativeListener, positiveText, positiveListener);
      if (dialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
         dialog.show();
      }

      return dialog;
   }

   /**
    * A one-button form of createCustomViewDialog: it builds even for a finishing activity, shows
    * only while the activity is usable, and returns null only for a null view.
    */
   @Nullable
   public static DialogHolder showCustomViewDialogIfActive(Activity activity, String title, View view, String buttonText, @Nullable DialogInterface.OnClickListener listener) {
      DialogHolder dialog;
      if (view != null) {
         if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
         }

         AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.DialogStyle);
         AlertParams params = (AlertParams)builder.params;
         params.title = title;
         params.view = view;
         builder.configureView();
         builder.setPositiveButton(buttonText, listener);
         dialog = builder.create();
      } else {
         dialog = null;
      }

      if (dialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
         dialog.show();
      }

      return dialog;
   }

   /** A cancel button and the given positive button (showTwoButtonDialog), under the name the wake-on-LAN prompts call. */
   /** showConfirmDialog with an OK button (the upload-task screen's confirm). */
   public static void showConfirmDialog(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
      // For example, showConfirmDialog(a, t, m, l) runs showTwoButtonDialog with OK, which gives a
      // cancelable Cancel / OK dialog.
      showConfirmDialog(activity, title, message, activity.getString(R.string.ok), listener);
   }

   /** The loading dialog under the name the photo-select screen calls. */
   public static DialogHolder showLoading(Activity activity) {
      return showLoadingDialog(activity);
   }

   /**
    * The two-button form: Cancel plus positiveText, cancelable, through showTwoButtonDialog.
    */
   public static void showConfirmDialog(Activity activity, String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
      showTwoButtonDialog(activity, title, message, positiveText, listener);
   }

   /** The back-press confirmations pass their screen as a Context; it is the activity. */
   public static void showTwoButtonDialog(android.content.Context context, String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
      // The cast throws ClassCastException if the context is not an Activity.
      showTwoButtonDialog((Activity) context, title, message, positiveText, listener);
   }

   /** showDialogWithButtons for a screen passed as a Context (it is the activity). */
   public static void showDialogWithButtons(android.content.Context context, @Nullable String title, boolean cancelable, String message, String negativeText, String positiveText, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
      showDialogWithButtons((Activity) context, title, cancelable, message, negativeText, positiveText, negativeListener, positiveListener);
   }

   public static void showTwoButtonDialog(Activity activity, String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
      // The negative button is always the cancel string with a NoopListener, and cancelable is
      // true, so back presses and outside taps can dismiss the dialog.
      showDialogWithButtons(activity, title, true, message, activity.getString(R.string.cancel), positiveText, new NoopListener(4), listener);
   }

   /** showDialogWithButtons under the name the login-failure dialogs (ChangeObserver) call. */
   public static void showDialog(Activity activity, @Nullable String title, boolean cancelable, String message, String negativeText, String positiveText, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
      showDialogWithButtons(activity, title, cancelable, message, negativeText, positiveText, negativeListener, positiveListener);
   }

   /** A message with one OK button (showOkMessage), in the four-argument form ChangeObserver calls. */
   public static void showMessage(Activity activity, @Nullable String title, String message, DialogInterface.OnClickListener listener) {
      showOkMessage(activity, title, message, listener);
   }

   /**
    * The shared implementation behind most of the two-button dialogs; nothing is built or shown
    * when the activity is finishing or destroyed.
    */
   public static void showDialogWithButtons(Activity activity, @Nullable String title, boolean cancelable, String message, String negativeText, String positiveText, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
      if (activity.isFinishing() || activity.isDestroyed()) {
         return;
      }

      AlertDialogBuilder builder = new AlertDialogBuilder(activity, StyleIds.DialogStyle);
      AlertParams params = (AlertParams)builder.params;
      params.title = title;
      params.message = message;
      // Passed through unchanged; showTwoButtonDialog always passes true.
      params.cancelable = cancelable;
      builder.setPositiveButton(positiveText, positiveListener);
      builder.setNegativeButton(negativeText, negativeListener);
      builder.create().show();
   }

   /**
    * The loading dialog an album screen shows while its share setting and cover reload (dismissed
    * once both have arrived): the progress dialog without a message.
    */
   @Nullable
   public static DialogHolder createConfirmDialog(Activity activity) {
      return createNoMessageProgressDialog(activity);
   }

   /**
    * Returns null for a finishing or destroyed activity; otherwise it builds a progress dialog
    * without a message and shows it.
    */
   @Nullable
   public static DialogHolder createNoMessageProgressDialog(Activity activity) {
      if (activity.isDestroyed() || activity.isFinishing()) {
         return null;
      }

      LayoutInflater inflater = LayoutInflater.from(activity);
      ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
      // No style argument is given, so this dialog takes the builder's default theme instead of
      // DialogStyle.
      AlertDialogBuilder builder = new AlertDialogBuilder(activity);
      ((AlertParams)builder.params).view = inflater.inflate(LayoutIds.dialog_progress_no_message, content, false);
      builder.configureView();
      DialogHolder dialog = builder.create();
      // The window can be null, so the transparent background is applied only when a window is
      // present; it leaves just the inflated layout visible.
      if (dialog.getWindow() != null) {
         dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      }

      // Repeats the entry check after building; the dialog is returned whether or not it was
      // shown.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         dialog.show();
      }

      return dialog;
   }

   public static void showOkMessage(Activity activity, @Nullable String title, String message, DialogInterface.OnClickListener listener) {
      // Differs from showOkDialog: this one adds a Cancel button and is cancelable, as
      // showTwoButtonDialog sets.
      showTwoButtonDialog(activity, title, message, activity.getString(R.string.ok), listener);
   }

   /** An error dialog with an OK button (FirmwareErrorHandler): the title, the message and the button's listener. */
   public static void showError(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
      showOkDialog(activity, title, message, listener);
   }
}
