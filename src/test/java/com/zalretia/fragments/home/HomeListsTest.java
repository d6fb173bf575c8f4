/*
 * Tests the home screen's tabs and the three search screens. setUp signs in, grants contact access
 * and fills the phone book with Carl ("+1 555-0003") and Bob ("+15550002"). It also starts a
 * backend where Bob's number belongs to user 2, named Bob, and Carl's number belongs to no user.
 * Conversations, calls and contacts are stored directly, then each list is checked for order, text
 * and where a tap leads. call builds call records tied to Bob.
 */
package com.zalretia.fragments.home;

import android.Manifest;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.call.CallActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.profile.ProfilePreviewActivity;
import com.zalretia.activities.search.SearchCallsActivity;
import com.zalretia.activities.search.SearchContactsActivity;
import com.zalretia.activities.search.SearchConversationsActivity;
import com.zalretia.activities.settings.SettingsActivity;
import com.zalretia.models.calls.CallsModel;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public class HomeListsTest extends TestData {

    @Before
    public void setUp() {
        signIn();
        shadowOf(context()).grantPermissions(Manifest.permission.READ_CONTACTS);
        rows(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new Object[]{1, "Carl", "c", null, "+1 555-0003"}, new Object[]{2, "Bob", "b", null, "+15550002"});
        startBackend("+15550001", "+15550002").users.get(2).username = "Bob";
    }

    @Test
    public void signedInShowsTabsAndMenu() {
        var main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Three tabs, the third labelled Calls.
        assertEquals("3 Calls", tabs.getTabCount() + " " + tabs.getTabAt(2).getText());
        shadowOf(main).clickMenuItem(R.id.settings);
        started(SettingsActivity.class);
    }

    @Test
    public void contactsTabSendsThePhoneBookNumbers() {
        var tab = tab(ContactsFragment.class, 1);
        // Contacts load asynchronously, and the hidden progress bar marks the end of the load.
        waitFor(() -> tab.progressBarLoad.getVisibility() == View.GONE);
        // Bob, a backend user, shows his name, while Carl's number is shown normalised as
        // "+15550003".
        assertEquals("Bob +15550003", text(tab.ContactsList, 0, R.id.username) + " " + text(tab.ContactsList, 1, R.id.last_message));
        // A user's row opens a chat with recipient 2, and a non-user's row opens a preview for the
        // number.
        assertEquals(2, tap(tab.ContactsList, 0, MessagesActivity.class).getIntExtra("recipientID", 0));
        assertEquals("+15550003", tap(tab.ContactsList, 1, ProfilePreviewActivity.class).getStringExtra("phone"));
        row(tab.ContactsList, 0, R.id.user_image).performClick();
        assertEquals("+15550002", started(ProfilePreviewActivity.class).getStringExtra("phone"));
    }

    @Test
    public void conversationsTabNewestFirstWithCounter() {
        // g5 has the later date (2000), so it comes first; its last message m1 was sent by user 1,
        // and u2 has two unread messages.
        store(model(MessagesModel.class, "{id:'m1',senderId:1}"),
                model(ConversationsModel.class, "{id:'u2',phone:'+15550002',date:1000,unreadCounter:2}"),
                model(ConversationsModel.class, "{id:'g5',phone:'+15550002',date:2000,fileType:'image',lastMessageId:'m1'}"));
        var list = tab(ConversationsFragment.class, 0).ConversationList;
        // Row 0 shows its file type, hides the counter and shows the sent status.
        assertEquals("image" + View.GONE + View.VISIBLE, text(list, 0, R.id.file_types_text) + visibility(list, 0, R.id.counter) + visibility(list, 0, R.id.status_messages));
        // Row 1 shows the counter "2" and hides the status, having no last message.
        assertEquals("2" + View.VISIBLE + View.GONE, text(list, 1, R.id.counter) + visibility(list, 1, R.id.counter) + visibility(list, 1, R.id.status_messages));
        assertEquals(2, tap(list, 1, MessagesActivity.class).getIntExtra("recipientID", 0));
        // Opening the chat resets the unread counter, read back here from the stored conversation
        // at index 1.
        assertEquals(0, ConversationsFragment.stored().get(1).getUnreadCounter());
    }

    @Test
    public void callsTabReloadsNewestFirst() {
        store(call(1, "video", true));
        var tab = tab(CallsFragment.class, 2);
        // The second call is stored after the tab loaded, so it appears only after the refresh
        // below.
        store(call(2, "audio", false));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(tab.mSwipeRefreshLayout, "mListener")).onRefresh();
        // Newest first: call 2, whose counter 2 is shown after the name.
        assertEquals("Bob (2)", text(tab.CallsList, 0, R.id.username));
        // Only the text before the first comma of each row is compared: an outgoing audio call,
        // then an incoming video one.
        assertEquals("Outgoing audio call Incoming video call", text(tab.CallsList, 0, R.id.last_message).split(",")[0] + " " + text(tab.CallsList, 1, R.id.last_message).split(",")[0]);
        // Row 1 is the video call, so calling back from it asks for video.
        assertTrue(tap(tab.CallsList, 1, CallActivity.class).getBooleanExtra("video", false));
    }

    @Test
    public void searchesFilterByNameOrNumber() {
        store(model(ConversationsModel.class, "{id:'u2',phone:'+15550002',date:1000}"), call(1, "audio", true), contact(2, "+15550002", "Bob"));
        for (var screen : new Class[]{SearchConversationsActivity.class, SearchContactsActivity.class, SearchCallsActivity.class}) {
            var search = open(screen);
            // "zed" matches no name or number, so the empty view shows.
            type(search, R.id.search_input, "zed");
            assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
            // "0002" matches Bob's number on every screen.
            type(search, R.id.search_input, "0002");
            assertEquals(View.GONE, search.findViewById(R.id.empty).getVisibility());
            // Results on the call search open a call, while the others open a chat.
            tap(search.findViewById(R.id.searchList), 0, screen == SearchCallsActivity.class ? CallActivity.class : MessagesActivity.class);
        }
    }

    private static int visibility(RecyclerView list, int position, int id) { return row(list, position, id).getVisibility(); }

    private static CallsModel call(int id, String type, boolean received) {
        // The id doubles as the counter and as the date prefix, so a higher id means a newer call:
        // id 2 gets date "2000" and id 1 gets "1000".
        var call = model(CallsModel.class, "{id:" + id + ",counter:" + id + ",date:'" + id + "000',type:'" + type + "',received:" + received + ",phone:'+15550002'}");
        call.setContactsModel(contact(2, "+15550002", "Bob"));
        return call;
    }
}
