/*
 * Stand-in for the Facebook SDK's login manager (the sign-in service is not rebuilt here). Login
 * opens the sign-in screen for a result; its OK answer carries the token, the user id and the
 * token's expiry time as extras, and becomes the current token.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String ACTION_SIGN_IN = "com.facebook.sdk.SIGN_IN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_USER_ID = "user_id";
    /** Milliseconds since the epoch; a token without it does not expire. */
    public static final String EXTRA_EXPIRES_AT = "expires_at";
    public static final int REQUEST_CODE = 0xFB01;

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent signIn = new Intent(ACTION_SIGN_IN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<String>(permissions));
        activity.startActivityForResult(signIn, REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, callback, data -> {
            String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
            if (token == null) {
                return null;
            }
            AccessToken.setCurrentAccessToken(new AccessToken(token, data.getStringExtra(EXTRA_USER_ID),
                    data.getLongExtra(EXTRA_EXPIRES_AT, Long.MAX_VALUE)));
            return new LoginResult(AccessToken.getCurrentAccessToken());
        });
    }
}
