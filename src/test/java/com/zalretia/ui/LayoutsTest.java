package com.zalretia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.call.*;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.profile.*;
import com.zalretia.activities.settings.*;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.users.contacts.ContactsModel;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens show each control whole, with its size, and a word in an icon's frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutsTest {

    private static View open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(TestData.context(), screen)).setup().visible().get().getWindow().getDecorView();
    }

    private static Rect seen(View root, int id) {
        Rect seen = new Rect();
        root.findViewById(id).getGlobalVisibleRect(seen);
        return seen;
    }

    private static void shown(View root, int... ids) {
        for (int id : ids) {
            View control = root.findViewById(id);
            String name = root.getResources().getResourceEntryName(id);
            Rect seen = seen(root, id);
            assertTrue(name, control.isShown() && control.getWidth() > 0 && seen.width() == control.getWidth() && seen.height() == control.getHeight());
            if (control instanceof TextView || control instanceof ViewGroup) continue;
            ViewGroup frame = (ViewGroup) control.getParent();
            boolean word = false;
            for (int i = 0; i < frame.getChildCount(); i++) {
                word |= frame.getChildAt(i).isShown() && frame.getChildAt(i) instanceof TextView && ((TextView) frame.getChildAt(i)).length() > 0;
            }
            assertTrue(name + " has a word", word);
        }
    }

    @Test
    public void controlsShowWithTheirWords() {
        TestData.signIn();
        ContactsModel contact = new ContactsModel();
        contact.setId(2);
        contact.setPhone("+15550002");
        contact.setLinked(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(contact));
        View chat = open(MessagesActivity.class, new Intent().putExtra("recipientID", 2));
        shown(chat, R.id.arrow_back, R.id.toolbar_title, R.id.emoticonBtn, R.id.MessageWrapper, R.id.send_record_button);
        ((TextView) chat.findViewById(R.id.MessageWrapper)).setText("Hi");
        shadowOf(getMainLooper()).idle();
        shown(chat, R.id.send_button);
        shown(open(ProfileActivity.class, new Intent().putExtra("userID", 2)), R.id.send_message, R.id.call_voice, R.id.call_video, R.id.shareBtn);
        shown(open(ProfilePreviewActivity.class, new Intent().putExtra("phone", "+15550002")), R.id.ContactBtn, R.id.CallBtn, R.id.CallVideoBtn, R.id.AboutBtn);
        shown(open(CallActivity.class, new Intent().putExtra("video", true)), R.id.switch_camera, R.id.mic_toggle, R.id.speaker, R.id.hang_up);
        shown(open(IncomingCallActivity.class, new Intent()), R.id.accept_call, R.id.reject_call);
        ProfileActivity me = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("userID", 1)).setup().get();
        me.findViewById(R.id.cover).performClick();
        shadowOf(getMainLooper()).idle();
        shown(me.getSupportFragmentManager().getFragments().get(0).getView(), R.id.cameraBtn, R.id.galleryBtn);
        View settings = open(SettingsActivity.class, new Intent());
        assertTrue(seen(settings, R.id.settingsHead).contains(seen(settings, R.id.userName)));
        View backup = open(BackupActivity.class, new Intent());
        assertTrue(seen(backup, R.id.toolbar).bottom <= seen(backup, R.id.backup_msg).top);
    }

    @Test
    public void conversationRowAndEmptyTab() {
        TestData.signIn();
        shown(open(MainActivity.class, new Intent()), R.id.empty);
        ConversationsModel conversation = new ConversationsModel();
        conversation.setId("u2");
        conversation.setLastMessage("Hello");
        conversation.setUnreadCounter(2);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(conversation));
        View row = open(MainActivity.class, new Intent()).findViewById(R.id.conversation_row);
        shown(row, R.id.last_message, R.id.date_message, R.id.counter);
        assertTrue(row.getHeight() < 200);
    }
}
