/*
 * Shows the guitar screen full screen, including the cutout area, and keeps its resources in the
 * locale returned by AppLocale.getDesiredLocale. The locale is set in onCreate before the layout
 * is inflated, so inflated strings use it. It is set again on every onResume, which also passes
 * false to PianoApplication.setIntentionalActivityChange.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ActivityGuitarBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.CutoutHelper
import dagger.hilt.android.AndroidEntryPoint
import dev.b3nedikt.app_locale.AppLocale
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class GuitarActivity : Hilt_GuitarActivity() {
    private lateinit var binding: ActivityGuitarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale(AppLocale.getDesiredLocale())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guitar)
        CutoutHelper.showFullscreenWithCutout(this)
        setContentView(binding.root)
    }


    override fun onResume() {
        super.onResume()
        PianoApplication.setIntentionalActivityChange(false)
        setLocale(AppLocale.getDesiredLocale())
    }

    private fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        // The layout direction is taken from the same locale, so right-to-left languages mirror
        // the views.
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
