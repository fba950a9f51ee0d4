/*
 * Wraps one injected SharedPreferences with typed getters and setters, one key constant per
 * setting. Every write goes through edit() and apply(), so later reads see the new value at once
 * while the disk write happens in the background. The user is kept as JSON through one Gson
 * instance, and being logged in needs both the stored user and its flag. Booleans that need an
 * unset state are read through getBooleanOrNull, which returns null for a missing key.
 */
package com.garletix.kalamtime.util;

import android.content.SharedPreferences;

import com.garletix.kalamtime.repository.model.UserData;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * The session state kept in the app's preferences file ("kalam-prefs"): the signed-in user and its
 * login flag, the encryption key from the socket handshake, the chat and app languages, call and
 * download settings, the one-time prompts, and chat drafts. Logging out clears the whole file.
 */
public class SharedPrefsHelper {
    public static final String PREF_KEY_USER = "user";
    public static final String PREF_KEY_IS_LOGGED_IN = "isLoggedIn";
    public static final String PREF_KEY_ENCRYPTION_KEY = "encryptionKey";
    public static final String PREF_KEY_LANGUAGE = "language";
    public static final String PREF_KEY_APPLICATION_LANGUAGE = "applicationLanguage";
    public static final String PREF_KEY_TRANSLATE_STATE = "autoTranslate";
    public static final String PREF_KEY_CALL_QUALITY = "callQuality";
    public static final String PREF_KEY_FCM_TOKEN = "fcmToken";
    public static final String PREF_KEY_IS_NEW_FCM_TOKEN = "isNewFcmToken";
    public static final String PREF_KEY_SHOW_CASE_STEPS = "showCaseSteps";
    public static final String PREF_KEY_SHOW_PRIVATE_CHAT_DIALOG = "showPrivateChatDialog";
    public static final String PREF_KEY_CONTACT_PERMISSION = "contactPermission";
    public static final String PREF_KEY_AUTO_DOWNLOAD = "autoDownloadForAllChats";
    public static final String PREF_KEY_LATEST_STORY_TIME = "latestStoryTime";
    /**
     * Prefix only: the chat id is appended, so chat "42" is stored under "draft_42".
     */
    public static final String PREF_KEY_DRAFT = "draft_";

    /**
     * Passed in by the injector, so which preferences file it is depends on the provider.
     */
    private final SharedPreferences mSharedPreferences;
    private final Gson gson = new Gson();

