package unnamed

import android.app.Application

/**
 * Base of an application that keeps its log in files (stands where info.hannes.logcat's class of
 * the same name stood; that library is not served). SuspendTaskLambda2 kind 13 is its start-up
 * step.
 */
open class FileLoggingApplication : Application()
