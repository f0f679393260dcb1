/*
 * A login record for one NAS host that can be cloned and sent through an Android Parcel. It keeps
 * connection settings, credentials, identifiers, device details and related options as strings,
 * and HTTPS use as its only boolean. writeToParcel and the Parcel constructor walk the same 42
 * values in the same order, so the two must always be changed together. The static CREATOR is what
 * the Parcelable contract uses to rebuild instances. Two entities count as equal when their
 * account and hostId both match, whatever the other fields hold.
 */
package com.velveza.libraryasustorlogin.login.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.ParcelableCreator;

/**
 * Keeps its own private fields for every value it parcels, and the getters and setters below read
 * and write those fields.
 */
public class LoginInfoEntity extends LoginInfo implements Parcelable, Cloneable {

    /**
     * Delegates to the superclass clone. Because this class implements Cloneable, Object.clone, if
     * reached, copies the fields instead of throwing CloneNotSupportedException; the String fields
     * are immutable, so the copy and the original cannot affect each other through them.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Matching account and hostId is enough, so two records for the same user on the same host are
     * equal even when their passwords or ports differ.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            if (obj instanceof LoginInfoEntity) {
                LoginInfoEntity entity = (LoginInfoEntity) obj;
                // Account and hostId are compared null-safely, so an unset value on either side
                // only matches another unset value.
                if (TextUtils.equals(getAccount(), entity.getAccount())
                        && TextUtils.equals(getHostId(), entity.getHostId())) {
                    return true;
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached when obj is not a LoginInfoEntity or either key differs; LoginInfo's equals then
        // decides.
        return super.equals(obj);
    }

    /**
     * Zero tells the Parcel framework that the written contents hold no file descriptors, which
     * fits because only strings and a single byte are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString also carries null, so unset fields come back as null after the round trip. The
     * write order is the wire format: the Parcel constructor reads the nth value back into the
     * field written nth. Inserting, removing or reordering a line here without the same change in
     * the constructor shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.host);
        dest.writeString(this.account);
        dest.writeString(this.password);
        dest.writeString(this.port);
        dest.writeString(this.description);
        // The boolean goes out as one byte. A record using HTTPS writes 1, and the constructor
        // turns that back into true with readByte() != 0.
        dest.writeByte(this.isUseHttps ? (byte) 1 : (byte) 0);
        dest.writeString(this.identifyMessage);
        dest.writeString(this.identifyPassport);
        dest.writeString(this.passport);
        dest.writeString(this.cloudId);
        dest.writeString(this.ddns);
        dest.writeString(this.hostId);
        dest.writeString(this.portHttp);
        dest.writeString(this.portHttps);
        dest.writeString(this.macArray);
        dest.writeString(this.ipArray);
        dest.writeString(this.wanIp);
        dest.writeString(this.serverName);
        dest.writeString(this.isAdministrators);
        dest.writeString(this.isAdminGroup);
        dest.writeString(this.osBit);
        dest.writeString(this.canHotPlug);
        dest.writeString(this.canSuspend);
        dest.writeString(this.hasLastState);
        dest.writeString(this.hasLcm);
        dest.writeString(this.hasMyArchive);
        dest.writeString(this.hasOtBackup);
        dest.writeString(this.model);
        dest.writeString(this.serial);
        dest.writeString(this.version);
        dest.writeString(this.platform);
        dest.writeString(this.lanPort);
        dest.writeString(this.sataPort);
        dest.writeString(this.sataBay);
        dest.writeString(this.isFromLocal);
        dest.writeString(this.isLocal);
        dest.writeString(this.chassis);
        dest.writeString(this.wowUserName);
        dest.writeString(this.wowPwd);
        dest.writeString(this.wowDevices);
        dest.writeString(this.enableWow);
        dest.writeString(this.modifyTime);
    }

    /**
     * Leaves every string null and isUseHttps true, from its field initializer.
     */
    public LoginInfoEntity() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote. The field initializer has already set
     * isUseHttps to true before this body runs, and the byte read below replaces it.
     */
    public LoginInfoEntity(Parcel in) {
        this.host = in.readString();
        this.account = in.readString();
        this.password = in.readString();
        this.port = in.readString();
        this.description = in.readString();
        // Any nonzero byte reads as true, so only a written 0 gives false.
        this.isUseHttps = in.readByte() != 0;
        this.identifyMessage = in.readString();
        this.identifyPassport = in.readString();
        this.passport = in.readString();
        this.cloudId = in.readString();
        this.ddns = in.readString();
        this.hostId = in.readString();
        this.portHttp = in.readString();
        this.portHttps = in.readString();
        this.macArray = in.readString();
        this.ipArray = in.readString();
        this.wanIp = in.readString();
        this.serverName=in.readString();
        this.isAdministrators = in.readString();
        this.isAdminGroup = in.readString();
        this.osBit = in.readString();
        this.canHotPlug = in.readString();
        this.canSuspend = in.readString();
        this.hasLastState = in.readString();
        this.hasLcm = in.readString();
        this.hasMyArchive = in.readString();
        this.hasOtBackup = in.readString();
        this.model = in.readString();
        this.serial = in.readString();
        this.version = in.readString();
        this.platform = in.readString();
        this.lanPort = in.readString();
        this.sataPort = in.readString();
        this.sataBay = in.readString();
        this.isFromLocal = in.readString();
        this.isLocal = in.readString();
        this.chassis = in.readString();
        this.wowUserName = in.readString();
        this.wowPwd = in.readString();
        this.wowDevices = in.readString();
        this.enableWow = in.readString();
        this.modifyTime = in.readString();
    }

