/*
 * When the requested permission is granted, this calls takePhoto on the profile activity; a denial
 * is ignored without any message.
 */
package com.beldatec.FormAssist.ui

import com.gun0912.tedpermission.PermissionListener

class NewEditProfileActivitySelectImagePermissionListenerClosure1x1(private val activity: NewEditProfileActivity) :
    PermissionListener {

    override fun onPermissionGranted() {
        activity.takePhoto()
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
    }
}
