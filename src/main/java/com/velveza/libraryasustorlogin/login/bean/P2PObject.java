/*
 * Maps a JSON reply to Java fields through Gson SerializedName annotations. The top level carries
 * a success flag, a message, a relay URL and three nested objects. One nested object holds a
 * signaling URL with STUN and TURN lists, one holds host fields such as ports, IDs, access flags
 * and LAN interfaces, and one holds client auth data. Accessors only read and write fields, and
 * nothing validates or cross-checks values. A key the deserializer does not find leaves its field
 * at the Java default: null for objects, strings and lists, false for booleans, 0 for ints.
 */
package com.velveza.libraryasustorlogin.login.bean;

import com.velveza.libraryasustordatachannel.data.TurnServerInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class P2PObject {
    /**
     * The annotation string, not the Java field name, decides which JSON key fills the field.
     * Renaming the field leaves parsing unchanged, but editing the string changes the key that is
     * read.
     */
    @SerializedName("velveza_rtc_infos")
    private VelvezaRtcInfos velvezaRtcInfos;
    @SerializedName("infos")
    private Infos infos;
    /**
     * The JSON key success fills the Java field isSuccess, which is read through isSuccess() and
     * written through setSuccess(). If the key is absent the field stays false.
     */
    @SerializedName("success")
    private boolean isSuccess;
    @SerializedName("msg")
    private String msg;
    @SerializedName("web_relay_url")
    private String webRelayUrl;
    /**
     * Unlike its siblings, this field keeps the underscore spelling of its JSON key, so its
     * accessors are getP2p_client_infos and setP2p_client_infos.
     */
    @SerializedName("p2p_client_infos")
    private P2pClientInfos p2p_client_infos;

    public final VelvezaRtcInfos getVelvezaRtcInfos() {
        return velvezaRtcInfos;
    }

    public final Infos getInfos() {
        return infos;
    }

    public final String getMsg() {
        return msg;
    }

    public final P2pClientInfos getP2p_client_infos() {
        return p2p_client_infos;
    }

    public final String getWebRelayUrl() {
        return webRelayUrl;
    }

    public final boolean isSuccess() {
        return isSuccess;
    }

    public final void setVelvezaRtcInfos(VelvezaRtcInfos velvezaRtcInfos) {
        this.velvezaRtcInfos = velvezaRtcInfos;
    }

    public final void setInfos(Infos infos) {
        this.infos = infos;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setP2p_client_infos(P2pClientInfos p2p_client_infos) {
        this.p2p_client_infos = p2p_client_infos;
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final void setWebRelayUrl(String webRelayUrl) {
        this.webRelayUrl = webRelayUrl;
    }

    /**
     * STUN entries are plain strings, while TURN entries are parsed into TurnServerInfo objects.
     * Either list is null when its key is absent and empty when the JSON array is empty.
     */
    public static final class VelvezaRtcInfos {
        @SerializedName("signaling_url")
        private String signalingUrl;
        @SerializedName("stun_urls")
        private List<String> stunUrls;
        @SerializedName("turn_urls")
        private List<TurnServerInfo> turnServerList;

        public final String getSignalingUrl() {
            return signalingUrl;
        }

        /**
         * Returns the list instance itself, so a caller that changes it changes this object's
         * state.
         */
        public final List<String> getStunUrls() {
            return stunUrls;
        }

        public final List<TurnServerInfo> getTurnServerList() {
            return turnServerList;
        }

        public final void setSignalingUrl(String signalingUrl) {
            this.signalingUrl = signalingUrl;
        }

        public final void setStunUrls(List<String> stunUrls) {
            this.stunUrls = stunUrls;
        }

        public final void setTurnServerList(List<TurnServerInfo> turnServerList) {
            this.turnServerList = turnServerList;
        }
    }

    /**
     * Ports, uptime and p2p_reg_port are ints, while last_keep_time, cloud_id and wan_ip are
     * strings. A JSON number that does not fit an int makes Gson reject the reply rather than
     * truncate the value.
     */
    public static final class Infos {
        @SerializedName("adm_http")
        private int adm_http;
        @SerializedName("adm_https")
        private int adm_https;
        @SerializedName("adm_version")
        private String adm_version;
        @SerializedName("cloud_id")
        private String cloud_id;
        @SerializedName("hostname")
        private String hostname;
        @SerializedName("identify")
        private Identify identify;
        /**
         * Java names with an is prefix map to JSON keys without it; for example, the key
         * ez_connect fills isEz_connect, which is read through isEz_connect() and written through
         * setEz_connect.
         */
        @SerializedName("velveza_relay")
        private boolean isVelvezaRelay;
        @SerializedName("velveza_rtc")
        private boolean isVelvezaRtc;
        @SerializedName("ez_connect")
        private boolean isEz_connect;
        @SerializedName("p2p_access")
        private boolean isP2p_access;
        @SerializedName("wanip_access")
        private boolean isWanip_access;
        /**
         * Each element of the JSON array becomes one LanIp. The list's order follows the array,
         * and the field is null if the key is missing.
         */
        @SerializedName("lan_ip")
        private List<LanIp> lan_ip;
        @SerializedName("last_keep_time")
        private String last_keep_time;
        @SerializedName("p2p_reg_port")
        private int p2p_reg_port;
        @SerializedName("p2p_server")
        private String p2p_server;
        @SerializedName("p2p_sid")
        private String p2p_sid;
        @SerializedName("proxy_port")
        private int proxy_port;
        @SerializedName("uptime")
        private int uptime;
        @SerializedName("wan_ip")
        private String wan_ip;

        /**
         * Both strings come from the nested identify object. They are null when that object lacks
         * them, and getIdentify() returns null when identify itself is missing.
         */
        public static final class Identify {
            @SerializedName("message")
            private String message;
            @SerializedName("passport")
            private String passport;

            public final String getMessage() {
                return this.message;
            }

            public final String getPassport() {
                return this.passport;
            }

            public final void setMessage(String message) {
                this.message = message;
            }

            public final void setPassport(String passport) {
                this.passport = passport;
            }
        }

        /**
         * if_name, ip and mask are kept as the JSON text, and no address parsing or mask check
         * happens here.
         */
        public static final class LanIp {
            @SerializedName("if_name")
            private String if_name;
            @SerializedName("ip")
            private String ip;
            @SerializedName("mask")
            private String mask;

            public final String getIf_name() {
                return this.if_name;
            }

            public final String getIp() {
                return this.ip;
            }

            public final String getMask() {
                return this.mask;
            }

            public final void setIf_name(String if_name) {
                this.if_name = if_name;
            }

            public final void setIp(String ip) {
                this.ip = ip;
            }

            public final void setMask(String mask) {
                this.mask = mask;
            }
        }

        /**
         * Returns 0 when the key was absent, so a caller cannot tell a missing port from a literal
         * 0.
         */
        public final int getAdm_http() {
            return this.adm_http;
        }

        public final int getAdm_https() {
            return this.adm_https;
        }

        public final String getAdm_version() {
            return this.adm_version;
        }

        public final String getCloud_id() {
            return this.cloud_id;
        }

        public final String getHostname() {
            return this.hostname;
        }

        public final Identify getIdentify() {
            return this.identify;
        }

        public final List<LanIp> getLan_ip() {
            return this.lan_ip;
        }

        public final String getLast_keep_time() {
            return this.last_keep_time;
        }

        public final int getP2p_reg_port() {
            return this.p2p_reg_port;
        }

        public final String getP2p_server() {
            return this.p2p_server;
        }

        public final String getP2p_sid() {
            return this.p2p_sid;
        }

        public final int getProxy_port() {
            return this.proxy_port;
        }

        public final int getUptime() {
            return this.uptime;
        }

        public final String getWan_ip() {
            return this.wan_ip;
        }

        /**
         * Returns false both when the JSON value is false and when the key is missing.
         */
        public final boolean isVelvezaRelay() {
            return this.isVelvezaRelay;
        }

        public final boolean isVelvezaRtc() {
            return this.isVelvezaRtc;
        }

        public final boolean isEz_connect() {
            return this.isEz_connect;
        }

        public final boolean isP2p_access() {
            return this.isP2p_access;
        }

        public final boolean isWanip_access() {
            return this.isWanip_access;
        }

        public final void setAdm_http(int adm_http) {
            this.adm_http = adm_http;
        }

        public final void setAdm_https(int adm_https) {
            this.adm_https = adm_https;
        }

        public final void setAdm_version(String adm_version) {
            this.adm_version = adm_version;
        }

        public final void setVelvezaRelay(boolean isVelvezaRelay) {
            this.isVelvezaRelay = isVelvezaRelay;
        }

        public final void setVelvezaRtc(boolean isVelvezaRtc) {
            this.isVelvezaRtc = isVelvezaRtc;
        }

        public final void setCloud_id(String cloud_id) {
            this.cloud_id = cloud_id;
        }

        public final void setEz_connect(boolean isEz_connect) {
            this.isEz_connect = isEz_connect;
        }

        public final void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public final void setIdentify(Identify identify) {
            this.identify = identify;
        }

        public final void setLan_ip(List<LanIp> lan_ip) {
            this.lan_ip = lan_ip;
        }

        public final void setLast_keep_time(String last_keep_time) {
            this.last_keep_time = last_keep_time;
        }

        public final void setP2p_access(boolean isP2p_access) {
            this.isP2p_access = isP2p_access;
        }

        public final void setP2p_reg_port(int p2p_reg_port) {
            this.p2p_reg_port = p2p_reg_port;
        }

        public final void setP2p_server(String p2p_server) {
            this.p2p_server = p2p_server;
        }

        public final void setP2p_sid(String p2p_sid) {
            this.p2p_sid = p2p_sid;
        }

        public final void setProxy_port(int proxy_port) {
            this.proxy_port = proxy_port;
        }

        public final void setUptime(int uptime) {
            this.uptime = uptime;
        }

        public final void setWan_ip(String wan_ip) {
            this.wan_ip = wan_ip;
        }

        public final void setWanip_access(boolean isWanip_access) {
            this.isWanip_access = isWanip_access;
        }
    }

    /**
     * timestamp is an int, so a JSON value above 2147483647 cannot be parsed into it. auth and ip
     * stay as strings.
     */
    public static final class P2pClientInfos {
        @SerializedName("auth")
        private String auth;
        @SerializedName("ip")
        private String ip;
        @SerializedName("timestamp")
        private int timestamp;

        public final String getAuth() {
            return this.auth;
        }

        public final String getIp() {
            return this.ip;
        }

        public final int getTimestamp() {
            return this.timestamp;
        }

        public final void setAuth(String auth) {
            this.auth = auth;
        }

        public final void setIp(String ip) {
            this.ip = ip;
        }

        public final void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }
}
