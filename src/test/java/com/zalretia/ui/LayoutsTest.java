package com.zalretia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.call.CallActivity;
import com.zalretia.activities.call.IncomingCallActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.profile.ProfilePreviewActivity;
import com.zalretia.activities.settings.BackupActivity;
import com.zalretia.activities.settings.SettingsActivity;
import com.zalretia.models.messages.ConversationsModel;

import org.junit.Test;

/** The screens show each control whole, with its size, and a word in an icon's frame. */
public class LayoutsTest extends TestData {

    private static View window(Class<? extends Activity> screen, Intent intent) { return open(screen, intent).getWindow().getDecorView(); }

    private static Rect seen(View root, int id) {
        var seen = new Rect();
        root.findViewById(id).getGlobalVisibleRect(seen);
        return seen;
    }

    private static void shown(View root, int... ids) {
        for (int id : ids) {
            View control = root.findViewById(id);
            var name = root.getResources().getResourceEntryName(id);
            var seen = seen(root, id);
            assertTrue(name, control.isShown() && control.getWidth() > 0 && seen.width() == control.getWidth() && seen.height() == control.getHeight());
            if (control instanceof TextView || control instanceof ViewGroup) continue;
            ViewGroup frame = (ViewGroup) control.getParent();
            boolean word = false;
            for (int i = 0; i < frame.getChildCount(); i++) {
                View child = frame.getChildAt(i);
                word |= child.isShown() && child instanceof TextView text && text.length() > 0;
            }
            assertTrue(name + " has a word", word);
        }
    }

    @Test
    public void controlsShowWithTheirWords() {
        signIn();
        store(contact(2, "+15550002", null));
        View chat = window(MessagesActivity.class, new Intent().putExtra("recipientID", 2));
        shown(chat, R.id.arrow_back, R.id.toolbar_title, R.id.emoticonBtn, R.id.MessageWrapper, R.id.send_record_button);
        ((TextView) chat.findViewById(R.id.MessageWrapper)).setText("Hi");
        idle();
        shown(chat, R.id.send_button);
        shown(profile(2).getWindow().getDecorView(), R.id.send_message, R.id.call_voice, R.id.call_video, R.id.shareBtn);
        shown(window(ProfilePreviewActivity.class, new Intent().putExtra("phone", "+15550002")), R.id.ContactBtn, R.id.CallBtn, R.id.CallVideoBtn, R.id.AboutBtn);
        shown(window(CallActivity.class, new Intent().putExtra("video", true)), R.id.switch_camera, R.id.mic_toggle, R.id.speaker, R.id.hang_up);
        shown(window(IncomingCallActivity.class, new Intent()), R.id.accept_call, R.id.reject_call);
        var me = profile(1);
        click(me, R.id.cover);
        idle();
        shown(me.getSupportFragmentManager().getFragments().get(0).getView(), R.id.cameraBtn, R.id.galleryBtn);
        View settings = window(SettingsActivity.class, new Intent());
        assertTrue(seen(settings, R.id.settingsHead).contains(seen(settings, R.id.userName)));
        View backup = window(BackupActivity.class, new Intent());
        assertTrue(seen(backup, R.id.toolbar).bottom <= seen(backup, R.id.backup_msg).top);
    }

    @Test
    public void conversationRowAndEmptyTab() {
        signIn();
        shown(window(MainActivity.class, new Intent()), R.id.empty);
        store(model(ConversationsModel.class, "{id:'u2',lastMessage:'Hello',unreadCounter:2}"));
        View row = window(MainActivity.class, new Intent()).findViewById(R.id.conversation_row);
        shown(row, R.id.last_message, R.id.date_message, R.id.counter);
        assertTrue(row.getHeight() < 200);
    }
}
