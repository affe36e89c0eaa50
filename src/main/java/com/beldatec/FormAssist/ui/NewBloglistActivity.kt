/*
 * Shows a horizontal slider of blog tags above a vertical list of posts, filled from the network.
 * Startup loads the tag list and then the first page of posts for the tag picked by the "from"
 * extra. Tapping a tag reloads the list for that tag, and typing in the search field runs a
 * delayed search instead. Scrolling to the end appends the next page from whichever source
 * isTagged selects. The callbacks share arrayList, page, isLoading, isTagged, tagPos and term, so
 * the first page of posts must load before paging can start.
 */
package com.beldatec.FormAssist.ui

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldatec.FormAssist.BaseActivity
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.adapters.newuiadapters.BlogPostAdapter
import com.beldatec.FormAssist.adapters.newuiadapters.TagListAdapter
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.NewBlogActivityBinding
import com.beldatec.FormAssist.listener.TagClickListener
import com.beldatec.FormAssist.models.BlogModels.BlogPostData
import com.beldatec.FormAssist.models.BlogModels.ModelBlogList
import com.beldatec.FormAssist.models.BlogModels.ModelBlogPost
import com.beldatec.FormAssist.models.BlogModels.TagListData
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener
import com.beldatec.FormAssist.utils.GeneralUtil
import com.beldatec.FormAssist.utils.Pref
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Timer
import java.util.TimerTask

class NewBloglistActivity : BaseActivity(), TagClickListener, TextWatcher {

    lateinit var binding: NewBlogActivityBinding

    var progressDialog: ProgressDialog? = null
    var tagListAdapter: TagListAdapter? = null

    /**
     * Tags from the last successful tag-list response, indexed by the slider position passed to
     * clickListener.
     */
    var tagarrayList = arrayListOf<TagListData>()
    /**
     * Posts currently shown: first-page loads replace this list and paging loads append to it.
     */
    var arrayList = arrayListOf<BlogPostData>()

    lateinit var blogPostAdapter: BlogPostAdapter

    /**
     * Offset sent with each request: reset to 0 by a tag tap or a search and raised by one for
     * each scroll-triggered page.
     */
    var page = 0
    var clickpos = 0
    /**
     * Chooses what scroll paging loads: true after a tag tap, and false as soon as the search text
     * changes.
     */
    var isTagged = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewBlogActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Non-cancellable dialog that is shown only while the tag list is fetched.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(resources.getString(R.string.pleasewait))
        progressDialog!!.setCancelable(false)

        findview()
        clickEvents()

        // Maps the "from" extra to a tag index: 3 gives 3, 1 gives 1, and any other value or a
        // missing extra gives 0.
        clickpos = if (intent.getIntExtra("from", 0) == 3) 3 else if (intent.getIntExtra("from", 0) == 1) 1 else 0

        if (GeneralUtil.isNetworkAvailable(this)) {
            fetchTagList2(Pref.getInstance().getValue("language", "en")!!)
        } else {
            Toast.makeText(this, resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }

        AnalyticsEvent.SendEventToFacebook("BlogScreen_Android")

    }

