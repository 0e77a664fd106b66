/*
 * Stand-in for the maker's ad constants (ad services are not rebuilt); the values are placeholders.
 */
package com.jalbedor.lib.ui.splash;

public class ADConstant {
    //客服号码
    public static final String KF_NUMBER = "000000";
    //已过审核期的插屏间隔
    public static final int AD_MIN_DURATION = 1;
    //审核期的插屏间隔
    public static final int AD_AUDITING_DURATION = 7;
}
