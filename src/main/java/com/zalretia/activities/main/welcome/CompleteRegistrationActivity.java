package com.zalretia.activities.main.welcome;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.images.CameraPickerManager;
import com.zalretia.activities.main.PreMainActivity;
import com.zalretia.api.APIAuthentication;
import com.zalretia.api.APIService;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.ImageCompressionAsyncTask;

import okhttp3.RequestBody;

/**
 * Last sign-up step: the user name and avatar.
 */
public class CompleteRegistrationActivity extends BaseActivity {
    AppCompatEditText usernameInput;
    ImageView userAvatar;
    FloatingActionButton addAvatar;
    ProgressBar progressBar;
    TextView completeRegistration;
    TextView registerBtn;
    NestedScrollView mView;
    private CameraPickerManager camera;
    private String path;
    private byte[] photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_registration);
        addAvatar.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(new String[]{getString(R.string.camera), getString(R.string.gallery)}, (dialog, which) -> {
            if (which == 0) {
                camera = new CameraPickerManager(this);
                camera.start();
            } else {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
            }
        }).show());
        registerBtn.setOnClickListener(v -> register());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 201) {
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            cursor.moveToFirst();
            path = cursor.getString(0);
            cursor.close();
        } else {
            path = camera.getImagePath();
        }
        new ImageCompressionAsyncTask() {
            @Override
            protected void onPostExecute(byte[] result) {
                photo = result;
                if (result != null) userAvatar.setImageBitmap(BitmapFactory.decodeByteArray(result, 0, result.length));
            }
        }.execute(path);
    }

    private void register() {
        String name = usernameInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.name_empty, Toast.LENGTH_LONG).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        APIService.async(APIService.create(this, APIAuthentication.class).completeRegistration(RequestBody.create(null, name), photo == null ? null : RequestBody.create(null, photo)))
                .doFinally(() -> progressBar.setVisibility(View.GONE)).subscribe(r -> {
            PreferenceManager.setUsername(this, name);
            PreferenceManager.setImage(this, path);
            startActivity(new Intent(this, PreMainActivity.class));
            finish();
        }, e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show());
    }
}
