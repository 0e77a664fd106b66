/*
 * Stand-in for the maker's interstitial ad helper (ad services are not rebuilt): it logs the
 * request and shows no ad.
 */
package com.jalbedor.lib.ad;

import android.app.Activity;
import android.util.Log;

public class NewInteractionExpressUtils {

    public static void showExpressAdByDay(Activity activity, int duration) {
        Log.d("NewInteractionExpress", "no ad shown, duration " + duration);
    }
}
