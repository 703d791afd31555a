package com.jalrorel.democracy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelleto.core.Common.GameConfig;
import com.pelleto.core.Common.Logger;
import com.pelleto.core.FbWrapper.FbWrapper;
import com.pelleto.core.FbWrapper.FbWrapperDelegate;

/**
 * The program's start: wires the native engine, the billing config and the wrappers to the
 * activity's lifecycle.
 */
public class Democracy extends Activity implements FbWrapperDelegate {

    private static final String PREF_LAUNCHED = "launched";

    static {
        System.loadLibrary("democracy");
    }

    MobileAppTrackingWrapper mMobileAppTrackingWrapper;
    FbWrapper mFbWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.setLogEnabled(GameConfig.LOGGER_ENABLED);

        GLOBAL.activity = this;
        GLOBAL.context = this;
        GLOBAL.Prefs = getSharedPreferences(GameConfig.PACKAGE_NAME, MODE_PRIVATE);
        GLOBAL.AndroidBillingNativeProxy = new AndroidBillingNativeProxy(this, this);

        new ResDat(this);

        // an existing user is one who launched the app before
        boolean isExistingUser = GLOBAL.Prefs.getBoolean(PREF_LAUNCHED, false);
        GLOBAL.Prefs.edit().putBoolean(PREF_LAUNCHED, true).apply();
        mMobileAppTrackingWrapper = new MobileAppTrackingWrapper(this, isExistingUser);
        mMobileAppTrackingWrapper.onCreate(savedInstanceState);

        mFbWrapper = new FbWrapper(this, this);
        mFbWrapper.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMobileAppTrackingWrapper.onResume();
        mFbWrapper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFbWrapper.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mFbWrapper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void fbSdkAuthFailed() {
        Logger.d("fbSdkAuthFailed");
    }

    @Override
    public void fbSdkLoginCancelled() {
        Logger.d("fbSdkLoginCancelled");
    }

    @Override
    public void fbSdkReceivedNewToken(String id, String token) {
        Logger.d("fbSdkReceivedNewToken: id " + id + ", token " + token);
    }

    @Override
    public void fbSdkShareCalback(boolean success) {
        GLOBAL.AndroidBillingNativeProxy.FacebookPostReturnResult(success ? 1 : 0);
    }
}
