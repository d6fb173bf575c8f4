package com.zalretia.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalretia.activities.call.IncomingCallActivity;

/**
 * Receives the backend's pushes (the C2D broadcast): incoming calls and messages.
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("call".equals(type)) {
            context.startActivity(new Intent(context, IncomingCallActivity.class)
                    .putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
