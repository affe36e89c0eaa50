/*
 * Permission callback for the chat bot image choice: once granted, it calls fragment.takePhoto
 * with the stored type; a denial does nothing.
 */
package com.beldatec.FormAssist.fragments

import com.gun0912.tedpermission.PermissionListener

internal class ChatBotFragmentSelectImagePermissionListenerClosure1x1(private val fragment: ChatBotFragment,
                                              private val type: Int) : PermissionListener {
    override fun onPermissionGranted() {
        fragment.takePhoto(type)

    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {

    }


}
