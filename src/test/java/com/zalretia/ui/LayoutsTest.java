/*
 * Drives several screens into chosen states and checks their geometry. shown walks a list of view
 * ids under a root and requires each view to be shown and unclipped. When a view is neither a
 * TextView nor a ViewGroup, it must also have a shown, non-empty TextView beside it in its parent.
 * window gives an activity's search root and seen gives a view's on-screen rectangle, which the
 * tests also compare directly. Each test signs in before storing data or opening screens, and the
 * resource entry name labels any failing assertion.
 */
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
import org.robolectric.RuntimeEnvironment;

/** Each control shows whole, with its size; an icon has a word in its frame. */
public class LayoutsTest extends TestData {

    private static View window(Activity screen) { return screen.getWindow().getDecorView(); }

    private static Rect seen(View root, int id) {
        var seen = new Rect();
        root.findViewById(id).getGlobalVisibleRect(seen);
        return seen;
    }

    private static void shown(View root, int... ids) {
        for (int id : ids) {
            var control = root.findViewById(id);
            var name = root.getResources().getResourceEntryName(id);
            var seen = seen(root, id);
            // A clipped view fails here: a button 120 px wide with only 80 px inside the window
            // gives seen.width() 80, which is not equal to getWidth() 120.
            assertTrue(name, control.isShown() && control.getWidth() > 0 && seen.width() == control.getWidth() && seen.height() == control.getHeight());
            // Button extends TextView, so buttons skip the caption check along with text views and
            // layouts; only views such as plain images go on.
            if (control instanceof TextView || control instanceof ViewGroup) continue;
            // The control is itself one of the frame's children, but since it is no TextView it
            // can never satisfy the check on its own behalf.
            var frame = (ViewGroup) control.getParent();
            boolean word = false;
            for (int i = 0; i < frame.getChildCount(); i++) {
                var child = frame.getChildAt(i);
                // Using |= keeps word true once any sibling qualifies, so later children cannot
                // reset it.
                word |= child.isShown() && child instanceof TextView text && text.length() > 0;
            }
            assertTrue(name + " has a word", word);
        }
    }

    @Test
    public void controlsShowWithTheirWords() {
        signIn();
        store(contact(2, "+15550002", null));
        var chat = open(MessagesActivity.class, new Intent().putExtra("recipientID", 2));
        shown(window(chat), R.id.arrow_back, R.id.toolbar_title, R.id.emoticonBtn, R.id.MessageWrapper, R.id.send_record_button);
        type(chat, R.id.MessageWrapper, "Hi");
        idle();
        // The send button is checked only after text has been typed, not on the empty chat.
        shown(window(chat), R.id.send_button);
        shown(window(profile(2)), R.id.send_message, R.id.call_voice, R.id.call_video, R.id.shareBtn);
        shown(window(open(ProfilePreviewActivity.class, new Intent().putExtra("phone", "+15550002"))),
                R.id.ContactBtn, R.id.CallBtn, R.id.CallVideoBtn, R.id.AboutBtn);
        shown(window(open(CallActivity.class, new Intent().putExtra("video", true))), R.id.switch_camera, R.id.mic_toggle, R.id.speaker, R.id.hang_up);
        shown(window(open(IncomingCallActivity.class)), R.id.accept_call, R.id.reject_call);
        var me = profile(1);
        click(me, R.id.cover);
        idle();
        // Takes the first fragment in the manager's list after the click on cover; an empty list
        // would throw rather than fail the assertion.
        shown(me.getSupportFragmentManager().getFragments().get(0).getView(), R.id.cameraBtn, R.id.galleryBtn);
        var settings = window(open(SettingsActivity.class));
        assertTrue(seen(settings, R.id.settingsHead).contains(seen(settings, R.id.userName)));
        var backup = window(open(BackupActivity.class));
        // Equal edges pass, so the message may touch the toolbar but not start underneath it.
        assertTrue(seen(backup, R.id.toolbar).bottom <= seen(backup, R.id.backup_msg).top);
    }

    @Test
    public void conversationRowAndEmptyTab() {
        signIn();
        // This runs before any conversation is stored, so it checks the tab in its empty state.
        shown(window(open(MainActivity.class)), R.id.empty);
        store(model(ConversationsModel.class, "{id:'u2',lastMessage:'Hello',unreadCounter:2}"));
        var row = window(open(MainActivity.class)).findViewById(R.id.conversation_row);
        shown(row, R.id.last_message, R.id.date_message, R.id.counter);
        assertTrue(row.getHeight() < 200);
        // The qualifiers must be set before the scroller is built so its sizes resolve at low
        // density; coming last, this setting cannot affect the earlier checks.
        RuntimeEnvironment.setQualifiers("ldpi");
        assertEquals(36, new RecyclerViewFastScroller(context(), null).getChildAt(0).getLayoutParams().height);
    }
}
