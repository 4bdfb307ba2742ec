/*
 * Builds the converter screen in onCreate, then queues two background tasks. The first is
 * InitialDatabase, followed by a RateUpdater whose onPostExecute fills both spinners from the
 * content provider and offers the instructions. Both spinners share one list of CurrencyItem rows
 * read from the currency items table, and their positions are saved through SPreferences for the
 * next start. convert reads the typed amount and the two selected items, so it relies on fillLists
 * having given the spinners their adapters.
 */
package com.selmerel.currencyconverter;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selmerel.currencyconverter.database.BaseContract;
import com.selmerel.currencyconverter.model.CurrencyItem;
import com.selmerel.currencyconverter.utils.ArrayAdapterItems;
import com.selmerel.currencyconverter.utils.Formulas;
import com.selmerel.currencyconverter.utils.InitialDatabase;
import com.selmerel.currencyconverter.utils.RateUpdater;
import com.selmerel.currencyconverter.utils.SPreferences;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The converter screen: seeds the table on the first start, updates the rates, then lets the user
 * pick two currencies and convert an amount
 */

public class MainActivity extends Activity {

    private Spinner fromSpinner;
    private Spinner toSpinner;
    private EditText amount;
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        fromSpinner = findViewById(R.id.from);
        toSpinner = findViewById(R.id.to);
        amount = findViewById(R.id.amount);
        result = findViewById(R.id.result);

        findViewById(R.id.convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert();
            }
        });

        // AsyncTask.execute runs tasks one at a time in the order queued, so the seeding ends
        // before the rate update starts.
        new InitialDatabase(this).execute();
        new RateUpdater(this) {
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Rotated or finished while loading: the screen that replaces this one runs its own tasks
                if (isDestroyed()) return;
                fillLists();
                showInstructions();
            }
        }.execute();
    }

    /**
     * Reads every row, in the provider's default order since no sort is given, and gives both
     * spinners adapters over that same list. The saved positions are plain indexes into this list,
     * so they point at the same currencies only while the table's row order stays the same.
     */
    private void fillLists() {
        ArrayList<CurrencyItem> items = new ArrayList<>();
        Cursor cursor = getContentResolver().query(BaseContract.CurrencyItemsEntry.URI, null, null, null, null);

        while (cursor.moveToNext()) {
            CurrencyItem item = new CurrencyItem();
            item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            item.setSymbol(cursor.getString(cursor.getColumnIndexOrThrow("symbol")));
            item.setCode(cursor.getString(cursor.getColumnIndexOrThrow("code")));
            item.setRate(cursor.getDouble(cursor.getColumnIndexOrThrow("rate")));
            items.add(item);
        }
        cursor.close();

        fromSpinner.setAdapter(new ArrayAdapterItems(this, android.R.layout.simple_spinner_item, items));
        toSpinner.setAdapter(new ArrayAdapterItems(this, android.R.layout.simple_spinner_item, items));
        fromSpinner.setSelection(SPreferences.getFromId(this));
        toSpinner.setSelection(SPreferences.getToId(this));

        // One listener serves both spinners and tells them apart by the parent view, so any other
        // spinner given it would write the "to" preference.
        AdapterView.OnItemSelectedListener saveChoice = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent == fromSpinner) {
                    SPreferences.setFromId(MainActivity.this, position);
                } else {
                    SPreferences.setToId(MainActivity.this, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        fromSpinner.setOnItemSelectedListener(saveChoice);
        toSpinner.setOnItemSelectedListener(saveChoice);
    }

    private void showInstructions() {
        if (SPreferences.getInstructionsShown(this)) return;

        new AlertDialog.Builder(this)
                .setTitle(R.string.instructions_title)
                .setMessage(R.string.instructions)
                .setPositiveButton(R.string.ok, null)
                .show();
        // The flag is saved right after show(), not when the dialog is dismissed, so the dialog
        // appears once even if the user leaves without pressing OK.
        SPreferences.setInstructionsShown(this);
    }

    /**
     * Text that does not parse, such as an empty field, only shows a toast and leaves the previous
     * result on screen.
     */
    private void convert() {
        double value;
        try {
            value = Double.parseDouble(amount.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_amount, Toast.LENGTH_SHORT).show();
            return;
        }

        CurrencyItem from = (CurrencyItem) fromSpinner.getSelectedItem();
        CurrencyItem to = (CurrencyItem) toSpinner.getSelectedItem();
        // Locale.US keeps a dot as the decimal mark on any device. For example, 100 with a from
        // rate of 1.2552 and a to rate of 0.80498901 shows "64.13 EUR".
        result.setText(String.format(Locale.US, "%.2f %s", Formulas.convert(from.getRate(), to.getRate(), value), to.getCode()));
    }
}
