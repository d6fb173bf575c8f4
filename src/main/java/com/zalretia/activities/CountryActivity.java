/*
 * Country picker. It reads the bundled country list, shows each row as its display name plus dial
 * code, and filters the rows as the user types. A tap on a row returns that row's three strings to
 * the caller as the "country" extra and closes the screen. The field all holds the full list, read
 * once; shown is the filtered subset that the adapter reads. afterTextChanged rebuilds shown and
 * then notifies the adapter.
 */
package com.zalretia.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.messages.Chat;
import com.zalretia.ui.RecyclerViewFastScroller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

public class CountryActivity extends BaseActivity implements Chat.TextListener {
    TextInputEditText searchInput;
    AppCompatImageView clearBtn;
    View closeBtn;
    RecyclerView CountriesList;
    RecyclerViewFastScroller fastScroller;
    /**
     * The adapter reads only this list; its contents are replaced in place so the adapter keeps
     * the same reference.
     */
    private final List<String[]> shown = new ArrayList<>();
    private List<String[]> all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        all = countries(this);
        shown.addAll(all);
        CountriesList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass wrapping
                // the platform's one-line item layout.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String[] country = shown.get(position);
                ((TextView) holder.itemView).setText(country[0] + "  +" + country[2]);
                // Each listener captures the row's own array, so the result carries {name, ISO
                // code, dial code} of the tapped row.
                holder.itemView.setOnClickListener(v -> {
                    setResult(RESULT_OK, new Intent().putExtra("country", country));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
        fastScroller.setRecyclerView(CountriesList);
        searchInput.addTextChangedListener(this);
        clearBtn.setOnClickListener(v -> searchInput.setText(null));
        closeBtn.setOnClickListener(v -> finish());
    }

    @Override
    public void afterTextChanged(Editable s) {
        shown.clear();
        for (String[] country : all) {
            // The three fields are joined as "name +ISO +dial", so a row like {"France", "FR",
            // "33"} matches "fra", "+fr" or "+33"; the match ignores case. An empty query matches
            // every row.
            if (String.join(" +", country).toLowerCase().contains(s.toString().toLowerCase())) shown.add(country);
        }
        CountriesList.getAdapter().notifyDataSetChanged();
    }

    /** @return the shipped countries as {name, ISO code, dial code} */
    public static List<String[]> countries(Context context) {
        List<String[]> countries = new ArrayList<>();
        // Scanner.next splits on whitespace, so each token is one "ISO,dial" line.
        try (Scanner in = new Scanner(context.getAssets().open("countries.csv"))) {
            while (in.hasNext()) {
                String[] country = in.next().split(",");
                // The display name comes from the ISO code in the device's default locale, so
                // names follow the current language.
                countries.add(new String[]{new Locale("", country[0]).getDisplayCountry(), country[0], country[1]});
            }
        } catch (IOException e) {
            // A missing or unreadable asset is turned into an unchecked failure instead of
            // returning a partial list.
            throw new IllegalStateException(e);
        }
        return countries;
    }
}
