/*
 * Read access to one task record: a long uid plus every other field as a String, including size,
 * times, status and error code, so callers parse any numbers themselves.
 */
package com.velveza.library.asustorfileaccess.kt.database.entity;

public interface TaskEntity {
    long takeUid();

    String takePath();

    String takeFileName();

    String takeFileType();

    String takeFileSize();

    String takeFileModifyTime();

    String takeFileInfo();

    String takeTargetPath();

    String takeStatus();

    String takeOverwrite();

    String takeTotalTransferred();

    String takeAccessTime();

    String takeServerName();

    String takeMediaTableAddTime();

    String takeErrorCode();

    String takeCloudType();

    String takeHostId();

    String takeAccount();
}
