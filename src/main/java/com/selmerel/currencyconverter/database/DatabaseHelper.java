/*
 * Opens currencies.db at version 1 and creates the currency items table the first time the
 * database is opened on a device.
 */
package com.selmerel.currencyconverter.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the currency items table with the columns that CurrencyItemDao writes
 */

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "currencies.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names must match the ones MainActivity reads by name (name, symbol, code,
        // rate), or getColumnIndexOrThrow throws.
        db.execSQL("CREATE TABLE " + BaseContract.CurrencyItemsEntry.TABLE_NAME + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, country TEXT, symbol TEXT, name TEXT, "
                + "code TEXT, rate REAL, pack INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
