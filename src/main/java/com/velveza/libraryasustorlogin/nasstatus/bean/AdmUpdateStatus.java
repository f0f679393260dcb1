/*
 * Mutable holder for the state of a firmware update: a fractional progress, an integer total
 * progress, a requester string and a phase. The Phase annotation limits the phase to the constants
 * in NasFirmwareUpdateDefine, and it starts at PHASE_NO_UPDATING, so a new object reads as no
 * update running.
 */
package com.velveza.libraryasustorlogin.nasstatus.bean;

import com.velveza.libraryasustorlogin.nasstatus.utils.NasFirmwareUpdateDefine;

public class AdmUpdateStatus {
    private double progress;
    private String requester;
    @NasFirmwareUpdateDefine.Phase
    private int phase = NasFirmwareUpdateDefine.PHASE_NO_UPDATING;
    private int totalProgress;

    @NasFirmwareUpdateDefine.Phase
    public int getPhase() {
        return phase;
    }

    public void setPhase(@NasFirmwareUpdateDefine.Phase int phase) {
        this.phase = phase;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }
}
