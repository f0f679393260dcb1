/*
 * An app-compat alert dialog that builds its window from the settings held in an AlertController.
 * The constructor resolves the theme and binds the controller to this dialog and its window.
 * onCreate then sets the content layout, fills the custom view, message or list, the three buttons
 * and the title from the controller's fields, and hides each panel left with nothing to show. It
 * finishes by adjusting spacers, the title divider, list padding and scroll indicators to match
 * what stayed visible. Key presses go to the message scroll view first, and setTitle keeps the
 * controller, title view and window title in step.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import java.util.WeakHashMap;

public final class DialogHolder extends AppCompatDialog implements DialogInterface {
    /**
     * Holds the dialog's content (texts, icon, views, adapter) and, after onCreate, the views
     * found in the layout; the dialog reads and writes its fields directly.
     */
    public final AlertController alertController;

    public DialogHolder(ContextThemeWrapper context, int categoryTheme) {
        super(context, resolveDialogTheme(context, categoryTheme));
        // The controller must exist before onCreate, which reads all of its settings.
        this.alertController = new AlertController(getContext(), this, getWindow());
    }

    /**
     * A resource id whose top byte (its package id) is at least 1 is used as given; smaller ids,
     * such as 0, fall back to the theme's alertDialogTheme attribute. For example, 0x7F0E0001 has
     * top byte 0x7F and is kept.
     */
    public static int resolveDialogTheme(Context context, int resId) {
        if (((resId >>> 24) & 255) >= 1) {
            return resId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertController alertController = this.alertController;
        int layoutResId = alertController.z;
        // The content view has to be set first, because each findViewById below searches this
        // layout.
        alertController.mDialog.setContentView(layoutResId);
        Context context = alertController.mContext;
        Window window = alertController.mWindow;
        // Each panel is looked up here as the default child of parentPanel and again below inside
        // customPanel; resolvePanel gets the pair.
        View parentPanel = window.findViewById(R.id.parentPanel);
        View defaultTopPanel = parentPanel.findViewById(R.id.topPanel);
        View defaultContentPanel = parentPanel.findViewById(R.id.contentPanel);
        View defaultButtonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        View customView = alertController.mView;
        if (customView == null) {
            customView = null;
        }
        boolean hasCustomView = customView != null;
        // The window flag is set unless there is a custom view that canTextInput accepts.
        if (!hasCustomView || !AlertController.canTextInput(customView)) {
            window.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.custom);
            // The custom view fills the frame in both directions.
            frameLayout.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            // When view spacing was specified on the controller, the frame's own padding is
            // cleared to zero.
            if (alertController.mViewSpacingSpecified) {
                frameLayout.setPadding(0, 0, 0, 0);
            }
            // With both a custom view and a list, the custom panel's layout weight is set to 0, so
            // it gets no share of leftover height.
            if (alertController.mListView != null) {
                ((LinearLayoutCompat.LayoutParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // Hiding the custom panel here makes hasCustomPanel false below, which allows the
            // scroll indicators to be set up.
            customPanel.setVisibility(8);
        }
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        // The rest of onCreate fills and hides the panels that resolvePanel returns, not the raw
        // lookups.
        ViewGroup topPanel = AlertController.resolvePanel(customTopPanel, defaultTopPanel);
        ViewGroup contentPanel = AlertController.resolvePanel(customContentPanel, defaultContentPanel);
        View buttonPanel = AlertController.resolvePanel(customButtonPanel, defaultButtonPanel);
        NestedScrollView nestedScrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        alertController.mScrollView = nestedScrollView;
        // The scroll view is neither focusable nor nested-scrolling; keys reach it through
        // onKeyDown and onKeyUp instead.
        nestedScrollView.setFocusable(false);
        alertController.mScrollView.setNestedScrollingEnabled(false);
        TextView textView = (TextView) contentPanel.findViewById(android.R.id.message);
        alertController.mMessageView = textView;
        if (textView != null) {
            CharSequence message = alertController.mMessage;
            if (message != null) {
                textView.setText(message);
            } else {
                // Without a message, the text view is hidden and dropped from the scroll view; a
                // list, if set, then takes the scroll view's exact index in its parent, otherwise
                // the whole content panel is hidden.
                textView.setVisibility(8);
                alertController.mScrollView.removeView(alertController.mMessageView);
                if (alertController.mListView != null) {
                    ViewGroup scrollParent = (ViewGroup) alertController.mScrollView.getParent();
                    int indexOfChild = scrollParent.indexOfChild(alertController.mScrollView);
                    scrollParent.removeViewAt(indexOfChild);
                    scrollParent.addView(alertController.mListView, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentPanel.setVisibility(8);
                }
            }
        }
        // Bit mask of the visible buttons: 1 positive, 2 negative, 4 neutral.
        int whichButtons;
        // Each button is wired to the shared handler even when hidden; it is shown only when its
        // text is non-empty, and a bit is added to whichButtons for each one shown.
        Button positiveButton = (Button) buttonPanel.findViewById(android.R.id.button1);
        alertController.mButtonPositive = positiveButton;
        positiveButton.setOnClickListener(alertController.mButtonHandler);
        if (TextUtils.isEmpty(alertController.mButtonPositiveText)) {
            alertController.mButtonPositive.setVisibility(8);
            whichButtons = 0;
        } else {
            alertController.mButtonPositive.setText(alertController.mButtonPositiveText);
            alertController.mButtonPositive.setVisibility(0);
            whichButtons = 1;
        }
        Button negativeButton = (Button) buttonPanel.findViewById(android.R.id.button2);
        alertController.mButtonNegative = negativeButton;
        negativeButton.setOnClickListener(alertController.mButtonHandler);
        if (TextUtils.isEmpty(alertController.mButtonNegativeText)) {
            alertController.mButtonNegative.setVisibility(8);
        } else {
            alertController.mButtonNegative.setText(alertController.mButtonNegativeText);
            alertController.mButtonNegative.setVisibility(0);
            whichButtons |= 2;
        }
        Button neutralButton = (Button) buttonPanel.findViewById(android.R.id.button3);
        alertController.mButtonNeutral = neutralButton;
        neutralButton.setOnClickListener(alertController.mButtonHandler);
        if (TextUtils.isEmpty(alertController.mButtonNeutralText)) {
            alertController.mButtonNeutral.setVisibility(8);
        } else {
            alertController.mButtonNeutral.setText(alertController.mButtonNeutralText);
            alertController.mButtonNeutral.setVisibility(0);
            whichButtons |= 4;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // When the theme asks for centered buttons and exactly one button is visible (mask 1, 2 or
        // 4), that button gets center-horizontal gravity and weight 0.5; with two or more, for
        // example mask 3, nothing changes.
        if (typedValue.data != 0) {
            if (whichButtons == 1) {
                Button centeredButton = alertController.mButtonPositive;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centeredButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            } else if (whichButtons == 2) {
                Button centeredButton = alertController.mButtonNegative;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centeredButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            } else if (whichButtons == 4) {
                Button centeredButton = alertController.mButtonNeutral;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centeredButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            }
        }
        // With no visible button (mask 0) the whole button panel is hidden, which sets
        // hasButtonPanel to false below.
        if (whichButtons == 0) {
            buttonPanel.setVisibility(8);
        }
        // A custom title view goes first in the top panel at full width and wrapped height, and
        // the built-in title template is hidden.
        if (alertController.mCustomTitleView != null) {
            topPanel.addView(alertController.mCustomTitleView, 0, new ViewGroup.LayoutParams(-1, -2));
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            alertController.mIconView = (ImageView) window.findViewById(android.R.id.icon);
            // The built-in title shows only when the title text is non-empty and mShowTitle is
            // set; otherwise the template, the icon and the whole top panel are hidden.
            if (!TextUtils.isEmpty(alertController.mTitle) && alertController.mShowTitle) {
                TextView titleView = (TextView) window.findViewById(R.id.alertTitle);
                alertController.mTitleView = titleView;
                titleView.setText(alertController.mTitle);
                Drawable drawable = alertController.mIcon;
                if (drawable != null) {
                    alertController.mIconView.setImageDrawable(drawable);
                } else {
                    // With no icon, the title view copies the icon view's four paddings before the
                    // icon view is hidden.
                    alertController.mTitleView.setPadding(alertController.mIconView.getPaddingLeft(), alertController.mIconView.getPaddingTop(), alertController.mIconView.getPaddingRight(), alertController.mIconView.getPaddingBottom());
                    alertController.mIconView.setVisibility(8);
                }
            } else {
                window.findViewById(R.id.title_template).setVisibility(8);
                alertController.mIconView.setVisibility(8);
                topPanel.setVisibility(8);
            }
        }
        // These flags are read after all the hiding above, so they describe the final layout; a
        // panel counts as present unless its visibility is 8.
        boolean hasCustomPanel = customPanel.getVisibility() != 8;
        boolean hasTopPanel = topPanel != null && topPanel.getVisibility() != 8;
        boolean hasButtonPanel = buttonPanel.getVisibility() != 8;
        if (!hasButtonPanel) {
            // The no-buttons spacer is optional in the layout, hence the null check.
            View spacer = contentPanel.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        if (hasTopPanel) {
            ViewGroup scrollView = alertController.mScrollView;
            if (scrollView != null) {
                scrollView.setClipToPadding(true);
            }
            View divider;
            // The title divider is looked up only when a message or list sits under the title;
            // with neither, no divider is shown.
            if (alertController.mMessage != null || alertController.mListView != null) {
                divider = topPanel.findViewById(R.id.titleDividerNoCustom);
            } else {
                divider = null;
            }
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else {
            View spacer = contentPanel.findViewById(R.id.textSpacerNoTitle);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        AlertController.RecycleListView recycleListView = alertController.mListView;
        // The list's top and bottom padding switch to its no-title and no-buttons values when the
        // matching panel is missing; with both panels present the padding is left alone.
        if (recycleListView != null && (!hasButtonPanel || !hasTopPanel)) {
            recycleListView.setPadding(recycleListView.getPaddingLeft(), hasTopPanel ? recycleListView.getPaddingTop() : recycleListView.paddingTopNoTitle, recycleListView.getPaddingRight(), hasButtonPanel ? recycleListView.getPaddingBottom() : recycleListView.paddingBottomNoButtons);
        }
        // Scroll indicators are set only without a custom panel, and the list is preferred over
        // the scroll view when both exist.
        if (!hasCustomPanel) {
            View scrollingContent = alertController.mListView;
            if (scrollingContent == null) {
                scrollingContent = alertController.mScrollView;
            }
            if (scrollingContent != null) {
                // Bit 1 is set when the top panel is visible and bit 2 when the button panel is,
                // and mask 3 limits the change to those bits; a title with no buttons gives 1.
                int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap weakHashMap = ViewCompatStore.store;
                scrollingContent.setScrollIndicators(indicators, 3);
                // Once the scrolling view shows its own indicators, the separate indicator views
                // are removed from the content panel.
                if (indicatorUp != null) {
                    contentPanel.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentPanel.removeView(indicatorDown);
                }
            }
        }
        AlertController.RecycleListView listView = alertController.mListView;
        if (listView != null) {
            ListAdapter adapter = alertController.mAdapter;
            if (adapter != null) {
                listView.setAdapter(adapter);
                int checkedItem = alertController.mCheckedItem;
                // A checked position of -1 means none is checked; otherwise that item is checked
                // and the list moved to it.
                if (checkedItem > -1) {
                    listView.setItemChecked(checkedItem, true);
                    listView.setSelection(checkedItem);
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NestedScrollView nestedScrollView = this.alertController.mScrollView;
        // The scroll view gets the key first; if it consumes it, the dialog's default handling is
        // skipped.
        if (nestedScrollView != null && nestedScrollView.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        NestedScrollView nestedScrollView = this.alertController.mScrollView;
        // Same order as onKeyDown: the scroll view first, then the dialog's default handling.
        if (nestedScrollView != null && nestedScrollView.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override // android.app.Dialog
    public final void setTitle(CharSequence title) {
        // The title is stored on the controller so a later onCreate uses it, set on the title view
        // if that already exists, and passed to the window as well.
        super.setTitle(title);
        AlertController alertController = this.alertController;
        alertController.mTitle = title;
        TextView textView = alertController.mTitleView;
        if (textView != null) {
            textView.setText(title);
        }
        alertController.mWindow.setTitle(title);
    }
}
