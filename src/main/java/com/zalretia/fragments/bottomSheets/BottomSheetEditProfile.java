/*
 * Bottom sheet that offers the camera or the gallery as the source of a new photo. A tap hands the
 * choice to the host activity's PhotoPicker and closes the sheet. The host therefore has to
 * implement PhotoPicker.Owner, and the chosen image goes back to it, not to this sheet.
 */
package com.zalretia.fragments.bottomSheets;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalretia.R;
import com.zalretia.helpers.images.PhotoPicker;

public class BottomSheetEditProfile extends BottomSheetDialogFragment {
    View cameraBtn, galleryBtn;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_edit_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        cameraBtn.setOnClickListener(v -> pick(true));
        galleryBtn.setOnClickListener(v -> pick(false));
        return view;
    }

    /**
     * The cast assumes the activity implements PhotoPicker.Owner. Any other host throws
     * ClassCastException here.
     */
    private void pick(boolean camera) {
        ((PhotoPicker.Owner) getActivity()).picker().pick(camera);
        // The sheet closes as soon as the pick starts, because the picker's result is delivered to
        // the activity.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
