package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.lfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo.NativeUtils
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentLfoBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.models.AppLanguage
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.LanguageAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AppData
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.Helper
import java.util.Locale

/**
 * The language screen of the first run (and of every start while language_reopen is on). The
 * choice is saved under "selected_language" and given to AppLocale, then the user goes on as the
 * splash would send them: to the permissions while onboarding is done and not reopened, else to
 * onboarding.
 */
class LFOFragment : Fragment() {
    private lateinit var binding: FragmentLfoBinding
    private lateinit var languages: ArrayList<AppLanguage>

    private val nativeAdHelper by lazy {
        activity?.let { activity ->
            NativeAdHelper(
                activity, this, NativeAdConfig(
                    idAds = getString(R.string.NATIVE_GG_LANGUAGE),
                    isEnable = ConfigPreferences.getInstance(activity).isShowNativeLanguage,
                    canReloadAds = true,
                    layoutRes = R.layout.layout_native_big,
                    screenName = "Native_language"
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtil.logEvent("language_fo_open")
        val currentLanguage = SharedPreferencesManager.getInstance(requireContext())
            .getString("selected_language", Locale.getDefault().language)
        languages = AppData.getAppLanguages(currentLanguage, isFromSplash = true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = LanguageAdapter(languages.toTypedArray()) {}
        binding.imgChooseLanguage.setOnClickListener {
            if (!Helper.isDoubleClick()) chooseLanguage()
        }

        nativeAdHelper?.setNativeContentView(binding.layoutAdNative)
        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        // The splash preloads this screen's ad; without one, the screen requests its own.
        NativeUtils.nativeLanguage.observe(viewLifecycleOwner) {
            nativeAdHelper?.requestAds(if (it != null) NativeAdParam.Ready(it) else NativeAdParam.Request.create())
        }
    }

    private fun chooseLanguage() {
        AnalyticsUtil.logEvent("language_fo_save_click")
        // If no row is selected, English is applied and stored.
        val languageCode = languages.firstOrNull { it.isSelected }?.languageCode ?: "en"
        SharedPreferencesManager.getInstance(requireContext()).saveString("selected_language", languageCode)
        (activity as MainActivity).updateLocale(Locale.forLanguageTag(languageCode))

        val config = ConfigPreferences.getInstance(requireContext())
        val navController = findNavControllerSafely(R.id.LFOFragment) ?: return
        if (!config.isCompleteOnBoarding && !config.isShowOnBoardingReopen) {
            navController.navigate(LFOFragmentDirections.actionLFOFragmentToPermissionFragment())
        } else {
            NativeUtils.requestNativeOnboarding1(requireActivity()) { config.isShowNativeOnboarding1 }
            navController.navigate(LFOFragmentDirections.actionLfoToIntro())
        }
    }
}
