package com.brivelia.aichatbot.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreference {

    private static final String USER_ID = "userId";
    private static final String USER_NAME = "userName";
    private static final String USER_IMAGE = "userImage";
    private static final String LANGUAGE = "language";
    private static final String OPEN_AI_KEY = "openAiKey";

    private static Context appContext;
    private final SharedPreferences prefs;

    public SharedPreference(Context context) {
        // Screens also build one in attachBaseContext, before an application context may exist.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * For callers without a context (AllLimitViewModel): the store of the application that last
     * built a SharedPreference.
     */
    public static SharedPreference getInstance() {
        return new SharedPreference(appContext);
    }

    /**
     * Returns the literal "userId" when nothing is stored; logout writes that same value back.
     */
    public String getUserId() {
        return prefs.getString(USER_ID, "userId");
    }

    public void saveUserId(String userId) {
        prefs.edit().putString(USER_ID, userId).commit();
    }

    public String getUserName() {
        return prefs.getString(USER_NAME, "");
    }

    public void saveUserName(String userName) {
        prefs.edit().putString(USER_NAME, userName).commit();
    }

    public String getUserImage() {
        return prefs.getString(USER_IMAGE, "");
    }

    public void saveUserImage(String userImage) {
        prefs.edit().putString(USER_IMAGE, userImage).commit();
    }

    /**
     * Returns the literal "language" when no language was picked.
     */
    public String getLanguage() {
        return prefs.getString(LANGUAGE, "language");
    }

    public void saveLanguage(String language) {
        prefs.edit().putString(LANGUAGE, language).commit();
    }

    /**
     * The chat-stream credential, stored with its "Bearer " prefix.
     */
    public String getOpenAiKey() {
        return prefs.getString(OPEN_AI_KEY, "");
    }

    public void saveOpenAiKey(String openAiKey) {
        prefs.edit().putString(OPEN_AI_KEY, openAiKey).commit();
    }
}
