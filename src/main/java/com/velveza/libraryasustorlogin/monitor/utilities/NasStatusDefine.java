/*
 * Names the NAS status values as string constants, each equal to its own identifier. The Status
 * annotation groups them so that lint can flag a String that is not one of these nine values. The
 * class holds no state beyond the single INSTANCE.
 */
package com.velveza.libraryasustorlogin.monitor.utilities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NasStatusDefine {

    public final static NasStatusDefine INSTANCE = new NasStatusDefine();

    private NasStatusDefine() {
    }

    /**
     * Matching is by string content, so the exact spelling and case must agree with whatever code
     * compares against these values.
     */
    public static final String DISCONNECT = "DISCONNECT";
    public static final String SHUT_DOWN = "SHUT_DOWN";
    public static final String REBOOT = "REBOOT";
    public static final String SUSPEND = "SUSPEND";
    public static final String ADM_UPDATE = "ADM_UPDATE";
    public static final String INTERRUPT = "INTERRUPT";
    public static final String REMOVE_VOLUME = "REMOVE_VOLUME";
    public static final String NONE = "NONE";
    public static final String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";

    @StringDef(value = {
            DISCONNECT,
            SHUT_DOWN,
            REBOOT,
            SUSPEND,
            ADM_UPDATE,
            INTERRUPT,
            REMOVE_VOLUME,
            NONE,
            CERTIFICATE_INVALID
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {
    }
}
