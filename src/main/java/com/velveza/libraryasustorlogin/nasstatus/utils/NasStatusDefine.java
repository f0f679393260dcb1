/*
 * Defines the string codes a NAS status can take and the Status StringDef, which lets lint limit
 * annotated strings to them.
 */
package com.velveza.libraryasustorlogin.nasstatus.utils;

import androidx.annotation.StringDef;

public class NasStatusDefine {
    @StringDef({NONE,
            DISCONNECT,
            INTERRUPT,
            AMD_UPDATE,
            REBOOT,
            SHUT_DOWN,
            SUSPEND
    })
    public @interface Status{
    }

    public static final String NONE = "NONE";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String INTERRUPT = "INTERRUPT";
    /**
     * The constant is named AMD_UPDATE, but its value is ADM_UPDATE.
     */
    public static final String AMD_UPDATE = "ADM_UPDATE";
    public static final String REBOOT = "REBOOT";
    public static final String SHUT_DOWN = "SHUT_DOWN";
    public static final String SUSPEND = "SUSPEND";
}
