/*
 * Three static factories that call constructors reachable only from this package and return the
 * new objects. They hold no state and add no checks, so every argument, a null binder or name
 * included, reaches its constructor unchanged.
 */
package com.google.android.gms.common;

import android.os.IBinder;

/**
 * Builds Play services' certificate-check parcelables (zzo: the lookup query, zzq: its response,
 * zzs: the certificate query), whose constructors only their own package may call, for
 * MapModelCreator's kinds 3, 5 and 7 (the same work as each class's own CREATOR).
 */
public final class CertificateParcels {
    private CertificateParcels() {
    }

    public static zzo newLookupQuery(String packageName, boolean firstFlag, boolean secondFlag, IBinder binder, boolean thirdFlag, boolean fourthFlag) {
        return new zzo(packageName, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
    }

    /** Arguments in the caller's order (field 3, field 4, message, flag); zzq's own order is flag, message, codes. */
    public static zzq newLookupResponse(int firstCode, int secondCode, String message, boolean flag) {
        // Example: newLookupResponse(1, 2, "m", true) builds zzq(true, "m", 1, 2).
        return new zzq(flag, message, firstCode, secondCode);
    }

    public static zzs newQuery(String packageName, IBinder binder, boolean firstFlag, boolean secondFlag) {
        return new zzs(packageName, binder, firstFlag, secondFlag);
    }
}
