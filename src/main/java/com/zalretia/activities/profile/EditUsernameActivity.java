/*
 * Edits the user's name on the status-editing layout through EditStatusActivity.edit. The field
 * starts with the stored username. On confirm, the name goes to ProfileActivity.save with a null
 * photo, and it is stored in preferences only when that request emits a response.
 */
package com.zalretia.activities.profile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.status.EditStatusActivity;
import com.zalretia.helpers.PreferenceManager;

public class EditUsernameActivity extends BaseActivity {
    TextView cancelStatusBtn, OkStatusBtn;
    EditText StatusWrapper;
    ImageView emoticonBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_status);
        StatusWrapper.setText(PreferenceManager.getUsername(this));
        EditStatusActivity.edit(this, StatusWrapper, emoticonBtn, cancelStatusBtn, OkStatusBtn, name -> ProfileActivity.save(this, name, null).doOnNext(r -> PreferenceManager.setUsername(this, name)));
    }
}
