/*
 * Stand-in for the Facebook SDK's entry point (the sign-in and share service is not rebuilt here).
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    /**
     * Nothing to set up: the stand-in talks to no server.
     */
    public static void sdkInitialize(Context applicationContext) {
    }
}
