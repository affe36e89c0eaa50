/*
 * Holds app-wide helpers: red and green banner messages, success toasts, and extensions that
 * resolve color and drawable resource ids. It also sets a fixed corner radius on shaped images,
 * adjusts pager height and sends a chatbot status request. The helpers keep no state of their own.
 * The chatbot request reads the stored user id and language and only logs what comes back.
 */
package com.beldatec.FormAssist.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.models.ChatModels.ModelAfterSignupChatbot
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.google.android.material.imageview.ShapeableImageView
import es.dmoral.toasty.Toasty
import org.aviran.cookiebar2.CookieBar

object CommonMethods {

    /**
     * Shows a red banner with white text on the given activity; showToast below does the same as
     * an extension on Activity.
     */
    fun ShowToast(context:Activity,msg:String){
        CookieBar.build(context)
            .setMessage(msg)
            .setBackgroundColor(R.color.red)
            .setMessageColor(R.color.white)
            .show()
    }
    fun Activity.showToast(msg:String){
        CookieBar.build(this)
            .setMessage(msg)
            .setBackgroundColor(R.color.red)
            .setMessageColor(R.color.white)
            .show()
    }

    /**
     * Same banner as ShowToast but with a green background.
     */
    fun ShowToastGreen(context:Activity,msg:String){
        CookieBar.build(context)
            .setMessage(msg)
            .setBackgroundColor(R.color.green)
            .setMessageColor(R.color.white)
            .show()
    }

    /**
     * Shows a short Toasty success toast with its icon; the overload below accepts any Context
     * instead of an Activity.
     */
    fun Activity.successToast(msg:String){
        Toasty.success(this, msg, Toast.LENGTH_SHORT, true).show()
    }
    fun successToast(context: Context,msg:String){
        Toasty.success(context, msg, Toast.LENGTH_SHORT, true).show()
    }


    /**
     * Turns a color resource id into a resolved color value for the given context, for example
     * R.color.red.asColor(ctx).
     */
    fun Int.asColor(context:Context):Int{
        return ContextCompat.getColor(context,this)
    }
    fun Int.asDrawable(context:Context):Drawable?{
        return ContextCompat.getDrawable(context,this)
    }

    /**
     * Rebuilds the current shape so all four corners use the same corner family and the _5sdp
     * radius, keeping the rest of the shape unchanged.
     */
    fun ShapeableImageView.setRaduisToShapableImageView() {
        this.shapeAppearanceModel = this.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(0, context.resources.getDimension(R.dimen._5sdp))
            .setTopLeftCorner(0, context.resources.getDimension(R.dimen._5sdp))
            .setBottomLeftCorner(0, context.resources.getDimension(R.dimen._5sdp))
            .setBottomRightCorner(0, context.resources.getDimension(R.dimen._5sdp))
            .build()
    }

    // resizes the pager to the measured height of the given child
    fun updatePagerHeightForChild(view: View,pager:ViewPager2) {
        // Posting waits until the view has been laid out, so its width is known when it is
        // measured.
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                view.width,
                View.MeasureSpec.EXACTLY
            )
            // An exact width with an unspecified height lets the child report its full content
            // height. For example, a width of 1080 px and content 640 px tall give a pager height
            // of 640 px.
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            view.measure(wMeasureSpec, hMeasureSpec)
            // Assigning the layout params back through the setter is what makes the pager request
            // a new layout with the new height.
            pager.layoutParams = (pager.layoutParams)
                .also { lp ->
                    lp.height = view.measuredHeight
                }
            pager.invalidate()
        }
    }



    /**
     * Sends botStatus for the stored user and language and returns nothing; success and failure
     * are only logged, so callers get no result.
     */
    fun getChatBotCompleteData(botStatus:Int) {
        val UserId = Pref.getInstance().getValue("user_id", "")
        val language = Pref.getInstance().getValue("language", "en")
        NewApiClient.getAfterSignUpChatBot(UserId, language, botStatus, object :
            OnApiResponseListener<ModelAfterSignupChatbot> {
            override fun onResponseComplete(
                clsGson: ModelAfterSignupChatbot?,
                requestCode: Int
            ) {
                LogUtil.e("status in chatbot : ", clsGson!!.success.toString())
            }

            override fun onResponseError(
                errorMessage: String?,
                requestCode: Int,
                responseCode: Int
            ) {
                LogUtil.e("error in chatbot : ", errorMessage.toString())
            }

        })
    }


}
