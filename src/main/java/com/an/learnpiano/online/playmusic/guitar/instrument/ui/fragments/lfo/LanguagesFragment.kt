/*
 * Lets the user pick the app language from a list and, on Done, applies it through the host
 * activity and saves it. onCreate gets the preferences manager, onCreateView inflates the layout,
 * binds it and builds the list and buttons, and onViewCreated puts a native ad into the bound
 * containers and requests it. That order matters because setUpView reads preferences and
 * onViewCreated reads the binding. The saved "selected_language" code, or the device language if
 * none is saved, is passed to AppData so the matching entry can start selected.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.lfo

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentLanguageBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.LanguageAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AppData
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.Helper
import java.util.Locale

class LanguagesFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = LanguagesFragment()
    }

    private lateinit var binding: FragmentLanguageBinding

    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Built on first use, in onViewCreated. It is null when the fragment has no activity, and then
     * every ad call is skipped through ?. The ad is enabled only when the config flag is exactly
     * true, so a null flag counts as off.
     */
    private val nativeAdHelper by lazy {
        activity?.let { activity ->
            NativeAdHelper(
                activity, this, NativeAdConfig(
                    idAds = getString(R.string.NATIVE_GG_LANGUAGE),
                    isEnable = ConfigPreferences.getInstance(activity).isShowNativeLanguage == true,
                    canReloadAds = true,
                    layoutRes = R.layout.layout_native_big,
                    screenName = "Native_language"
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nativeAdHelper?.setNativeContentView(binding.layoutAdNative)
        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because setUpView reads this manager.
        sharedPreferencesManager = SharedPreferencesManager.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_language, container, false)
        // The binding is assigned before setUpView and onViewCreated use it.
        binding = FragmentLanguageBinding.bind(v)
        setUpView()
        return v
    }

    fun getDeviceLocale(context: Context): Locale {
        // Uses the first entry of the configuration's locale list, e.g. "vi" for a device set to
        // vi-VN.
        return context.resources.configuration.locales[0]
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setUpView() {
        val context = requireContext()
        // The device language is passed as the fallback, so a fresh install can start on the
        // phone's language.
        val selectedLanguage =
            sharedPreferencesManager.getString(
                "selected_language",
                getDeviceLocale(context).language
            )
        val languages = AppData.getAppLanguages(selectedLanguage, isFromSplash = false)
        binding.listLanguage.layoutManager = LinearLayoutManager(getContext())
        // Picking any row enables Done and makes it fully opaque.
        binding.listLanguage.adapter = LanguageAdapter(languages.toTypedArray()) {
            binding.btnDone.isEnabled = true
            binding.btnDone.alpha = 1f
        }
        binding.btnBack.setOnClickListener {
            // Clicks that Helper.isDoubleClick flags are ignored, so one tap cannot pop the back
            // stack twice.
            if (!Helper.isDoubleClick()) {
                findNavController().popBackStack()
            }
        }
        binding.btnDone.setOnClickListener {
            if (!Helper.isDoubleClick()) {
                AnalyticsUtil.logEvent("language_fo_save_click")
                // Takes the first selected item. If nothing is selected, it falls back to "en".
                val languageCode = languages.firstOrNull { it.isSelected }?.languageCode ?: "en"
                changeLanguage(languageCode)
                findNavController().popBackStack()
            }
        }
        // Debug output only; it logs each code with its selection flag.
        languages.forEach {
            Log.d("LanguagesFragment", "setUpView: ${it.languageCode} ${it.isSelected}")
        }
    }

    /**
     * Hands the locale to the host MainActivity, then stores the code so setUpView shows it as
     * selected next time.
     */
    private fun changeLanguage(languageCode: String) {
        (activity as MainActivity).updateLocale(Locale.forLanguageTag(languageCode))
        sharedPreferencesManager.saveString("selected_language", languageCode)
    }
}
