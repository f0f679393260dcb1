package com.velveza.aifoto.plus.database;

import unnamed.DatabaseQuery;
import unnamed.SpanDao;

/**
 * Database base type that exposes the span DAO. The static instance field holds one shared
 * database object.
 */
public abstract class SpanDatabase extends DatabaseQuery {
    public static SpanDatabase instance;

    public abstract SpanDao spanDao();
}
