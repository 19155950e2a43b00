/*
 * Shows the given text as a short-duration toast in the given context.
 */
package com.fenvidor.ydyl.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper.
 */
public class MyToast {

    public static void shortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
