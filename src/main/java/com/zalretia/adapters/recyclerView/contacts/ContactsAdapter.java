package com.zalretia.adapters.recyclerView.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.adapters.recyclerView.FilterAdapter;
import com.zalretia.models.users.contacts.ContactsModel;

/**
 * Lists contacts: name, status (users of the app) or number, photo.
 */
public class ContactsAdapter extends FilterAdapter<ContactsModel, ContactsAdapter.Row> {

    public ContactsAdapter(View empty, Listener<ContactsModel> listener) {
        super(empty, listener);
    }

    @Override
    protected String key(ContactsModel item) {
        return item.getUsername() + " " + item.getPhone();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(parent);
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        ContactsModel contact = items.get(position);
        holder.name.setText(contact.getUsername());
        holder.detail.setText(contact.isLinked() ? contact.getStatus() : contact.getPhone());
        holder.itemView.setOnClickListener(v -> listener.onClick(contact));
    }

    /** A row with a name and a detail line under it. */
    public static class Row extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView detail;

        public Row(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact, parent, false));
            name = itemView.findViewById(R.id.username);
            detail = itemView.findViewById(R.id.row_detail);
        }
    }
}
