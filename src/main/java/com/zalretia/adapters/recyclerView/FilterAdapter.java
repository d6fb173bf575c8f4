package com.zalretia.adapters.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A list whose rows are filtered by name or number as the search field it watches changes.
 */
public abstract class FilterAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> implements TextWatcher {
    /** Gets the tapped row's item. */
    public interface Listener<T> {
        void onClick(T item);
    }

    protected final List<T> items = new ArrayList<>();
    protected final Listener<T> listener;
    private final List<T> all = new ArrayList<>();
    private final View empty;
    private String query = "";

    /**
     * @param empty shown when no row is left, or null
     */
    protected FilterAdapter(View empty, Listener<T> listener) {
        this.empty = empty;
        this.listener = listener;
    }

    /** @return the name and number the filter looks in */
    protected abstract String key(T item);

    public FilterAdapter<T, H> setItems(List<T> list) {
        all.clear();
        all.addAll(list);
        filter(query);
        return this;
    }

    public void filter(String text) {
        query = text.toLowerCase(Locale.ROOT);
        items.clear();
        for (T item : all) {
            if (key(item).toLowerCase(Locale.ROOT).contains(query)) items.add(item);
        }
        notifyDataSetChanged();
        if (empty != null) empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void afterTextChanged(Editable s) {
        filter(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
