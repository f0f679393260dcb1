/*
 * A database row that pairs a host id and a span key with JSON text holding a list of media.
 * parseSpans turns that text back into a list with Gson, and equality, hashing and the text form
 * all use the three fields.
 */
package com.velveza.aifoto.plus.database.entity;

import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.Exceptions;
import unnamed.NasMediaListToken;
import unnamed.RoomBuilderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SpanEntity {
    public String hostId;
    public String span;
    public String spanKey;

    public SpanEntity() {
        this(0);
    }

    public SpanEntity(int i) {
        // The int argument is ignored. Every field starts as an empty string, so hashCode has no
        // null to dereference.
        this("", "", "");
    }

    public SpanEntity(String str, String str2, String str3) {
        this.hostId = str;
        this.spanKey = str2;
        this.span = str3;
    }

    public final ArrayList parseSpans() {
        ArrayList arrayList = (ArrayList) new Gson().fromJson(this.span, new NasMediaListToken().getType());
        // Gson returns null for null or empty JSON text, and in that case the caller gets a new
        // empty list instead of null.
        return arrayList == null ? new ArrayList() : arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanEntity)) {
            return false;
        }
        SpanEntity spanEntity = (SpanEntity) obj;
        if (!Intrinsics.areEqual(this.hostId, spanEntity.hostId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spanKey, spanEntity.spanKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.span, spanEntity.span)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hostId and span are dereferenced directly, so both must be non-null here, while equals
        // compares the same fields without needing them to be non-null.
        return this.span.hashCode() + RoomBuilderFactory.mixHash(this.hostId.hashCode() * 31, 31, this.spanKey);
    }

    @Override
    public final String toString() {
        String str = this.hostId;
        String str2 = this.spanKey;
        String str3 = this.span;
        return Exceptions.appendAndClose(Exceptions.joinToBuilder("SpanEntity(hostId=", str, ", spanKey=", str2, ", span="), str3, ")");
    }
}
