package com.beldatec.FormAssist.fragments

import android.content.Intent
import android.provider.MediaStore

import com.gun0912.tedpermission.PermissionListener

internal class ChatBotFragmentSelectImagePermissionListenerClosure1x2(private val type: Int,private val fragment: ChatBotFragment) : PermissionListener {
    override fun onPermissionGranted() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        // Type 0 uses request code 1 and any other type uses 3; the result reaches the activity's
        // onActivityResult under that code.
        if (type == 0)
            fragment.requireActivity().startActivityForResult(intent, 1)
        else
            fragment.requireActivity().startActivityForResult(intent, 3)
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {

    }


}
