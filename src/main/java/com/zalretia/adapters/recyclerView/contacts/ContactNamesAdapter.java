package com.zalretia.adapters.recyclerView.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalretia.models.users.contacts.ContactsModel;

import java.util.List;

/**
 * Lists contacts by name; a tapped row's tag is its contact.
 */
public class ContactNamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ContactsModel> items;
    private final View.OnClickListener listener;

    public ContactNamesAdapter(List<ContactsModel> items, View.OnClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        row.setOnClickListener(listener);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactsModel contact = items.get(position);
        holder.itemView.setTag(contact);
        ((TextView) holder.itemView).setText(contact.getUsername() != null ? contact.getUsername() : contact.getPhone());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
