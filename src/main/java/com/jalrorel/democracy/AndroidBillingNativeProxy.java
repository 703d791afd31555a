package com.jalrorel.democracy;

import android.content.Context;
import android.util.Log;

public class AndroidBillingNativeProxy
{
	private final static String TAG = "AndroidBillingClass";

	public AndroidBillingNativeProxy(Context context, Democracy appInstance) 
	{
		Log.i(TAG, "AndroidBillingNativeProxy ctor");

	}
	
	/**
	 * These methods resolve from a loaded native library; calling one before it is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public native int ShowMessage(String message, String details);
	
	// add 2 int by JNI native function, just for testing
	private native int nativeAdd(int _a, int _b);	
	public native int BuyingSuccess(int _type);
	public native int BuyingFail(int _type, int responseCode);
	public native int TapjoyEarnedTapPoints(int integer);
	public native int FacebookPostReturnResult(int integer);
	// test method -try to call native function	
	public void invokeNativeCode()
	{
		// Should log 5 (1 + 4) when the native side is linked.
		Log.i(TAG, "invokeNativeCode(): " + nativeAdd(1, 4));
	}

	public void testFunk() {
		Log.i(TAG, "AndroidBillingNativeProxy: testFunk()");
		invokeNativeCode();
	}
}
