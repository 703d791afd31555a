/*
 * Static front end to android.util.Log that drops every message unless setLogEnabled(true) has
 * been called. The overloads without a tag use the fixed "democracy" tag, and the others use the
 * tag passed in.
 */
package com.pelleto.core.Common;

import android.util.Log;

public class Logger {
    final static String TAG = "democracy";
    // logging is disabled by default
    static boolean m_logEnabled = false;

    public static void e(String text) {
        if (m_logEnabled)
            Log.d(TAG, text);
    }

    public static void d(String text) {
        if (m_logEnabled)
            Log.d(TAG, text);
    }

    public static void w(String TAG, String text) {
        if (m_logEnabled)
            Log.w(TAG, text);
    }

    public static void e(String TAG, Exception ex) {
        if (m_logEnabled)
            Log.e(TAG, ex.getMessage() + " " + ex.getStackTrace());
    }

    public static void e(String TAG, String text) {
        if (m_logEnabled)
            Log.e(TAG, text);
    }

    public static void e(Exception ex) {
        if (m_logEnabled)
            Log.e(TAG, ex.getMessage() + " " + ex.getStackTrace());
    }

    public static void d(String TAG, String text) {
        if (m_logEnabled)
            Log.d(TAG, text);
    }

    /**
     * Flips the shared switch for all callers at once; nothing else in the class changes it.
     */
    public static void setLogEnabled(boolean m_logEnabled) {
        Logger.m_logEnabled = m_logEnabled;
    }
}
