/*
 * Holds the checkable icon button of a text field's start or end part; the button is fixed at
 * construction.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

/**
 * An icon part of a text field (Material's Start/EndCompoundLayout): the icon button whose content
 * description is announced as its tooltip (CallbackDispatcher2.announceContentDescription).
 */
public final class IconLayout {
    public final CheckableImageButton iconView;

    public IconLayout(CheckableImageButton iconView) {
        this.iconView = iconView;
    }
}
