package com.velveza.aifoto.libraryasustorcachemanager.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cached file of a domain (table_domain_cache): the cache key and file path, when it was
 * created and last loaded, its size and state, and the domain whose size limit it counts against.
 */
@Entity(tableName = "table_domain_cache")
public class DomainCacheEntity {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public String cacheKey;
    public String filePath;
    public long createTime;
    public long loadTime;
    public long fileSize;
    public String cacheStatus;
    public String domain;
}
