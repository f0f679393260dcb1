package com.velveza.libraryasustorlogin.monitor.network;

public abstract class NetworkEvent {

    private NetworkEvent() {
    }
}
