package com.pelleto.core.Common;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void silentUntilEnabledThenLogsAtTheLevelsItsMethodsName() {
        Logger.setLogEnabled(false);
        Logger.d("hidden");
        Logger.e(Logger.TAG, "hidden");
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).isEmpty());

        Logger.setLogEnabled(true);
        Logger.e("at debug");
        Logger.e(new Exception("boom"));
        Logger.w(Logger.TAG, "warning");
        Logger.e(Logger.TAG, "error");
        assertEquals(asList(Log.DEBUG, Log.ERROR, Log.WARN, Log.ERROR),
                ShadowLog.getLogsForTag(Logger.TAG).stream().map(log -> log.type).collect(Collectors.toList()));
    }
}
