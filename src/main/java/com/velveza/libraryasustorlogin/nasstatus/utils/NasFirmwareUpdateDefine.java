/*
 * Defines the integer codes for the phases of a firmware update, numbered 0 to 10, and the Phase
 * annotation that groups them. Phase is an IntDef, so lint flags any int in an annotated field,
 * parameter or return value that is not one of these constants.
 */
package com.velveza.libraryasustorlogin.nasstatus.utils;

import androidx.annotation.IntDef;

public class NasFirmwareUpdateDefine {
    @IntDef({PHASE_NO_UPDATING
            , PHASE_UPLOAD_FIRMWARE_IMAGE
            , PHASE_DOWNLOAD_FIRMWARE_IMAGE
            , PHASE_WAIT_FOR_DOWNGRADE_CONFIRMATION
            , PHASE_PREPARE_FOR_INSTALLATION
            , PHASE_UPDATING_FIRMWARE
            , PHASE_REBOOTING
            ,PHASE_PREPARE_FOR_PATCH_INSTALLATION
            , PHASE_MAKING_HDD_PARTITIONS
            , PHASE_BUILDING_FILE_SYSTEM
            , PHASE_UNPACKING_ADM_IMAGE
    })
    public @interface Phase {
    }

    /**
     * Zero is the phase AdmUpdateStatus holds before any update is reported.
     */
    public static final int PHASE_NO_UPDATING = 0;
    public static final int PHASE_UPLOAD_FIRMWARE_IMAGE = 1;
    public static final int PHASE_DOWNLOAD_FIRMWARE_IMAGE = 2;
    public static final int PHASE_WAIT_FOR_DOWNGRADE_CONFIRMATION = 3;
    public static final int PHASE_PREPARE_FOR_INSTALLATION = 4;
    public static final int PHASE_UPDATING_FIRMWARE = 5;
    public static final int PHASE_REBOOTING = 6;
    public static final int PHASE_PREPARE_FOR_PATCH_INSTALLATION = 7;
    public static final int PHASE_MAKING_HDD_PARTITIONS = 8;
    public static final int PHASE_BUILDING_FILE_SYSTEM = 9;
    public static final int PHASE_UNPACKING_ADM_IMAGE = 10;

}
