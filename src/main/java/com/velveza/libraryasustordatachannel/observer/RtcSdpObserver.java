/*
 * Gives an SdpObserver whose four callbacks do nothing, so the results and failure strings of
 * creating or setting session descriptions are ignored.
 */
package com.velveza.libraryasustordatachannel.observer;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class RtcSdpObserver implements SdpObserver {
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {

    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onCreateFailure(String s) {

    }

    @Override
    public void onSetFailure(String s) {

    }
}
