/*
 * Hands out one Room database, built on the first getDatabase call from the application context
 * and cached in the static instance. Later calls ignore their Context, and queries may run on the
 * main thread.
 */
package com.velveza.libraryasustorlogin.login.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.DataSourceHolder;

/**
 * Process-wide entry point to the Room database stored in "velvezaLoginInfo.db".
 */
public abstract class LoginDatabase extends RoomDatabase {

    public abstract DataSourceHolder loginInfoDao();

    public static LoginDatabase instance;
    public static LoginDatabase getDatabase(Context context) {
        if (null == instance){
            RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), LoginDatabase.class,
                    "velvezaLoginInfo.db");
            builder.allowMainThreadQueries();
            instance = (LoginDatabase) builder.build();
        }
        return instance;
    }
}
