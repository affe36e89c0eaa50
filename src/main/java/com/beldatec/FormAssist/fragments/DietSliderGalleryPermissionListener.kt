/*
 * Permission callback that, once granted, records the meal period in Fragment_Diet_Slider's shared
 * static field and then opens the gallery picker with request code 1; a denial does nothing.
 */
package com.beldatec.FormAssist.fragments

import android.content.Intent
import android.provider.MediaStore

import com.gun0912.tedpermission.PermissionListener

internal class DietSliderGalleryPermissionListener(private val mealperiodId: String,
                                                   private val fragment: Fragment_Diet_Slider
) : PermissionListener {
    override fun onPermissionGranted() {
        Fragment_Diet_Slider.meal_period_id=mealperiodId
        val intent = Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The activity, not the fragment, starts the picker, so the result arrives at the
        // activity; activity!! throws if the fragment is detached.
        fragment.activity!!.startActivityForResult(intent, 1)
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {

    }


}
