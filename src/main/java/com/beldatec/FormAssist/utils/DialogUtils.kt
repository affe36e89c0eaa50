/*
 * Extension functions that show themed alert dialogs on an activity. One has a single OK button;
 * the other has OK and Cancel and runs a callback only on OK. Any exception raised while building
 * or showing the dialog is printed and swallowed, so the caller cannot tell whether the dialog
 * appeared.
 */
package com.beldatec.FormAssist.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.beldatec.FormAssist.R

object DialogUtils {

    fun Activity.showNuteralAlert(
        title: String,
        message: String,
    ) {
        try {
            val builder = AlertDialog.Builder(this,R.style.dialogtheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setNeutralButton(R.string.ok) { di, i ->
                di.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun Activity.showAlertDialogWithFunction(
        title: String,
        message: String,
        onLogout:()->Unit
    ) {
        try {
            val builder = AlertDialog.Builder(this,R.style.dialogtheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // The dialog is dismissed before onLogout runs; Cancel does nothing besides
            // dismissing.
            builder.setPositiveButton(R.string.ok) { di, i ->
                di.dismiss()
                onLogout()
            }
            builder.setNegativeButton(R.string.StCancel) { di, i ->
                di.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
