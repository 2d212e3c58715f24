/*
 * Each instance reads and writes the shared "session" preferences file, so separate instances see
 * each other's values. Getters return fixed defaults when a key is absent, and setters write with
 * apply.
 */
package com.quatavio.instantmarketresults.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, the chosen language and the notification switch, kept in SharedPreferences.
 */
public final class MySession {
  private final SharedPreferences preferences;

  public MySession(Context context) {
    preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
  }

  /**
   * apply updates the in-memory values at once and writes to disk in the background.
   */
  private void put(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  public String getLanguageCode() {
    // Defaults to "en" until a language is chosen; Kotlin callers reach this pair as the
    // languageCode property.
    return preferences.getString("language_code", "en");
  }

  public void setLanguageCode(String languageCode) {
    put("language_code", languageCode);
  }

  public boolean isLogin() {
    return preferences.getBoolean("login", false);
  }

  public void setLogin(boolean login) {
    preferences.edit().putBoolean("login", login).apply();
  }

  public boolean getNotificationStatus() {
    // Notifications count as on until they are set otherwise.
    return preferences.getBoolean("notification_status", true);
  }

  /**
   * Returns the same value under a second name.
   */
  public boolean getNotification_Status() {
    return getNotificationStatus();
  }

  public void setNotification_Status(boolean status) {
    preferences.edit().putBoolean("notification_status", status).apply();
  }

  public String getSession_userid() {
    // Null until a successful login stores it; the other user getters below behave the same way.
    return preferences.getString("user_id", null);
  }

  public void setSession_userid(String userId) {
    put("user_id", userId);
  }

  public String getSession_username() {
    return preferences.getString("user_name", null);
  }

  public void setSession_username(String userName) {
    put("user_name", userName);
  }

  public String getSession_usermobile() {
    return preferences.getString("user_mobile", null);
  }

  public void setSession_usermobile(String mobile) {
    put("user_mobile", mobile);
  }

  public String getSession_Whatappnumber() {
    return preferences.getString("whatsapp_number", null);
  }

  public void setSession_Whatappnumber(String number) {
    put("whatsapp_number", number);
  }
}