    @Inject
    public SharedPrefsHelper(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Stores any simple value under the given key.
     */
    public void put(String key, Object value) {
        // A Double, Short or any other object falls through to the string branch and is stored as
        // its toString(); for example, 1.5d becomes "1.5", so it has to be read back with
        // getString. A null value goes through putString(null), which SharedPreferences treats as
        // removing the key.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    private Boolean getBooleanOrNull(String key) {
        // contains is checked first because getBoolean alone cannot tell a stored false from a
        // missing key.
        return mSharedPreferences.contains(key) ? mSharedPreferences.getBoolean(key, false) : null;
    }

    /**
     * Storing a user signs it in; a sign-up still in progress clears the flag with
     * saveUserLogin(false) right after. Storing null signs out.
     */
    public void setUser(UserData user) {
        if (user == null) {
            // The user is removed and the flag cleared in one edit, so both change together.
            mSharedPreferences.edit().remove(PREF_KEY_USER).putBoolean(PREF_KEY_IS_LOGGED_IN, false).apply();
            return;
        }
        // getUser reads this JSON back with the same Gson instance.
        mSharedPreferences.edit().putString(PREF_KEY_USER, gson.toJson(user))
                .putBoolean(PREF_KEY_IS_LOGGED_IN, true).apply();
    }

    public UserData getUser() {
        String json = mSharedPreferences.getString(PREF_KEY_USER, null);
        // A missing entry gives null.
        return json == null ? null : gson.fromJson(json, UserData.class);
    }

    public void saveUserLogin(boolean isLoggedIn) {
        // Changes only the flag; with no user stored, isLoggedIn still returns false.
        mSharedPreferences.edit().putBoolean(PREF_KEY_IS_LOGGED_IN, isLoggedIn).apply();
    }

    public boolean isLoggedIn() {
        // Both must hold: after saveUserLogin(true) with no user stored, this returns false.
        return mSharedPreferences.getBoolean(PREF_KEY_IS_LOGGED_IN, false)
                && mSharedPreferences.contains(PREF_KEY_USER);
    }

    public void saveEncryptionKey(String encryptionKey) {
        mSharedPreferences.edit().putString(PREF_KEY_ENCRYPTION_KEY, encryptionKey).apply();
    }

    public String getEncryptionKey() {
        // Null until a key has been saved.
        return mSharedPreferences.getString(PREF_KEY_ENCRYPTION_KEY, null);
    }

    /**
     * The chat language: the one messages are translated into.
     */
    public void saveLanguage(String language) {
        mSharedPreferences.edit().putString(PREF_KEY_LANGUAGE, language).apply();
    }

    public String getLanguage() {
        // Empty string, not null, when unset.
        return mSharedPreferences.getString(PREF_KEY_LANGUAGE, "");
    }

    /**
     * The language of the app's own texts; empty until the first start stores one.
     */
    public void saveApplicationLanguage(String language) {
        mSharedPreferences.edit().putString(PREF_KEY_APPLICATION_LANGUAGE, language).apply();
    }

    public String getApplicationLanguage() {
        return mSharedPreferences.getString(PREF_KEY_APPLICATION_LANGUAGE, "");
    }

    public void saveTranslateState(int autoTranslate) {
        mSharedPreferences.edit().putInt(PREF_KEY_TRANSLATE_STATE, autoTranslate).apply();
    }

    public Integer getTransState() {
        // Defaults to 0 when unset; the int is boxed, so the result is never null.
        return mSharedPreferences.getInt(PREF_KEY_TRANSLATE_STATE, 0);
    }

    public void saveCallQuality(String callQuality) {
        mSharedPreferences.edit().putString(PREF_KEY_CALL_QUALITY, callQuality).apply();
    }

    public String getCallQuality() {
        // Null when none was saved, leaving the default to the caller.
        return mSharedPreferences.getString(PREF_KEY_CALL_QUALITY, null);
    }

    /**
     * A token that differs from the stored one is marked new, so the home screen sends it to the
     * server once.
     */
    public void saveFCMToken(String token) {
        // A null or unchanged token returns early, so saving the same token again leaves the
        // new-token flag as it was, even after it was cleared.
        if (token == null || token.equals(getFCMToken())) return;
        mSharedPreferences.edit().putString(PREF_KEY_FCM_TOKEN, token)
                .putBoolean(PREF_KEY_IS_NEW_FCM_TOKEN, true).apply();
    }

    public String getFCMToken() {
        return mSharedPreferences.getString(PREF_KEY_FCM_TOKEN, null);
    }

    public void saveIsNewFcmToken(boolean isNew) {
        // Storing false closes the cycle that saveFCMToken opens.
        mSharedPreferences.edit().putBoolean(PREF_KEY_IS_NEW_FCM_TOKEN, isNew).apply();
    }

    public boolean isNewFcmToken() {
        // False when unset, so nothing counts as new before a token is saved.
        return mSharedPreferences.getBoolean(PREF_KEY_IS_NEW_FCM_TOKEN, false);
    }

    /**
     * The home screen walkthrough runs while this is true, which it is until first set.
     */
    public void setShowCaseSteps(boolean show) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_SHOW_CASE_STEPS, show).apply();
    }

    public Boolean getShowCaseSteps() {
        return mSharedPreferences.getBoolean(PREF_KEY_SHOW_CASE_STEPS, true);
    }

    public void setShowPrivateChatDialog(boolean show) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_SHOW_PRIVATE_CHAT_DIALOG, show).apply();
    }

    /**
     * Null until set.
     */
    public Boolean getShowPrivateChatDialog() {
        return getBooleanOrNull(PREF_KEY_SHOW_PRIVATE_CHAT_DIALOG);
    }

    public void setContactPermission(Boolean denied) {
        // Null removes the key, so getContactPermission returns null again, as before the first
        // set.
        if (denied == null) mSharedPreferences.edit().remove(PREF_KEY_CONTACT_PERMISSION).apply();
        else mSharedPreferences.edit().putBoolean(PREF_KEY_CONTACT_PERMISSION, denied).apply();
    }

    /**
     * Null until set.
     */
    public Boolean getContactPermission() {
        return getBooleanOrNull(PREF_KEY_CONTACT_PERMISSION);
    }

    public void setAutoDownloadForAllChats(boolean autoDownload) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_AUTO_DOWNLOAD, autoDownload).apply();
    }

    public boolean isAutoDownloadForAllChats() {
        // False when unset.
        return mSharedPreferences.getBoolean(PREF_KEY_AUTO_DOWNLOAD, false);
    }

    public void saveLatestStoryTime(String time) {
        mSharedPreferences.edit().putString(PREF_KEY_LATEST_STORY_TIME, time).apply();
    }

    public String getLatestStoryTime() {
        // Empty string when unset.
        return mSharedPreferences.getString(PREF_KEY_LATEST_STORY_TIME, "");
    }

    /**
     * An empty message removes the draft.
     */
    public void saveDraftMessageOfChat(String chatId, String message) {
        // Null is treated like an empty message and also removes the key.
        if (message == null || message.isEmpty()) mSharedPreferences.edit().remove(PREF_KEY_DRAFT + chatId).apply();
        else mSharedPreferences.edit().putString(PREF_KEY_DRAFT + chatId, message).apply();
    }

    public String getDraftMessageOfChat(String chatId) {
        // Null when the chat has no draft.
        return mSharedPreferences.getString(PREF_KEY_DRAFT + chatId, null);
    }
}
