package com.jalrorel.democracy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.jalrorel.democracy.GLOBAL.AndroidIAPType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumSet;

@RunWith(RobolectricTestRunner.class)
public class GLOBALTest {

    @Test
    public void purchaseNamesAndIdsMapBothWays() {
        assertEquals(14, GLOBAL.AndroidIAPTypeToInt("democracy_iap_nano"));
        assertEquals(12, GLOBAL.AndroidIAPTypeToInt("DEMOCRACY_IAP_30000"));
        assertEquals(-1, GLOBAL.AndroidIAPTypeToInt("DEMOCRACY_IAP_UNKNOWN"));
        assertEquals(-1, GLOBAL.AndroidIAPTypeToInt(null));

        assertEquals(AndroidIAPType.DEMOCRACY_IAP_25000, GLOBAL.IntToAndroidIAPType(6));
        assertNull(GLOBAL.IntToAndroidIAPType(-1));
        assertNull(GLOBAL.IntToAndroidIAPType(18));
    }

    @Test
    public void onlyTheFiveManagedTypesAreManaged() {
        EnumSet<AndroidIAPType> managed = EnumSet.of(AndroidIAPType.DEMOCRACY_IAP_FULL_VERSION,
                AndroidIAPType.DEMOCRACY_IAP_BLOGGER, AndroidIAPType.DEMOCRACY_IAP_INFINITY_GOLD,
                AndroidIAPType.DEMOCRACY_IAP_DOM2, AndroidIAPType.DEMOCRACY_IAP_SECOND_TURMA);
        for (AndroidIAPType type : AndroidIAPType.values()) {
            assertEquals(type.name(), managed.contains(type), GLOBAL.IsIAPManaged(type.name().toLowerCase()));
        }
    }

    @Test
    public void deviceChecksAskTheActivity() {
        Democracy activity = Robolectric.buildActivity(Democracy.class).setup().get();

        assertTrue(GLOBAL.isNetworkAvailable());
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(GLOBAL.isNetworkAvailable());

        assertSame(activity.getSystemService(Context.TELEPHONY_SERVICE), GLOBAL.GetTelephonyManager());
    }
}
