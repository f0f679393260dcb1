/*
 * A second login record for a NAS host that, besides the usual connection and credential values,
 * carries ipv6LocalArray, ipv6GlobalArray, enableWol, usePassport and qrSerial. It is copied and
 * converted through Gson JSON rather than through a Parcel. cloneEntity serializes the record and
 * reads it back as a new NasLoginInfoEntity, and migrateLoginInfoEntity reads the same JSON as a
 * LoginInfoEntity, so values move across by matching JSON field names. The constructor and setters
 * keep hostId, account, enableWol and qrSerial non-null, and equals and hashCode rest on hostId
 * and account alone.
 */
package com.velveza.libraryasustorlogin.login.database;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

/**
 * Gson reads and writes these private fields by name, so renaming one changes its JSON key and
 * breaks its match with LoginInfoEntity in migrateLoginInfoEntity.
 */
public final class NasLoginInfoEntity extends LoginInfo {

	private String account;

	private String ipv6LocalArray;
	private String ipv6GlobalArray;

	private String host;
	private String password;
	private String port;
	private String description;
	/**
	 * Has no initializer, unlike LoginInfoEntity; the default true arrives only through the no-arg
	 * constructor's mask.
	 */
	private boolean isUseHttps;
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
	private String serial;
	private String wowUserName;
	private String wowPwd;
	private String wowDevices;
	private String enableWow;
	private String enableWol;
	private String modifyTime;
	/**
	 * Fixes the JSON key as usePassport, so it stays the same even if the field is renamed.
	 */
	@SerializedName("usePassport")
	private boolean usePassport;
	private String qrSerial;

	/**
	 * 536870911 is 2^29 - 1, one bit for each of the 29 parameters, so every one takes its
	 * default: empty hostId, account and qrSerial, enableWol the text true, isUseHttps true,
	 * usePassport false, and null for all the rest.
	 */
	public NasLoginInfoEntity() {
		this(null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 536870911, null);
	}

	/**
	 * The four null checks run before any assignment; every other string may be null.
	 */
	public NasLoginInfoEntity(String hostId, String account, String ipv6LocalArray, String ipv6GlobalArray, String host, String password, String port, String description, boolean isUseHttps, String identifyMessage, String identifyPassport, String passport, String cloudId, String ddns, String portHttp, String portHttps, String macArray, String ipArray, String wanIp, String serverName, String serial, String wowUserName, String wowPwd, String wowDevices, String enableWow, String enableWol, String modifyTime, boolean usePassport, String qrSerial) {
		Intrinsics.checkNotNullParameter(hostId, "hostId");
		Intrinsics.checkNotNullParameter(account, "account");
		Intrinsics.checkNotNullParameter(enableWol, "enableWol");
		Intrinsics.checkNotNullParameter(qrSerial, "qrSerial");
		this.hostId = hostId;
		this.account = account;
		this.ipv6LocalArray = ipv6LocalArray;
		this.ipv6GlobalArray = ipv6GlobalArray;
		this.host = host;
		this.password = password;
		this.port = port;
		this.description = description;
		this.isUseHttps = isUseHttps;
		this.identifyMessage = identifyMessage;
		this.identifyPassport = identifyPassport;
		this.passport = passport;
		this.cloudId = cloudId;
		this.ddns = ddns;
		this.portHttp = portHttp;
		this.portHttps = portHttps;
		this.macArray = macArray;
		this.ipArray = ipArray;
		this.wanIp = wanIp;
		this.serverName = serverName;
		this.serial = serial;
		this.wowUserName = wowUserName;
		this.wowPwd = wowPwd;
		this.wowDevices = wowDevices;
		this.enableWow = enableWow;
		this.enableWol = enableWol;
		this.modifyTime = modifyTime;
		this.usePassport = usePassport;
		this.qrSerial = qrSerial;
	}

