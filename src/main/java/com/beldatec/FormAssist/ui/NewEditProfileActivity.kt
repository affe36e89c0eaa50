/*
 * Shows the signed-in user's profile from Pref and lets the user edit some fields and replace the
 * profile photo. onCreate fills the fields from Pref and starts in read-only mode. The first press
 * of btnUpdate sets PRESSCOUNT to 1 and unlocks the fields, and the next press runs validate,
 * which sends the fields through callEditApi. Photo changes take a separate path: selectImage
 * opens a permission-gated choice, onActivityResult handles request code 0 (camera) or 1
 * (gallery), and EditPicApi uploads the file. Either upload path, on success, updates Pref and
 * sets Constants.isProfileChanged.
 */
package com.beldatec.FormAssist.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.models.LoginModel
import com.beldatec.FormAssist.models.ProfileModels.ModelProfile
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.resetapi.laterApis.PhotoApiClient
import com.beldatec.FormAssist.utils.Camera
import com.beldatec.FormAssist.utils.CommonMethods
import com.beldatec.FormAssist.utils.Constants
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.beldatec.FormAssist.utils.RealPathFromUri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gun0912.tedpermission.TedPermission
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.beldatec.FormAssist.customeview.CircleImageView
import com.beldatec.FormAssist.customeview.sfuiregularbutton
import com.beldatec.FormAssist.customeview.sfuiregularcustomview

import java.io.File
import com.beldatec.FormAssist.utils.CommonMethods.asColor
import com.beldatec.FormAssist.databinding.NewEditProfileBinding

class NewEditProfileActivity : BaseActivity(), View.OnClickListener {
    /**
     * Every view getter below reads through this one binding, so they all refer to the views that
     * setContentView attaches in onCreate.
     */
    private val binding by lazy { NewEditProfileBinding.inflate(layoutInflater) }
    private val ImgCamera: ImageView get() = binding.ImgCamera
    private val btnUpdate: sfuiregularbutton get() = binding.btnUpdate
    private val edittxt_birth_date: EditText get() = binding.edittxtBirthDate
    private val edittxt_city: EditText get() = binding.edittxtCity
    private val edittxt_email: sfuiregularcustomview get() = binding.edittxtEmail
    private val edittxt_firstname: EditText get() = binding.edittxtFirstname
    private val edittxt_height: EditText get() = binding.edittxtHeight
    private val edittxt_lastname: EditText get() = binding.edittxtLastname
    private val edittxt_phone: EditText get() = binding.edittxtPhone
    private val edittxt_weight: EditText get() = binding.edittxtWeight
    private val imgedit1: ImageView get() = binding.imgedit1
    private val imgedit2: ImageView get() = binding.imgedit2
    private val imgedit3: ImageView get() = binding.imgedit3
    private val imgedit4: ImageView get() = binding.imgedit4
    private val imgedit5: ImageView get() = binding.imgedit5
    private val profilepic_register: CircleImageView get() = binding.profilepicRegister
    private val rl_home_back: RelativeLayout get() = binding.rlHomeBack
    private val txtUpload: sfuiregularcustomview get() = binding.txtUpload

