/*
 * Gson-mapped TURN server credentials, with JSON keys hostname, password, port and username and
 * read-only getters.
 */
package com.velveza.libraryasustordatachannel.data;

import com.google.gson.annotations.SerializedName;


public final class TurnServerInfo {
    @SerializedName("hostname")
    private String hostName;

    @SerializedName("password")
    private String password;

    /**
     * The port is final with a constant initializer of 3478, which is what getPort returns.
     */
    @SerializedName("port")
    private final int port = 3478;

    @SerializedName("username")
    private String userName;

    public final String getHostName() {
        return this.hostName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final int getPort() {
        return this.port;
    }

    public final String getUserName() {
        return this.userName;
    }
}
