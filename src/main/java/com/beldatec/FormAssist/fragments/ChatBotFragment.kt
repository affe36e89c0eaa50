/*
 * Runs a question-by-question chat bot inside NewMessageActivity, and casts the host to that class
 * throughout. onViewCreated reads the language and user id from Pref and the entry point from
 * intent extras, then asks the server for bot info, or for a banner when "from" is 10. On success
 * it starts the first ChatBotApi call, whose callback renders each returned question, its answers
 * through ChatBotAdapter, and an optional video or thumbnail. The Previous button, the Submit
 * button and the image dialog send chatBotModel, currentQuestionid and privious_id back into
 * ChatBotApi. The binding exists only between onCreateView and onDestroyView, so async callbacks
 * check isAdded and _binding before touching views.
 */
package com.beldatec.FormAssist.fragments

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.adapters.ChatBotAdapter
import com.beldatec.FormAssist.databinding.ActivityContactBinding
import com.beldatec.FormAssist.models.BotAnswerModel
import com.beldatec.FormAssist.models.ChatBotModel
import com.beldatec.FormAssist.models.GetBotInfoModel
import com.beldatec.FormAssist.resetapi.ChatBotApi
import com.beldatec.FormAssist.resetapi.OnApiComplete
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.ui.HomeNewActivity
import com.beldatec.FormAssist.ui.NewMessageActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.FreeTrialPurchaseActivity
import com.beldatec.FormAssist.ui.NewPaymentUi.GeneralPurchaseActivity
import com.beldatec.FormAssist.utils.Camera
import com.beldatec.FormAssist.utils.CommonMethods
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject
import com.beldatec.FormAssist.utils.CommonMethods.showToast

/**
 * Holds the current question, its answer list and the video player as mutable fields that every
 * network callback overwrites with the latest server response.
 */
class ChatBotFragment : Fragment() {

    /**
     * View binding that onDestroyView sets to null; network callbacks test this field rather than
     * binding, because binding throws once the view is gone.
     */
    private var _binding: ActivityContactBinding? = null

    /**
     * Non-null view of _binding, valid only while the fragment's view exists; it throws outside
     * that window.
     */
    private val binding get() = _binding!!

    private var mAdapter: ChatBotAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    /**
     * Read from Pref in onViewCreated; when it is empty, no bot request is ever started and no
     * message is shown.
     */
    private var mUserId = ""

    /**
     * One list instance, cleared and refilled on each response and given to ChatBotAdapter. Submit
     * reads the isSelected flags on these same objects, so it must not be swapped for a new list.
     */
    private val mAnswer = ArrayList<BotAnswerModel>()

    /**
     * Copied from the host's FROM_VIDS. When it is 1, reaching the end of the chat calls
     * CommonMethods.getChatBotCompleteData(1), and the value is passed to HomeNewActivity as
     * "fromChatBotComplete".
     */
    var isFromVids = 0

    /**
     * The intent extra "from". 10 selects the banner request, and 4 or 1 fix botLocation to the
     * same digit.
     */
    var FROM = 0

    /**
     * Answer chosen for an image answer. selectImage updates it only with non-null values, and
     * InitializeDialog reads it when FROM_WEB_IMAGE is not 0.
     */
    var answerModel: BotAnswerModel? = null

    /**
     * URL of the image shown in the video area when there is no video and after a video ends.
     * releasePlayer resets it to empty, so callers assign it after calling releasePlayer.
     */
    private var videoThumb = ""

    /**
     * Mute toggle state: 1 means the player plays at currentVolume, 0 means the volume is set to
     * 0.
     */
    private var SOUNDCLICK = 1

    /**
     * Volume read when the player is built; unmuting restores this value.
     */
    private var currentVolume = 0f

    /**
     * Shows videoThumb in the video area and hides the logo, spinner and sound button. When
     * videoThumb is empty it changes nothing, so the area stays as releasePlayer left it: logo
     * shown, video area hidden.
     */
    private fun showQuestionImage() {
        if (videoThumb.isNotEmpty()) {
            binding.rlVideo.visibility = View.VISIBLE

            binding.imgVideo.visibility = View.VISIBLE
            binding.progressVIdeo.visibility = View.GONE
            binding.imgLogo.visibility = View.GONE
            Glide.with(requireActivity()).load(videoThumb).into(binding.imgVideo)
            binding.imgSound.visibility = View.GONE
        }
    }

