/*
 * Checks a fresh install: 149 items in both spinners, each row showing name and symbol, and one
 * instructions dialog across two starts. The second AppStart.start builds a new activity in the
 * same process, so the shown-instructions preference carries over. A second dialog would raise the
 * count to 2.
 */
package com.selmerel.currencyconverter;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first start and the next one. SPreferences keeps its preferences in a static field, so this class
 * runs in a JVM of its own (surefire's reuseForks is false) and holds the only test that needs a first start.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Test
    public void firstStartFillsBothListsAndShowsTheInstructionsOnce() throws InterruptedException {
        MainActivity activity = AppStart.start();

        for (int id : new int[]{R.id.from, R.id.to}) {
            Spinner spinner = activity.findViewById(id);
            // 149 is the number of rows the seeding inserts, which InitialDatabaseTest checks as
            // well.
            assertEquals(149, spinner.getCount());
            AppStart.select(activity, id, "Canadian Dollar");
            int position = spinner.getSelectedItemPosition();
            // The closed spinner view and the drop-down row are checked separately, since an
            // adapter can build the two apart.
            assertEquals("Canadian Dollar/$", text(spinner.getAdapter().getView(position, null, spinner)));
            assertEquals("Canadian Dollar/$", text(spinner.getAdapter().getDropDownView(position, null, spinner)));
        }
        assertEquals(1, instructionDialogs());

        // Only the activity's spinner is kept; the count below still covers every dialog shown by
        // both starts.
        Spinner from = AppStart.start().findViewById(R.id.from);

        assertEquals(149, from.getCount());
        assertEquals(1, instructionDialogs());
    }

    private static String text(android.view.View row) {
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    private static int instructionDialogs() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ProgressDialog is a subclass of AlertDialog, so it is excluded; otherwise a progress
            // dialog from the start-up tasks would count as the instructions.
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) count++;
        }
        return count;
    }
}
