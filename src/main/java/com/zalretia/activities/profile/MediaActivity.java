/*
 * Shows three tabs titled media, documents and links through MainActivity.tabs.
 */
package com.zalretia.activities.profile;

import android.os.Bundle;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.fragments.media.DocumentsFragment;
import com.zalretia.fragments.media.LinksFragment;
import com.zalretia.fragments.media.MediaFragment;

public class MediaActivity extends BaseActivity {
    private static final int[] TITLES = {R.string.media, R.string.documents, R.string.links};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Position 0 gives MediaFragment, 1 gives DocumentsFragment, and any other position gives
        // LinksFragment, matching the order of TITLES.
        MainActivity.tabs(this, TITLES, position -> position == 0 ? new MediaFragment() : position == 1 ? new DocumentsFragment() : new LinksFragment());
    }
}