    /**
     * The Parcelable contract reads this static field to rebuild instances and arrays from a
     * Parcel; it is built by ParcelableCreator with the argument 12.
     */
    public static final Creator<LoginInfoEntity> CREATOR = new ParcelableCreator(12);

    /**
     * Getters return the stored values as they are, including null; no defaults are filled in.
     */
    public String getWowUserName() {
        return wowUserName;
    }

    public String getWowPwd() {
        return wowPwd;
    }

    public String getWowDevices() {
        return wowDevices;
    }

    public String getEnableWow() {
        return enableWow;
    }

    public String getChassis() {
        return chassis;
    }

    public String getServerName() {
        return serverName;
    }

    public String getHasLcm() {
        return hasLcm;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getDescription() {
        return description;
    }

    /**
     * True until setUseHttps or a parceled 0 changes it.
     */
    public boolean isUseHttps() {
        return isUseHttps;
    }

    public String getIdentifyMessage() {
        return identifyMessage;
    }

    public String getIdentifyPassport() {
        return identifyPassport;
    }

    public String getPassport() {
        return passport;
    }

    public String getCloudId() {
        return cloudId;
    }

    public String getDdns() {
        return ddns;
    }

    public String getHostId() {
        return hostId;
    }

    public String getPortHttp() {
        return portHttp;
    }

    public String getPortHttps() {
        return portHttps;
    }

    public String getMacArray() {
        return macArray;
    }

    public String getIpArray() {
        return ipArray;
    }

    public String getWanIp() {
        return wanIp;
    }

    public String getIsAdministrators() {
        return isAdministrators;
    }

    public String getIsAdminGroup() {
        return isAdminGroup;
    }

    public String getOsBit() {
        return osBit;
    }

    public String getCanHotPlug() {
        return canHotPlug;
    }

    public String getCanSuspend() {
        return canSuspend;
    }

    public String getHasLastState() {
        return hasLastState;
    }

    public String getHasMyArchive() {
        return hasMyArchive;
    }

    public String getHasOtBackup() {
        return hasOtBackup;
    }

    public String getModel() {
        return model;
    }

    public String getSerial() {
        return serial;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getLanPort() {
        return lanPort;
    }

    public String getSataPort() {
        return sataPort;
    }

    public String getSataBay() {
        return sataBay;
    }

    public String getIsFromLocal() {
        return isFromLocal;
    }

    public String getIsLocal() {
        return isLocal;
    }

    /**
     * Setters store the value as given, with no checks, so null is accepted; the next
     * writeToParcel sends the new value.
     */
    public void setHost(String host) {
        this.host = host;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUseHttps(boolean useHttps) {
        isUseHttps = useHttps;
    }

    public void setIdentifyMessage(String identifyMessage) {
        this.identifyMessage = identifyMessage;
    }

    public void setIdentifyPassport(String identifyPassport) {
        this.identifyPassport = identifyPassport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public void setDdns(String ddns) {
        this.ddns = ddns;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setPortHttp(String portHttp) {
        this.portHttp = portHttp;
    }

    public void setPortHttps(String portHttps) {
        this.portHttps = portHttps;
    }

    public void setMacArray(String macArray) {
        this.macArray = macArray;
    }

    public void setIpArray(String ipArray) {
        this.ipArray = ipArray;
    }

    public void setWanIp(String wanIp) {
        this.wanIp = wanIp;
    }

    public void setIsAdministrators(String isAdministrators) {
        this.isAdministrators = isAdministrators;
    }

    public void setIsAdminGroup(String isAdminGroup) {
        this.isAdminGroup = isAdminGroup;
    }

    public void setOsBit(String osBit) {
        this.osBit = osBit;
    }

    public void setCanHotPlug(String canHotPlug) {
        this.canHotPlug = canHotPlug;
    }

    public void setCanSuspend(String canSuspend) {
        this.canSuspend = canSuspend;
    }

    public void setHasLastState(String hasLastState) {
        this.hasLastState = hasLastState;
    }

    public void setHasLcm(String hasLcm) {
        this.hasLcm = hasLcm;
    }

    public void setHasMyArchive(String hasMyArchive) {
        this.hasMyArchive = hasMyArchive;
    }

    public void setHasOtBackup(String hasOtBackup) {
        this.hasOtBackup = hasOtBackup;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setLanPort(String lanPort) {
        this.lanPort = lanPort;
    }

    public void setSataPort(String sataPort) {
        this.sataPort = sataPort;
    }

    public void setIsFromLocal(String isFromLocal) {
        this.isFromLocal = isFromLocal;
    }

    public void setIsLocal(String isLocal) {
        this.isLocal = isLocal;
    }

    public void setSataBay(String sataBay) {
        this.sataBay = sataBay;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public void setWowUserName(String wowUserName) {
        this.wowUserName = wowUserName;
    }

    public void setWowPwd(String wowPwd) {
        this.wowPwd = wowPwd;
    }

    public void setWowDevices(String wowDevices) {
        this.wowDevices = wowDevices;
    }

    public void setEnableWow(String enableWow) {
        this.enableWow = enableWow;
    }

    /**
     * modifyTime is a plain string; nothing in this class parses or compares it.
     */
    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Each of these fields appears exactly once in writeToParcel and once in the Parcel
     * constructor, at the same position.
     */
    private String host;
    private String account;
    private String password;
    private String port;
    private String description;
    /**
     * The only non-string field and the only one with an initializer, so a fresh entity uses HTTPS
     * until told otherwise.
     */
    private boolean isUseHttps = true;
    private String identifyMessage;
    private String identifyPassport;
    private String passport;
    private String cloudId;
    private String ddns;
    private String hostId;
    private String portHttp;
    private String portHttps;
    private String macArray;
    private String ipArray;
    private String wanIp;
    private String serverName;
    /**
     * Flag-like values such as isAdministrators, canHotPlug or hasLcm are strings rather than
     * booleans, so they can be null and are parceled with writeString, not as bytes.
     */
    private String isAdministrators;
    private String isAdminGroup;
    private String osBit;
    private String canHotPlug;
    private String canSuspend;
    private String hasLastState;
    private String hasLcm;
    private String hasMyArchive;
    private String hasOtBackup;
    private String model;
    private String serial;
    private String version;
    private String platform;
    private String lanPort;
    private String sataPort;
    private String sataBay;
    private String isFromLocal;
    private String isLocal;
    private String chassis;
    private String wowUserName;
    private String wowPwd;
    private String wowDevices;
    private String enableWow;
    private String modifyTime;
}
