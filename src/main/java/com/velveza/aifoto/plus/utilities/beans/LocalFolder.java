/*
 * Holds a phone folder's listing data, filled in through its setters; nothing is checked, and the
 * strings stay null and the numbers 0 until set.
 */
package com.velveza.aifoto.plus.utilities.beans;

/**
 * A folder of photos on the phone (a MediaStore bucket, or the default DCIM folder) as the backup
 * and media chooser screens list it: its name, relative path and volume, the path of a cover
 * image, how many media it holds (sum) and how many of them are chosen (count).
 */
public class LocalFolder {
    private String name;
    private String path;
    private String cover;
    private String type;
    private String volume;
    /**
     * Nothing ties sum and count together; a screen that needs count to stay at or below sum must
     * keep to that itself.
     */
    private int sum;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
