/*
 * Holds one server's login credentials and device properties as plain values, with a getter and
 * setter for each, and lets the whole object travel between Android components as a Parcelable.
 * The no-argument constructor plus setters builds an instance. writeToParcel flattens it to 43
 * values in a fixed order, and the Server(Parcel) constructor reads those values back in the same
 * order. Those two methods form a matched pair that must change together. The login type is the
 * one non-string property: it is chosen through either setLoginType overload and is not carried
 * through the parcel.
 */
package com.velveza.libraryasustorlogin.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velveza.libraryasustorlogin.ui.manage.ServerItem;

import unnamed.IndexedCreator;

public class Server extends ServerItem implements Parcelable {
    /**
     * Android requires every Parcelable to expose a public static field named exactly CREATOR, so
     * renaming or removing it breaks unparceling of Server from Intents and Bundles.
     */
    public static final Parcelable.Creator<Server> CREATOR = new IndexedCreator(27);
    private static final long serialVersionUID = 2754847630503747518L;
    /**
     * All string properties start as "", so their getters return "" rather than null on a freshly
     * built Server. They become null only if a setter is given null, or if a parcel read returns
     * null.
     */
    private String name = "";
    private String account = "";
    private String password = "";
    private String macAddr = "";
    private String show = "";
    private String serverName = "";
    private String descri = "";
    private String wanIp = "";
    private String notifySwitch = "";
    /**
     * loginType has no initializer and stays null until one of the setLoginType overloads runs. It
     * is not among the values writeToParcel writes.
     */
    private LOGINTYPE loginType;
    /**
     * The three array fields (macArray, ipArray, wow_device_id) start as null, unlike the strings,
     * so callers of their getters must handle null.
     */
    private String[] macArray;
    private String[] ipArray;
    private String mac = "";
    private String cloudId = "";
    private String ddns = "";
    private String port = "";
    private String forceSSL = "";
    private String nonbreakport = "";
    private String wow_username = "";
    private String wow_pwd = "";
    private String wow_enable = "";
    private String portHttp = "";
    private String portHttps = "";
    private String passport = "";
    /**
     * Every property from here on is also kept as a String, including those whose names read like
     * flags, counts or ports. Nothing in this class parses, trims or validates them.
     */
    private String mIsadministrators = "";
    private String mIsAdminGroup = "";
    private String mOsbit = "";
    private String mChassis = "";
    private String mHaslcm = "";
    private String mHasotbakup = "";
    private String mModel = "";
    private String mSerial = "";
    private String mPlatform = "";
    private String mLanport = "";
    private String mSataport = "";
    private String mSatabay = "";
    private String mIsfromlocal = "";
    private String mIslocal = "";
    private String mCanhotplug = "";
    private String mCansuspend = "";
    private String mHaslaststate = "";
    private String mHasmyarchive = "";
    private String[] wow_device_id;
    private String mVersion = "";

    /**
     * Stores the constant as given. This is the only way to set DDNS or AAE, because the String
     * overload never produces them.
     */
    public void setLoginType(LOGINTYPE loginType) {
        this.loginType = loginType;
    }

    /**
     * Matches case-insensitively: "cloud" or "Cloud" gives CLOUD, and "host" gives HOSTIP.
     * Anything else gives AUTO, including the text "HOSTIP", "DDNS" or "". A null argument throws
     * NullPointerException, because equalsIgnoreCase is called on it.
     */
    public void setLoginType(String loginType) {
        if (loginType.equalsIgnoreCase("CLOUD"))
            this.loginType = LOGINTYPE.CLOUD;
        else if (loginType.equalsIgnoreCase("HOST"))
            this.loginType = LOGINTYPE.HOSTIP;
        else
            this.loginType = LOGINTYPE.AUTO;
    }

    /**
     * Leaves every string at "" and the arrays and loginType at null, so callers fill it through
     * the setters.
     */
    public Server() {
    }

    public String getAccount() {
        return account;
    }

    public String getCanhotplug() {
        return mCanhotplug;
    }

    public String getCansuspend() {
        return mCansuspend;
    }

    public String getChassis() {
        return mChassis;
    }

    public String getCloudId() {
        return cloudId;
    }

    public String getDDNS() {
        return ddns;
    }

