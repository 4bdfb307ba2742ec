package com.selmerel.currencyconverter.database;

import android.net.Uri;

/**
 * Names of the content provider's table and its URI
 */

public final class BaseContract {

    public static final String AUTHORITY = "com.selmerel.currencyconverter";

    public static final class CurrencyItemsEntry {

        public static final String TABLE_NAME = "currency_items";

        public static final Uri URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
    }
}
