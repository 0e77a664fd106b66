/*
 * String keys and flags for ad settings; SPLASH_OPEN and IS_SCREEN are not final, so any code can
 * change them.
 */
package com.example.a14409.flashlight.constrats;

/**
 * 判断广告
 */

public class ADConstant {

    public static final String ISADODDER = "is_ad_order";
    public static final String ISOPENAD = "isopenad";

    public static String SPLASH_OPEN = "Clock_Splash_Open";
    public static boolean IS_SCREEN = false;

    public static final String ISOPENCLOSEAPPAD = "Close_App_isOpen_ad";

    public static final String APPNAME = "CalculatorAD";
}
