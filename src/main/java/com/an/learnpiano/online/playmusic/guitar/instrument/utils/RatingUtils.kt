/*
 * Shows a five-star rating dialog and decides when the rating prompt should appear. The dialog
 * keeps its submit button disabled until a star is tapped. Ratings of 1 to 3 open an email
 * chooser, and ratings of 4 or 5 start the Play in-app review flow, which opens the store listing
 * if the review request fails. Submitting writes IS_RATED to SharedPreferencesManager, and the
 * shouldShow methods check that flag to stop further prompts. shouldShowRateOutApp and
 * shouldShowRatePiano compare a stored counter against a remote-config list of
 * underscore-separated integers.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds no fields of its own; all state it reads between calls lives in the preference keys
 * IS_RATED, TIMES_EXIT_APP and TIMES_RETURN_FROM_PIANO, and nothing in this object increments the
 * two counters.
 */
object RatingUtils {

    /**
     * The caller supplies bgDim, which is shown while the dialog is open and hidden on close or
     * submit; onClose runs only from the close button, not after a submit.
     */
    fun openRateDialog(
        context: Activity,
        bgDim: View,
        onClose: () -> Unit = {},
    ) {
        AnalyticsUtil.logEvent("rate_show")
        // Captured and updated by the star listeners; 0 means no star has been chosen, which is
        // why the rate button starts disabled and only a star tap enables it.
        var starActive = 0
        val dialog = Dialog(context, R.style.RateDialog)
        dialog.setContentView(R.layout.popup_rating)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Back press and outside taps cannot dismiss the dialog, so the close button and the rate
        // button are the only paths that also hide bgDim.
        dialog.setCancelable(false)

        val btnRate = dialog.findViewById<AppCompatButton>(R.id.btn_rate)
        // The half alpha marks the button as disabled until a star tap sets it back to 1.
        btnRate.isEnabled = false
        btnRate.alpha = 0.5f

        val star1 = dialog.findViewById<ImageView>(R.id.star1)
        val star2 = dialog.findViewById<ImageView>(R.id.star2)
        val star3 = dialog.findViewById<ImageView>(R.id.star3)
        val star4 = dialog.findViewById<ImageView>(R.id.star4)
        val star5 = dialog.findViewById<ImageView>(R.id.star5)
        val imgRate = dialog.findViewById<ImageView>(R.id.rateEmotion)
        val close = dialog.findViewById<ImageView>(R.id.closeBtn)
        val lblEmotion = dialog.findViewById<TextView>(R.id.ratingLbl)

        // Each star listener lights the stars up to its own position and dims the rest, then sets
        // the matching emoji and label and records the count. Stars 1 to 3 label the button
        // rate_us, and stars 4 and 5 label it rate_on_google_play, which matches the branch taken
        // on submit. Tapping star3 and then star2 leaves starActive at 2.
        star1.setOnClickListener {
            star1.setImageResource(R.drawable.ic_star_active)
            star2.setImageResource(R.drawable.ic_start_not_active)
            star3.setImageResource(R.drawable.ic_start_not_active)
            star4.setImageResource(R.drawable.ic_start_not_active)
            star5.setImageResource(R.drawable.ic_start_not_active)
            imgRate.setImageResource(R.drawable.emoji1)
            lblEmotion.setText(R.string.text_rate1)
            btnRate.text = context.getString(R.string.rate_us)
            starActive = 1
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }
        star2.setOnClickListener {
            star1.setImageResource(R.drawable.ic_star_active)
            star2.setImageResource(R.drawable.ic_star_active)
            star3.setImageResource(R.drawable.ic_start_not_active)
            star4.setImageResource(R.drawable.ic_start_not_active)
            star5.setImageResource(R.drawable.ic_start_not_active)
            imgRate.setImageResource(R.drawable.emoji2)
            lblEmotion.setText(R.string.text_rate2)
            btnRate.text = context.getString(R.string.rate_us)
            starActive = 2
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }
        star3.setOnClickListener {
            star1.setImageResource(R.drawable.ic_star_active)
            star2.setImageResource(R.drawable.ic_star_active)
            star3.setImageResource(R.drawable.ic_star_active)
            star4.setImageResource(R.drawable.ic_start_not_active)
            star5.setImageResource(R.drawable.ic_start_not_active)
            imgRate.setImageResource(R.drawable.emoji3)
            lblEmotion.setText(R.string.text_rate3)
            btnRate.text = context.getString(R.string.rate_us)
            starActive = 3
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }
        star4.setOnClickListener {
            star1.setImageResource(R.drawable.ic_star_active)
            star2.setImageResource(R.drawable.ic_star_active)
            star3.setImageResource(R.drawable.ic_star_active)
            star4.setImageResource(R.drawable.ic_star_active)
            star5.setImageResource(R.drawable.ic_start_not_active)
            imgRate.setImageResource(R.drawable.emoji4)
            lblEmotion.setText(R.string.text_rate4)
            btnRate.text = context.getString(R.string.rate_on_google_play)
            starActive = 4
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }

        star5.setOnClickListener {
            star1.setImageResource(R.drawable.ic_star_active)
            star2.setImageResource(R.drawable.ic_star_active)
            star3.setImageResource(R.drawable.ic_star_active)
            star4.setImageResource(R.drawable.ic_star_active)
            star5.setImageResource(R.drawable.ic_star_active)
            imgRate.setImageResource(R.drawable.emoji5)
            lblEmotion.setText(R.string.text_rate5)
            btnRate.text = context.getString(R.string.rate_on_google_play)
            starActive = 5
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }

        // Logs the choice as "rate_star_" plus the count, for example "rate_star_3". It then
        // routes the user, dismisses the dialog, hides the dim and persists IS_RATED. IS_RATED is
        // set whichever branch runs and whether or not the user finishes the email or review.
        btnRate?.setOnClickListener {
            val rateBundle = Bundle()
            rateBundle.putString("rate_star", "rate_star_" + starActive)
            AnalyticsUtil.logEvent("rate_submit",rateBundle)
            // The threshold is 4: a count of 3 goes to emailFeedback, while 4 or 5 go to
            // showInAppReview.
            if (starActive < 4) emailFeedback(context, starActive) else showInAppReview(context)
            safeDismiss(dialog, context)
            bgDim.visibility = View.GONE
            // Once stored, the shouldShow checks return false, so the prompt is not offered again.
            SharedPreferencesManager.getInstance(context).saveBoolean("IS_RATED", true)
        }

        // Closing does not set IS_RATED, so a later matching counter can show the dialog again.
        close?.setOnClickListener {
            AnalyticsUtil.logEvent("rate_cancel")
            bgDim.visibility = View.GONE
            onClose()
            safeDismiss(dialog, context)
        }

        dialog.show()
        bgDim.visibility = View.VISIBLE
    }

