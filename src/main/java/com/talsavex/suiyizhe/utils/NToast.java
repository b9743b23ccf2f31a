/*
 * Shows a text toast in one call, either long or short, on the given context.
 */
package com.talsavex.suiyizhe.utils;

import android.content.Context;
import android.widget.Toast;

public class NToast {

    public static void longToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void shortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
