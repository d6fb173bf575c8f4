/*
 * Shows call log entries as conversation rows that can be searched by name and phone. A call whose
 * contact is known shows the contact's name and image; otherwise the phone number stands in for
 * the name.
 */
package com.zalretia.adapters.recyclerView.calls;

import android.text.format.DateUtils;
import android.view.View;

import com.zalretia.R;
import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter.ConversationViewHolder;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;
import com.zalretia.models.calls.CallsModel;

public class CallsAdapter extends RowsAdapter<CallsModel> {

    public CallsAdapter(View empty, Listener<CallsModel> listener) {
        super(empty, listener);
    }

    @Override
    protected String key(CallsModel item) {
        // Including the phone means a search for digits also finds calls whose contact has a name.
        return name(item) + " " + item.getPhone();
    }

    private static String name(CallsModel call) {
        return call.getContactsModel() != null ? call.getContactsModel().getUsername() : call.getPhone();
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
        CallsModel call = items.get(position);
        // The title adds the call count in parentheses. The detail uses the in or out string with
        // the call type and a relative time; the date string must be epoch milliseconds, or
        // Long.parseLong throws.
        show(holder, name(call) + " (" + call.getCounter() + ")", holder.itemView.getContext().getString(
                call.isReceived() ? R.string.call_in : R.string.call_out, call.getType(), DateUtils.getRelativeTimeSpanString(Long.parseLong(call.getDate()))), call.getPhone(), call.getContactsModel() != null ? call.getContactsModel().getImage() : null);
    }
}
