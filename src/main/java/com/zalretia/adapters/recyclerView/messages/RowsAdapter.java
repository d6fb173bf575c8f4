/*
 * Base for the searchable row lists (conversations, contacts, calls, statuses). It holds the full
 * list and a filtered copy. setItems replaces the full list and reapplies the current search. Each
 * keystroke in the watched field refilters through afterTextChanged, matching each subclass's key
 * text. A tap hands the filtered item at that row to the listener. The optional empty view shows
 * while no row matches.
 */
package com.zalretia.adapters.recyclerView.messages;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalretia.R;
import com.zalretia.activities.messages.Chat;
import com.zalretia.activities.profile.ProfilePreviewActivity;
import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter.ConversationViewHolder;
import com.zalretia.helpers.images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A list in conversation rows, filtered as the watched search field changes.
 */
public abstract class RowsAdapter<T> extends RecyclerView.Adapter<ConversationViewHolder> implements Chat.TextListener {
    public interface Listener<T> {
        void onClick(T item);
    }

    /**
     * The rows shown, in the order of the full list; subclasses bind from this list, not from all.
     */
    protected final List<T> items = new ArrayList<>();
    private final List<T> all = new ArrayList<>();
    private final View empty;
    private final Listener<T> listener;
    /**
     * Kept lowercased so new items from setItems are filtered with the search already typed.
     */
    private String query = "";

    protected RowsAdapter(View empty, Listener<T> listener) {
        this.empty = empty;
        this.listener = listener;
    }

    protected abstract String key(T item);

    public RowsAdapter<T> setItems(List<T> list) {
        all.clear();
        all.addAll(list);
        filter(query);
        return this;
    }

    /**
     * Matching is a case-insensitive substring test on key. An empty query keeps every item; for
     * example, "an" keeps a row keyed "Ana 0123".
     */
    public void filter(String text) {
        query = text.toLowerCase();
        items.clear();
        for (T item : all) {
            if (key(item).toLowerCase().contains(query)) items.add(item);
        }
        notifyDataSetChanged();
        if (empty != null) show(empty, items.isEmpty());
    }

    static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** A tap on the photo previews the phone number's profile, if any. */
    protected static void show(ConversationViewHolder holder, String name, CharSequence detail, String phone, String image) {
        ImageLoader.load(holder.userImage, image);
        holder.username.setText(name);
        holder.lastMessage.setText(detail);
        // A null phone clears any listener left on a recycled row.
        holder.userImage.setOnClickListener(phone == null ? null : v -> v.getContext().startActivity(
                new Intent(v.getContext(), ProfilePreviewActivity.class).putExtra("phone", phone)));
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConversationViewHolder holder = new ConversationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation, parent, false));
        // The position is read at click time because rows are recycled and the list changes as it
        // is filtered.
        holder.itemView.setOnClickListener(v -> listener.onClick(items.get(holder.getAdapterPosition())));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void afterTextChanged(Editable s) {
        filter(s.toString());
    }
}
