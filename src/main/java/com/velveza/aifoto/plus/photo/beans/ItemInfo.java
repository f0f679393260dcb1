/*
 * Pairs a grid item with an integer y. It is a plain holder with no logic; until set, y is 0 and
 * baseItem is null.
 */
package com.velveza.aifoto.plus.photo.beans;

import com.velveza.aifoto.plus.utilities.beans.BaseItem;

/**
 * An item of the photo grid and where it was on screen: the grid remembers the item in the middle
 * of the view (and its y offset) to scroll back to it after the layout changes.
 */
public final class ItemInfo {
    private int y;
    private BaseItem baseItem;

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public BaseItem getBaseItem() {
        return baseItem;
    }

    public void setBaseItem(BaseItem baseItem) {
        this.baseItem = baseItem;
    }
}
