/*
 * Stand-in for the maker's ad configuration helper (ad services are not rebuilt): does nothing.
 */
package com.jalbedor.lib.ui.splash;

public class AdvertisingUtils {

    public static void initSmConifg() {
    }
}
