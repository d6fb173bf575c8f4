/*
 * Home tab that lists stored conversations, newest first. Each resume or swipe shows the Realm
 * copy at once, then asks Groups to refresh and lists again when that emits. Refresh errors are
 * swallowed, which leaves the stored list in place. Opening a conversation sets its unread counter
 * to zero before the chat screen starts.
 */
package com.zalretia.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalretia.R;
import com.zalretia.fragments.BaseFragment;
import com.zalretia.activities.groups.Groups;
import com.zalretia.activities.messages.Chat;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter;
import com.zalretia.models.messages.ConversationsModel;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class ConversationsFragment extends BaseFragment {
    RecyclerView ConversationList;
    View emptyConversations, progressBarLoad;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ConversationsAdapter adapter;

    public ConversationsFragment() {
        super(R.layout.fragment_conversations);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ConversationsAdapter(emptyConversations, conversation -> open(getActivity(), conversation));
        ConversationList.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /** Lists the stored conversations, again once the groups are refreshed from the backend. */
    private void load() {
        adapter.setItems(stored());
        // The spinner stops once the local data is shown. It does not wait for the group refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        Groups.refresh(getActivity()).subscribe(groups -> adapter.setItems(stored()), e -> {
        });
    }

    public static List<ConversationsModel> stored() {
        return Realm.getDefaultInstance().where(ConversationsModel.class).sort("date", Sort.DESCENDING).findAll();
    }

    public static void open(Context context, ConversationsModel conversation) {
        // The counter changes on a Realm object, so the write has to happen inside a transaction.
        Realm.getDefaultInstance().executeTransaction(realm -> conversation.setUnreadCounter(0));
        // The id is one leading character followed by a number, so "a12" passes 12. An id without
        // a numeric tail throws NumberFormatException.
        String id = conversation.getId();
        context.startActivity(new Chat(context, id, Integer.parseInt(id.substring(1))).intent(MessagesActivity.class));
    }
}
