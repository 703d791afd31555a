package com.jalrorel.democracy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Intent> answers() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> "AppService".equals(intent.getAction())).collect(Collectors.toList());
    }

    @Test
    public void onlyARingingCallThatEndsSendsTheAnswer() {
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(0, answers().size());

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(null); // a broadcast without a state keeps the ringing state
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);

        assertEquals(1, answers().size());
        assertEquals("Служба запущена.", answers().get(0).getStringExtra("Data"));
    }
}
