package com.jalrorel.democracy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidBillingNativeProxyTest {

    @Test
    public void theEngineAnswersEveryNativeCall() {
        Robolectric.buildActivity(Democracy.class).setup();
        AndroidBillingNativeProxy proxy = GLOBAL.AndroidBillingNativeProxy;

        proxy.testFunk();
        assertTrue(Logs.has(Log.INFO, "AndroidBillingClass", "invokeNativeCode(): 5"));
        assertEquals(0, proxy.ShowMessage("title", "details"));
        assertEquals(0, proxy.BuyingSuccess(5));
        assertEquals(0, proxy.BuyingFail(5, 1));
        assertEquals(0, proxy.TapjoyEarnedTapPoints(10));
        assertEquals(0, proxy.FacebookPostReturnResult(1));
    }
}
