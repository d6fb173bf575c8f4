/*
 * Media tab that lists the current chat's messages whose file type is "document", using
 * MediaFragment's shared list routine.
 */
package com.zalretia.fragments.media;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalretia.R;
import com.zalretia.fragments.BaseFragment;

public class DocumentsFragment extends BaseFragment {
    RecyclerView documentsList;

    public DocumentsFragment() {
        super(R.layout.fragment_documents);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MediaFragment.list(documentsList, this, message -> "document".equals(message.getFileType()));
    }
}
