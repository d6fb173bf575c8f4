package com.zalretia.fragments.bottomSheets;

/**
 * Bottom sheet choosing a group photo from the camera or the gallery.
 */
public class BottomSheetEditGroupImage extends BottomSheetEditProfile {
}
