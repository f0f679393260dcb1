package com.velveza.libraryasustorlogin.login.kt.data

/**
 * The relay settings of a transfer login whose file needs a longer wait: [readTimeout] (ms) is the
 * relay delay (DownloadFileHandler sets the same 30000 for files of 1 MB or more), the rest at
 * their defaults.
 */
fun ExtraConfigData(readTimeout: Long): ExtraConfigData = ExtraConfigData(relayDelay = readTimeout)