    /**
     * Dismisses only when the context is an Activity that is neither finishing nor destroyed and
     * the dialog is showing. An IllegalArgumentException thrown by dismiss is logged and not
     * rethrown.
     */
    private fun safeDismiss(dialog: Dialog, context: Context) {
        if (context is Activity && !context.isFinishing && !context.isDestroyed) {
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: IllegalArgumentException) {
                    Log.e("RatingUtils", "Error dismissing dialog", e)
                }
            }
        }
    }

    private fun emailFeedback(context: Context, stars: Int) {
        // Runs before control leaves the app for another activity; it is skipped when the helper
        // is null.
        PianoApplication.appResumeAdHelper?.setDisableAppResumeByClickAction()
        // A plain-text ACTION_SEND addressed to the single recipient in the EMAIL_DEVELOPER string
        // resource. The body has three lines: the app name, the star count, and the feedback
        // label. For example, a rating of 2 shows "(2/5)".
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(context.getString(R.string.EMAIL_DEVELOPER))
        )


        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name_feedback))
        intent.putExtra(
            Intent.EXTRA_TEXT, "+ " + context.getString(R.string.app_name) + " " +
                    "\n" + "+ " + context.getString(R.string.rate_stars) + " (" + stars + "/5)" +
                    "\n" + "+ " + context.getString(R.string.feedback)
        )
        // Wrapping the intent in a chooser lets the user pick which app sends the message instead
        // of using a default.
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.feedback)
            )
        )
    }

    /**
     * Works asynchronously: requestReviewFlow finishes later on its task listener. On success, the
     * review flow is launched with an empty completion listener, so its outcome is not used. On
     * failure, the error code is logged and the store listing for this package opens via
     * ACTION_VIEW.
     */
    private fun showInAppReview(activity: Activity) {
        PianoApplication.appResumeAdHelper?.setDisableAppResumeByClickAction()
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {}
            } else {
                Log.e("RatingUtils", "Error: ${(task.exception as ReviewException).errorCode}")
                val openStore = Intent(Intent.ACTION_VIEW)
                openStore.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                activity.startActivity(openStore)
            }
        }
    }

    /**
     * Returns false if the user has already rated, if rate_out_app is empty, or if any piece fails
     * to parse. With the config "3_7_15", the list becomes [3, 7, 15], and the method returns true
     * only when TIMES_EXIT_APP is exactly 3, 7 or 15. That counter defaults to 1 when unset.
     */
    fun shouldShowRateOutApp(context: Context): Boolean {
        // Kiểm tra xem người dùng đã rate chưa
        val isRated = SharedPreferencesManager.getInstance(context).getBoolean("IS_RATED", false)
        if (isRated) return false

        val configOutAppShowRate = FirebaseRemoteConfig.getInstance().getString("rate_out_app")
        // Checked before splitting, because an empty string splits into one empty piece that would
        // fail toInt.
        if (configOutAppShowRate.isEmpty()) {
            Log.d("RateApp", "ConfigOutAppShowRate is not a valid string")
            return false
        }

        // Chuyển đổi danh sách chuỗi trong configOutAppShowRate thành số nguyên
        val outAppValues = try {
            // toInt does not trim, so a piece such as " 7" throws NumberFormatException and the
            // whole check returns false.
            configOutAppShowRate.split("_").map { it.toInt() }
        } catch (e: NumberFormatException) {
            Log.d("RateApp", "Failed to convert configOutAppShowRate to numbers")
            return false
        }

        // Lấy số lần người dùng thoát app hiện tại
        val timesExitApp = SharedPreferencesManager.getInstance(context).getInt("TIMES_EXIT_APP", 1)
        Log.d("RateApp", "Current exit count: $timesExitApp")

        // Kiểm tra xem có nên hiển thị popup rate hay không
        for (value in outAppValues) {
            if (value == timesExitApp) {
                Log.d("RateApp", "Showing rate popup on exit count: $timesExitApp")
                return true
            }
        }

        return false
    }

    /**
     * Follows the same steps as shouldShowRateOutApp, but reads rate_piano and compares against
     * TIMES_RETURN_FROM_PIANO, which defaults to 0 when unset. For example, with the config "2_5"
     * and a stored count of 5, it returns true.
     */
    fun shouldShowRatePiano(context: Context): Boolean {
        // Kiểm tra xem người dùng đã rate chưa
        val isRated = SharedPreferencesManager.getInstance(context).getBoolean("IS_RATED", false)
        if (isRated) return false

        // Lấy chuỗi cấu hình từ Firebase Remote Config
        val configPianoShowRate = FirebaseRemoteConfig.getInstance().getString("rate_piano")
        if (configPianoShowRate.isEmpty()) {
            Log.d("RateApp", "ConfigPianoShowRate is not a valid string")
            return false
        }

        // Chuyển đổi danh sách chuỗi trong configPianoShowRate thành số nguyên
        val pianoOpenValues = try {
            configPianoShowRate.split("_").map { it.toInt() }
        } catch (e: NumberFormatException) {
            Log.d("RateApp", "Failed to convert configPianoShowRate to numbers")
            return false
        }

        // Lấy số lần người dùng quay lại từ Piano hiện tại
        val timesReturnFromPiano = SharedPreferencesManager.getInstance(context).getInt("TIMES_RETURN_FROM_PIANO", 0)
        Log.d("RateApp", "Current return from Piano count: $timesReturnFromPiano")

        // Kiểm tra xem có nên hiển thị popup rate hay không
        for (value in pianoOpenValues) {
            if (value == timesReturnFromPiano) {
                Log.d("RateApp", "Showing rate popup on return from Piano count: $timesReturnFromPiano")
                return true
            }
        }

        return false
    }

    /**
     * Reads IS_RATED and parses rate_piano in the same way as shouldShowRatePiano, returning false
     * when the user has rated or when parsing fails.
     */
    fun shouldShowRateDoFunction(context: Context): Boolean {
        // Kiểm tra xem người dùng đã rate chưa
        val isRated = SharedPreferencesManager.getInstance(context).getBoolean("IS_RATED", false)
        if (isRated) return false

        // Lấy chuỗi cấu hình từ Firebase Remote Config
        val configPianoShowRate = FirebaseRemoteConfig.getInstance().getString("rate_piano")
        // There is no empty check here: an empty config splits to a single empty string, toInt
        // throws, and the catch block returns false.
        val pianoOpenValues = try {
            configPianoShowRate.split("_").map { it.toInt() }
        } catch (e: NumberFormatException) {
            Log.d("RateApp", "Failed to convert configPianoShowRate to numbers")
            return false
        }

        return false
    }
}
