/*
 * A mutable holder of eight string values and six boolean flags, with plain getters and setters
 * and no checks or logic. Every string starts as null except rtcPeerId, which starts as "". Every
 * boolean starts as false.
 */
package com.velveza.libraryasustorlogin.login.database;

public class LoginInfo {

    private String ipUrl;
    private String p2pSid;
    /**
     * This is the only string with a non-null default, so getRtcPeerId returns "" rather than null
     * until something else is set.
     */
    private String rtcPeerId = "";
    private boolean useRtcRelay = false;
    private String sid;
    private String appVersion;
    private String verifyCode;
    private String nasAppPackage;
    private String showFlag;
    private boolean isRedirect;
    private boolean isSelect;
    private boolean isLoginByHttps;
    private boolean isSupportMyArchive = false;
    /**
     * This field is package-private, unlike the others, so classes in this package can read or
     * write it directly without going through the accessors.
     */
    boolean isUnInitialized;


    public String getAppVersion() {
        return appVersion;
    }

    public String getIpUrl() {
        return ipUrl;
    }

    public String getNasAppPackage() {
        return nasAppPackage;
    }

    public String getP2pSid() {
        return p2pSid;
    }

    public String getRtcPeerId() {
        return rtcPeerId;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public String getSid() {
        return sid;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public boolean isLoginByHttps() {
        return isLoginByHttps;
    }

    public boolean isRedirect() {
        return isRedirect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSupportMyArchive() {
        return isSupportMyArchive;
    }

    public boolean isUnInitialized() {
        return isUnInitialized;
    }

    public boolean isUseRtcRelay() {
        return useRtcRelay;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setIpUrl(String ipUrl) {
        this.ipUrl = ipUrl;
    }

    /**
     * Boolean setters drop the "is" of their field name: setLoginByHttps writes isLoginByHttps,
     * and setRedirect writes isRedirect.
     */
    public void setLoginByHttps(boolean loginByHttps) {
        isLoginByHttps = loginByHttps;
    }

    public void setNasAppPackage(String nasAppPackage) {
        this.nasAppPackage = nasAppPackage;
    }

    public void setP2pSid(String p2pSid) {
        this.p2pSid = p2pSid;
    }

    public void setRedirect(boolean redirect) {
        isRedirect = redirect;
    }

    public void setRtcPeerId(String rtcPeerId) {
        this.rtcPeerId = rtcPeerId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSupportMyArchive(boolean supportMyArchive) {
        isSupportMyArchive = supportMyArchive;
    }

    public void setUnInitialized(boolean unInitialized) {
        isUnInitialized = unInitialized;
    }

    public void setUseRtcRelay(boolean useRtcRelay) {
        this.useRtcRelay = useRtcRelay;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
