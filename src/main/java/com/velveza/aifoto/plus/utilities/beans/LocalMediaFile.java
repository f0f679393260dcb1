/*
 * Holds a chosen phone file's name, time, size and uri, all kept as text. Callers parse modifyTime
 * and size themselves, and every field is null until set.
 */
package com.velveza.aifoto.plus.utilities.beans;

/**
 * A file on the phone chosen for upload, as NasMediaUtils.getLocalMediaFile reads it from its
 * uri: display name, modification time (seconds, as text) and size in bytes (as text); path is
 * the uri itself (as text), where the upload reads the file from.
 */
public class LocalMediaFile {
    private String name;
    private String modifyTime;
    private String size;
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
