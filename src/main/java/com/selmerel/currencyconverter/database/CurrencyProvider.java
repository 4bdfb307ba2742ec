/*
 * Hands queries, inserts and updates straight to the one SQLite table opened through
 * DatabaseHelper. The given URI is used only to build the row URI that insert returns, so every
 * URI reaches the same table. Deletes are refused with an exception, and getType gives no MIME
 * type.
 */
package com.selmerel.currencyconverter.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves the currency items table at BaseContract.CurrencyItemsEntry.URI
 */

public class CurrencyProvider extends ContentProvider {

    private static final String TABLE = BaseContract.CurrencyItemsEntry.TABLE_NAME;

    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper opens or creates the database lazily, on the first getReadableDatabase
        // or getWritableDatabase call, not here.
        helper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted, so a failed insert
        // yields the URI with -1 appended rather than null.
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
