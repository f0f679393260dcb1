/*
 * Holds everything an alert dialog shows, along with the click handling of its buttons. The
 * constructor reads the layout resource and showTitle from the theme's alertDialogStyle and turns
 * off the window title. The content and listener fields are set afterwards, and the view fields
 * are filled when the layout is built. All three buttons share mButtonHandler, which maps the
 * clicked view back to its listener; the static helpers decide keyboard handling and which panel
 * to use.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

/**
 * State of an alert dialog's content: the texts, icon, custom view and buttons that DialogHolder
 * lays out in onCreate, and the views it finds there. The layout comes from the theme's
 * alertDialogStyle.
 */
public final class AlertController {
    public final Context mContext;
    public final AppCompatDialog mDialog;
    public final Window mWindow;
    // The alert dialog layout resolved from the theme.
    public final int z;
    public final boolean mShowTitle;

    public CharSequence mTitle;
    public CharSequence mMessage;
    public View mView;
    public boolean mViewSpacingSpecified;
    public View mCustomTitleView;
    public Drawable mIcon;

    public CharSequence mButtonPositiveText;
    public CharSequence mButtonNegativeText;
    public CharSequence mButtonNeutralText;
    public DialogInterface.OnClickListener mButtonPositiveListener;
    public DialogInterface.OnClickListener mButtonNegativeListener;
    public DialogInterface.OnClickListener mButtonNeutralListener;
    public Button mButtonPositive;
    public Button mButtonNegative;
    public Button mButtonNeutral;

    public NestedScrollView mScrollView;
    public TextView mMessageView;
    public TextView mTitleView;
    public ImageView mIconView;
    public RecycleListView mListView;
    public ListAdapter mAdapter;
    /**
     * -1 means no item is checked.
     */
    public int mCheckedItem = -1;

    /**
     * Bound to the main looper, so posted clicks and dismissals run on the UI thread whatever
     * thread posts them.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * A click on one of the three buttons first hands the click to that button's listener and
     * then dismisses the dialog, both posted to the main thread in that order.
     */
    public final View.OnClickListener mButtonHandler = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final DialogInterface.OnClickListener listener;
            final int which;
            // Views are compared by identity with the stored buttons. A click from any other view
            // gets no listener and which 0, yet it still dismisses the dialog.
            if (view == mButtonPositive) {
                listener = mButtonPositiveListener;
                which = DialogInterface.BUTTON_POSITIVE;
            } else if (view == mButtonNegative) {
                listener = mButtonNegativeListener;
                which = DialogInterface.BUTTON_NEGATIVE;
            } else if (view == mButtonNeutral) {
                listener = mButtonNeutralListener;
                which = DialogInterface.BUTTON_NEUTRAL;
            } else {
                listener = null;
                which = 0;
            }
            if (listener != null) {
                mHandler.post(() -> listener.onClick(mDialog, which));
            }
            // Posted after the listener, so the listener runs while the dialog is still showing
            // and the dismiss follows it.
            mHandler.post(mDialog::dismiss);
        }
    };

    public AlertController(Context context, AppCompatDialog dialog, Window window) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mWindow = window;
        // With null attrs, only the alertDialogStyle theme style is read; a missing layout gives 0
        // and a missing showTitle gives true. The array must be recycled after the reads.
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.z = a.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        this.mShowTitle = a.getBoolean(R.styleable.AlertDialog_showTitle, true);
        a.recycle();
        // The layout draws its own title, so the window's is turned off.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * True when the view or any view inside it takes text input, so the window must not block the
     * soft keyboard.
     */
    public static boolean canTextInput(View view) {
        // A view that reports itself as a text editor answers true at once, without looking at its
        // children.
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        int i = group.getChildCount();
        // Children are checked from last to first, recursing into groups, and the first editor
        // found ends the search.
        while (i > 0) {
            i--;
            if (canTextInput(group.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A panel given by the custom view wins over the default one; a stub is inflated first, and
     * when both exist the default panel's children are moved into the custom one.
     */
    public static ViewGroup resolvePanel(View customPanel, View defaultPanel) {
        // Example: with no custom panel, a ViewStub default is inflated and its view returned,
        // while a null default returns null.
        if (customPanel == null) {
            if (defaultPanel instanceof ViewStub) {
                defaultPanel = ((ViewStub) defaultPanel).inflate();
            }
            return (ViewGroup) defaultPanel;
        }
        // With a custom panel, the default is taken out of its parent so the two never show
        // together. A default without a parent is left as is.
        if (defaultPanel != null) {
            ViewGroup parent = (ViewGroup) defaultPanel.getParent();
            if (parent != null) {
                parent.removeView(defaultPanel);
            }
        }
        if (customPanel instanceof ViewStub) {
            customPanel = ((ViewStub) customPanel).inflate();
        }
        return (ViewGroup) customPanel;
    }

    /**
     * List of choices inside an alert; it keeps the paddings to use when there is no title above
     * it or no buttons below it.
     */
    public static class RecycleListView extends ListView {
        public final int paddingTopNoTitle;
        public final int paddingBottomNoButtons;

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecycleListView);
            // Each padding is -1 when its attribute is absent from both attrs and style.
            this.paddingBottomNoButtons = a.getDimensionPixelOffset(R.styleable.RecycleListView_paddingBottomNoButtons, -1);
            this.paddingTopNoTitle = a.getDimensionPixelOffset(R.styleable.RecycleListView_paddingTopNoTitle, -1);
            a.recycle();
        }
    }
}
