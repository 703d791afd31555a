package com.jalrorel.democracy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DemocracyLaunchTest {

    @Test
    public void launchWiresGlobalsReadsResDatAndTellsExistingUsers() {
        Democracy first = Robolectric.buildActivity(Democracy.class).setup().get();

        assertSame(first, GLOBAL.activity);
        assertSame(first, GLOBAL.context);
        assertTrue(GLOBAL.Prefs.getBoolean("launched", false));
        assertTrue(GLOBAL.AndroidBillingNativeProxy != null);
        assertEquals("com.jalrorel.democracy", first.getPackageName());
        assertTrue(Logs.has(Log.INFO, "ResDat", "Billing mode set to: MARKET"));
        assertTrue(Logs.has(Log.INFO, "ResDat", "ResDat init complete"));
        assertTrue(Logs.has(Log.DEBUG, "MAT", "NOT EXISTING user"));
        assertTrue(Logs.has(Log.DEBUG, "democracy", "fb wrapper: onCreate"));
        assertTrue(Logs.has(Log.DEBUG, "democracy", "RefreshAccessToken - FB token null"));

        ShadowLog.clear();
        Democracy second = Robolectric.buildActivity(Democracy.class).setup().get();

        assertSame(second, GLOBAL.activity);
        assertTrue(Logs.has(Log.DEBUG, "MAT", "EXISTING user"));
        assertFalse(Logs.has(Log.DEBUG, "MAT", "NOT EXISTING user"));
    }
}
