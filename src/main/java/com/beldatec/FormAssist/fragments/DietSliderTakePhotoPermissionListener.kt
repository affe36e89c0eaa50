/*
 * Permission callback that, once granted, stores the meal period in Fragment_Diet_Slider's shared
 * static field before calling takePhoto; a denial does nothing.
 */
package com.beldatec.FormAssist.fragments

import com.gun0912.tedpermission.PermissionListener

internal class DietSliderTakePhotoPermissionListener(private val mealperiodId: String,
                                                     private val fragment: Fragment_Diet_Slider
) : PermissionListener {
    override fun onPermissionGranted() {
        Fragment_Diet_Slider.meal_period_id=mealperiodId
        fragment.takePhoto()
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {

    }


}
