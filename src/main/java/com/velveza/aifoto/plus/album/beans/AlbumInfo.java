/*
 * Base holder for per-album display state shared by album types: a subtitle string, and a
 * cover-loaded flag that starts false until setCoverLoaded changes it.
 */
package com.velveza.aifoto.plus.album.beans;

/**
 * Shared fields for album entities
 */

public class AlbumInfo {
    private String subTitle;
    private boolean isCoverLoaded = false;

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isCoverLoaded() {
        return isCoverLoaded;
    }

    public void setCoverLoaded(boolean coverLoaded) {
        this.isCoverLoaded = coverLoaded;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
