/*
 * Collects a display name and an optional avatar after phone verification. It saves them through
 * ProfileActivity.save and stores them in preferences before opening PreMainActivity. The avatar
 * comes from PhotoPicker, which needs onActivityResult forwarded to it. Its callback keeps the
 * bytes for upload and the path for preferences.
 */
package com.zalretia.activities.main.welcome;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.main.PreMainActivity;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.PhotoPicker;

public class CompleteRegistrationActivity extends BaseActivity {
    AppCompatEditText usernameInput;
    ImageView userAvatar;
    View addAvatar, progressBar, completeRegistration, registerBtn, mView;
    private byte[] photo;
    private String image;
    /**
     * Runs on each pick result. A null result clears photo but leaves the previous bitmap on
     * screen, and register then stores no image path.
     */
    private final PhotoPicker picker = new PhotoPicker(this, result -> {
        photo = result;
        image = this.picker.getImagePath();
        if (result != null) userAvatar.setImageBitmap(BitmapFactory.decodeByteArray(result, 0, result.length));
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_registration);
        // Item 0 is the camera and item 1 the gallery, so which == 0 asks the picker to use the
        // camera.
        addAvatar.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(new String[]{getString(R.string.camera), getString(R.string.gallery)}, (dialog, which) -> picker.pick(which == 0)).show());
        registerBtn.setOnClickListener(v -> register());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picker.onResult(requestCode, resultCode, data);
    }

    private void register() {
        String name = usernameInput.getText().toString().trim();
        if (name.isEmpty()) {
            toast(this, getString(R.string.name_empty));
            return;
        }
        View bar = progressBar;
        bar.setVisibility(View.VISIBLE);
        ProfileActivity.save(this, name, photo)
                .doFinally(() -> bar.setVisibility(View.GONE)).subscribe(r -> {
            PreferenceManager.setUsername(this, name);
            // The path is stored only when bytes are held, so a failed pick after a good one
            // leaves no stale path in preferences.
            PreferenceManager.setImage(this, photo == null ? null : image);
            launch(PreMainActivity.class);
            finish();
        }, e -> toast(this, e.getMessage()));
    }
}
