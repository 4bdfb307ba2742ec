/*
 * Checks that the chosen pair comes back at a new start and that conversion uses the seeded rates,
 * printed with two decimals and a dot. Selections made in one activity persist through
 * SPreferences to the next start within the same test.
 */
package com.selmerel.currencyconverter;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.selmerel.currencyconverter.model.CurrencyItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The pair of currencies and the conversion, with no feed reachable (the build points the JVM's proxy at a
 * closed port on this machine), so the seeded rates stay.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void chosenPairIsSelectedAgainAtTheNextStart() throws InterruptedException {
        MainActivity activity = AppStart.start();
        AppStart.select(activity, R.id.from, "Australian Dollar");
        AppStart.select(activity, R.id.to, "Brazilian Real");

        // A new activity in the same process restores both positions from SPreferences in
        // fillLists.
        activity = AppStart.start();

        assertEquals("Australian Dollar", selected(activity, R.id.from));
        assertEquals("Brazilian Real", selected(activity, R.id.to));
    }

    @Test
    public void convertsWithTheSeededRatesInPlainDigits() throws InterruptedException {
        MainActivity activity = AppStart.start();

        assertEquals("64.13 EUR", AppStart.convert(activity, "Canadian Dollar", "Euro Note", "100"));
        // %.2f never switches to exponent form and Locale.US adds no grouping separators, so a
        // large sum prints in full.
        assertEquals("37095862.01 IRR", AppStart.convert(activity, "US Dollar", "Iranian rial", "1000"));

        // The empty amount fails to parse, so the result keeps the previous conversion's text and
        // a toast asks for an amount.
        assertEquals("37095862.01 IRR", AppStart.convert(activity, "Canadian Dollar", "Euro Note", ""));
        assertEquals(activity.getString(R.string.enter_amount), ShadowToast.getTextOfLatestToast());
    }

    private static String selected(MainActivity activity, int spinnerId) {
        return ((CurrencyItem) ((Spinner) activity.findViewById(spinnerId)).getSelectedItem()).getName();
    }
}
