package com.jalrorel.democracy;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

public class MobileAppTrackingWrapper {

    Activity mActivity;
    /**
     * Public, so callers can change it after construction and before onCreate.
     */
    public boolean mIsExistingUser = false;

    public MobileAppTrackingWrapper(Activity activity, boolean isExistingUser)
    {
        mIsExistingUser = isExistingUser;
        mActivity = activity;
    }


    /**
     * Only logs and probes system services. Nothing is stored, and every failure is swallowed.
     */
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            Log.d("MAT", "MAT will be initialized for " + (mIsExistingUser ? "EXISTING user" :  "NOT EXISTING user"));

            // Each probe has its own catch, so a missing service or permission does not skip the
            // later steps.
            try
            {
                TelephonyManager manager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
                manager.getDeviceId();
            }
            catch (Exception ex)
            {
            }

            try
            {
                WifiManager wifiMan = (WifiManager) mActivity.getSystemService(Context.WIFI_SERVICE);
            }
            catch (Exception ex)
            {
            }

            if (mIsExistingUser)
            {
            }
        }
        catch (Exception e)
        {
            Log.e("MobileAppTrackingWrapper", e.getMessage());
        }
    }


    public void onResume()
    {
    }

}
