package com.zalretia.adapters.recyclerView.calls;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalretia.R;
import com.zalretia.adapters.recyclerView.FilterAdapter;
import com.zalretia.adapters.recyclerView.contacts.ContactsAdapter;
import com.zalretia.models.calls.CallsModel;

/**
 * Lists the call log: one row per contact with its count, direction, type and date.
 */
public class CallsAdapter extends FilterAdapter<CallsModel, ContactsAdapter.Row> {

    public CallsAdapter(View empty, Listener<CallsModel> listener) {
        super(empty, listener);
    }

    @Override
    protected String key(CallsModel item) {
        return item.getContactsModel().getUsername() + " " + item.getPhone();
    }

    @Override
    public ContactsAdapter.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactsAdapter.Row(parent);
    }

    @Override
    public void onBindViewHolder(ContactsAdapter.Row holder, int position) {
        CallsModel call = items.get(position);
        holder.name.setText(call.getContactsModel().getUsername() + " (" + call.getCounter() + ")");
        holder.detail.setText(holder.itemView.getContext().getString(call.isReceived() ? R.string.call_in : R.string.call_out, call.getType(),
                DateUtils.getRelativeTimeSpanString(Long.parseLong(call.getDate()))));
        holder.itemView.setOnClickListener(v -> listener.onClick(call));
    }
}
