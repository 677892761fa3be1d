/*
 * Shows a web page inside a fragment: onCreateView inflates and binds the layout, then setUpView
 * reads the "url" and "title" arguments, sets the title, enables JavaScript and loads the page.
 * The app-wide resume ad helper gets setDisableAppResumeByClickAction when the view is created, on
 * resume and on pause, and each call is skipped when that helper is null.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.webview

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentWebviewBinding

class WebViewFragment : Fragment() {

    /**
     * Assigned in onCreateView before setUpView runs, so setUpView can use it safely; reading it
     * any earlier throws.
     */
    private lateinit var binding: FragmentWebviewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_webview, container, false)
        binding = FragmentWebviewBinding.bind(view)
        setUpView()
        PianoApplication.appResumeAdHelper?.setDisableAppResumeByClickAction()
        return view
    }

    private fun setUpView() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // With no arguments bundle or no "url" key, the page stays blank and only a log line is
        // written; a missing title leaves the title text empty.
        val url = arguments?.getString("url")
        val title = arguments?.getString("title")
        binding.textTitle.text = title

        binding.webView.settings.javaScriptEnabled = true

        url?.let {
            binding.webView.loadUrl(it)
            Log.d("WebViewFragment", "WebView loaded URL: $it")
        } ?: Log.d("WebViewFragment", "URL is null")

    }
    override fun onResume() {
        super.onResume()
        PianoApplication.appResumeAdHelper?.setDisableAppResumeByClickAction()
    }

    override fun onPause() {
        PianoApplication.appResumeAdHelper?.setDisableAppResumeByClickAction()
        super.onPause()
    }
}
