/*
 * Converts an amount between two currencies from their rates against a shared base, rounding the
 * result to two decimal places.
 */
package com.selmerel.currencyconverter.utils;

import java.math.BigDecimal;

/**
 * Utility class to simplify the conversion calculation
 */

public class Formulas {

    /**
     *
     * @param from the current currency
     * @param to the currency we want to convert too
     * @param amount the amount
     * @return a double value of the converted amount
     */
    public static double convert(double from, double to, double amount){
        // With from 3, to 1 and amount 10 this gives 3.333…, which the rounding below turns into
        // 3.33.
        double ans = amount * (to / from);

        BigDecimal d = new BigDecimal(ans);
        // HALF_UP sends a third decimal of 5 upward, applied to the exact binary value of the
        // double.
        d = d.setScale(2, BigDecimal.ROUND_HALF_UP);

        return d.doubleValue();
    }
}
