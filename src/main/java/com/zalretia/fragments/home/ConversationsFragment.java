package com.zalretia.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalretia.R;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.ui.CustomProgressView;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

/**
 * Home tab with the conversations.
 */
public class ConversationsFragment extends Fragment {
    RecyclerView ConversationList;
    LinearLayout emptyConversations;
    SwipeRefreshLayout mSwipeRefreshLayout;
    CustomProgressView progressBarLoad;
    private Unbinder unbinder;
    private ConversationsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversations, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new ConversationsAdapter(emptyConversations, conversation -> open(getActivity(), conversation));
        ConversationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ConversationList.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        adapter.setItems(stored());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static List<ConversationsModel> stored() {
        return Realm.getDefaultInstance().where(ConversationsModel.class).sort("date", Sort.DESCENDING).findAll();
    }

    /**
     * Opens the chat of the conversation and clears its unread counter.
     */
    public static void open(Context context, ConversationsModel conversation) {
        Realm.getDefaultInstance().executeTransaction(realm -> conversation.setUnreadCounter(0));
        String id = conversation.getId();
        context.startActivity(new Intent(context, MessagesActivity.class)
                .putExtra(id.startsWith("u") ? "recipientID" : id.startsWith("g") ? "groupID" : "broadcastID", Integer.parseInt(id.substring(1))));
    }
}
