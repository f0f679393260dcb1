package com.velveza.aifoto.plus.utilities.beans;

import java.util.Map;

import unnamed.JsonKey;

/**
 * Reads "time" as a string-to-integer map and "timespan" as a nullable Integer.
 */
public class TimelineSpan {
    @JsonKey("time")
    private Map<String, Integer> time;
    @JsonKey("timespan")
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
