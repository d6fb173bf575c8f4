/*
 * Media tab for one chat's images and videos. It also holds the list routine that the documents
 * and links tabs reuse with their own filters. list queries the chat's messages from Realm oldest
 * first, drops those the filter rejects, and shows the rest in a message adapter whose taps do
 * nothing.
 */
package com.zalretia.fragments.media;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalretia.R;
import com.zalretia.adapters.recyclerView.messages.MessagesAdapter;
import com.zalretia.fragments.BaseFragment;
import com.zalretia.models.messages.MessagesModel;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;
import java.util.function.Predicate;

public class MediaFragment extends BaseFragment {
    RecyclerView mediaList;

    public MediaFragment() {
        super(R.layout.fragment_media);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        list(mediaList, this, message -> "image".equals(message.getFileType()) || "video".equals(message.getFileType()));
    }

    /** Lists the messages of the screen's chat (its extra "conversationID") that the filter keeps. */
    static void list(RecyclerView list, Fragment fragment, Predicate<MessagesModel> kept) {
        List<MessagesModel> messages = Realm.getDefaultInstance().where(MessagesModel.class)
                .equalTo("conversationId", fragment.getActivity().getIntent().getStringExtra("conversationID")).sort("date", Sort.ASCENDING).findAll();
        // negate turns the keep filter into a removal filter. For images, a document message is
        // therefore removed.
        messages.removeIf(kept.negate());
        MessagesAdapter adapter = new MessagesAdapter(message -> {
        });
        adapter.setItems(messages);
        // Each call sets its own layout manager, so the layouts do not need to declare one.
        list.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        list.setAdapter(adapter);
    }
}
