package com.welsanix.vaultnft;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the token and the user's data as strings in one preferences file. The file name must stay
 * "VaultNFTPrefs", because ProfileFragment.updateProfile writes to it by name.
 */
public class PrefUtils {

    private static final String PREF_NAME = "VaultNFTPrefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * Never returns null: an unset key gives "", so callers can call isEmpty on it directly.
     */
    public static String getData(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void saveToken(Context context, String token) {
        saveData(context, "token", token);
    }

    public static String getToken(Context context) {
        return getData(context, "token");
    }

    public static void saveProfilePic(Context context, String url) {
        saveData(context, "profile_pic", url);
    }

    // Removes the token too, so the next start goes to WelcomeActivity.
    public static void clearAllData(Context context) {
        getPrefs(context).edit().clear().apply();
    }
}
