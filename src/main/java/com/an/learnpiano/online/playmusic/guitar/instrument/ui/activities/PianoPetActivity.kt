/*
 * Hosts the piano pet screen. It applies the app's chosen locale before inflating its data-bound
 * layout, then shows the layout full screen around the display cutout. Unlike PianoActivity, it
 * does not reapply the locale on resume and keeps no reward helpers.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ActivityPianoPetBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.CutoutHelper
import dagger.hilt.android.AndroidEntryPoint
import dev.b3nedikt.app_locale.AppLocale
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class PianoPetActivity : Hilt_PianoPetActivity() {

    private lateinit var binding: ActivityPianoPetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation, so the inflated views pick up the chosen language.
        setLocale(AppLocale.getDesiredLocale())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_piano_pet)
        CutoutHelper.showFullscreenWithCutout(this)
        setContentView(binding.root)
    }

    private fun setLocale(locale: Locale) {
        // Sets the process-wide default; the Configuration below carries only the locale and its
        // layout direction.
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