    lateinit var layoutManager: LinearLayoutManager
    private fun findview() {
        binding.sliderRecyclerview.layoutManager = LinearLayoutManager(this@NewBloglistActivity, RecyclerView.HORIZONTAL, false)
        layoutManager = LinearLayoutManager(this@NewBloglistActivity)

        binding.recyclerview.layoutManager = layoutManager
        // Starts with an empty list; posts are supplied later through setData.
        blogPostAdapter = BlogPostAdapter(this, arrayListOf(), clickpos)
        binding.recyclerview.adapter = blogPostAdapter

        // Loads the next page once the end of the list is reached
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Fires at the list end, e.g. 10 visible rows from position 40 of 50 items gives
                // 50 >= 50; the non-negative check skips the -1 that is returned when no row is
                // laid out.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // Paging only starts once a first page has put posts into the list.
                    if (arrayList.size > 0) {
                        if (!isLoading && GeneralUtil.isNetworkAvailable(this@NewBloglistActivity)) {
                            page += 1
                            Log.e("page count : ", "$page nn ")
                            if (isTagged) {
                                // The tag index comes from tagPos, which only clickListener sets.
                                fetchTagById2(tagarrayList[tagPos].id,
                                        Pref.getInstance().getValue("language", "en")!!, page)
                            } else {
                                SearchPostApi2(term,
                                        Pref.getInstance().getValue("language", "en")!!, page.toString())
                            }
                            isLoading = true
                        }
                    }
                }
            }
        })


        binding.edtSearch.addTextChangedListener(this)

    }

    private fun clickEvents() {
        binding.relBack.setOnClickListener { onBackPressed() }
    }

    private fun fetchTagList2(lang: String) {
        progressDialog!!.show()
        NewApiClient.TagListApi(lang, object : OnApiResponseListener<ModelBlogList> {
            override fun onResponseComplete(clsGson: ModelBlogList, requestCode: Int) {
                progressDialog!!.dismiss()
                // Nothing is built when the response is not a success, so the slider and post list
                // stay empty.
                if (clsGson.success) {
                    tagarrayList = clsGson.tags
                    if (tagarrayList.size > 0) {
                        tagListAdapter = TagListAdapter(this@NewBloglistActivity, tagarrayList,
                                this@NewBloglistActivity, clickpos)
                        binding.sliderRecyclerview.adapter = tagListAdapter
                    }
                    // Guards the index, e.g. clickpos 3 with only two tags loads no posts.
                    if (clickpos < tagarrayList.size) {
                        fetchTagById(tagarrayList[clickpos].id,
                                Pref.getInstance().getValue("language", "en")!!, page)
                    }
                }
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                progressDialog!!.dismiss()
            }
        })
    }

    /**
     * Gate for scroll paging, true while a request is in flight. Every error handler leaves it
     * true, so paging stays blocked until a first-page load completes and clears it.
     */
    var isLoading = false

    /**
     * Loads the first page for a tag and replaces the list. A response that is not a success hides
     * the list and shows the no-data text instead.
     */
    private fun fetchTagById(tagid: String, lang: String, offset: Int) {
        loading(true)
        isLoading = true
        NewApiClient.BlogPostTagApi(tagid, lang, offset, object : OnApiResponseListener<ModelBlogPost> {
            override fun onResponseComplete(clsGson: ModelBlogPost, requestCode: Int) {
                // The gate is cleared whether or not the server reports success.
                loading(false)
                isLoading = false
                if (clsGson.success) {
                    arrayList = clsGson.posts
                    blogPostAdapter.setData(arrayList)
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.txtNodata.visibility = View.GONE
                    binding.recyclerview.adapter = blogPostAdapter
                } else {
                    binding.recyclerview.visibility = View.GONE
                    binding.txtNodata.visibility = View.VISIBLE
                }
            }
            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                loading(false)
                isLoading = true
            }
        })
    }

    /**
     * Loads a later page for the current tag and appends it under the bottom progress bar.
     */
    private fun fetchTagById2(tagid: String, lang: String, offset: Int) {
        binding.progressBottom.visibility = View.VISIBLE
        isLoading = true
        NewApiClient.BlogPostTagApi(tagid, lang, offset, object : OnApiResponseListener<ModelBlogPost> {
            override fun onResponseComplete(clsGson: ModelBlogPost, requestCode: Int) {
                binding.progressBottom.visibility = View.GONE
                // A response that is not a success leaves the gate true, which stops further
                // paging for this tag until a tag tap or a search starts a new first page.
                isLoading = if (clsGson.success) {
                    arrayList.addAll(clsGson.posts)
                    blogPostAdapter.setData(arrayList)
                    false
                } else {
                    true
                }
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                binding.progressBottom.visibility = View.GONE
                isLoading = true
            }
        })
    }

    /**
     * Runs a search for the first page and replaces the list. A response that is not a success
     * keeps the old posts on screen but still reopens paging.
     */
    private fun SearchPostApi(term: String, lang: String, offset: String) {
        binding.progressbar.visibility = View.VISIBLE
        isLoading = true
        NewApiClient.SearchBlogApi(term, lang, offset, object : OnApiResponseListener<ModelBlogPost> {
            override fun onResponseComplete(clsGson: ModelBlogPost, requestCode: Int) {
                binding.progressbar.visibility = View.GONE
                if (clsGson.success) {
                    arrayList = clsGson.posts
                    blogPostAdapter.setData(arrayList)
                    binding.recyclerview.adapter = blogPostAdapter
                }
                isLoading = false
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                binding.progressbar.visibility = View.GONE
                isLoading = true
            }
        })
    }

    /**
     * Appends a later page of search results with no progress indicator. Unlike tag paging, a
     * response that is not a success still clears the gate.
     */
    private fun SearchPostApi2(term: String, lang: String, offset: String) {
        isLoading = true
        NewApiClient.SearchBlogApi(term, lang, offset, object : OnApiResponseListener<ModelBlogPost> {
            override fun onResponseComplete(clsGson: ModelBlogPost, requestCode: Int) {
                if (clsGson.success) {
                    arrayList.addAll(clsGson.posts)
                    blogPostAdapter.setData(arrayList)
                }
                isLoading = false
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                isLoading = true
            }
        })
    }

    companion object {
        /**
         * Hides the keyboard for the focused view and returns early when nothing has focus or the
         * view has no window token.
         */
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager = activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus == null) return
            if (activity.currentFocus!!.windowToken == null) return
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    var tagPos = 0
    /**
     * A tag tap restarts from offset 0, stores the position in both tagPos and clickpos, brings
     * the tag into view and reloads the first page.
     */
    override fun clickListener(pos: Int, tagListData: TagListData) {
        page = 0
        tagPos = pos
        isTagged = true
        binding.sliderRecyclerview.scrollToPosition(tagPos)
        clickpos = pos
        fetchTagById(tagarrayList[pos].id,
                Pref.getInstance().getValue("language", "en")!!, page)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Holds the pending search and is replaced on every edit.
     */
    var timer: Timer? = null
    /**
     * Search text of the last search that ran, reused by scroll paging.
     */
    var term = ""
    /**
     * Debounces typing: each edit cancels the pending search and schedules a new one. Typing "abc"
     * with gaps under 800 ms sends one search for "abc". Clearing the field still searches, using
     * an empty term.
     */
    override fun afterTextChanged(editable: Editable) {
        isTagged = false
        // Search starts 800 ms after the last change
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the views and shared state are only
                // touched on the UI thread.
                runOnUiThread {
                    page = 0
                    // The text is read when the timer fires, so the search uses the latest edit.
                    term = editable.toString()
                    SearchPostApi(term, Pref.getInstance().getValue("language", "en")!!, page.toString())
                }
            }
        }, 800)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, while the Facebook event in onCreate is sent once per creation.
        AnalyticsEvent.LogScreenEvent(FirebaseAnalytics.getInstance(this), this, "BlogScreen_Android")
    }
}
