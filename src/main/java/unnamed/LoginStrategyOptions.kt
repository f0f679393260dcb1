/*
 * Extension properties that add no storage: each get and set goes straight to one LoginStrategy
 * field. Setting one of these is therefore the same as setting its field, and a later write
 * through either name replaces the earlier one.
 */
package unnamed

import com.velveza.libraryasustorlogin.login.kt.data.ExtraConfigData

// A background task's login settings under the names TaskActionCoordinator.connectTask sets them
// by. They are the eight settings every background login sets in the same order (BackupStrategyBase
// .getLoginStrategy: isMain, managerUserId, ignoreUnsupportedVersion, maxRetryCount,
// isBackupProcess, rootKey, showV2Indicator, then the relay settings), so each name stands for the
// LoginStrategy field at its place.

var LoginStrategy.forceToEnableAccount: Boolean
    get() = isMain
    set(value) {
        // Writes isMain, so it changes whether the login counts as the app's main-process login.
        isMain = value
    }

/** The NAS app the task's login must reach (LoginStrategy.appName). */
var LoginStrategy.nasAppName: String?
    get() = appName
    set(value) {
        appName = value
    }

var LoginStrategy.needPauseAlarm: Boolean
    get() = ignoreUnsupportedVersion
    set(value) {
        ignoreUnsupportedVersion = value
    }

/**
 * The Int is stored in maxRetryCount as is, with no unit conversion.
 */
var LoginStrategy.responseTimeout: Int
    get() = maxRetryCount
    set(value) {
        maxRetryCount = value
    }

var LoginStrategy.nasAppReadTimeout: Boolean
    get() = isBackupProcess
    set(value) {
        isBackupProcess = value
    }

var LoginStrategy.postponeTime: Int
    get() = rootKey
    set(value) {
        rootKey = value
    }

var LoginStrategy.resetWeakAccountPassword: Boolean
    get() = showV2Indicator
    set(value) {
        showV2Indicator = value
    }

/**
 * extraConfigParams and v2Path both read and write extraConfig, so whichever is set last is what
 * the login sees.
 */
var LoginStrategy.extraConfigParams: ExtraConfigData?
    get() = extraConfig
    set(value) {
        extraConfig = value
    }

/** The relay settings of a backup login (null: the defaults), at the place of the eighth setting. */
var LoginStrategy.v2Path: ExtraConfigData?
    get() = extraConfig
    set(value) {
        extraConfig = value
    }
