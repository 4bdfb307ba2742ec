/*
 * Checks the seeding task and CurrencyItemDao.update against the real provider, inside a plain
 * Activity so MainActivity's own start-up tasks never run. Each test starts from a table seeded by
 * one InitialDatabase run in seed. runToEnd drives an AsyncTask to completion by idling the main
 * looper until the task's status is FINISHED.
 */
package com.selmerel.currencyconverter.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.selmerel.currencyconverter.R;
import com.selmerel.currencyconverter.database.BaseContract;
import com.selmerel.currencyconverter.model.CurrencyItem;
import com.selmerel.currencyconverter.model.CurrencyItemDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitialDatabaseTest {

    private Activity activity;

    @Before
    public void seed() throws InterruptedException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        runToEnd(new InitialDatabase(activity));
    }

    @Test
    public void seedsEveryCurrencyOnceAndSetsTheFlag() throws InterruptedException {
        assertEquals(149, count());
        assertEquals(1.2552, rate("CAD"), 0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(activity.getString(R.string.pref_database_created), false));

        // A second run on the already seeded database must add no rows; the count after it must
        // still be 149.
        runToEnd(new InitialDatabase(activity));

        assertEquals(149, count());
    }

    @Test
    public void updateChangesOnlyTheRateOfThatCode() {
        CurrencyItem item = new CurrencyItem();
        item.setCode("CAD");
        item.setRate(1.5);

        // Only code and rate are set on the item. CAD must change while EUR and USD keep their
        // seeded rates, so the update must reach only rows whose code matches.
        new CurrencyItemDao(activity).update(item);

        assertEquals(1.5, rate("CAD"), 0);
        assertEquals(0.80498901, rate("EUR"), 0);
        assertEquals(1, rate("USD"), 0);
    }

    private static void runToEnd(AsyncTask<Void, Void, Void> task) throws InterruptedException {
        task.execute();
        long end = System.currentTimeMillis() + 30000;
        // The status turns FINISHED only after onPostExecute runs on the main looper, so the
        // looper is idled while waiting. The assertion below fails if 30 seconds pass first.
        while (task.getStatus() != AsyncTask.Status.FINISHED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
    }

    private int count() {
        try (Cursor cursor = activity.getContentResolver().query(BaseContract.CurrencyItemsEntry.URI, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    private double rate(String code) {
        try (Cursor cursor = activity.getContentResolver().query(BaseContract.CurrencyItemsEntry.URI,
                new String[]{"rate"}, "code = ?", new String[]{code}, null)) {
            // Exactly one row per code is required, so a code seeded twice fails here.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            return cursor.getDouble(0);
        }
    }
}
