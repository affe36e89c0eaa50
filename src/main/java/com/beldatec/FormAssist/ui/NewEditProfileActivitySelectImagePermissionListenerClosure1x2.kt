/*
 * When the requested permission is granted, this opens the system picker for external images. The
 * result comes back to the activity's onActivityResult with request code 1. A denial is ignored
 * silently.
 */
package com.beldatec.FormAssist.ui

import android.content.Intent
import android.provider.MediaStore

import com.gun0912.tedpermission.PermissionListener

class NewEditProfileActivitySelectImagePermissionListenerClosure1x2(private val activity: NewEditProfileActivity) :
    PermissionListener {

    override fun onPermissionGranted() {
        val pickPhoto = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        activity.startActivityForResult(pickPhoto, 1)
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
    }
}
