/*
 * instance is a public static field that this class never assigns, so it stays null until other
 * code stores a database in it.
 */
package com.velveza.aifoto.libraryasustorcachemanager.database;

import androidx.room.RoomDatabase;

/**
 * Database base type of the file cache (table_cache). The static instance field holds one shared
 * database object.
 */
public abstract class CacheDatabase extends RoomDatabase {
    public static CacheDatabase instance;
}
