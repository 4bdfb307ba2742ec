/*
 * Static helpers over a single private preferences file named "prefs". They store the selected
 * "from" and "to" currency ids, both defaulting to 1, and a flag for whether the instructions were
 * shown, defaulting to false. The SharedPreferences instance is cached in a static field on first
 * use, and every write is committed synchronously.
 */
package com.selmerel.currencyconverter.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SPreferences for a  from and to values and show the instructions dialog
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class SPreferences {

    private static SharedPreferences sharedPreferences;

    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // The first caller's context loads the file, and later calls reuse it whatever context
        // they pass.
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        return sharedPreferences;
    }

    public static int getFromId(Context context) {
        return getSharedPreferences(context).getInt("from", 1);
    }

    public static void setFromId(Context context, int fromId) {
        // commit writes synchronously on the calling thread before returning.
        getEditor(context).putInt("from", fromId).commit();
    }

    public static void setToId(Context context, int toId) {
        getEditor(context).putInt("to", toId).commit();
    }

    public static int getToId(Context context) {
        return getSharedPreferences(context).getInt("to", 1);
    }

    public static void setInstructionsShown(Context context) {
        // Only ever set to true here, so once stored the instructions count as shown for good.
        getEditor(context).putBoolean("instructions", true).commit();
    }

    public static boolean getInstructionsShown(Context context) {
        return getSharedPreferences(context).getBoolean("instructions", false);
    }
}