    public String getDescri() {
        return descri;
    }

    public String getForceSSL() {
        return forceSSL;
    }

    public String getHaslaststate() {
        return mHaslaststate;
    }

    public String getHaslcm() {
        return mHaslcm;
    }

    public String getHasmyarchive() {
        return mHasmyarchive;
    }

    public String getHasotbakup() {
        return mHasotbakup;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes its elements changes
     * this Server. The same holds for getMacArray and getWowDeviceId, and the array setters keep
     * the caller's reference.
     */
    public String[] getIpArray() {
        return ipArray;
    }

    public String getIsAdminGroup() {
        return mIsAdminGroup;
    }

    public String getIsadministrators() {
        return mIsadministrators;
    }

    public String getIsfromlocal() {
        return mIsfromlocal;
    }

    public String getIslocal() {
        return mIslocal;
    }

    public String getLanport() {
        return mLanport;
    }

    public LOGINTYPE getLoginType() {
        return loginType;
    }

    /**
     * mac and macAddr are independent fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    public String getMac() {
        return mac;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String[] getMacArray() {
        return macArray;
    }

    public String getModel() {
        return mModel;
    }

    public String getName() {
        return name;
    }

    public String getNonbreakport() {
        return nonbreakport;
    }

    public String getNotifySwitch() {
        return notifySwitch;
    }

    public String getOsbit() {
        return mOsbit;
    }

    public String getPassport() {
        return passport;
    }

    public String getPassword() {
        return password;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getPort() {
        return port;
    }

    public String getPortHttp() {
        return portHttp;
    }

    public String getPortHttps() {
        return portHttps;
    }

    public String getSatabay() {
        return mSatabay;
    }

    public String getSataport() {
        return mSataport;
    }

    public String getSerial() {
        return mSerial;
    }

    public String getServerName() {
        return serverName;
    }

    public String getShow() {
        return show;
    }

    public String getVersion() {
        return mVersion;
    }

    public String getWanIp() {
        return wanIp;
    }

    public String[] getWowDeviceId() {
        return wow_device_id;
    }

    public String getWowEnable() {
        return wow_enable;
    }

    public String getWowPwd() {
        return wow_pwd;
    }

    public String getWowUsername() {
        return wow_username;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCanhotplug(String canhotplug) {
        mCanhotplug = canhotplug;
    }

    public void setCansuspend(String cansuspend) {
        mCansuspend = cansuspend;
    }

    public void setChassis(String chassis) {
        mChassis = chassis;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setDDNS(String ddns) {
        this.ddns = ddns;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setForceSSL(String forceSSL) {
        this.forceSSL = forceSSL;
    }

    public void setHaslaststate(String haslaststate) {
        mHaslaststate = haslaststate;
    }

    public void setHaslcm(String haslcm) {
        mHaslcm = haslcm;
    }

    public void setHasmyarchive(String hasmyarchive) {
        mHasmyarchive = hasmyarchive;
    }

    public void setHasotbakup(String hasotbakup) {
        mHasotbakup = hasotbakup;
    }

    public void setIpArray(String[] ipArray) {
        this.ipArray = ipArray;
    }

    public void setIsAdminGroup(String isAdminGroup) {
        mIsAdminGroup = isAdminGroup;
    }

    public void setIsadministrators(String isadministrators) {
        mIsadministrators = isadministrators;
    }

    public void setIsfromlocal(String isfromlocal) {
        mIsfromlocal = isfromlocal;
    }

    public void setIslocal(String islocal) {
        mIslocal = islocal;
    }

    public void setLanport(String lanport) {
        mLanport = lanport;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setMacArray(String[] macArray) {
        this.macArray = macArray;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNonbreakport(String nonbreakport) {
        this.nonbreakport = nonbreakport;
    }

    public void setNotifySwitch(String notifySwitch) {
        this.notifySwitch = notifySwitch;
    }

    public void setOsbit(String osbit) {
        mOsbit = osbit;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setPortHttp(String portHttp) {
        this.portHttp = portHttp;
    }

    public void setPortHttps(String portHttps) {
        this.portHttps = portHttps;
    }

    public void setSatabay(String satabay) {
        mSatabay = satabay;
    }

    public void setSataport(String sataport) {
        mSataport = sataport;
    }

    public void setSerial(String serial) {
        mSerial = serial;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public void setWanIp(String wanIp) {
        this.wanIp = wanIp;
    }

    public void setWowDeviceId(String[] wow_device_id) {
        this.wow_device_id = wow_device_id;
    }

    public void setWowEnable(String wow_enable) {
        this.wow_enable = wow_enable;
    }

    public void setWowPwd(String wow_pwd) {
        this.wow_pwd = wow_pwd;
    }

    public void setWowUsername(String wow_username) {
        this.wow_username = wow_username;
    }



    /**
     * Reads strictly in the order writeToParcel writes: strings with readString, and arrays with
     * createStringArray, which returns null where a null array was written. Adding, removing or
     * reordering a read without the matching write shifts every later value. For example, an extra
     * read placed before mac would put mac's text into the new field and cloudId's text into mac.
     */
    public  Server (Parcel source) {
        name = source.readString();
        account = source.readString();
        password = source.readString();
        macAddr = source.readString();
        show = source.readString();
        serverName = source.readString();
        descri = source.readString();
        wanIp = source.readString();
        notifySwitch = source.readString();
        macArray = source.createStringArray();
        ipArray = source.createStringArray();
        mac = source.readString();
        cloudId = source.readString();
        ddns = source.readString();
        port = source.readString();
        forceSSL = source.readString();
        nonbreakport = source.readString();
        wow_username = source.readString();
        wow_pwd = source.readString();
        wow_device_id = source.createStringArray();
        wow_enable = source.readString();
        portHttp = source.readString();
        portHttps = source.readString();
        passport = source.readString();
        mIsadministrators = source.readString();
        mIsAdminGroup = source.readString();
        mOsbit = source.readString();
        mChassis = source.readString();
        mHaslcm = source.readString();
        mHasotbakup = source.readString();
        mModel = source.readString();
        mSerial = source.readString();
        mPlatform = source.readString();
        mLanport = source.readString();
        mSataport = source.readString();
        mSatabay = source.readString();
        mIsfromlocal = source.readString();
        mIslocal = source.readString();
        mCanhotplug = source.readString();
        mCansuspend = source.readString();
        mHaslaststate = source.readString();
        mHasmyarchive = source.readString();
        mVersion = source.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and string arrays, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(account);
        dest.writeString(password);
        dest.writeString(macAddr);
        dest.writeString(show);
        dest.writeString(serverName);
        dest.writeString(descri);
        dest.writeString(wanIp);
        dest.writeString(notifySwitch);
        // writeStringArray records a null array as null, so the three arrays come back null after
        // a round trip if they were null before.
        dest.writeStringArray(macArray);
        dest.writeStringArray(ipArray);
        dest.writeString(mac);
        dest.writeString(cloudId);
        dest.writeString(ddns);
        dest.writeString(port);
        dest.writeString(forceSSL);
        dest.writeString(nonbreakport);
        dest.writeString(wow_username);
        dest.writeString(wow_pwd);
        dest.writeStringArray(wow_device_id);
        dest.writeString(wow_enable);
        dest.writeString(portHttp);
        dest.writeString(portHttps);
        dest.writeString(passport);
        dest.writeString(mIsadministrators);
        dest.writeString(mIsAdminGroup);
        dest.writeString(mOsbit);
        dest.writeString(mChassis);
        dest.writeString(mHaslcm);
        dest.writeString(mHasotbakup);
        dest.writeString(mModel);
        dest.writeString(mSerial);
        dest.writeString(mPlatform);
        dest.writeString(mLanport);
        dest.writeString(mSataport);
        dest.writeString(mSatabay);
        dest.writeString(mIsfromlocal);
        dest.writeString(mIslocal);
        dest.writeString(mCanhotplug);
        dest.writeString(mCansuspend);
        dest.writeString(mHaslaststate);
        dest.writeString(mHasmyarchive);
        dest.writeString(mVersion);
    }

    /**
     * Five ways of reaching a server. The String setter can yield only CLOUD, HOSTIP and AUTO.
     */
    public enum LOGINTYPE {
        CLOUD, HOSTIP, DDNS, AUTO,AAE
    }
}
