/*
 * Stand-in for the maker's ad manager (ad services are not rebuilt): nobody has bought ad-free,
 * and the audit time is read as the real one reads it.
 */
package com.jalbedor.lib.ad;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdManager {

    /**
     * Answers as for an unpaid user.
     */
    public static boolean isAdFree() {
        return false;
    }

    /**
     * Whether now is past the given "yyyy年MM月dd日HH时" time.
     */
    public static boolean isOverAuditTime(String auditTime) {
        try {
            Date time = new SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA).parse(auditTime);
            return new Date().after(time);
        } catch (ParseException e) {
            return false;
        }
    }
}
