/*
 * Launches MainActivity through Robolectric, waits for its start-up tasks, then picks currencies
 * and converts through the real views. start polls until the from spinner has an adapter, which
 * only fillLists sets after the rate update's onPostExecute. select and convert rely on that.
 */
package com.selmerel.currencyconverter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.selmerel.currencyconverter.model.CurrencyItem;

import org.robolectric.Robolectric;

/**
 * Starts the app as its launcher does and drives its screen through its own views
 */
final class AppStart {

    static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner from = activity.findViewById(R.id.from);
        long end = System.currentTimeMillis() + 30000;
        // The tasks work on background threads, but their onPostExecute is posted to the paused
        // main looper. The loop therefore both idles the looper and sleeps, bounded by 30 seconds.
        while (from.getAdapter() == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertNotNull("the start-up tasks did not end", from.getAdapter());
        return activity;
    }

    static void select(MainActivity activity, int spinnerId, String name) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Matching by name rather than position keeps the tests independent of row order; the
            // first match wins.
            if (name.equals(((CurrencyItem) spinner.getItemAtPosition(i)).getName())) {
                spinner.setSelection(i);
                // Runs the main-looper work the selection posted before the caller goes on.
                idle();
                return;
            }
        }
        throw new AssertionError("no currency named " + name);
    }

    static String convert(MainActivity activity, String from, String to, String amount) {
        select(activity, R.id.from, from);
        select(activity, R.id.to, to);
        ((EditText) activity.findViewById(R.id.amount)).setText(amount);
        // performClick calls the listener synchronously, so the result text can be read right
        // away.
        activity.findViewById(R.id.convert).performClick();
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
