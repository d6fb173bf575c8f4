/*
 * Home tab that lists phone-book contacts and syncs them with the backend. sync reads the device
 * contacts into a number-to-name map, posts the numbers, and merges the backend's matches into
 * Realm in one transaction. stored then lists the flagged contacts: registered users first, then
 * names in alphabetical order. The fragment asks for the contacts permission before loading, shows
 * a spinner while sync runs, and fills the list from Realm whether sync succeeds or fails. Tapping
 * a contact opens a chat for a registered user or a profile preview for anyone else.
 */
package com.zalretia.fragments.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zalretia.R;
import com.zalretia.fragments.BaseFragment;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.profile.ProfilePreviewActivity;
import com.zalretia.adapters.recyclerView.contacts.ContactsAdapter;
import com.zalretia.api.APIContacts;
import com.zalretia.api.APIService;
import com.zalretia.interfaces.ContactMobileNumbQuery;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.ui.RecyclerViewFastScroller;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactsFragment extends BaseFragment implements ContactMobileNumbQuery {
    RecyclerView ContactsList;
    RecyclerViewFastScroller fastScroller;
    View emptyContacts, progressBarLoad;
    private ContactsAdapter adapter;
    /**
     * Starts out disposed, so onDestroyView can dispose it even if no load ever ran.
     */
    private Disposable load = Disposables.disposed();

    public ContactsFragment() {
        super(R.layout.fragment_contacts);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ContactsList.setAdapter(adapter = new ContactsAdapter(emptyContacts, contact -> open(getActivity(), contact)));
        fastScroller.setRecyclerView(ContactsList);
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) load();
        else requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Loads whatever the user answered. If reading the phone book throws, the error branch
        // still shows the stored contacts and a toast.
        load();
    }

    private void load() {
        progressBarLoad.setVisibility(View.VISIBLE);
        // Because sync goes through async, both callbacks run on the main thread. Both end in
        // show, so the spinner clears either way.
        load = sync(getActivity()).subscribe(done -> show(), error -> {
            show();
            Toast.makeText(getActivity(), R.string.contacts_error, Toast.LENGTH_SHORT).show();
        });
    }

    private void show() {
        progressBarLoad.setVisibility(View.GONE);
        // Lists only rows whose exist flag is set, which sync sets on every phone-book entry it
        // stores.
        adapter.setItems(stored("exist"));
    }

    @Override
    public void onDestroyView() {
        // Disposed before the views unbind, so a late sync result does not reach released views.
        load.dispose();
        super.onDestroyView();
    }

    /** Stores the phone book, with what the backend knows of its users. */
    public static Observable<Boolean> sync(Context context) {
        // The phone book is read inside fromCallable, so with async it happens on the io thread.
        // Its keys then become the posted number list.
        return APIService.async(Observable.fromCallable(() -> phoneBook(context)).flatMap(book ->
                APIService.create(context, APIContacts.class).contacts(new ArrayList<>(book.keySet())).map(users -> {
                    // Indexes backend users by phone, so each phone-book number is looked up
                    // directly. If the backend returns a number twice, the later user is kept.
                    Map<String, ContactsModel> found = new HashMap<>();
                    for (ContactsModel user : users) found.put(user.getPhone(), user);
                    Realm.getDefaultInstance().executeTransaction(realm -> book.forEach((phone, name) -> {
                        // A number the backend did not return gets a new model. Linked is then
                        // true only when its id is non-zero.
                        ContactsModel contact = found.getOrDefault(phone, new ContactsModel());
                        contact.setPhone(phone);
                        // The backend's username wins, and the phone-book name is used only when
                        // none came back.
                        if (contact.getUsername() == null) contact.setUsername(name);
                        contact.setLinked(contact.getId() != 0);
                        contact.setExist(true);
                        // Blocked comes from the record already stored under this phone, not from
                        // the backend reply, so a block survives each sync. The query runs before
                        // the upsert below replaces that record.
                        contact.setBlocked(realm.where(ContactsModel.class).equalTo("phone", phone).equalTo("blocked", true).count() > 0);
                        // Inserts the contact, or replaces the stored one with the same primary
                        // key.
                        realm.copyToRealmOrUpdate(contact);
                    }));
                    // The emitted value only signals that the merge finished.
                    return true;
                })));
    }

    /**
     * Maps each number, reduced to digits and plus signs, to its display name. For example, "+1
     * (555) 010-2030" becomes "+15550102030". Insertion order is kept. When two entries reduce to
     * the same number, the later name replaces the earlier one but keeps its position.
     */
    private static Map<String, String> phoneBook(Context context) {
        Map<String, String> book = new LinkedHashMap<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = context.getContentResolver().query(CONTENT_URI, PROJECTION, SELECTION, null, SORT_ORDER)) {
            while (cursor.moveToNext()) book.put(cursor.getString(NUMBER).replaceAll("[^+0-9]", ""), cursor.getString(DISPLAY_NAME));
        }
        return book;
    }

    public static List<ContactsModel> stored(String flag) {
        // flag names a boolean field, such as "exist", and only rows where it is true are
        // returned.
        List<ContactsModel> list = Realm.getDefaultInstance().where(ContactsModel.class).equalTo(flag, true).findAll();
        // !isLinked is false for linked contacts, and false sorts first, so linked contacts come
        // first, then names ignoring case. For example, linked Bob, unlinked alice and linked Carl
        // come out as Bob, Carl, alice.
        list.sort(Comparator.comparing((ContactsModel contact) -> !contact.isLinked()).thenComparing(ContactsModel::getUsername, String.CASE_INSENSITIVE_ORDER));
        return list;
    }

    /**
     * Linked contacts open the chat by user id. All others open a profile preview keyed by phone.
     */
    public static void open(Context context, ContactsModel contact) {
        context.startActivity(contact.isLinked() ? new Intent(context, MessagesActivity.class).putExtra("recipientID", contact.getId())
                : new Intent(context, ProfilePreviewActivity.class).putExtra("phone", contact.getPhone()));
    }
}
