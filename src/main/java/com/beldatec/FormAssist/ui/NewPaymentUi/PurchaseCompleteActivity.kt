/*
 * Shows a one-button dialog reporting a purchase outcome, and closes the screen when the button is
 * pressed.
 */
package com.beldatec.FormAssist.ui.NewPaymentUi

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.beldatec.FormAssist.R

class PurchaseCompleteActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.purchase_complete_activity)

        // A "from" extra of 1 shows an error message. Any other value, including a missing one,
        // shows the thanks text. A missing msg extra appears as the word null.
        val msg = if (intent.getIntExtra("from", 0) == 1) {
            "Error : " + intent.getStringExtra("msg")
        } else {
            "${resources.getString(R.string.thanks_for_subs)} ${intent.getStringExtra("msg")}"
        }

        alert(msg)
    }

    fun alert(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setNeutralButton("OK",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                    finish()
                })

        // The dialog cannot be cancelled, so it can only be left through OK, which also finishes
        // the activity.
        builder.setCancelable(false)

        Log.d("TAG", "Showing alert dialog: $message")
        val dialog = builder.create()
        dialog.show()
    }
}
