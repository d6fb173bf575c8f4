/*
 * Media tab that lists the current chat's messages whose text contains a web address anywhere,
 * found with the platform's URL pattern.
 */
package com.zalretia.fragments.media;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.View;

import com.zalretia.R;
import com.zalretia.fragments.BaseFragment;

public class LinksFragment extends BaseFragment {
    RecyclerView linksList;

    public LinksFragment() {
        super(R.layout.fragment_links);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // find is used rather than matches, so text such as "see example.com now" counts. Null
        // text is rejected before matching.
        MediaFragment.list(linksList, this, message -> message.getMessage() != null && Patterns.WEB_URL.matcher(message.getMessage()).find());
    }
}
