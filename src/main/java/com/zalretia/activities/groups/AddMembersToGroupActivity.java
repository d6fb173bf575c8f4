/*
 * Lets the user pick linked contacts as members. Taps toggle a contact in an ordered selection,
 * which is mirrored in a header list. The button passes the chosen ids to next. With no "groupID"
 * extra, next opens group creation. With a group id, it adds each member to that existing group
 * through the API. Subclasses override next to send the ids elsewhere.
 */
package com.zalretia.activities.groups;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.adapters.recyclerView.contacts.ContactsAdapter;
import com.zalretia.fragments.home.ContactsFragment;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.ui.RecyclerViewFastScroller;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AddMembersToGroupActivity extends BaseActivity {
    public RecyclerView ContactsList, ContactsListHeader;
    public View ParentLayoutAddContact, floatingActionButton;
    public Toolbar toolbar;
    public RecyclerViewFastScroller fastScroller;
    /**
     * Contacts are kept in the order they were tapped, which is also the order of the ids passed
     * to next.
     */
    private final List<ContactsModel> chosen = new ArrayList<>();
    /**
     * The header shows the current selection and accepts taps that toggle it as well.
     */
    private final ContactsAdapter header = new ContactsAdapter(null, this::toggle);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_members);
        setSupportActionBar(toolbar);
        ContactsListHeader.setAdapter(header);
        ContactsList.setAdapter(new ContactsAdapter(null, this::toggle).setItems(ContactsFragment.stored("linked")));
        fastScroller.setRecyclerView(ContactsList);
        floatingActionButton.setOnClickListener(v -> {
            // An empty selection only shows a hint.
            if (chosen.isEmpty()) toast(this, getString(R.string.choose_members));
            else next(chosen.stream().mapToInt(ContactsModel::getId).toArray());
        });
    }

    private void toggle(ContactsModel contact) {
        // remove returns false when the contact was not chosen, so a first tap adds it and a
        // second tap removes it.
        if (!chosen.remove(contact)) chosen.add(contact);
        header.setItems(chosen);
    }

    protected void next(int[] ids) {
        int group = getIntent().getIntExtra("groupID", 0);
        // A missing "groupID" extra reads as 0, meaning a new group is being created.
        if (group == 0) startActivity(new Intent(this, CreateGroupActivity.class).putExtra("ids", ids));
        else Groups.run(this, Observable.range(0, ids.length).concatMap(i -> Groups.of(Groups.api(this).addMembers(group, ids[i]))), answer -> finish());
    }
}
