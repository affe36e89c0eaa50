/*
 * Click handler for the image source dialog. It identifies the chosen row by comparing its label
 * to localized string resources rather than by position. Both camera and library choices run a
 * TedPermission check for the same storage and camera permissions; only the listener differs, and
 * that listener carries the meal period id into the fragment once permission is granted.
 */
package com.beldatec.FormAssist.fragments

import android.Manifest
import android.content.DialogInterface

import com.beldatec.FormAssist.R
import com.gun0912.tedpermission.TedPermission

internal class FragmentDietSliderSelectImageClosure(private val items: Array<CharSequence>,
                                 private val fragment: Fragment_Diet_Slider,
                                 private val mealperiodId: String
                                 ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, item: Int) {
        // The items array must hold these same resource strings; a label matching none of the
        // three branches does nothing.
        if (items[item] == fragment.resources.getString(R.string.StTakePhoto)) {
                    TedPermission.with(fragment.activity)
                        .setPermissionListener(DietSliderTakePhotoPermissionListener(mealperiodId, fragment))
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                        .check()
                } else if (items[item] == fragment.resources.getString(R.string.StChooseFromLibrary)) {
                    // Same permission set as the camera branch, including CAMERA, with the gallery
                    // listener instead.
                    TedPermission.with(fragment.activity)
                        .setPermissionListener(DietSliderGalleryPermissionListener(mealperiodId, fragment))
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                        .check()
                } else if (items[item] == fragment.resources.getString(R.string.StCancel)) {
                    // Only Cancel dismisses the dialog here.
                    dialog.dismiss()
                }
    }


}
