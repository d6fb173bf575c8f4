package com.zalretia.activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.popups.StatusDelete;
import com.zalretia.activities.status.EditStatusActivity;
import com.zalretia.activities.status.StatusActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.models.users.status.StatusModel;
import com.zalretia.stubs.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        TestData.signIn();
        backend = Backend.start(TestData.context());
        backend.addUser("+15550001").token = "token-1";
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(TestData.context(), screen)).setup().get();
    }

    private static Intent click(Activity a, int id) {
        shadowOf(getMainLooper()).idle();
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void type(Activity a, String text) throws Exception {
        TextView field = a.findViewById(R.id.StatusWrapper);
        field.setText("");
        click(a, R.id.OkStatus);
        assertEquals("Type here", ShadowToast.getTextOfLatestToast());
        field.setText(text);
        click(a, R.id.OkStatus);
        TestData.waitFor(a::isFinishing);
    }

    @Test
    public void nonUserPreviewInvites() {
        ProfilePreviewActivity preview = open(ProfilePreviewActivity.class, new Intent().putExtra("phone", "+15550003"));
        assertFalse(preview.actionProfileArea.isShown());
        Intent invite = click(preview, R.id.invite).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Let's chat on Zalretia", invite.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void myNameAndPhoto() throws Exception {
        ProfileActivity me = open(ProfileActivity.class, new Intent().putExtra("userID", 1));
        type(open(EditUsernameActivity.class, click(me, R.id.anim_toolbar)), "Bob");
        assertEquals("BobBob", PreferenceManager.getUsername(me) + backend.users.get(1).username);

        File file = new File(me.getFilesDir(), "a.jpg");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of("_data"));
        cursor.setResults(new Object[][]{{file.getPath()}});
        Uri uri = Uri.parse("content://photos/1");
        shadowOf(me.getContentResolver()).setCursor(uri, cursor);
        click(me, R.id.cover);
        shadowOf(getMainLooper()).idle();
        me.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.galleryBtn).performClick();
        shadowOf(me).receiveResult(shadowOf(me).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        TestData.waitFor(() -> backend.users.get(1).photo != null && file.getPath().equals(PreferenceManager.getImage(me)));

        ContactsModel contact = new ContactsModel();
        contact.setPhone("+15550001");
        contact.setImage(backend.users.get(1).image);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(contact));
        ImageView picture = open(ProfilePreviewActivity.class, new Intent().putExtra("phone", "+15550001")).userProfilePicture;
        TestData.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
    }

    /** Busy chosen, then kept as current while Available is deleted; Hiking added. */
    @Test
    public void chooseDeleteAndAddStatuses() throws Exception {
        StatusActivity screen = open(StatusActivity.class, new Intent());
        ViewGroup list = screen.findViewById(R.id.StatusList);
        list.getChildAt(1).performClick();
        TestData.waitFor(() -> "Busy".equals(backend.users.get(1).status) && "Busy".equals(PreferenceManager.getStatus(screen)));
        for (int row = 1; row >= 0; row--) {
            list.getChildAt(row).performLongClick();
            click(open(StatusDelete.class, shadowOf(screen).getNextStartedActivity()), R.id.deleteStatus);
        }
        type(open(EditStatusActivity.class, click(screen, R.id.editCurrentStatusBtn)), "Hiking");
        assertEquals("Hiking", PreferenceManager.getStatus(screen));
        assertEquals(0, Realm.getDefaultInstance().where(StatusModel.class).equalTo("status", "Available").count());
        assertEquals(3, Realm.getDefaultInstance().where(StatusModel.class).count());
    }
}
