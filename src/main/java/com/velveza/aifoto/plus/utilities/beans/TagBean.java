/*
 * One tag as read by Gson from the JSON keys tag and tag_id; a missing tag_id leaves the id at 0.
 */
package com.velveza.aifoto.plus.utilities.beans;

import com.google.gson.annotations.SerializedName;

public class TagBean {
    @SerializedName("tag")
    private String tag;
    @SerializedName("tag_id")
    private int tag_id;
    public String getTag() {
        return tag;
    }
    public int getTag_id() {
        return tag_id;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }
}
