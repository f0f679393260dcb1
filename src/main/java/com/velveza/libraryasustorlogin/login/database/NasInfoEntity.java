/*
 * A NAS record keyed by host id and account, with a version and a JSON text payload that
 * getNasData parses into a NasData object on demand. The four-argument constructor and the setters
 * reject a null host id or account, while version and data may be null.
 */
package com.velveza.libraryasustorlogin.login.database;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NasData;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

public final class NasInfoEntity {
	private String hostId;
	private String account;
	private String version;
	private String data;

	public NasInfoEntity() {
        this(null, null, null, null, 15, null);
	}

	public NasInfoEntity(String hostId, String account, String version, String data) {
		Intrinsics.checkNotNullParameter(hostId, "hostId");
		Intrinsics.checkNotNullParameter(account, "account");
		this.hostId = hostId;
		this.account = account;
		this.version = version;
		this.data = data;
	}

	/**
	 * Kotlin default-argument constructor: each set bit of i swaps one argument for its default.
	 * The no-arg constructor passes 15 (bits 1, 2, 4 and 8), which gives empty hostId and account
	 * and null version and data.
	 */
	public NasInfoEntity(String hostId, String account, String version, String data, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? "" : hostId, (i & 2) != 0 ? "" : account, (i & 4) != 0 ? null : version, (i & 8) != 0 ? null : data);
	}

	public final String getAccount() {
		return this.account;
	}

	public final String getData() {
		return this.data;
	}

	public final String getHostId() {
		return this.hostId;
	}

	/**
	 * Parses data afresh on each call, so every call returns a new object and edits to it never
	 * reach data. Null data gives null, and malformed JSON makes Gson throw.
	 */
	public final NasData getNasData() {
		String json = this.data;
		if (json == null) {
			return null;
		}
		Gson gson = new Gson();
		Object fromJson = gson.fromJson(json, TypeToken.get(NasData.class));
		return (NasData) fromJson;
	}

	public final String getVersion() {
		return this.version;
	}

	public final void setAccount(String account) {
		Intrinsics.checkNotNullParameter(account, "<set-?>");
		this.account = account;
	}

	public final void setData(String data) {
		this.data = data;
	}

	public final void setHostId(String hostId) {
		Intrinsics.checkNotNullParameter(hostId, "<set-?>");
		this.hostId = hostId;
	}

	public final void setVersion(String version) {
		this.version = version;
	}
}