	/**
	 * Bit k of i, with value 2^k, marks parameter k (counted from 0) as omitted and swaps in its
	 * default. For example, i = 33554432 = 2^25 replaces only enableWol, the 26th parameter, with
	 * the text true and passes every other argument through unchanged.
	 */
	public NasLoginInfoEntity(String hostId, String account, String ipv6LocalArray, String ipv6GlobalArray, String host, String password, String port, String description, boolean isUseHttps, String identifyMessage, String identifyPassport, String passport, String cloudId, String ddns, String portHttp, String portHttps, String macArray, String ipArray, String wanIp, String serverName, String serial, String wowUserName, String wowPwd, String wowDevices, String enableWow, String enableWol, String modifyTime, boolean usePassport, String qrSerial, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : hostId, (i & 2) != 0 ? "" : account, (i & 4) != 0 ? null : ipv6LocalArray, (i & 8) != 0 ? null : ipv6GlobalArray, (i & 16) != 0 ? null : host, (i & 32) != 0 ? null : password, (i & 64) != 0 ? null : port, (i & 128) != 0 ? null : description, (i & 256) != 0 ? true : isUseHttps, (i & 512) != 0 ? null : identifyMessage, (i & 1024) != 0 ? null : identifyPassport, (i & 2048) != 0 ? null : passport, (i & 4096) != 0 ? null : cloudId, (i & 8192) != 0 ? null : ddns, (i & 16384) != 0 ? null : portHttp, (i & 32768) != 0 ? null : portHttps, (i & 65536) != 0 ? null : macArray, (i & 131072) != 0 ? null : ipArray, (i & 262144) != 0 ? null : wanIp, (i & 524288) != 0 ? null : serverName, (i & 1048576) != 0 ? null : serial, (i & 2097152) != 0 ? null : wowUserName, (i & 4194304) != 0 ? null : wowPwd, (i & 8388608) != 0 ? null : wowDevices, (i & 16777216) != 0 ? null : enableWow, (i & 33554432) != 0 ? "true" : enableWol, (i & 67108864) != 0 ? null : modifyTime, (i & 134217728) != 0 ? false : usePassport, (i & 268435456) != 0 ? "" : qrSerial);
	}

	/**
	 * Copies by serializing to JSON and parsing back, so the result shares no references with this
	 * object. Gson leaves null fields out of its output by default, so they come back with the
	 * no-arg constructor's values, and for every nullable field here that value is also null.
	 */
	public final NasLoginInfoEntity cloneEntity() {
		Gson gson = new Gson();
		Object fromJson = gson.fromJson(gson.toJson(this), TypeToken.get(NasLoginInfoEntity.class));
		Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
		return (NasLoginInfoEntity) fromJson;
	}

	/**
	 * Intrinsics.areEqual compares with equals and treats two nulls as equal. A LoginInfoEntity
	 * argument never matches here, even with the same keys, because the instanceof test is for
	 * this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof NasLoginInfoEntity) {
			NasLoginInfoEntity nasLoginInfoEntity = (NasLoginInfoEntity) obj;
			if (Intrinsics.areEqual(this.hostId, nasLoginInfoEntity.hostId) && Intrinsics.areEqual(this.account, nasLoginInfoEntity.account)) {
				return true;
			}
		}
		// Other types, and records whose keys differ, are decided by LoginInfo's equals.
		return super.equals(obj);
	}

	/**
	 * Getters return fields as stored; hostId, account, enableWol and qrSerial are non-null
	 * whenever they were set through this class's constructors or setters.
	 */
	public final String getAccount() {
		return this.account;
	}

	public final String getCloudId() {
		return this.cloudId;
	}

	public final String getDdns() {
		return this.ddns;
	}

	public final String getDescription() {
		return this.description;
	}

	public final String getEnableWol() {
		return this.enableWol;
	}

	public final String getEnableWow() {
		return this.enableWow;
	}

	public final String getHost() {
		return this.host;
	}

	public final String getHostId() {
		return this.hostId;
	}

	public final String getIdentifyMessage() {
		return this.identifyMessage;
	}

	public final String getIdentifyPassport() {
		return this.identifyPassport;
	}

	public final String getIpArray() {
		return this.ipArray;
	}

	public final String getIpv6GlobalArray() {
		return this.ipv6GlobalArray;
	}

	public final String getIpv6LocalArray() {
		return this.ipv6LocalArray;
	}

	public final String getMacArray() {
		return this.macArray;
	}

	public final String getModifyTime() {
		return this.modifyTime;
	}

	public final String getPassport() {
		return this.passport;
	}

	public final String getPassword() {
		return this.password;
	}

	public final String getPort() {
		return this.port;
	}

	public final String getPortHttp() {
		return this.portHttp;
	}

	public final String getPortHttps() {
		return this.portHttps;
	}

	public final String getQrSerial() {
		return this.qrSerial;
	}

	public final String getSerial() {
		return this.serial;
	}

	public final String getServerName() {
		return this.serverName;
	}

	public final boolean getUsePassport() {
		return this.usePassport;
	}

	public final String getWanIp() {
		return this.wanIp;
	}

	public final String getWowDevices() {
		return this.wowDevices;
	}

	public final String getWowPwd() {
		return this.wowPwd;
	}

	public final String getWowUserName() {
		return this.wowUserName;
	}

	/**
	 * Combines the same two keys that equals compares, so equal records hash alike: with account
	 * hash a and hostId hash h, the result is a + 31 * h. It calls hashCode on both directly and
	 * relies on the non-null checks.
	 */
	@Override
	public int hashCode() {
		return this.account.hashCode() + (this.hostId.hashCode() * 31);
	}

	public final boolean isUseHttps() {
		return this.isUseHttps;
	}

	/** The same flag under the property name the Kotlin callers use (useHttps). */
	public final boolean getUseHttps() {
		return this.isUseHttps;
	}

	/**
	 * Uses the same JSON round trip as cloneEntity but parses into LoginInfoEntity. Keys with no
	 * field of that name are ignored, and fields with no key keep what LoginInfoEntity's no-arg
	 * constructor set. isUseHttps is a primitive, so it is always written, and it always replaces
	 * that constructor's default of true.
	 */
	public final LoginInfoEntity migrateLoginInfoEntity() {
		Gson gson = new Gson();
		Object fromJson = gson.fromJson(gson.toJson(this), TypeToken.get(LoginInfoEntity.class));
		Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
		return (LoginInfoEntity) fromJson;
	}

	/**
	 * The setters for hostId, account, enableWol and qrSerial reject null, which keeps hashCode
	 * from failing; the remaining setters accept null.
	 */
	public final void setAccount(String account) {
		Intrinsics.checkNotNullParameter(account, "<set-?>");
		this.account = account;
	}

	public final void setCloudId(String cloudId) {
		this.cloudId = cloudId;
	}

	public final void setDdns(String ddns) {
		this.ddns = ddns;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setEnableWol(String enableWol) {
		Intrinsics.checkNotNullParameter(enableWol, "<set-?>");
		this.enableWol = enableWol;
	}

	public final void setEnableWow(String enableWow) {
		this.enableWow = enableWow;
	}

	public final void setHost(String host) {
		this.host = host;
	}

	public final void setHostId(String hostId) {
		Intrinsics.checkNotNullParameter(hostId, "<set-?>");
		this.hostId = hostId;
	}

	public final void setIdentifyMessage(String identifyMessage) {
		this.identifyMessage = identifyMessage;
	}

	public final void setIdentifyPassport(String identifyPassport) {
		this.identifyPassport = identifyPassport;
	}

	public final void setIpArray(String ipArray) {
		this.ipArray = ipArray;
	}

	public final void setIpv6GlobalArray(String ipv6GlobalArray) {
		this.ipv6GlobalArray = ipv6GlobalArray;
	}

	public final void setIpv6LocalArray(String ipv6LocalArray) {
		this.ipv6LocalArray = ipv6LocalArray;
	}

	public final void setMacArray(String macArray) {
		this.macArray = macArray;
	}

	public final void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public final void setPassport(String passport) {
		this.passport = passport;
	}

	public final void setPassword(String password) {
		this.password = password;
	}

	public final void setPort(String port) {
		this.port = port;
	}

	public final void setPortHttp(String portHttp) {
		this.portHttp = portHttp;
	}

	public final void setPortHttps(String portHttps) {
		this.portHttps = portHttps;
	}

	public final void setQrSerial(String qrSerial) {
		Intrinsics.checkNotNullParameter(qrSerial, "<set-?>");
		this.qrSerial = qrSerial;
	}

	public final void setSerial(String serial) {
		this.serial = serial;
	}

	public final void setServerName(String serverName) {
		this.serverName = serverName;
	}

	/**
	 * Sets the one field that both isUseHttps and getUseHttps read.
	 */
	public final void setUseHttps(boolean isUseHttps) {
		this.isUseHttps = isUseHttps;
	}

	/**
	 * usePassport is a primitive, so it is always present in the JSON copies, with false as its
	 * no-arg default.
	 */
	public final void setUsePassport(boolean usePassport) {
		this.usePassport = usePassport;
	}

	public final void setWanIp(String wanIp) {
		this.wanIp = wanIp;
	}

	public final void setWowDevices(String wowDevices) {
		this.wowDevices = wowDevices;
	}

	public final void setWowPwd(String wowPwd) {
		this.wowPwd = wowPwd;
	}

	public final void setWowUserName(String wowUserName) {
		this.wowUserName = wowUserName;
	}
}
