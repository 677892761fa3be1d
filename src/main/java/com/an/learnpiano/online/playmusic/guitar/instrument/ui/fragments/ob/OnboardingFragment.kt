/*
 * Runs the onboarding pager. It builds the page fragments, inserting a native-ad full-screen page
 * before the last page when allowed, and requests ads as the user pages forward. It leaves for the
 * permission screen from the final page or on back press. Pages call back through
 * RemovePageListener to advance or to drop the full-screen page.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager

import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.cmp.ConsentManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo.NativeUtils
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentOnboardingBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil

import java.util.concurrent.atomic.AtomicBoolean

class OnboardingFragment : BaseOBFragment<FragmentOnboardingBinding>(), RemovePageListener {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding =
        FragmentOnboardingBinding::inflate
    private var mCustomPagerAdapter: CustomPagerAdapter? = null
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Ensures the onboarding-3 native ad is requested at most once for this fragment instance.
     */
    private var isOnboarding3Requested = AtomicBoolean(false)
    private var isInterOnboardingRequested = AtomicBoolean(false)
    /**
     * Each page is created lazily once, so the adapter and the listener wiring both refer to the
     * same instance.
     */
    private val onboarding1 by lazy { OnboardingPage1Fragment.newInstance() }
    private val onboarding2 by lazy { OnboardingPage2Fragment.newInstance() }
    private val onboarding3 by lazy { OnboardingPage3Fragment.newInstance() }
    private val onboardingNativeFullScreen1 by lazy { OnboardingFullScreen1Fragment.newInstance() }
    override fun observerViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.logEvent("onboarding1_next_view")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be set before the back callback can run, because navigate writes through it.
        sharedPreferencesManager = SharedPreferencesManager.getInstance(context!!)
        // Native ads for the full-screen page (only when its flag is true) and for page 2 are
        // requested before the pager is built.
        if(currentContext !=null){
            if(ConfigPreferences.getInstance(currentContext!!).isShowNativeFullScreen == true){
                NativeUtils.requestNativeOnboardingFullScreen(currentContext!!){
                    true
                }
            }
            NativeUtils.requestNativeOnboarding2(currentContext!!){
                true
            }
        }

        setupViewPager()
        // The callback is bound to viewLifecycleOwner. With isBackToNextScreen true, back skips
        // the interstitial and navigates on; otherwise, or with no context, it finishes the
        // activity.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if(context!=null){
                        if (ConfigPreferences.getInstance(context!!).isBackToNextScreen == true) {
                            if(activity != null){
                                AnalyticsUtil.logEvent("onboarding_back_click")
                                navigate()
                            }
                        }else activity?.finish()
                    }else activity?.finish()
                }
            },
        )
    }
    private fun requestOnboarding3() {
        // getAndSet sets the flag before the context check, so a call made with a null context
        // still uses up the single request.
        if(isOnboarding3Requested.getAndSet(true)){
            return
        }
        if(currentContext == null){
            return
        }
        NativeUtils.requestNativeOnboarding3(currentContext!!){
            true
        }
    }


    private fun navigate() {
        AnalyticsUtil.logEvent("onboarding3_start_click")
        // The flags are written before navigating, so they persist even if the navigation below
        // throws; such exceptions are printed, not propagated.
        sharedPreferencesManager.saveBoolean("is_first_time", false)
        sharedPreferencesManager.saveBoolean("view_onboarding_complete", true)

        context?.let { ConfigPreferences.getInstance(it).isCompleteOnBoarding = false }
        val directions = OnboardingFragmentDirections.actionIntroFragmentToPermissionFragment()

        try {
            val navController = findNavControllerSafely(R.id.OnBoardingFragment)
            navController?.navigate(directions)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    private fun setupViewPager() {
        mCustomPagerAdapter = CustomPagerAdapter(childFragmentManager)
        mCustomPagerAdapter?.addPage(onboarding1)
        mCustomPagerAdapter?.addPage(onboarding2)
        // The full-screen page goes between page 2 and page 3 only when four conditions hold: the
        // flag is on, the network is connected, an activity is attached and consent is true.
        // Otherwise the pager has three pages.
        if (currentContext != null && ConfigPreferences.getInstance(currentContext!!).isShowNativeFullScreen == true
            && isOnline() && activity != null && ConsentManager.getInstance(activity!!).getConsentResult(currentContext!!)
        ) {
            mCustomPagerAdapter?.addPage(onboardingNativeFullScreen1)
            onboardingNativeFullScreen1.setRemovePageListener(this)
        }
        mCustomPagerAdapter?.addPage(onboarding3)
        onboarding1.setRemovePageListener(this)
        onboarding2.setRemovePageListener(this)
        onboarding3.setRemovePageListener(this)
        // Keeps every page alive, for example a limit of 4 with the full-screen page, so no page
        // is re-created while swiping.
        viewBinding.vpTutorial.offscreenPageLimit = mCustomPagerAdapter?.count ?: 0
        viewBinding.vpTutorial.setPagingEnabled(true)
        viewBinding.vpTutorial.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // This fires on every page except the last. With 4 pages, positions 0 to 2 request
                // ads and position 3 does not. The value 3 is only a fallback count for a missing
                // adapter.
                if (position < (viewBinding.vpTutorial.adapter?.count ?: 3) - 1) {
                    Log.d("TAG", "childCount: $position")
                    requestInterOnBoarding()
                    requestOnboarding3()
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        viewBinding.vpTutorial.adapter = mCustomPagerAdapter


    }
    private fun requestInterOnBoarding() {
        if(context!=null){
            AdsManager.requestInter(context!!, viewLifecycleOwner,"Inter_onboard")
        }
    }

    /**
     * Every outcome ends in navigate: after the ad closes, after it fails, or at once with no
     * activity.
     */
    private fun showInterOnBoarding() {
        if(activity!=null){
            AdsManager.showInter(activity!!,viewLifecycleOwner, "Inter_onboard", object :
                AdsManager.AdsListener {
                override fun onAdClose() {
                    navigate()
                }

                override fun onAdFailed() {
                    navigate()
                }
            })
        }else{
            navigate()
        }
    }
    private fun isOnline(): Boolean {
        // A null context makes the cast fail, and runCatching turns that into null, which gives
        // false.
        val activeNetwork: NetworkInfo? = runCatching {
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        }.getOrNull()
        return activeNetwork?.isConnected == true
    }

    /**
     * Only the full-screen page is removable. Other tags, a null adapter or a position of -1 leave
     * the pager unchanged.
     */
    override fun removePage(tag: String) {
        if (tag == OnboardingFullScreen1Fragment.getFRAGMENT_TAG()) {
            val position = mCustomPagerAdapter?.getPositionPage(onboardingNativeFullScreen1)
            if (position != null) {
                if(position != -1){
                    mCustomPagerAdapter?.removePage(position)
                }
            }
        }
    }

    override fun onNextPage() {
        // With 4 pages, currentItem 3 shows the interstitial, while currentItem 1 scrolls smoothly
        // to 2. A missing adapter gives size 0, so every item counts as the last.
        val adapterSize = viewBinding.vpTutorial.adapter?.count ?: 0
        val currentPage = viewBinding.vpTutorial.currentItem
        if (currentPage >= adapterSize - 1) {
            showInterOnBoarding()
        } else viewBinding.vpTutorial.setCurrentItem(currentPage + 1, true)

    }

}
