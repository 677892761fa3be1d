/*
 * Builds the portrait settings screen and wires each row to one action, logging an analytics event
 * on every click first. Back pops the fragment back stack and share opens a system chooser.
 * Privacy policy navigates to the web view destination, rate opens a rating dialog over a dim
 * overlay, and language navigates to the languages destination. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentSettingBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.navigateSafe
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.RatingUtils

class SettingFragment : BaseFragmentPortrait() {

    private var _binding: FragmentSettingBinding? = null
    /**
     * This is a non-null view of _binding that is valid only between onCreateView and
     * onDestroyView. Reading it outside that window, for example from a click that arrives after
     * the view is gone, throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        val root = binding.root
        setPortraitOrientationIfNeeded()
        AnalyticsUtil.logEvent("setting_view")
        hideSystemUI()
        root.findViewById<ImageView>(R.id.backIcon).setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.shareTextView.setOnClickListener {
            AnalyticsUtil.logEvent("setting_share_click")
            shareApp()

        }
        binding.privacyPolicyGroup.setOnClickListener {
            // Any exception thrown while building or running this navigation is swallowed. A
            // failed navigation therefore leaves the user on this screen with no message.
            try {
                AnalyticsUtil.logEvent("setting_privacy_policy_click")
                val action = SettingFragmentDirections.actionSettingFragmentToWebViewFragment()
                action.arguments.putString("url", getString(R.string.LINK_POLICY))
                action.arguments.putString("title", getString(R.string.privacy_policy))
                findNavController().navigate(action)
            } catch (_: Exception) {
            }
        }
        binding.rateUsGroup.setOnClickListener {
            AnalyticsUtil.logEvent("setting_rate_click")
            RatingUtils.openRateDialog(requireActivity(), binding.bgDim)
            // The dim view is handed to the dialog above and made visible only after the dialog
            // has been opened.
            binding.bgDim.visibility = View.VISIBLE
        }
        binding.languageGroup.setOnClickListener {
            AnalyticsUtil.logEvent("setting_language_click")
            // When the lookup returns null, the safe call skips navigation, so the click only logs
            // the event.
            findNavControllerSafely(R.id.settingFragment)?.navigateSafe(R.id.action_settingFragment_to_languagesFragment)
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment instance from keeping the destroyed view
        // hierarchy alive.
        _binding = null
    }

    private fun shareApp() {
        // This runs before startActivity. The safe call skips it when the application holds no
        // helper.
        PianoApplication.appResumeAdHelper?.setDisableAppResumeByClickAction()
        val appPackageName = requireContext().packageName
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Share App")
                // The shared text embeds the running package name, so the store listing always
                // matches the application id of the installed build.
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Check out this amazing app on Google Play Store:\n" +
                            "https://play.google.com/store/apps/details?id=$appPackageName"
                )
            }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }
}
