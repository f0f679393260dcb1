/*
 * A subclass supplies domainCacheDao; instance is a public static field that this class never
 * assigns, so it is null until other code stores a database in it.
 */
package com.velveza.aifoto.libraryasustorcachemanager.database;

import androidx.room.RoomDatabase;

import unnamed.CacheDao;

/**
 * Database base type of the per-domain image cache (table_domain_cache, imageCache.db) that
 * exposes its DAO. The static instance field holds one shared database object.
 */
public abstract class DomainCacheDatabase extends RoomDatabase {
    public static DomainCacheDatabase instance;

    public abstract CacheDao domainCacheDao();
}
