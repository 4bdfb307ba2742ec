/*
 * Writes currency rows through the content resolver at BaseContract.CurrencyItemsEntry.URI,
 * turning a CurrencyItem into ContentValues keyed by column name. Insert stores all six fields of
 * an item, while update changes only the rate of the rows whose code matches the item's code.
 */
package com.selmerel.currencyconverter.model;

import android.content.ContentValues;
import android.content.Context;

import com.selmerel.currencyconverter.database.BaseContract;

/**
 * Insert and update operations for the currency items
 */

@SuppressWarnings("WeakerAccess")
public class CurrencyItemDao {

    /**
     * Used only to reach the content resolver, so any Context works.
     */
    private Context context;

    public CurrencyItemDao(Context context){
        this.context = context;
    }

    public void insert(CurrencyItem item){
        ContentValues contentValues = new ContentValues();

        contentValues.put("country", item.getCountry());
        contentValues.put("symbol", item.getSymbol());
        contentValues.put("name", item.getName());
        contentValues.put("code", item.getCode());
        contentValues.put("rate", item.getRate());
        contentValues.put("pack", item.getPack());

        context.getContentResolver().insert(BaseContract.CurrencyItemsEntry.URI,contentValues);
    }

    public void update(CurrencyItem item){
        ContentValues contentValues = new ContentValues();

        contentValues.put("rate", item.getRate());

        // The "?" placeholder is filled from selectionArgs rather than pasted into the text, so
        // the code value is bound as an argument.
        final String CURRENCY_CODE = "code = ? ";

        String selectionArgs[] = {String.valueOf(item.getCode())};

        context.getContentResolver().update(BaseContract.CurrencyItemsEntry.URI, contentValues, CURRENCY_CODE, selectionArgs);

    }


}
