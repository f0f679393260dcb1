/*
 * Inflates the passcode edit layout and keeps its views in final fields so callers reach them
 * without repeated lookups. inflate builds the root, then resolves the toolbar and the three
 * included sections through require, and each nested class binds its own subtree with the same
 * check. A missing view fails at once with the resource name of its id, so a layout that drops or
 * renames a view breaks at inflation rather than later on a null field. LockedVerifyBinding reuses
 * the Header, Keypad and Indicator classes for the verify screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.libraryasustorpasscodelock.R;

/**
 * Views of R.layout.activity_locked_edit: the toolbar, the header (icon and prompt), the four dots
 * of the typed digits and the keypad.
 */
public final class LockedEditBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final Header header;
    public final Indicator indicator;
    public final Keypad keypad;

    public LockedEditBinding(ConstraintLayout root, Toolbar toolbar, Header header, Indicator indicator, Keypad keypad) {
        this.root = root;
        this.toolbar = toolbar;
        this.header = header;
        this.indicator = indicator;
        this.keypad = keypad;
    }

    public static LockedEditBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and gets no
        // LayoutParams from a container; the caller decides where it goes.
        View view = inflater.inflate(R.layout.activity_locked_edit, null, false);
        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException here.
        return new LockedEditBinding((ConstraintLayout) view,
                (Toolbar) require(view, R.id.toolbar),
                Header.bind(require(view, R.id.header)),
                Indicator.bind(require(view, R.id.indicator)),
                Keypad.bind(require(view, R.id.keypad)));
    }

    /**
     * findViewById searches the whole subtree under parent, parent included, so a view nested
     * inside an included layout is still found; null is turned into an exception instead of being
     * returned.
     */
    static View require(View parent, int id) {
        View view = parent.findViewById(id);
        if (view == null) {
            // getResourceName gives the full package:type/entry name, so the message names exactly
            // which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }

    /** R.layout.layout_passcode_header. */
    public static final class Header {
        public final View root;
        public final ImageView icon;
        public final TextView message;

        Header(View root, ImageView icon, TextView message) {
            this.root = root;
            this.icon = icon;
            this.message = message;
        }

        public static Header bind(View view) {
            return new Header(view, (ImageView) require(view, R.id.icon), (TextView) require(view, R.id.message));
        }
    }

    /** R.layout.layout_passcode_indicator. */
    public static final class Indicator {
        public final View root;
        public final View dot1;
        public final View dot2;
        public final View dot3;
        public final View dot4;

        Indicator(View root, View dot1, View dot2, View dot3, View dot4) {
            this.root = root;
            this.dot1 = dot1;
            this.dot2 = dot2;
            this.dot3 = dot3;
            this.dot4 = dot4;
        }

        public static Indicator bind(View view) {
            return new Indicator(view, require(view, R.id.dot1), require(view, R.id.dot2), require(view, R.id.dot3), require(view, R.id.dot4));
        }
    }

    /** R.layout.layout_passcode_keypad; each digit button's tag is its digit. */
    public static final class Keypad {
        public final View root;
        public final TextView digitButton0;
        public final TextView digitButton1;
        public final TextView digitButton2;
        public final TextView digitButton3;
        public final TextView digitButton4;
        public final TextView digitButton5;
        public final TextView digitButton6;
        public final TextView digitButton7;
        public final TextView digitButton8;
        public final TextView digitButton9;
        public final ImageView deleteButton;

        /**
         * digits must be in digit order with at least ten entries; a shorter array throws
         * ArrayIndexOutOfBoundsException.
         */
        Keypad(View root, TextView[] digits, ImageView deleteButton) {
            this.root = root;
            this.digitButton0 = digits[0];
            this.digitButton1 = digits[1];
            this.digitButton2 = digits[2];
            this.digitButton3 = digits[3];
            this.digitButton4 = digits[4];
            this.digitButton5 = digits[5];
            this.digitButton6 = digits[6];
            this.digitButton7 = digits[7];
            this.digitButton8 = digits[8];
            this.digitButton9 = digits[9];
            this.deleteButton = deleteButton;
        }

        public static Keypad bind(View view) {
            // The array is indexed by digit, so ids[3] is the id of the "3" button; the
            // constructor relies on this order to fill digitButton0 to digitButton9.
            int[] ids = {R.id.digit_button_0, R.id.digit_button_1, R.id.digit_button_2, R.id.digit_button_3, R.id.digit_button_4,
                    R.id.digit_button_5, R.id.digit_button_6, R.id.digit_button_7, R.id.digit_button_8, R.id.digit_button_9};
            TextView[] digits = new TextView[10];
            // Every digit button is required: binding stops with require's exception at the first
            // one the keypad layout lacks.
            for (int i = 0; i < 10; i++) {
                digits[i] = (TextView) require(view, ids[i]);
            }
            return new Keypad(view, digits, (ImageView) require(view, R.id.delete_button));
        }
    }
}
