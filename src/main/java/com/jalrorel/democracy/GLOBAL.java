package com.jalrorel.democracy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;

public class GLOBAL {
	// user logs
	public static final boolean LOG_ENABLED = true;

	// GooglePlay enabled
	public static final boolean GPLUS_ENABLED = true;
	public static final boolean GPLUS_CLOUD_ENABLED = true;
	public static final boolean GPLUS_SCORE_ENABLED = true;
	// View references
	public static View openglView;
	public static View bannerViewTop;
	public static View rootView;
	// Context
	public static Context context;
	public static Activity activity;
	// App references
	private static TelephonyManager telephonyManager;
	public static AndroidBillingNativeProxy AndroidBillingNativeProxy;
	public static SharedPreferences Prefs;
	
	/**
	 * Each constant carries a fixed id rather than its ordinal, e.g. 30000 is 12 while 25000 is 6,
	 * so keep the numbers when reordering.
	 */
	public enum AndroidIAPType  {
		DEMOCRACY_IAP_TEST_PURCHASED    	( 1),
		DEMOCRACY_IAP_TEST_CANCELLED    	( 2),
		DEMOCRACY_IAP_TEST_REFUNDED    		( 3),
		DEMOCRACY_IAP_TEST_UNAVAILABLE    	( 4),	
		DEMOCRACY_IAP_FULL_VERSION      	( 5),
		DEMOCRACY_IAP_25000		       		( 6),
		DEMOCRACY_IAP_60000					( 7),
		DEMOCRACY_IAP_90000					( 8),
		DEMOCRACY_IAP_150000				( 9),		
		DEMOCRACY_IAP_500000				(10),		
		DEMOCRACY_IAP_BLOGGER				(11),	
		DEMOCRACY_IAP_30000					(12),		
		DEMOCRACY_IAP_INSTANT_BLOGGER		(13),
		DEMOCRACY_IAP_NANO					(14),	
		DEMOCRACY_IAP_INFINITY_GOLD			(15),
		DEMOCRACY_IAP_DOM2					(16),
		DEMOCRACY_IAP_SECOND_TURMA    		(17);
		
		private final int value;

		private AndroidIAPType(int value) {
			this.value = value;
		}

		int GetValue()
		{
			return value;
		}
	}
	
	/**
	 * Matches constant names case-insensitively: "democracy_iap_nano" gives 14, and an unknown or
	 * null name gives -1.
	 */
	public static int AndroidIAPTypeToInt(String _iap_type) {
		for (AndroidIAPType iap_type : AndroidIAPType.values()) {
			if (iap_type.toString().equalsIgnoreCase(_iap_type)) {
				return iap_type.GetValue();
			}
		}
		return -1;
	}

	/**
	 * Returns null when no constant has that id, including -1.
	 */
	public static AndroidIAPType IntToAndroidIAPType(int _iap_type) {
		for (AndroidIAPType iap_type : AndroidIAPType.values()) {
			if (iap_type.GetValue() == _iap_type) {
				return iap_type;
			}
		}
		return null;
	}

	/**
	 * True only for the five types listed in the switch; every other known type gives false.
	 */
	static boolean IsIAPManaged(String _iap_type)
	{
		int iap_type_id = AndroidIAPTypeToInt(_iap_type);
		AndroidIAPType iap_type = IntToAndroidIAPType(iap_type_id);
		switch(iap_type)
		{
			case DEMOCRACY_IAP_FULL_VERSION:
			case DEMOCRACY_IAP_BLOGGER:
			case DEMOCRACY_IAP_INFINITY_GOLD:
			case DEMOCRACY_IAP_DOM2:
			case DEMOCRACY_IAP_SECOND_TURMA:			
				return true;
			default:;
		};
		return false;
	}

	public static TelephonyManager GetTelephonyManager()
	{
		// Fetched once and cached, so activity must be set before the first call.
		if(telephonyManager == null)
        	telephonyManager =
                    (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);

		return telephonyManager;
	}

	/**
	 * Needs context set first. This reports whether any network is active, not whether it is
	 * connected.
	 */
	public static boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null;
	}
}
