/*
 * Holds one download task as plain public fields with no checks or conversions, so every reader
 * and writer parses and formats the text values itself. toString prints only the id, the two
 * paths, the name, the status and the progress, and leaves out the account, host and size fields.
 */
package com.velveza.library.asustorfileaccess.database.entity;

/**
 * A row of table_download: one NAS file to download (uId is the row id, 0 until inserted). Like the
 * upload, backup and share rows, every column but uId is text, so sizes, lengths, times, status
 * ("wait", "pause", "fail", "success") and flags are parsed by the callers.
 */
public class DownloadTaskEntity {
    public long uId;
    public String serverName;
    public String hostId;
    public String account;
    /** The file's path on the NAS. */
    public String path;
    /** The local folder the file is written to. */
    public String targetPath;
    public String fileName;
    public String fileType;
    public String fileInfo;
    public String fileSize;
    public String fileModifyTime;
    /** Bytes written so far. */
    public String downloadLength;
    public String errorCode;
    public String status;
    public String cloudType;
    public String accessTime;
    public String overwrite;

    /**
     * Leaves every text field null and uId at 0; callers then fill the fields one by one.
     */
    public DownloadTaskEntity() {
    }

    @Override
    public String toString() {
        return "DownloadTaskEntity(uId=" + uId + ", path=" + path + ", targetPath=" + targetPath + ", fileName=" + fileName
                + ", status=" + status + ", downloadLength=" + downloadLength + ")";
    }
}
