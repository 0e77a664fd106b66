package com.example.a14409.flashlight;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TIME = "2024年12月12日10时";
    public static final String APPLICATION_ID = "com.beixiao.flashlight";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "yingyongbaoBeixiao";
    public static final String FLAVOR_channel = "yingyongbao";
    public static final String FLAVOR_name = "beixiao";
    public static final String UMENG_CHANNEL_KEY = "YOUR_UMENG_APP_KEY";
    public static final String SM_APPID = "";
    public static final String START_SCREEN = "";
    public static final String PUSH_MZ_ID = "";
    public static final String PUSH_MZ_KEY = "";
    public static final String PUSH_OPPO_KEY = "";
    public static final String PUSH_OPPO_SECRET = "";
    public static final String WECHAT_ID = "";
    public static final String PUSH_XM_ID = "";
    public static final String PUSH_XM_KEY = "";
    public static final String ONE_LOGIN = "";
    public static final String ONE_LOGIN_ID = "";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.2";
    public static final String CSJ_AppId = "YOUR_CSJ_APP_ID";
    public static final String CSJ_CloseAppId = "";
    public static final String CSJ_CodeId = "YOUR_CSJ_CODE_ID";
    public static final String CSJ_EXPRESS_VIEW_ID = "";
    public static final String CSJ_BANNER_ID = "YOUR_CSJ_BANNER_ID";
    public static final String CSJ_NEW_INTERACTIONEXPRESS_ID = "YOUR_CSJ_NEW_INTERACTIONEXPRESS_ID";
    public static final String CSJ_INTERACTIONEXPRESS_ID = "";
    public static final String CSJ_VIP_ID = "";
    public static final String CSJ_CLOSE_ID = "";
    public static final String CSJ_MEDIATION_SPLASH_ID = "YOUR_CSJ_MEDIATION_SPLASH_ID";
    public static final String GDT_AppId = "";
    public static final String GDT_PosId = "";
    public static final String GDT_CloseAppId = "";
    public static final String GDT_CLOSE_ID = "";
    public static final String GDT_INTERACTION_ID = "";
    public static final String GDT_REWARD_VIP_CODE_ID = "";
    public static final String CSJ_REWARD_VIP_CODE_ID = "";
    public static final String CSJ_MESSAGE_CODE_ID = "";
    public static final String GDT_MESSAGE_CODE_ID = "";
    public static final String CSJ_NEWMESSAGE_CODE_ID = "";
    public static final String CSJ_FEED_ID = "";
}
