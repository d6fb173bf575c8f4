/*
 * Popup whose DeleteStatus removes every stored status row whose text equals the "status" extra,
 * except the current status, and then closes.
 */
package com.zalretia.activities.popups;

import android.os.Bundle;
import android.view.View;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.users.status.StatusModel;

import io.realm.Realm;

/**
 * Popup that deletes one of the stored statuses, but not the current one.
 */
public class StatusDelete extends BaseActivity {
    View deleteStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_delete);
    }

    void DeleteStatus() {
        String status = getIntent().getStringExtra("status");
        // The status currently saved in preferences is never deleted; in that case the popup just
        // closes. The extra must be present, since equals is called on it.
        if (!status.equals(PreferenceManager.getStatus(this))) {
            // Several rows can have the same text, and all of them are deleted in one transaction.
            Realm.getDefaultInstance().executeTransaction(r -> r.where(StatusModel.class).equalTo("status", status).findAll().deleteAllFromRealm());
        }
        finish();
    }
}