    /**
     * Builds a fresh player for mediaUrl, releasing any existing one first, and starts playback at
     * once. It makes the video area and sound button visible. The listener added at the end swaps
     * the video for the thumbnail when playback ends.
     */
    private fun initializePlayer(mediaUrl: String) {
        if (player != null) {
            releasePlayer()
        }
        binding.imgLogo.visibility = View.GONE
        binding.rlVideo.visibility = View.VISIBLE
        binding.imgVideo.visibility = View.GONE
        binding.imgSound.visibility = View.VISIBLE

        binding.simpleExoPlayerView.requestFocus()
        // A new player is built on every call; the previous one was released above, so only one
        // player is alive at a time.
        player = SimpleExoPlayer.Builder(requireActivity()).build()
        val mediaItem = MediaItem.fromUri(mediaUrl)
        player!!.apply {
            addMediaItem(mediaItem)
            prepare()
            setPlayWhenReady(true)
        }
        binding.simpleExoPlayerView.player = player
        // The controller is enabled while the video plays and is disabled again in STATE_ENDED.
        binding.simpleExoPlayerView.useController = true

        // Current Volume of the Player
        currentVolume = player!!.volume
        binding.simpleExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        // Adding Listener to the Player to check whether the Video has Ended or not...
        player!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    Log.e("finish : ", "video is finish")
                    player!!.playWhenReady = false
                    binding.simpleExoPlayerView.useController = false
                    showQuestionImage()
                }
                if (playbackState == Player.STATE_BUFFERING) {
                    binding.progressVIdeo.visibility = View.VISIBLE
                } else {
                    binding.progressVIdeo.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Image-confirmation dialog built by InitializeDialog; each call replaces it with a new
     * Dialog.
     */
    var dialog: Dialog? = null

    /**
     * Null whenever no video is loaded. The mute button and onPause check it before use.
     */
    public var player: SimpleExoPlayer? = null

    /**
     * Works with no player and after the view is destroyed, because every view access is guarded
     * by _binding. It releases the player, restores the logo, hides the video area and clears
     * videoThumb.
     */
    private fun releasePlayer() {
        if (player != null) {
            if (_binding != null) {
                binding.simpleExoPlayerView.hideController()
            }
            player!!.release()
            player = null

        }
        if (_binding != null) {
            binding.imgLogo.visibility = View.VISIBLE
            binding.rlVideo.visibility = View.GONE
        }
        videoThumb = ""

    }

    /**
     * Inflates ActivityContactBinding, and every view access in this class goes through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityContactBinding.inflate(inflater, container, false)
        return binding.root
    }


    @JvmField
    var privious_id = "0"
    /**
     * Id of the question now on screen, updated from every ChatBotApi response and from
     * InitializeDialog before it sends.
     */
    @JvmField
    var currentQuestionid = ""
    /**
     * Reads settings, wires the buttons and starts the first network request. The requests run
     * after the listeners are attached, so responses always find the buttons ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host is any activity other than NewMessageActivity.
        isFromVids = (requireActivity() as NewMessageActivity).FROM_VIDS

        // A stored language that is empty falls back to "en"; lang is later sent with every
        // request and decides the end-of-chat message text.
        lang = if (Pref.getInstance().getValue("language", "en").isNotEmpty()) {
            Pref.getInstance().getValue("language", "en")
        } else {
            "en"
        }

        if (requireActivity() == null) {
            return
        }

        // Example of the mapping below: from=4 gives "4", from=1 gives "1", and from=7 with
        // bot_location=3 gives "3". Any other "from" with bot_location missing or 0 gives "6".
        FROM = requireActivity().intent.getIntExtra("from", 0)
        botLocation = if (FROM == 4) {
            "4"
        } else if (FROM == 1) {
            "1"
        } else {
            if (requireActivity().intent.getIntExtra("bot_location", 0) != 0) {
                requireActivity().intent.getIntExtra("bot_location", 0).toString() + ""
            } else {
                "6"
            }
        }
        mUserId = Pref.getInstance().getValue("user_id", "")


        // The popup that is part of the layout starts hidden, and Done hides it again; nothing in
        // this class shows it.
        binding.layoutAnswerPopup.mRlQuestionPopup.visibility = View.GONE
        binding.layoutAnswerPopup.mDone.setOnClickListener {
            binding.layoutAnswerPopup.mRlQuestionPopup.visibility = View.GONE
        }

        // Without a player the tap does nothing. With one, taps alternate: the first sets the
        // volume to 0 and shows the no-sound icon, and the second restores currentVolume.
        binding.imgSound.setOnClickListener {

            if (player != null) {

                if (SOUNDCLICK == 1) {
                    player!!.volume = 0f
                    binding.imgSound.setImageResource(R.drawable.ic_equipment_workout)
                    SOUNDCLICK = 0
                } else {
                    player!!.volume = currentVolume
                    binding.imgSound.setImageResource(R.drawable.ic_equipment_withsound)
                    SOUNDCLICK = 1
                }
            }
        }

        // With no network, only an alert is shown and no retry is made. In the banner case
        // botLocation is sent as the bot_id.
        if (GeneralUtil.isNetworkAvailable(requireActivity())) {
            if (mUserId.isNotEmpty()) {
                Log.e("bot value : ", botLocation!!)
                if (FROM == 10) {
                    GetBotBannerApi(botLocation)
                } else {
                    GetBotInfoApi(botLocation)
                }
            }
        } else {
            GeneralUtil.showAlertDialog(
                requireActivity(), resources.getString(R.string.app_name), resources
                    .getString(R.string.no_internet_connection)
            )
        }

        // Asks for the previous question by sending privious_id in the next-question slot, the
        // current id as questionId, and "1" as previous_question. It does nothing until the first
        // question has loaded.
        binding.mRlPrevious.setOnClickListener(View.OnClickListener {
            if (chatBotModel == null) return@OnClickListener
            Log.e("Current previous : ", currentQuestionid)
            Log.e("Next Question id : ", privious_id)
            ChatBotApi(
                Pref.getInstance().getValue("chatItemNo", "1"),
                mUserId, "",
                privious_id,
                "", currentQuestionid,
                chatBotModel!!.mBot_question.mQuestionType,
                "", "", answer_type, "1", ""
            )
        })

        // The button is visible only for "mansq" questions. It collects every selected answer and
        // takes the next question id from the first one. For example, selections "Yes" and "Often"
        // send answerText "Yes,Often"; with no selection it shows a toast and sends nothing.
        binding.btnSubmit.setOnClickListener(View.OnClickListener {
            if (chatBotModel == null) return@OnClickListener
            val selectedAnswers = mAnswer.filter { answerModel ->
                answerModel.isSelected
            }

            if (selectedAnswers.isEmpty()) {
                requireActivity().showToast(resources.getString(R.string.select_answer))
                return@OnClickListener
            }

            val nextQuestionId = selectedAnswers[0].mNext_question_id
            val inputTexts = ArrayList<String>()

            selectedAnswers.forEach { answer ->
                inputTexts.add(answer.mAnswer_text)
            }
            val commaSeparatedAns = inputTexts.joinToString(",")
            Log.e("input texts : ", commaSeparatedAns)
            ChatBotApi(
                Pref.getInstance().getValue("chatItemNo", "1"),
                mUserId, "",
                nextQuestionId ?: "", "",
                currentQuestionid,
                chatBotModel!!.mBot_question.mQuestionType,
                commaSeparatedAns, "",
                answer_type, this.chatBotModel?.mBot_question?.previous_question_id.orEmpty(), ""
            )
        })
    }

    /**
     * Rebuilds the layout manager and adapter on every call and passes this fragment to the
     * adapter, so the list is drawn fresh for each question.
     */
    fun setAdapter(mChatBotModel: ChatBotModel?, mAnswers: ArrayList<BotAnswerModel>?) {
        layoutManager = LinearLayoutManager(requireActivity())
        binding.rcChatbot.layoutManager = layoutManager
        mAdapter = ChatBotAdapter(requireActivity(), mAnswers, mChatBotModel, answer_type, this)
        binding.rcChatbot.adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Last response from ChatBotApi; it stays null until the first question arrives, and Previous
     * and Submit check it before use.
     */
    var chatBotModel: ChatBotModel? = null
    /**
     * Sent as the ans argument of ChatBotApi calls that start from this fragment's own fields.
     */
    var answer_type = ""

    /**
     * Sends one chat step to the server through the ChatBotApi class and renders the reply. lang
     * is inserted before previous_question when the arguments are forwarded. A server error
     * message is treated as the end of the chat and leads to the home screen.
     */
    fun ChatBotApi(
        mChatBotId: String?,
        mUserid: String?,
        mAnswer_id: String?,
        mNext_question_id: String?,
        mNext_answer_id: String?,
        questionId: String?,
        questionType: String?,
        answerText: String?,
        imageBase64: String?,
        ans: String?,
        previous_question: String?,
        answer_image: String?
    ) {

        ChatBotApi(object : OnApiComplete {
            override fun OnPreExcecute() {
                (requireActivity() as NewMessageActivity).loading(true)
            }

            override fun OnPostExcecute(mClass: Any) {
                // isAdded is checked before requireActivity, which throws once the fragment is
                // detached. _binding is checked after the spinner is hidden, so the spinner stops
                // even when the view is gone.
                if (!isAdded) return
                (requireActivity() as NewMessageActivity).loading(false)
                if (_binding == null) return

                chatBotModel = mClass as ChatBotModel
                // A response without a question releases the player and returns before any ids or
                // answers change.
                if (chatBotModel!!.mBot_question != null) {
                    // With a video link, the thumbnail is stored first so it can be shown when
                    // playback ends. Without one, the player is released before the thumbnail is
                    // assigned, because releasePlayer clears videoThumb.
                    if (chatBotModel!!.mBot_question.video_link.isNotEmpty()) {
                        videoThumb = chatBotModel!!.mBot_question.video_last_image
                        initializePlayer(chatBotModel!!.mBot_question.video_link)
                    } else {
                        releasePlayer()
                        videoThumb = chatBotModel!!.mBot_question.video_last_image
                        showQuestionImage()
                    }
                } else {
                    releasePlayer()
                    return
                }


                // hide_question equal to "1" hides the question box; any other value, including
                // empty, shows it.
                binding.rlQustionBox.visibility =
                    if (chatBotModel!!.mBot_question.hide_question == "1") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // These two ids feed the Previous button and the image dialog on the next step.
                currentQuestionid = chatBotModel!!.mBot_question.mQuestion_id

                privious_id = chatBotModel!!.mBot_question.previous_question_id

                if (privious_id.isNotEmpty() && privious_id != "0") {
                    binding.mRlPrevious.visibility = View.VISIBLE
                } else {
                    binding.mRlPrevious.visibility = View.GONE
                }

                // Type names are matched ignoring case: mcq, it, tp and mansq. A type outside
                // these four leaves mAnswer and the current adapter untouched.
                if (chatBotModel!!.mBot_question.mQuestionType.equals("mcq", true)) {
                    mAnswer.clear()
                    if (chatBotModel!!.isSuccess) {
                        binding.mQuestions.text = chatBotModel!!.mBot_question.mQuestion_text
                        mAnswer.addAll(chatBotModel!!.mBot_answers)
                        setAdapter(chatBotModel, mAnswer)
                    }
                } else if (chatBotModel!!.mBot_question.mQuestionType.equals("it", true)) {
                    mAnswer.clear()
                    if (chatBotModel!!.isSuccess) {
                        binding.mQuestions.text = chatBotModel!!.mBot_question.mQuestion_text
                        // An "it" question with no answers gets one built answer for the input
                        // box. Its heading is the question's minput_box_heading, unless that is
                        // null, empty or the text "null", in which case StGiveDetails is used. Its
                        // next question comes from the question itself.
                        if (chatBotModel!!.mBot_answers != null && chatBotModel!!.mBot_answers.size > 0) {
                            mAnswer.addAll(chatBotModel!!.mBot_answers)
                            setAdapter(chatBotModel, mAnswer)
                        } else {
                            val model = BotAnswerModel()
                            model.answer_type = "it"
                            model.input_box_heading = resources.getString(R.string.StGiveDetails)
                            model.mAnswer_id = ""
                            model.mAnswer_text = ""
                            model.input_box_heading = if (chatBotModel?.mBot_question?.minput_box_heading.isNullOrEmpty()
                                || chatBotModel?.mBot_question?.minput_box_heading.equals("null", true)
                                ) {
                                resources.getString(R.string.StGiveDetails)
                            } else {
                                chatBotModel?.mBot_question?.minput_box_heading
                            }
                            model.mNext_question_id = chatBotModel!!.mBot_question.mNext_question_id
                            model.mNext_answer_id = ""
                            model.mAnswer_text = resources.getString(R.string.StGiveDetails)
                            mAnswer.add(model)
                            setAdapter(chatBotModel, mAnswer)

                        }
                    }
                } else if (chatBotModel!!.mBot_question.mQuestionType.equals("tp", true)) {
                    mAnswer.clear()
                    if (chatBotModel!!.isSuccess) {
                        binding.mQuestions.text = chatBotModel!!.mBot_question.mQuestion_text
                        // A "tp" question with no answers leaves mAnswer empty and does not
                        // rebuild the adapter.
                        if (chatBotModel!!.mBot_answers != null && chatBotModel!!.mBot_answers.size > 0) {
                            mAnswer.addAll(chatBotModel!!.mBot_answers)
                            setAdapter(chatBotModel, mAnswer)
                        }

                    }
                }else if (chatBotModel!!.mBot_question.mQuestionType.equals("mansq", true)){
                    mAnswer.clear()
                    if (chatBotModel!!.isSuccess) {
                        binding.mQuestions.text = chatBotModel!!.mBot_question.mQuestion_text
                        mAnswer.addAll(chatBotModel!!.mBot_answers)
                        setAdapter(chatBotModel, mAnswer)

                    }
                }

                // Shown only when the type equals "mansq"; every other type hides Submit.
                binding.btnSubmit.visibility = if (chatBotModel!!.mBot_question.mQuestionType == "mansq") {
                    View.VISIBLE
                } else {
                    View.GONE
                }


                Log.e("arraylist size : ", mAnswer.size.toString() + "")
            }

            // A failure only hides the loading state; the current question stays on screen with no
            // message.
            override fun OnFail() {
                if (activity != null && isAdded) {
                    (requireActivity() as NewMessageActivity).loading(false)
                }
                Log.e("in chatbot fail : ", "in chatbot fail")
            }

            // The server's error reply ends the chat. If lang contains "en", a fixed English text
            // is shown; otherwise the server's message is shown. OK opens HomeNewActivity, and any
            // exception while building the dialog is only printed.
            override fun showErrorMessage(mMessage: String) {
                if (!isAdded) return
                (requireActivity() as NewMessageActivity).loading(false)
                try {
                    if (isFromVids == 1) {
                        CommonMethods.getChatBotCompleteData(1)
                    }
                    val alert = AlertDialog.Builder(requireActivity())
                    alert.setTitle(resources.getString(R.string.alert))
                    if (lang.contains("en")) {
                        alert.setMessage("Chatbot is over, you will be directed to main page")
                    } else {
                        alert.setMessage(mMessage)
                    }
                    alert.setNeutralButton(resources.getString(R.string.ok)) { dialogInterface, i ->
                        val yourIntent =
                            Intent(requireActivity(), HomeNewActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK leaves the home screen as the only
                        // activity in a new task.
                        yourIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        requireActivity().finish()
                        yourIntent.putExtra("fromChatBotComplete", isFromVids)
                        startActivity(yourIntent)
                    }
                    alert.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }).callChatBotApi(
            mChatBotId,
            mUserid,
            mAnswer_id,
            mNext_question_id,
            mNext_answer_id,
            questionId,
            questionType,
            answerText,
            imageBase64,
            ans, lang, previous_question, answer_image
        )
    }


    /**
     * Same request as ChatBotApi plus a subscriptionid, and it ignores the response body. If
     * subscriptionid is not empty, both success and error open a purchase screen: "10" or "11"
     * open FreeTrialPurchaseActivity and any other value opens GeneralPurchaseActivity. Both carry
     * from=88 and planId, and the host is then finished.
     */
    fun ChatBotApi22(
        mChatBotId: String?,
        mUserid: String?,
        mAnswer_id: String?,
        mNext_question_id: String?,
        mNext_answer_id: String?,
        questionId: String?,
        questionType: String?,
        answerText: String?,
        imageBase64: String?,
        ans: String?,
        previous_question: String?,
        answer_image: String?,
        subscriptionid: String?
    ) {

        ChatBotApi(object : OnApiComplete {
            override fun OnPreExcecute() {
                (requireActivity() as NewMessageActivity).loading(true)
            }

            override fun OnPostExcecute(mClass: Any) {
                if (!isAdded) return
                (requireActivity() as NewMessageActivity).loading(false)
                // With no subscriptionid, a successful reply only hides the loading state.
                if (subscriptionid != null && subscriptionid!!.isNotEmpty()) {
                    if (isFromVids == 1) {
                        CommonMethods.getChatBotCompleteData(1)
                    }
                    if (subscriptionid.equals("10") || subscriptionid.equals("11")) {
                        startActivity(
                            Intent(requireActivity(), FreeTrialPurchaseActivity::class.java)
                                .putExtra("from", 88).putExtra("planId", subscriptionid)
                        )
                        requireActivity().finish()
                    } else {
                        startActivity(
                            Intent(requireActivity(), GeneralPurchaseActivity::class.java)
                                .putExtra("from", 88).putExtra("planId", subscriptionid)
                        )
                        requireActivity().finish()
                    }
                }
            }

            override fun OnFail() {
                if (activity != null && isAdded) {
                    (requireActivity() as NewMessageActivity).loading(false)
                }

            }

            override fun showErrorMessage(mMessage: String) {
                if (!isAdded) return
                (requireActivity() as NewMessageActivity).loading(false)
                // Repeats the purchase routing from the success path, so the plan screen opens
                // whether or not the server reports an error.
                if (subscriptionid != null && subscriptionid!!.isNotEmpty()) {
                    if (isFromVids == 1) {
                        CommonMethods.getChatBotCompleteData(1)
                    }
                    if (subscriptionid.equals("10") || subscriptionid.equals("11")) {
                        startActivity(
                            Intent(requireActivity(), FreeTrialPurchaseActivity::class.java)
                                .putExtra("from", 88).putExtra("planId", subscriptionid)
                        )
                        requireActivity().finish()
                    } else {
                        startActivity(
                            Intent(requireActivity(), GeneralPurchaseActivity::class.java)
                                .putExtra("from", 88).putExtra("planId", subscriptionid)
                        )
                        requireActivity().finish()
                    }
                } else {
                    // With no subscriptionid, an error ends the chat with the same alert as in
                    // ChatBotApi.
                    try {
                        val alert = AlertDialog.Builder(requireActivity())

                        if (isFromVids == 1) {
                            CommonMethods.getChatBotCompleteData(1)
                        }
                        alert.setTitle(resources.getString(R.string.alert))
                        if (lang.contains("en")) {
                            alert.setMessage("Chatbot is over, you will be directed to main page")
                        } else {
                            alert.setMessage(mMessage)
                        }
                        alert.setNeutralButton(resources.getString(R.string.ok)) { dialogInterface, i ->
                            val yourIntent =
                                Intent(requireActivity(), HomeNewActivity::class.java)
                            yourIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            // Here the home screen is started before the host finishes; in
                            // ChatBotApi the host finishes first.
                            yourIntent.putExtra("fromChatBotComplete", isFromVids)
                            startActivity(yourIntent)
                            requireActivity().finish()
                        }
                        val d = alert.create()
                        d.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }).callChatBotApi(
            mChatBotId,
            mUserid,
            mAnswer_id,
            mNext_question_id,
            mNext_answer_id,
            questionId,
            questionType,
            answerText,
            imageBase64,
            ans, lang, previous_question, answer_image
        )
    }

    /**
     * Set once in onViewCreated and sent as "language" in every request.
     */
    var lang = ""
    /**
     * Bot location string chosen in onViewCreated, for example "6" when no location is given.
     */
    var botLocation: String? = null

    /**
     * Posts {bot_location, language} as JSON. On success it shows the bot's video or thumbnail,
     * stores mBot_id, and requests the first question with an empty question id and
     * previous_question "0". An unsuccessful reply shows the server message; a transport error
     * only hides the loading state.
     */
    fun GetBotInfoApi(mBotLocation: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("bot_location", mBotLocation)
            jsonObject.put("language", lang)
            val body = RequestBody.create(NewApiClient.MEDIA_TYPE_JSON, jsonObject.toString())
            if (requireActivity() != null) {
                (requireActivity() as NewMessageActivity).loading(true)
            }

            NewApiClient.BotInfoApi(body, object : OnApiResponseListener<GetBotInfoModel> {
                override fun onResponseComplete(clsGson: GetBotInfoModel, requestCode: Int) {
                    if (!isAdded) return
                    (requireActivity() as NewMessageActivity).loading(false)
                    if (_binding == null) return
                    if (clsGson.isSuccess) {
                        if (clsGson.video_link.isNotEmpty()) {
                            videoThumb = clsGson.video_last_image
                            initializePlayer(clsGson.video_link)
                        } else {
                            releasePlayer()
                            videoThumb = clsGson.video_last_image
                            showQuestionImage()
                        }


                        binding.rlQustionBox.visibility =
                            if (clsGson.hide_question == "1") View.GONE else View.VISIBLE

                        // Later ChatBotApi calls read "chatItemNo" as the chat bot id and fall
                        // back to "1" if it was never stored.
                        Pref.getInstance()
                            .setValue("chatItemNo", clsGson.mBot_id)

                        // Also kept in the companion object, so every instance of this fragment
                        // sees the same value.
                        bot_id = clsGson.mBot_id
                        Log.e("answer : ", "$answer_type not ")
                        ChatBotApi(
                            clsGson.mBot_id,
                            mUserId,
                            "",
                            clsGson.mNext_question_id,
                            "",
                            "",
                            clsGson.mQuestionType,
                            "",
                            "",
                            answer_type,
                            "0", ""
                        )
                    } else {
                        GeneralUtil.showAlertDialog(
                            requireActivity(),
                            resources.getString(R.string.app_name),
                            clsGson.mMessage
                        )
                    }
                }

                // No message is shown here, so the screen stays empty apart from the layout
                // defaults.
                override fun onResponseError(
                    errorMessage: String,
                    requestCode: Int,
                    responseCode: Int
                ) {
                    if (!isAdded) return
                    (requireActivity() as NewMessageActivity).loading(false)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Same flow as GetBotInfoApi but keyed by "bot_id" and sent to BotBannerApi. It differs in two
     * places: an unsuccessful reply also releases the player, and a transport error shows
     * errorMessage in an alert.
     */
    fun GetBotBannerApi(mBotId: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("bot_id", mBotId)
            jsonObject.put("language", lang)
            val body = RequestBody.create(NewApiClient.MEDIA_TYPE_JSON, jsonObject.toString())
            (requireActivity() as NewMessageActivity).loading(true)
            NewApiClient.BotBannerApi(body, object : OnApiResponseListener<GetBotInfoModel> {
                override fun onResponseComplete(clsGson: GetBotInfoModel, requestCode: Int) {
                    if (!isAdded) return
                    (requireActivity() as NewMessageActivity).loading(false)
                    if (_binding == null) return
                    if (clsGson.isSuccess) {
                        if (clsGson.video_link.isNotEmpty()) {
                            videoThumb = clsGson.video_last_image
                            initializePlayer(clsGson.video_link)
                        } else {
                            releasePlayer()
                            videoThumb = clsGson.video_last_image
                            showQuestionImage()
                        }


                        binding.rlQustionBox.visibility =
                            if (clsGson.hide_question == "1") View.GONE else View.VISIBLE

                        Pref.getInstance()
                            .setValue("chatItemNo", clsGson.mBot_id)


                        bot_id = clsGson.mBot_id
                        Log.e("answer : ", "$answer_type not ")
                        ChatBotApi(
                            clsGson.mBot_id,
                            mUserId,
                            "",
                            clsGson.mNext_question_id,
                            "",
                            "",
                            clsGson.mQuestionType,
                            "",
                            "",
                            answer_type,
                            "0", ""
                        )
                    } else {
                        releasePlayer()
                        GeneralUtil.showAlertDialog(
                            requireActivity(),
                            resources.getString(R.string.app_name),
                            clsGson.mMessage
                        )
                    }
                }

                override fun onResponseError(
                    errorMessage: String,
                    requestCode: Int,
                    responseCode: Int
                ) {
                    if (!isAdded) return
                    (requireActivity() as NewMessageActivity).loading(false)
                    GeneralUtil.showAlertDialog(
                        requireActivity(), resources.getString(R.string.app_name), "" + errorMessage
                    )
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a separate Dialog with the activity_answer_popup layout. It is not the popup that is
     * part of the layout, and Done only dismisses it.
     */
    fun showDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.activity_answer_popup)
        dialog.setTitle("Custom Dialog")

        dialog.show()

        // set the custom dialog's button
        val Done = dialog.findViewById<Button>(R.id.mDone)

        // if done button is clicked, close the custom dialog
        Done.setOnClickListener { // Close dialog
            dialog.dismiss()
        }
    }


    /**
     * Offers camera, gallery or cancel. The tapped item is identified by comparing its text with
     * the string resources. Both camera and gallery request the same three permissions, and
     * mStatus is handed to the permission listener for whatever runs when access is granted.
     */
    fun selectImage(mStatus: Int, answerModel: BotAnswerModel?) {

        // A null argument keeps the answer chosen earlier, so InitializeDialog can still read it.
        if (answerModel != null) {
            this.answerModel = answerModel
        }

        val mItems: Array<CharSequence> = arrayOf<CharSequence>(
            resources.getString(R.string.StTakePhoto),
            resources.getString(R.string.StChooseFromLibrary),
            resources.getString(R.string.StCancel)
        )
        val title = TextView(requireActivity())
        title.text = resources.getString(R.string.StTargetPhoto)
        title.setBackgroundColor(Color.BLACK)
        title.setPadding(10, 15, 15, 10)
        title.gravity = Gravity.CENTER
        title.setTextColor(Color.WHITE)
        title.textSize = 22f


        val builder = AlertDialog.Builder(requireActivity())

        builder.setCustomTitle(title)
        builder.setItems(mItems) { dialog, item ->
            if (mItems[item] == resources.getString(R.string.StTakePhoto)) {


                // The listener receives this fragment and mStatus.
                val permissionListener: PermissionListener =
                    ChatBotFragmentSelectImagePermissionListenerClosure1x1(this, mStatus)

                TedPermission.with(requireActivity())
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage(
                        """If you reject permission,you can not use this service

Please turn on permissions at [Setting] > [Permission]"""
                    )
                    .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .check()
            } else if (mItems[item] == resources.getString(R.string.StChooseFromLibrary)) {

                val permissionListener: PermissionListener =
                    ChatBotFragmentSelectImagePermissionListenerClosure1x2(mStatus, this)

                TedPermission.with(requireActivity())
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage(
                        """If you reject permission,you can not use this service

Please turn on permissions at [Setting] > [Permission]"""
                    )
                    .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .check()
            } else if (mItems[item] == resources.getString(R.string.StCancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }


    /**
     * Stores a configured Camera on the host and starts capture, using mStatus as the take-photo
     * request code. The file name is a prefix plus the current time in milliseconds, and the JPEG
     * compression is 75. Exceptions from takePicture are only printed.
     */
    fun takePhoto(mStatus: Int) {
        if (requireActivity() as NewMessageActivity != null) {
            (requireActivity() as NewMessageActivity).camera =
                Camera.Builder().resetToCorrectOrientation(true) // it will rotate the camera bitmap to the correct orientation from meta data

                    .setTakePhotoRequestCode(mStatus).setDirectory("pics")
                    .setName("ali_" + System.currentTimeMillis())
                    .setImageFormat("jpeg").setCompression(75).setImageHeight(1000) // it will try to achieve this height as close as possible maintaining the aspect ratio;
                    .build(
                        requireActivity()
                    )
            try {
                (requireActivity() as NewMessageActivity).camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Set from outside this class. While it is null, Done in InitializeDialog sends nothing.
     */
    @JvmField
    var selectedImagePath: String? = null
    /**
     * Previews imagePath and sends it as the answer when Done is tapped. With FROM_WEB_IMAGE 0 the
     * text box is shown, and the path goes in the imageBase64 slot with the question's next id.
     * Otherwise the box is hidden and the ids come from answerModel, with the path in the
     * answer_image slot. chatBotModel must be set, and answerModel as well in the second case.
     */
    fun InitializeDialog(imagePath: String?, FROM_WEB_IMAGE: Int) {

        if (dialog != null) {
            dialog = null
        }
        dialog = Dialog(requireActivity())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.chatbot_dialog_for_image)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val mImgPicture = dialog!!.findViewById<ImageView>(R.id.ImgPicture)
        Glide.with(this).load(imagePath).into(mImgPicture)
        val mInputText = dialog!!.findViewById<EditText>(R.id.InputText)

        run {
            mInputText.visibility = if (FROM_WEB_IMAGE == 0) View.VISIBLE else View.GONE
        }
        val BtnDone = dialog!!.findViewById<Button>(R.id.BtnDone)
        BtnDone.setOnClickListener(View.OnClickListener {
            // Empty text dismisses and sends only when a path exists; otherwise the dialog stays
            // open. When FROM_WEB_IMAGE is not 0 the box is hidden, so this branch is always
            // taken.
            if (mInputText.getText().toString().equals("", ignoreCase = true)) {
                if (selectedImagePath != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    // The ids are refreshed from chatBotModel before sending, so Previous works
                    // after the reply arrives.
                    this.privious_id = chatBotModel!!.mBot_question.previous_question_id
                    this.currentQuestionid = chatBotModel!!.mBot_question.mQuestion_id
                    if (FROM_WEB_IMAGE == 0) {
                        ChatBotApi(
                            Pref.getInstance().getValue("chatItemNo", "1"),
                            mUserId,
                            "",
                            chatBotModel!!.mBot_question.mNext_question_id,
                            "",
                            chatBotModel!!.mBot_question.mQuestion_id,
                            chatBotModel!!.mBot_question.mQuestionType,
                            "",
                            selectedImagePath, answer_type, "0", ""
                        )
                    } else {
                        ChatBotApi(
                            Pref.getInstance().getValue("chatItemNo", "1"),
                            mUserId,
                            answerModel!!.mAnswer_id,
                            answerModel!!.mNext_question_id,
                            answerModel!!.mNext_answer_id,
                            chatBotModel!!.mBot_question.mQuestion_id,
                            chatBotModel!!.mBot_question.mQuestionType,
                            "", "", answerModel!!.answer_type, chatBotModel!!.mBot_question.previous_question_id, selectedImagePath
                        )
                    }
                }
            } else {
                // Non-empty text always closes the dialog, and sends the typed text as answerText
                // along with the image when a path exists.
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                if (selectedImagePath != null) {
                    this.privious_id = chatBotModel!!.mBot_question.previous_question_id
                    this.currentQuestionid = chatBotModel!!.mBot_question.mQuestion_id
                    if (FROM_WEB_IMAGE == 0) {
                        ChatBotApi(
                            Pref.getInstance().getValue("chatItemNo", "1"),
                            mUserId,
                            "",
                            chatBotModel!!.mBot_question.mNext_question_id,
                            "",
                            chatBotModel!!.mBot_question.mQuestion_id,
                            chatBotModel!!.mBot_question.mQuestionType,
                            mInputText.getText().toString(),
                            selectedImagePath, answer_type, "0", ""
                        )
                    } else {
                        ChatBotApi(
                            Pref.getInstance().getValue("chatItemNo", "1"),
                            mUserId,
                            answerModel!!.mAnswer_id,
                            answerModel!!.mNext_question_id,
                            answerModel!!.mNext_answer_id,
                            chatBotModel!!.mBot_question.mQuestion_id,
                            chatBotModel!!.mBot_question.mQuestionType,
                            "", "", answerModel!!.answer_type, chatBotModel!!.mBot_question.previous_question_id, selectedImagePath
                        )
                    }
                }
            }
        })
        dialog!!.show()
    }

    /**
     * Pauses playback without releasing the player. Nothing in this class resumes it, so the user
     * starts it again with the controller.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            if (player!!.playWhenReady) {
                player!!.playWhenReady = false
            }
        }
    }

    /**
     * The player is released while _binding is still set, so its view updates run before the
     * binding is dropped; later callbacks then return at their _binding checks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Bot id set by the info and banner responses, shared across all instances and visible to Java
     * as a static field.
     */
    companion object {
        @JvmField
        var bot_id = ""
    }
}
