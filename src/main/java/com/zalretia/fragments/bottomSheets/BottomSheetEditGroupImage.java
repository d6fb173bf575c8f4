/*
 * The camera-or-gallery sheet used for profile photos, reused without changes to choose a group
 * image.
 */
package com.zalretia.fragments.bottomSheets;

public class BottomSheetEditGroupImage extends BottomSheetEditProfile {
}
