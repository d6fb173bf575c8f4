/*
 * Tests the profile screens against a stub backend whose only user is +15550001: previewing a
 * number that is not a user, renaming and changing one's photo, and choosing, deleting and adding
 * statuses. Results are checked both in local preferences and in the backend's record for user 1.
 */
package com.zalretia.activities.profile;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.popups.StatusDelete;
import com.zalretia.activities.status.EditStatusActivity;
import com.zalretia.activities.status.StatusActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.models.users.status.StatusModel;

import org.junit.Before;
import org.junit.Test;

public class ProfileTest extends TestData {

    @Before
    public void start() {
        signIn();
        startBackend("+15550001");
    }

    @Test
    public void nonUserPreviewInvites() {
        var preview = open(ProfilePreviewActivity.class, new Intent().putExtra("phone", "+15550003"));
        // +15550003 is not a backend user, so the profile actions stay hidden and an invite is
        // offered instead.
        assertFalse(preview.actionProfileArea.isShown());
        click(preview, R.id.invite);
        // The invite is a chooser wrapping a text intent.
        assertEquals("Let's chat on Zalretia", started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void myNameAndPhoto() throws Exception {
        var me = profile(1);
        click(me, R.id.anim_toolbar);
        save(openStarted(EditUsernameActivity.class), "Bob");
        // The new name is saved both locally and on backend user 1.
        assertEquals("BobBob", PreferenceManager.getUsername(me) + backend.users.get(1).username);

        click(me, R.id.cover);
        // Lets the fragment opened by the cover click attach before its gallery button is used.
        idle();
        me.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.galleryBtn).performClick();
        var picture = pickPicture(me);
        // Finished once the backend has a photo and the local image equals the picked picture.
        waitFor(() -> backend.users.get(1).photo != null && picture.equals(PreferenceManager.getImage(me)));

        // A contact for one's own number with the backend's image url, which the preview must load
        // into a bitmap.
        store(model(ContactsModel.class, "{phone:'+15550001',image:'" + backend.users.get(1).image + "'}"));
        var shown = open(ProfilePreviewActivity.class, new Intent().putExtra("phone", "+15550001")).userProfilePicture;
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
    }

    /** Busy chosen, then kept as current while Available is deleted; Hiking added. */
    @Test
    public void chooseDeleteAndAddStatuses() {
        var screen = open(StatusActivity.class);
        ViewGroup list = screen.findViewById(R.id.StatusList);
        list.getChildAt(1).performClick();
        waitFor(() -> "Busy".equals(backend.users.get(1).status) && "Busy".equals(PreferenceManager.getStatus(screen)));
        // Rows are deleted from the bottom up, so removing one does not shift the index of the row
        // still to delete.
        for (int row = 1; row >= 0; row--) {
            list.getChildAt(row).performLongClick();
            click(openStarted(StatusDelete.class), R.id.deleteStatus);
        }
        click(screen, R.id.editCurrentStatusBtn);
        save(openStarted(EditStatusActivity.class), "Hiking");
        assertEquals("Hiking 0 3", PreferenceManager.getStatus(screen) + " " + where(StatusModel.class).equalTo("status", "Available").count() + " " + where(StatusModel.class).count());
    }
}
