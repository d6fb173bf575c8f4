/*
 * Shows why a call could not be made, using the reason text that the caller put in the intent.
 */
package com.zalretia.activities.call;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

public class CallAlertActivity extends BaseActivity {
    TextView couldntMsg, couldntTxt;
    View finishBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_alert);
        couldntMsg.setText(R.string.call_failed);
        // The reason arrives as a ready string, already resolved from a resource by the sender.
        couldntTxt.setText(getIntent().getStringExtra("reason"));
    }

    void finishActivity() {
        finish();
    }
}
