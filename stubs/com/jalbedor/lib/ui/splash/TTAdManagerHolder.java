/*
 * Stand-in for the maker's Pangle ad SDK holder (ad services are not rebuilt): init does nothing.
 */
package com.jalbedor.lib.ui.splash;

import android.content.Context;

public class TTAdManagerHolder {

    public static void init(Context context) {
    }
}
