package com.zalretia.activities.popups;

import android.os.Bundle;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * Popup that deletes one of the stored statuses.
 */
public class StatusDelete extends BaseActivity {
    TextView deleteStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_delete);
    }

    void DeleteStatus() {
        // TODO
    }
}
