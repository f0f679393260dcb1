/*
 * A Room database base type with a SpanDao accessor and a public static instance slot.
 */
package com.velveza.aifoto.plus.database;

import androidx.room.RoomDatabase;
import unnamed.SpanDao;

public abstract class SpanDatabase extends RoomDatabase {
    public static SpanDatabase instance;

    public abstract SpanDao spanDao();
}