    /**
     * Path of the most recently picked image, from either the camera or the gallery; it is shown
     * locally and then passed to EditPicApi.
     */
    var mImagepath: String? = ""
    /**
     * Edit-mode flag: 0 means read-only and 1 means editing. onClick sets it to 1, and only the
     * onResponseComplete path of callEditApi sets it back to 0. enableDesableView reads it to pick
     * hints, colours and icon visibility.
     */
    var PRESSCOUNT = 0
    /**
     * Built by takePhoto and read in the request-code-0 branch of onActivityResult to get the
     * saved bitmap path; it stays null until takePhoto runs.
     */
    var camera: Camera? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The fields are filled from Pref before the cursor is placed, so the setSelection calls
        // below put the cursor at the end of the loaded text.
        assignViews()
        clickEvents()
        edittxt_city.setSelection(edittxt_city.text.length);
        edittxt_phone.setSelection(edittxt_phone.text.length);
        btnUpdate.setOnClickListener(this)
        edittxt_birth_date.setOnClickListener(this)
        edittxt_height.setOnClickListener(this)
        edittxt_weight.setOnClickListener(this)
        // PRESSCOUNT is still 0 here, so the screen opens read-only, with hints cleared, black
        // text and the pencil icons hidden.
        enableDesableView(false)
        imgedit1.setOnClickListener(this)
        imgedit2.setOnClickListener(this)
        imgedit3.setOnClickListener(this)
        imgedit4.setOnClickListener(this)
        imgedit5.setOnClickListener(this)
        txtUpload.setOnClickListener(this);
    }

    /**
     * The value argument only toggles clickable/enabled. The styling branch is chosen by
     * PRESSCOUNT, so callers set PRESSCOUNT first: onClick sets it to 1 before passing true, and
     * callEditApi sets it to 0 before passing false. First name, last name and email are never
     * unlocked here.
     */
    fun enableDesableView(value: Boolean) {

        edittxt_birth_date.isClickable = value
        edittxt_height.isClickable = value
        edittxt_weight.isClickable = value

        edittxt_birth_date.isEnabled = value
        edittxt_height.isEnabled = value
        edittxt_weight.isEnabled = value
        edittxt_city.isEnabled = value
        edittxt_phone.isEnabled = value

        // In edit mode, each editable field gets the edit hint and grey text, and the five pencil
        // icons appear; otherwise hints are cleared, text turns black and the icons are removed
        // from layout with GONE.
        if (PRESSCOUNT == 1) {
            edittxt_birth_date.hint = this@NewEditProfileActivity.resources.getString(R.string.edit_hint)
            edittxt_height.hint = this@NewEditProfileActivity.resources.getString(R.string.edit_hint)
            edittxt_weight.hint = this@NewEditProfileActivity.resources.getString(R.string.edit_hint)
            edittxt_city.hint = this@NewEditProfileActivity.resources.getString(R.string.edit_hint)
            edittxt_phone.hint = this@NewEditProfileActivity.resources.getString(R.string.edit_hint)
            edittxt_birth_date.setTextColor(R.color.new_grey.asColor(this@NewEditProfileActivity));
            edittxt_height.setTextColor(R.color.new_grey.asColor(this@NewEditProfileActivity));
            edittxt_weight.setTextColor(R.color.new_grey.asColor(this@NewEditProfileActivity));
            edittxt_city.setTextColor(R.color.new_grey.asColor(this@NewEditProfileActivity));
            edittxt_phone.setTextColor(R.color.new_grey.asColor(this@NewEditProfileActivity));
            imgedit1.visibility = View.VISIBLE
            imgedit2.visibility = View.VISIBLE
            imgedit3.visibility = View.VISIBLE
            imgedit4.visibility = View.VISIBLE
            imgedit5.visibility = View.VISIBLE
        } else {
            edittxt_birth_date.hint = ""
            edittxt_height.hint = ""
            edittxt_weight.hint = ""
            edittxt_city.hint = ""
            edittxt_phone.hint = ""
            edittxt_birth_date.setTextColor(R.color.black.asColor(this@NewEditProfileActivity));
            edittxt_height.setTextColor(R.color.black.asColor(this@NewEditProfileActivity));
            edittxt_weight.setTextColor(R.color.black.asColor(this@NewEditProfileActivity));
            edittxt_city.setTextColor(R.color.black.asColor(this@NewEditProfileActivity));
            edittxt_phone.setTextColor(R.color.black.asColor(this@NewEditProfileActivity));
            imgedit1.visibility = View.GONE
            imgedit2.visibility = View.GONE
            imgedit3.visibility = View.GONE
            imgedit4.visibility = View.GONE
            imgedit5.visibility = View.GONE
        }

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with one warning, so the
     * user sees one message per press. Only the name fields are cleared on failure, which removes
     * whitespace-only input. First name, last name and email are checked here but are not among
     * the values sent to callEditApi.
     */
    private fun validate() {
        if (edittxt_firstname.text.toString().trim().isEmpty()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.EnterFirstName))
            edittxt_firstname.setText("")
            return
        }

        if (edittxt_lastname.text.toString().trim().isEmpty()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.EnterLastName))
            edittxt_lastname.setText("")
            return
        }

        if (edittxt_birth_date.text.toString().trim().isEmpty()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.EnterDateOfBirth))
            return
        }

        if (edittxt_height.text.toString().trim().isEmpty()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.EnterHeight))
            return
        }

        if (edittxt_weight.text.toString().trim().isEmpty()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.EnterWeight))
            return
        }

        if (edittxt_city.text.toString().trim().isEmpty()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.EnterCity))
            return
        }

        if (edittxt_phone.text.toString().trim().isEmpty()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.PhoneNo))
            return
        }

        // The length is taken after trim, so inner spaces still count: "555123" (6 characters)
        // fails, while "12345 6789" (10 characters) passes.
        if (edittxt_phone.text.toString().trim().length < 10) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.phone_desc))
            return
        }

        if (edittxt_email.text.toString().trim().isEmpty()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.EnterEmailId))
            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(edittxt_email.text.toString().trim()).matches()) {
            warn(this@NewEditProfileActivity.resources.getString(R.string.EnterCorrectEmailId))
            return
        }

        // The network check comes last, so a device that is offline still gets field warnings
        // first.
        if (GeneralUtil.isNetworkAvailable(this)) {
            // The argument order is dob, weight, height, city, phone, which matches the
            // callEditApi parameters (mDob, mWeight, mHeight, ...); swapping weight and height
            // here would send each value in the other's slot.
            callEditApi(USERID, edittxt_birth_date.text.toString().trim(), edittxt_weight.text.toString().trim(),
                    edittxt_height.text.toString().trim(), edittxt_city.text.toString().trim(),
                    edittxt_phone.text.toString().trim())
        } else {
            warn(this@NewEditProfileActivity.resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Every key defaults to "", so a missing key leaves its field empty.
     */
    private fun assignViews() {
        edittxt_firstname.setText(Pref.getInstance().getValue("first_name", ""))
        edittxt_lastname.setText(Pref.getInstance().getValue("last_name", ""))
        edittxt_birth_date.setText(Pref.getInstance().getValue("dob", ""))
        edittxt_weight.setText(Pref.getInstance().getValue("weight", ""))
        edittxt_height.setText(Pref.getInstance().getValue("height", ""))
        edittxt_city.setText(Pref.getInstance().getValue("city", ""))
        edittxt_phone.setText(Pref.getInstance().getValue("phone", ""))
        edittxt_email.setText(Pref.getInstance().getValue("email", ""))
        val profile_pic = Pref.getInstance().getValue("profile_picture", "")
        // The picture is loaded only when a stored URL exists. Skipping both memory and disk cache
        // makes Glide fetch it fresh, so an image replaced at the same URL still shows the new
        // version.
        if (!profile_pic.isEmpty()) {
            Glide.with(this)
                    .load(profile_pic)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ic_user_new)
                    .error(R.drawable.ic_user_new)
                    .into(profilepic_register)
        }
    }

    private fun clickEvents() {
        rl_home_back.setOnClickListener {
            finish()
        }

        ImgCamera.setOnClickListener {
            selectImage()
        }
    }

    /**
     * Builds a three-item dialog with a custom black-and-white title. The choice is identified by
     * comparing the item text with the same string resources, so the three labels must stay
     * distinct.
     */
    private fun selectImage() {
        val options = arrayOf<CharSequence>(this@NewEditProfileActivity.resources.getString(R.string.StTakePhoto),
                this@NewEditProfileActivity.resources.getString(R.string.StChooseFromLibrary),
                this@NewEditProfileActivity.resources.getString(R.string.StCancel))
        // Initialize a new TextView to put in the dialog
        val tv = TextView(this)
        tv.text = "Add Photo!"
        tv.setBackgroundColor(Color.BLACK)
        tv.setPadding(10, 15, 15, 10)
        tv.gravity = Gravity.CENTER
        tv.setTextColor(Color.WHITE)
        tv.textSize = 22f
        val builder = AlertDialog.Builder(this)
        builder.setCustomTitle(tv)
        // Taking a photo asks for storage and camera permissions; choosing from the library asks
        // for storage only. Each path hands this activity to its own permission listener, and
        // Cancel only dismisses the dialog.
        builder.setItems(options) { dialog, item ->
            if (options[item] == this@NewEditProfileActivity.resources.getString(R.string.StTakePhoto)) {
                TedPermission.with(this).setPermissionListener(NewEditProfileActivitySelectImagePermissionListenerClosure1x1(this))
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .check()
            } else if (options[item] == this@NewEditProfileActivity.resources.getString(R.string.StChooseFromLibrary)) {
                TedPermission.with(this).setPermissionListener(NewEditProfileActivitySelectImagePermissionListenerClosure1x2(this))
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE)
                        .check()
            } else if (options[item] == this@NewEditProfileActivity.resources.getString(R.string.StCancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Request code 0 matches the camera branch of onActivityResult. The name includes the current
     * time in milliseconds so each shot gets its own file, and the image is saved as JPEG at
     * compression 75 with height 1000. If takePicture throws, the trace is printed and no result
     * follows.
     */
    internal fun takePhoto() {
        camera = Camera.Builder().resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(0)
                .setDirectory("pics")
                .setName("ali_" + System.currentTimeMillis()).setImageFormat("jpeg")
                .setCompression(75).setImageHeight(1000)
                .build(this)
        try {
            camera!!.takePicture()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Request code 0 is the camera and reads its path from the camera field. Request code 1 is a
     * gallery pick whose Intent data is a URI resolved through RealPathFromUri. Any exception in
     * either branch, including camera being null, is caught and printed, so a failed pick leaves
     * the current picture unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            try {
                mImagepath = camera!!.cameraBitmapPath
                if (mImagepath != null && mImagepath!!.isNotEmpty()) {
                    // The local file is shown at once as a preview before upload; on success
                    // EditPicApi replaces it with the image from the server URL.
                    Glide.with(this).load(File(mImagepath)).into(profilepic_register)
                    val userId = Pref.getInstance().getValue("user_id", "")
                    EditPicApi(userId, mImagepath!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            try {
                if (data != null) {
                    if (data.data != null) {
                        // getPath can return null, in which case nothing is shown or uploaded.
                        val getPath = RealPathFromUri.getPath(this, data.data!!)
                        if (getPath != null) {
                            Log.e("dsdsadsa : ", getPath + " nn ")
                            mImagepath = getPath
                            if (mImagepath!!.isNotEmpty()) {
                                Glide.with(this).load(File(mImagepath)).into(profilepic_register)
                                val userId = Pref.getInstance().getValue("user_id", "")
                                EditPicApi(userId, mImagepath!!)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Shows the loading state before the upload, and both callbacks hide it again. On success the
     * returned profile_image is stored under "profile_picture", the key assignViews reads, so
     * later screens load the new URL; the server message is toasted either way.
     */
    private fun EditPicApi(uid: String, mImagepath: String) {
        loading(true)
        PhotoApiClient.EditProfilePicApis(uid, mImagepath, object : OnApiResponseListener<ModelProfile> {
            override fun onResponseComplete(clsGson: ModelProfile?, requestCode: Int) {
                loading(false)
                if (clsGson!!.success) {
                    Glide.with(this@NewEditProfileActivity)
                            .load(clsGson.profile_image)
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(profilepic_register)
                    Pref.getInstance().setValue("profile_picture", clsGson.profile_image)
                    Toast.makeText(this@NewEditProfileActivity, "" + clsGson.message, Toast.LENGTH_SHORT).show()
                    // Sets the shared flag that other code can read to learn the profile has
                    // changed.
                    Constants.isProfileChanged = true
                } else {
                    Toast.makeText(this@NewEditProfileActivity, "" + clsGson.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponseError(errorMessage: String?, requestCode: Int, responseCode: Int) {
                loading(false)
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                warn("" + errorMessage)
            }
        })
    }

    /**
     * One listener serves the update button, the five pencil icons, the three picker fields and
     * the upload text. The date, height and weight fields open the same pickers as their icons,
     * while the city and phone icons only move focus, because those fields are typed into
     * directly.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_update -> {
                // The first press switches to edit mode and relabels the button to the save text.
                // Any later press while PRESSCOUNT is 1 runs validate instead.
                if (PRESSCOUNT == 0) {
                    PRESSCOUNT = 1
                    btnUpdate.text = this@NewEditProfileActivity.resources.getString(R.string.save)
                    enableDesableView(true)
                } else {
                    validate()
                }
            }

            R.id.imgedit1 -> {
                datePickerDialogSpiner()

            }

            R.id.imgedit2 -> {
                showHeightDialog()

            }

            R.id.imgedit3 -> {
                showWeightDialog()

            }

            R.id.imgedit4 -> {
                edittxt_city.requestFocus()
            }

            R.id.imgedit5 -> {
                edittxt_phone.requestFocus()
            }

            R.id.edittxt_birthDate -> {
                datePickerDialogSpiner()
            }

            R.id.edittxt_height -> {
                showHeightDialog()
            }
            R.id.edittxt_weight -> {
                showWeightDialog()
            }
            R.id.txtUpload -> selectImage()
        }
    }

    /**
     * The picker reports a zero-based month, hence the +1, and day and month are zero-padded to
     * two digits: year 1990, monthOfYear 0, day 5 gives "05-01-1990". defaultDate uses zero-based
     * months too, so 0 is January, and maxDate 12 - 1 means 31 December 2005.
     */
    private fun datePickerDialogSpiner() {
        SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback { _, year, monthOfYear, dayOfMonth ->
                    val month = monthOfYear + 1
                    val formattedMonth = if (month > 9) "" + month else "0" + month
                    val formattedDayOfMOnth = if (dayOfMonth > 9) "" + dayOfMonth else "0" + dayOfMonth
                    edittxt_birth_date.setText("$formattedDayOfMOnth-$formattedMonth-$year")
                }
                .defaultDate(1990, 0, 1)
                .maxDate(2005, 12 - 1, 31)
                .build()
                .show()

    }

    /**
     * The height picker runs from 120 to 220, starts at 160 and wraps. The field is written only
     * when OK is pressed, so dismissing the dialog any other way keeps the previous value. The
     * value-change listener does nothing.
     */
    fun showHeightDialog() {
        val dialog = Dialog(this@NewEditProfileActivity)
        dialog.setTitle("NumberPicker")
        dialog.setContentView(R.layout.height_dialog_layout)

        val Ok = dialog.findViewById<Button>(R.id.BtnOk)
        val numberPicker = dialog.findViewById<NumberPicker>(R.id.numberPicker)
        numberPicker.maxValue = 220
        numberPicker.minValue = 120
        numberPicker.wrapSelectorWheel = true
        numberPicker.value = 160
        numberPicker.setOnValueChangedListener { picker, oldVal, newVal -> }
        Ok.setOnClickListener {
            edittxt_height.setText(numberPicker.value.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Works the same way as showHeightDialog, with a range of 40 to 180 and a start of 60; only OK
     * writes the chosen value into the weight field.
     */
    fun showWeightDialog() {
        val dialog = Dialog(this@NewEditProfileActivity)
        dialog.setTitle("NumberPicker")
        dialog.setContentView(R.layout.weight_dialog_layout)

        val Ok = dialog.findViewById<Button>(R.id.BtnOk)
        val numberPicker = dialog.findViewById<NumberPicker>(R.id.numberPicker)
        numberPicker.maxValue = 180
        numberPicker.minValue = 40
        numberPicker.wrapSelectorWheel = true
        numberPicker.value = 60
        numberPicker.setOnValueChangedListener { picker, oldVal, newVal -> }
        Ok.setOnClickListener {
            edittxt_weight.setText(numberPicker.value.toString())
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Sends the edited fields plus the stored language (default "tr"). A successful response is
     * saved whole through saveUserData, so later reads of Pref see the server's copy.
     */
    private fun callEditApi(mUserId: String, mDob: String, mWeight: String, mHeight: String, mCity: String, mPhone: String) {
        loading(true)
        NewApiClient.EditProfileApi(mUserId, mDob, mWeight, mHeight, mCity,
                mPhone, Pref.getInstance().getValue("language", "tr"), object : OnApiResponseListener<LoginModel> {
            override fun onResponseComplete(clsGson: LoginModel?, requestCode: Int) {
                loading(false)
                if (clsGson!!.isSuccess) {
                    Pref.getInstance().saveUserData(clsGson)
                    successMessage(clsGson.mMessage)
                    // Only the success path restores the update_profile label.
                    btnUpdate.text = this@NewEditProfileActivity.resources.getString(R.string.update_profile)
                    Constants.isProfileChanged = true
                } else {
                    warn(clsGson.mMessage)
                }
                // Reached for both a success and a failure response: PRESSCOUNT goes back to 0
                // before enableDesableView(false), so the read-only styling is applied.
                PRESSCOUNT = 0
                enableDesableView(false)
            }

            // A transport error only hides loading and warns. PRESSCOUNT stays 1 and the fields
            // stay editable, so the next button press runs validate again.
            override fun onResponseError(errorMessage: String?, requestCode: Int, responseCode: Int) {
                loading(false)
                warn("" + errorMessage)
            }
        })
    }
}
