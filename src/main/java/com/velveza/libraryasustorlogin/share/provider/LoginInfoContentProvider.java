/*
 * Serves two SQLite databases to ContentResolver clients through a ContentProvider under the
 * authority packageName + ".login.provider". The UriMatcher maps the paths login, sync and
 * nas_login_info to codes 0, 1 and 2. The first two codes use tables in loginDatabase and the
 * third uses nasLoginDatabase. onCreate must run first to build the matcher and open both
 * databases. Every query, insert, update and delete then dispatches on the match code, returns
 * null or 0 when the needed database is not open, and notifies observers of the URI after a
 * change.
 */
package com.velveza.libraryasustorlogin.share.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LoginDatabaseHelper;

/**
 * Login Info ContentProvider ex: login
 */
public final class LoginInfoContentProvider extends ContentProvider {

    /**
     * Set in onCreate; if it is still null, every method below treats the URI as unsupported and
     * throws.
     */
    public UriMatcher uriMatcher;
    /**
     * Holds the login and sync tables; it stays null if opening the file fails.
     */
    public SQLiteDatabase loginDatabase;
    /**
     * Holds the nas_login_info table; it stays null when onCreate could not open it.
     */
    public SQLiteDatabase nasLoginDatabase;

    @Override
    public boolean onCreate() {
        // Both the authority and the database helpers need a Context, so nothing can be set up
        // without one.
        if (getContext() == null) {
            throw new NullPointerException("Context is null.");
        }

        // Clients must build URIs with this authority; any other authority or path matches
        // NO_MATCH and is rejected with an exception.
        String authority = getContext().getPackageName() + ".login.provider";

        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Codes 0, 1 and 2 are the branch keys in every CRUD method, so renumbering one here means
        // changing all four methods.
        uriMatcher.addURI(authority, "login", 0);
        uriMatcher.addURI(authority, "sync", 1);
        uriMatcher.addURI(authority, "nas_login_info", 2);

        try {
            // If this first open throws, the second is skipped and both fields stay null; if only
            // the second open throws, loginDatabase remains usable.
            loginDatabase = new LoginDatabaseHelper(getContext(), "VelvezaLogin.db", null, 3, 0).getWritableDatabase();
            nasLoginDatabase = new LoginDatabaseHelper(getContext(), "VelvezaNasLogin.db", null, 1, 1).getWritableDatabase();
        } catch (Exception e) {

        }

        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // An unmatched URI, or a null matcher, falls through to the exception. A matched URI whose
        // database is not open returns null instead of throwing.
        if (uriMatcher != null && uriMatcher.match(uri) == 0) {
            if (loginDatabase != null) {
                // The table name comes from the URI code, not from the caller; selection,
                // arguments and sort order go to SQLite as given, with no GROUP BY, HAVING or
                // LIMIT.
                return loginDatabase.query("login", projection, selection, selectionArgs, null, null, sortOrder, null);
            }
            return null;
        } else if (uriMatcher != null && uriMatcher.match(uri) == 1) {
            if (loginDatabase != null) {
                return loginDatabase.query("sync", projection, selection, selectionArgs, null, null, sortOrder, null);
            }
            return null;
        } else if (uriMatcher != null && uriMatcher.match(uri) == 2) {
            if (nasLoginDatabase != null) {
                return nasLoginDatabase.query("nas_login_info", projection, selection, selectionArgs, null, null, sortOrder, null);
            }
            return null;
        } else {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // SQLiteDatabase.insert returns the new row id or -1 on error, so only a positive id
        // counts as success and triggers the change notification.
        if (uriMatcher != null && uriMatcher.match(uri) == 0) {
            if (loginDatabase != null) {
                if (loginDatabase.insert("login", null, values) > 0) {
                    if (getContext() != null) {
                        ContentResolver resolver = getContext().getContentResolver();
                        if (resolver != null) {
                            resolver.notifyChange(uri, null);
                        }
                    }
                    // Returns the table URI as it was passed in, not a URI with the new row id
                    // appended.
                    return uri;
                }
            }
        } else if (uriMatcher != null && uriMatcher.match(uri) == 1) {
            if (loginDatabase != null) {
                if (loginDatabase.insert("sync", null, values) > 0) {
                    if (getContext() != null) {
                        ContentResolver resolver = getContext().getContentResolver();
                        if (resolver != null) {
                            resolver.notifyChange(uri, null);
                        }
                    }
                    return uri;
                }
            }
        } else if (uriMatcher != null && uriMatcher.match(uri) == 2) {
            if (nasLoginDatabase != null) {
                if (nasLoginDatabase.insert("nas_login_info", null, values) > 0) {
                    if (getContext() != null) {
                        ContentResolver resolver = getContext().getContentResolver();
                        if (resolver != null) {
                            resolver.notifyChange(uri, null);
                        }
                    }
                    return uri;
                }
            }
        } else {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        // Reached when the matched table's database is not open or the insert failed; unmatched
        // URIs have already thrown.
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Stays 0 when the database is not open, so no notification is sent and the caller sees
        // nothing deleted.
        int affectedRows = 0;

        // Only login and nas_login_info accept deletes here; a sync URI (code 1) falls to the else
        // branch and throws IllegalArgumentException.
        if (uriMatcher != null && uriMatcher.match(uri) == 0) {
            if (loginDatabase != null) {
                // A null selection removes every row of the table.
                affectedRows = loginDatabase.delete("login", selection, selectionArgs);
            }
        } else if (uriMatcher != null && uriMatcher.match(uri) == 2) {
            if (nasLoginDatabase != null) {
                affectedRows = nasLoginDatabase.delete("nas_login_info", selection, selectionArgs);
            }
        } else {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        // Observers are notified only when at least one row changed. For example, a delete that
        // matches 3 rows sends one notification and returns 3.
        if (affectedRows > 0) {
            if (getContext() != null) {
                ContentResolver resolver = getContext().getContentResolver();
                if (resolver != null) {
                    resolver.notifyChange(uri, null);
                }
            }
        }

        return affectedRows;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Unlike delete, update accepts all three codes, including sync.
        int affectedRows = 0;

        if (uriMatcher != null && uriMatcher.match(uri) == 0) {
            if (loginDatabase != null) {
                // Values go straight to SQLiteDatabase.update, which throws
                // IllegalArgumentException when they are empty.
                affectedRows = loginDatabase.update("login", values, selection, selectionArgs);
            }
        } else if (uriMatcher != null && uriMatcher.match(uri) == 1) {
            if (loginDatabase != null) {
                affectedRows = loginDatabase.update("sync", values, selection, selectionArgs);
            }
        } else if (uriMatcher != null && uriMatcher.match(uri) == 2) {
            if (nasLoginDatabase != null) {
                affectedRows = nasLoginDatabase.update("nas_login_info", values, selection, selectionArgs);
            }
        } else {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        if (affectedRows > 0) {
            if (getContext() != null) {
                ContentResolver resolver = getContext().getContentResolver();
                if (resolver != null) {
                    resolver.notifyChange(uri, null);
                }
            }
        }

        // Returns the row count reported by SQLite, or 0 when the database was not open.
        return affectedRows;
    }
}
