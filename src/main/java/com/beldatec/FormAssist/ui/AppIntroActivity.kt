/*
 * Shows a three-page swipeable intro, with each page pairing a drawable and a welcome string, and
 * binds a dot indicator to the pager. Tapping the get-started button stores "1" under
 * "isfirstinstall" in the private "AssistForm" preferences. After a short delay it then opens
 * SignupIntroScreen and finishes this activity. The screen name is sent to Facebook in onCreate
 * and logged to Firebase on every resume. The view binding exists only between onCreate and
 * onDestroy.
 */
package com.beldatec.FormAssist.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.beldatec.FormAssist.R
import com.beldatec.FormAssist.analytics.AnalyticsEvent
import com.beldatec.FormAssist.databinding.ActivityWalkthroughBinding
import com.beldatec.FormAssist.databinding.Intro1Binding
import com.beldatec.FormAssist.utils.CommonMethods
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaeger.library.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.beldatec.FormAssist.utils.CommonMethods.asColor

class AppIntroActivity : AppCompatActivity(), View.OnClickListener {
    private var _binding: ActivityWalkthroughBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!
    lateinit var preferences: SharedPreferences
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Brief click feedback that fades the button from full opacity to 80% before navigation.
     */
    private val buttonClick = AlphaAnimation(1f, 0.8f)
    lateinit var viewpagerAdapter: NewAppIntroAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is tinted white before super.onCreate and before the content view is set.
        StatusBarUtil.setColor(
            this,
            R.color.white.asColor(this),
            1
        )
        super.onCreate(savedInstanceState)
        _binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences = getSharedPreferences("AssistForm", MODE_PRIVATE)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Page order follows insertion order: position 0 is intro33 with welcomedesc1, then
        // intro22, then intro11.
        val list = ArrayList<ModelIntroItems>()

        var str = resources.getString(R.string.welcomedesc1)
        list.add(
            ModelIntroItems(R.drawable.intro33, str)
        )

        str = resources.getString(R.string.welcomedesc2)
        list.add(
            ModelIntroItems(R.drawable.intro22, str)
        )

        str = resources.getString(R.string.welcomedesc3)
        list.add(
            ModelIntroItems(R.drawable.intro11, str)
        )

        // The adapter keeps this same list, so getCount reports 3 pages.
        viewpagerAdapter = NewAppIntroAdapter(list)

        binding.viewpager.adapter = viewpagerAdapter

        binding.dotsIndicator.setViewPager(binding.viewpager)

        AnalyticsEvent.SendEventToFacebook("IAPPntroScreen_Android")

        binding.btnGetStarted.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Skips Firebase logging if onCreate never reached the analytics initialization.
        if (!::mFirebaseAnalytics.isInitialized) return
        AnalyticsEvent.LogScreenEvent(
            mFirebaseAnalytics,
            this,
            "IAPPntroScreen_Android"
        )
    }

    override fun onClick(v: View?) {
        // A null view throws here; any id other than btnGetStarted is ignored.
        when (v!!.id) {
            R.id.btnGetStarted -> {
                binding.btnGetStarted.startAnimation(buttonClick)
                val editor = preferences.edit()
                editor.putString("isfirstinstall", "1")
                editor.apply()
                editor.commit()

                // The button is disabled before the 300 ms wait so repeated taps cannot queue more
                // launches. Because the coroutine is tied to the lifecycle, destroying the
                // activity during the wait cancels it and nothing is started.
                lifecycleScope.launch {
                    binding.btnGetStarted.isEnabled = false
                    delay(300)
                    val i = Intent(this@AppIntroActivity, SignupIntroScreen::class.java)
                    i.putExtra("IsFromLogin", false)
                    startActivity(i)
                    // Removes the intro from the back stack, so pressing back on the signup screen
                    // does not return here.
                    finish();
                }
            }
        }
    }

    /**
     * Inflates a fresh view for every page it is asked for and drops it when the pager destroys
     * that page.
     */
    class NewAppIntroAdapter(val list: ArrayList<ModelIntroItems>) : PagerAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            // The view is inflated with attachToRoot false and added to the container manually.
            // Its root is returned as the page's key object.
            val Bindinge = Intro1Binding.inflate(
                LayoutInflater.from(view.context),
                view,
                false
            )
            Bindinge.img1.setImageResource(list[position].image)
            Bindinge.txtTitle.text = list[position].desc
            view.addView(Bindinge.root)
            return Bindinge.root
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key.
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // This cast holds only because instantiateItem always returns a View.
            container.removeView(obj as View)
        }

    }

    /**
     * Pairs a drawable resource id with the description text shown under it.
     */
    data class ModelIntroItems(
        val image: Int,
        var desc: String
    )

    override fun onDestroy() {
        super.onDestroy()
        /**
         * Drops the binding so no view references outlive the activity.
         */
        _binding = null
    }
}
