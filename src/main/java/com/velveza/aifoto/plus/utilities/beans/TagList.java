/*
 * Gson target for two tag lists, one under the intersection key and one under union, each entry a
 * TagBean; a key absent from the JSON leaves its list null.
 */
package com.velveza.aifoto.plus.utilities.beans;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TagList {
    @SerializedName("intersection")
    private ArrayList<TagBean> intersection;
    @SerializedName("union")
    private ArrayList<TagBean> union;
    public ArrayList<TagBean> getIntersection() {
        return intersection;
    }
    public ArrayList<TagBean> getUnion() {
        return union;
    }
    public void setIntersection(ArrayList<TagBean> intersection) {
        this.intersection = intersection;
    }
    public void setUnion(ArrayList<TagBean> union) {
        this.union = union;
    }
}
