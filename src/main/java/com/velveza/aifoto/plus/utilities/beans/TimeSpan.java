/*
 * Adds a settable title to BaseItem for a timeline section header; the title is null until set.
 */
package com.velveza.aifoto.plus.utilities.beans;

/**
 * The header of a timeline section (a day, month or year of photos): its title, and through
 * BaseItem the section it heads, the section's size and its offset in the grid.
 */
public class TimeSpan extends BaseItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
