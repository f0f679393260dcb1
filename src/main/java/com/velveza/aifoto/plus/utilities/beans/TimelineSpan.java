/*
 * Gson target pairing a map of string keys to integers, read from time, with an integer read from
 * timespan; both are boxed types, so absent keys stay null.
 */
package com.velveza.aifoto.plus.utilities.beans;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class TimelineSpan {
    @SerializedName("time")
    private Map<String, Integer> time;
    @SerializedName("timespan")
    private Integer timeSpan;

    public Map<String, Integer> getTime() {
        return time;
    }

    public Integer getTimeSpan() {
        return timeSpan;
    }

    public void setTime(Map<String, Integer> time) {
        this.time = time;
    }

    public void setTimeSpan(Integer timeSpan) {
        this.timeSpan = timeSpan;
    }

}
