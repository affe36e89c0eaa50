/*
 * Shows one article in detail. The intent's "from" extra decides how the serialized "receipeData"
 * extra is read: as BlogPostData when it equals 1, otherwise as ModelArticleData. showData then
 * renders whichever object was set, loading the featured image with Glide and showing the title
 * and description parsed from HTML. An article event with the title fires at once, and screen
 * events go to Firebase and Facebook after 400 ms.
 */
package com.beldatec.FormAssist.ui

import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.ReceipeDetailActivityBinding
import com.beldatec.FormAssist.models.BlogModels.BlogPostData
import com.beldatec.FormAssist.models.HomeModels.ModelArticleData
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ArticleDetailActivity : AppCompatActivity() {
    /**
     * Only one of model and postData is set in onCreate; showData uses model when it is non-null,
     * otherwise postData.
     */
    var model: ModelArticleData? = null
    var postData: BlogPostData? = null
    private var _binding: ReceipeDetailActivityBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ReceipeDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to 0 when the extra is absent, which selects the ModelArticleData branch.
        val from = intent.getIntExtra("from", 0)

        if (from == 1) {
            // A missing or null extra makes postData!! throw on the next line.
            postData = intent.getSerializableExtra("receipeData") as BlogPostData?
            AnalyticsEvent.latestArticalEvent(this, postData!!.title)
        } else {
            model = intent.getSerializableExtra("receipeData") as ModelArticleData?
            AnalyticsEvent.latestArticalEvent(this, model!!.title)
        }

        // Must run after the branch above, because it reads whichever object was just set.
        showData()
        // Cancelled with the lifecycle, so leaving within 400 ms skips both screen events.
        lifecycleScope.launch {
            delay(400)
            AnalyticsEvent.LogScreenEvent(
                FirebaseAnalytics.getInstance(this@ArticleDetailActivity),
                this@ArticleDetailActivity,
                "ArticalDetail_Screen_ANDROID"
            )
            AnalyticsEvent.SendEventToFacebook("ArticalDetail_Screen_ANDROID")
        }
    }

    private fun showData() {
        if (model != null) {
            Glide.with(this).load(model!!.featured_image).into(binding.expandedImage)
            // Markup in the stored text is shown as styled text rather than raw tags.
            binding.txtDesc.text = Html.fromHtml(model!!.description)
            binding.txtTitle.text = Html.fromHtml(model!!.title)
        } else {
            Glide.with(this).load(postData!!.featured_image).into(binding.expandedImage)
            binding.txtDesc.text = Html.fromHtml(postData!!.description)
            binding.txtTitle.text = Html.fromHtml(postData!!.title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
