package com.jalrorel.democracy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

public class IncomingCallReceiver extends BroadcastReceiver {

	private String RINGING = TelephonyManager.EXTRA_STATE_RINGING;
	private String IDLE = TelephonyManager.EXTRA_STATE_IDLE;
          /**
           * Static so the last state survives between broadcasts, since each delivery may use a
           * new receiver instance.
           */
          private static String previousState = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			try {
				String NEW_STATE = bundle.getString("state");
				// a call that was ringing has ended
				if (NEW_STATE.equals(IDLE) && RINGING.equals(previousState)) {
                    Intent answerIntent = new Intent("AppService");
                    answerIntent.putExtra("Data", "Служба запущена.");
                    context.sendBroadcast(answerIntent);
                }
                // If the "state" extra is missing, the equals call above throws and the previous
                // state is kept.
                previousState = NEW_STATE;
			} catch (Exception e) {
				Log.e(context.getPackageName(), "IncomingCallReceiver crash, Exception message : " + e.getMessage());
			}
		}
	}
}
