/*
 * Shows a list of notification types, each with an on/off switch, and saves the chosen states to
 * the server. When a network is available, onCreate loads the settings using the stored user id
 * and language. The adapter's switches change the same item objects that Save later reads. Save
 * turns each item into a notification_type_id and on_off_status pair and posts the array. Both
 * requests show the loading indicator and hide it when the request completes or fails.
 */
package com.beldatec.FormAssist.ui.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.customeview.sfuiregularbutton
import com.beldatec.FormAssist.models.ForgotPasswordModel
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.ui.settings.adapter.NotificationSettingAdapter
import com.beldatec.FormAssist.ui.settings.model.ModelNotificationSetting
import com.beldatec.FormAssist.ui.settings.model.NotificationSettingData
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import org.json.JSONArray
import org.json.JSONObject

class NotificationSettingActivity : BaseActivity(),View.OnClickListener {
    lateinit var adapter: NotificationSettingAdapter
    /**
     * Items read by Save; the adapter is built on this same list instance until the first
     * successful load.
     */
    lateinit var arrayList: ArrayList<NotificationSettingData>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_setting_activity)
        arrayList = ArrayList()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        adapter = NotificationSettingAdapter(this, arrayList)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        findViewById<RelativeLayout>(R.id.rlBack).setOnClickListener(this)
        findViewById<sfuiregularbutton>(R.id.btnSave).setOnClickListener(this)
        // Without a network no request is made, so the list stays empty and Save has nothing to
        // send.
        if (GeneralUtil.isNetworkAvailable(this)) {
            val userid: String = Pref.getInstance().getValue("user_id", "")
            // Language falls back to "en" when none is stored; onClick reads the same keys and
            // defaults again before saving.
            val language: String = Pref.getInstance().getValue("language", "en")
            getNotificationsList(userid, language)
        } else {
            warn(resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Each callback path hides the loader first and then gives the adapter a list, which is empty
     * on any failure or empty response, so no earlier list stays on screen.
     */
    private fun getNotificationsList(userid: String, language: String) {
        loading(true)
        NewApiClient.NotificationSettingList(userid, language,
            object :
                OnApiResponseListener<ModelNotificationSetting> {
                override fun onResponseComplete(clsGson: ModelNotificationSetting?, requestCode: Int) {
                    loading(false)
                    if (clsGson!!.isSuccess) {
                        // A null or empty data list counts as having no settings rather than as an
                        // error, so no warning is shown.
                        if (clsGson.data != null && clsGson.data.size > 0) {
                            // The response list is kept here, while setData copies its items into
                            // the adapter's own list. Both lists then share the item objects, so a
                            // switch toggled in the adapter changes the status that Save reads.
                            arrayList = clsGson.data
                            adapter.setData(arrayList)
                        } else {
                            adapter.setData(ArrayList())
                        }
                    } else {
                        // A response marked unsuccessful shows the server's message and clears the
                        // list.
                        warn(clsGson.message)
                        adapter.setData(ArrayList())
                    }
                }

                override fun onResponseError(errorMessage: String?, requestCode: Int, responseCode: Int) {
                    loading(false)
                    warn(errorMessage)
                    adapter.setData(ArrayList())
                }
            })
    }

    /**
     * Handles the back area and the Save button; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rlBack -> {
                onBackPressed()
            }
            R.id.btnSave -> {
                if (GeneralUtil.isNetworkAvailable(this)) {
                    // With zero items, Save does nothing and shows no message.
                    if (arrayList != null && arrayList.size > 0) {
                        var `object`: JSONObject
                        val jsonArray = JSONArray()
                        // Example: items with type ids 3 and 7 and statuses 1 and 0 become
                        // [{"notification_type_id":3,"on_off_status":1},{"notification_type_id":7,"on_off_status":0}].
                        for (datum in arrayList) {
                            `object` = JSONObject()
                            `object`.put("notification_type_id", datum.notificationTypeId)
                            `object`.put("on_off_status", datum.onOffStatus)
                            jsonArray.put(`object`)
                        }
                        Log.e("final json : ", jsonArray.toString())
                        val userid: String = Pref.getInstance().getValue("user_id", "")
                        val language: String = Pref.getInstance().getValue("language", "en")
                        saveNotification(userid, language, jsonArray)
                    }
                } else {
                    warn(resources.getString(R.string.no_internet_connection))
                }
            }
        }
    }

    /**
     * Posts the built array. The response only decides between a success message and a warning,
     * and the local list is left unchanged whatever the result.
     */
    private fun saveNotification(userid: String, language: String, jsonArray: JSONArray) {
        loading(true)
        NewApiClient.SaveNotificationApi(userid, language, jsonArray,
            object :
                OnApiResponseListener<ForgotPasswordModel> {
                override fun onResponseComplete(clsGson: ForgotPasswordModel?, requestCode: Int) {
                    loading(false)
                    if (clsGson!!.isSuccess) {
                        successMessage(clsGson.mMessage)
                    } else {
                        warn(clsGson.mMessage)
                    }
                }

                override fun onResponseError(errorMessage: String?, requestCode: Int, responseCode: Int) {
                    loading(false)
                    warn(errorMessage)
                }
            })
    }
}
