package com.zalretia.fragments.home;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.call.CallActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.profile.ProfilePreviewActivity;
import com.zalretia.activities.search.SearchCallsActivity;
import com.zalretia.activities.search.SearchContactsActivity;
import com.zalretia.activities.search.SearchConversationsActivity;
import com.zalretia.models.calls.CallsModel;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.Backend;

import io.realm.Realm;
import io.realm.RealmObject;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    static Object[][] book;
    Backend backend;

    /** The host's phone book. */
    public static class PhoneBook extends ContentProvider {
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : book) cursor.addRow(row);
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        TestData.signIn();
        book = new Object[][]{{1, "Carl", "c", "content://photo/1", "+1 555-0003", null}, {2, "Bob", "b", "content://photo/2", "+15550002", null}};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        backend = Backend.start(TestData.context());
        backend.addUser("+15550001");
        backend.addUser("+15550002").username = "Bob";
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void contactsTabSendsThePhoneBookNumbers() throws Exception {
        ContactsFragment tab = tab(ContactsFragment.class, 1);
        TestData.waitFor(() -> tab.progressBarLoad.getVisibility() == View.GONE);
        assertEquals("Bob", text(tab.ContactsList, 0, R.id.username));
        assertEquals("+15550003", text(tab.ContactsList, 1, R.id.last_message));
        assertEquals(2, tap(tab.ContactsList, 0, MessagesActivity.class).getIntExtra("recipientID", 0));
        assertEquals("+15550003", tap(tab.ContactsList, 1, ProfilePreviewActivity.class).getStringExtra("phone"));
        row(tab.ContactsList, 0).findViewById(R.id.user_image).performClick();
        assertEquals("+15550002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("phone"));
    }

    @Test
    public void conversationsTabNewestFirstWithCounter() throws Exception {
        MessagesModel mine = new MessagesModel();
        mine.setId("m1");
        mine.setSenderId(1);
        store(mine, conversation("u2", 1000, 2, null), conversation("g5", 2000, 0, "image"));
        RecyclerView list = tab(ConversationsFragment.class, 0).ConversationList;
        assertEquals("image", text(list, 0, R.id.file_types_text));
        assertEquals("" + View.GONE + View.VISIBLE, "" + visibility(list, 0, R.id.counter) + visibility(list, 0, R.id.status_messages));
        assertEquals("2" + View.VISIBLE + View.GONE, text(list, 1, R.id.counter) + visibility(list, 1, R.id.counter) + visibility(list, 1, R.id.status_messages));
        assertEquals(2, tap(list, 1, MessagesActivity.class).getIntExtra("recipientID", 0));
        assertEquals(0, ConversationsFragment.stored().get(1).getUnreadCounter());
    }

    @Test
    public void callsTabReloadsNewestFirst() throws Exception {
        store(call(1, "1000", "video", true));
        CallsFragment tab = tab(CallsFragment.class, 2);
        store(call(2, "2000", "audio", false));
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(tab.mSwipeRefreshLayout)).onRefresh();
        assertEquals("Bob (2)", text(tab.CallsList, 0, R.id.username));
        assertEquals("Outgoing audio call", text(tab.CallsList, 0, R.id.last_message).split(",")[0]);
        assertEquals("Incoming video call", text(tab.CallsList, 1, R.id.last_message).split(",")[0]);
        assertEquals(true, tap(tab.CallsList, 1, CallActivity.class).getBooleanExtra("video", false));
    }

    @Test
    public void searchesFilterByNameOrNumber() throws Exception {
        store(conversation("u2", 1000, 0, null), call(1, "1000", "audio", true), call(1, "1000", "audio", true).getContactsModel());
        for (Class<? extends Activity> screen : new Class[]{SearchConversationsActivity.class, SearchContactsActivity.class, SearchCallsActivity.class}) {
            Activity search = Robolectric.setupActivity(screen);
            TextView input = search.findViewById(R.id.search_input);
            input.setText("zed");
            assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
            input.setText("0002");
            assertEquals(View.GONE, search.findViewById(R.id.empty).getVisibility());
            tap(search.findViewById(R.id.searchList), 0, screen == SearchCallsActivity.class ? CallActivity.class : MessagesActivity.class);
        }
    }

    private static <T extends Fragment> T tab(Class<T> type, int page) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(page);
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static int visibility(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id).getVisibility();
    }

    private static android.content.Intent tap(RecyclerView list, int position, Class<?> screen) {
        row(list, position).performClick();
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void store(RealmObject... objects) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (RealmObject object : objects) realm.copyToRealmOrUpdate(object);
        });
    }

    private static ConversationsModel conversation(String id, long date, int unread, String fileType) {
        ConversationsModel conversation = new ConversationsModel();
        conversation.setId(id);
        conversation.setPhone("+15550002");
        conversation.setDate(date);
        conversation.setUnreadCounter(unread);
        conversation.setFileType(fileType);
        conversation.setLastMessageId(fileType == null ? null : "m1");
        return conversation;
    }

    private static CallsModel call(int id, String date, String type, boolean received) {
        ContactsModel contact = new ContactsModel();
        contact.setId(2);
        contact.setPhone("+15550002");
        contact.setUsername("Bob");
        contact.setLinked(true);
        contact.setExist(true);
        CallsModel call = new CallsModel();
        call.setId(id);
        call.setDate(date);
        call.setType(type);
        call.setReceived(received);
        call.setCounter(id);
        call.setPhone(contact.getPhone());
        call.setContactsModel(contact);
        return call;
    }
}
