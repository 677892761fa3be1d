/*
 * Hosts the piano screen: it applies the app's chosen locale before inflating its data-bound
 * layout, then shows it full screen around the display cutout. It records pause and resume events
 * in a companion field shared by every PianoActivity in the process, and it sets a persisted flag
 * on each pause. Two reward ad helpers are built lazily from remote config flags, so those flags
 * are read only when a helper is first used.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.ads.admob.helper.reward.RewardAdConfig
import com.ads.admob.helper.reward.RewardAdHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ActivityPianoBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.CutoutHelper
import dagger.hilt.android.AndroidEntryPoint
import dev.b3nedikt.app_locale.AppLocale
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class PianoActivity : Hilt_PianoActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityPianoBinding
    /**
     * Built on first access, so the remote config values are read at that moment and not at
     * creation.
     */
    val rewardStep by lazy { initRewardStep() }
    val rewardPlayer by lazy { initRewardPlayer() }

    companion object {
        /**
         * Shared by all PianoActivity instances. onPause sets it and onResume logs and clears it,
         * so after a pause the logged value is this class's own simple name.
         */
        private var lastActivity: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before inflation, so the layout's strings and direction resolve in
        // the chosen language.
        setLocale(AppLocale.getDesiredLocale())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_piano)
        CutoutHelper.showFullscreenWithCutout(this)
        setContentView(binding.root)
    }

    override fun onPause() {
        super.onPause()
        val currentClassName = this.javaClass.simpleName
        lastActivity = currentClassName
        // Written as true on every pause; nothing in this class sets it back to false.
        SharedPreferencesManager.getInstance(this).saveBoolean("is_returning_from_piano", true)
    }

    override fun onResume() {
        super.onResume()
        PianoApplication.setIntentionalActivityChange(false)
        // Reapplied because Locale.setDefault is process-wide, and another screen may have changed
        // it while this one was paused.
        setLocale(AppLocale.getDesiredLocale())
        val previousActivity = lastActivity
        Log.d("PianoActivity", "Previous activity: $previousActivity")
        lastActivity = null
    }

    private fun initRewardStep(): RewardAdHelper {
        val configReward = RewardAdConfig(
            this.getString(R.string.REWARD_STEP),
            isShow = ConfigPreferences.getInstance(this).isShowRewardStep == true,
            isShowDialog = false,
            countdown = 1,
            tag = "REWARD_STEP")
        return RewardAdHelper(this, this, configReward)
    }

    private fun initRewardPlayer(): RewardAdHelper {
        // The 2F id is only used when enabled in the remote config
        val reward2FId = if (ConfigPreferences.getInstance(this).isShowRewardPlay2F == true)
            this.getString(R.string.REWARD_PLAYER_2F) else null
        val configReward = RewardAdConfig(
            this.getString(R.string.REWARD_PLAYER),
            reward2FId,
            isShow = ConfigPreferences.getInstance(this).isShowRewardPlayer == true,
            isShowDialog = false,
            countdown = 1,
            tag = "REWARD_PLAYER"
        )
        return RewardAdHelper(this, this, configReward)
    }

    private fun setLocale(locale: Locale) {
        // Changes the JVM-wide default, not just this activity.
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        // Layout direction follows the locale, so right-to-left languages mirror the layout.
        config.setLayoutDirection(locale)

        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
