package com.zalretia.adapters.recyclerView.calls;

import android.text.format.DateUtils;
import android.view.View;

import com.zalretia.R;
import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter.ConversationViewHolder;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;
import com.zalretia.models.calls.CallsModel;
import com.zalretia.models.users.contacts.ContactsModel;

public class CallsAdapter extends RowsAdapter<CallsModel> {

    public CallsAdapter(View empty, Listener<CallsModel> listener) {
        super(empty, listener);
    }

    @Override
    protected String key(CallsModel item) {
        return (item.getContactsModel() != null ? item.getContactsModel().getUsername() : "") + " " + item.getPhone();
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
        CallsModel call = items.get(position);
        ContactsModel contact = call.getContactsModel();
        show(holder, (contact != null ? contact.getUsername() : call.getPhone()) + " (" + call.getCounter() + ")", holder.itemView.getContext().getString(
                call.isReceived() ? R.string.call_in : R.string.call_out, call.getType(), DateUtils.getRelativeTimeSpanString(Long.parseLong(call.getDate()))), call.getPhone(), contact != null ? contact.getImage() : null);
    }
}
