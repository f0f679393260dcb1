/*
 * Plain data holder for one list entry: a type string, a message, the section it belongs to with
 * that section's offset and size, and a selection flag that starts false; values are stored and
 * returned with no checks.
 */
package com.velveza.aifoto.plus.utilities.beans;

public class BaseItem {
    /**
     * Empty marker annotation whose only use here is on the setItemType parameter, where it has no
     * runtime effect.
     */
    public @interface ItemType{}
    private String itemType;
    private String message;
    private int sectionOffset;
    private String section;
    private int sectionSize;
    private boolean isSelected = false;

    public String getItemType() {
        return itemType;
    }
    public String getMessage() { return message; }
    public int getOffset() {
        return sectionOffset;
    }
    public String getSection() {
        return section;
    }
    public int getSectionSize() { return sectionSize; }
    public boolean isSelected() { return isSelected;}
    public void setItemType(@ItemType String itemType) {
        this.itemType = itemType;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setOffset(int offset) {
        this.sectionOffset = offset;
    }
    public void setSection(String section) {
        this.section = section;
    }
    public void setSectionSize(int sectionSize) { this.sectionSize = sectionSize; }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
