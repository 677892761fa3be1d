package com.an.learnpiano.online.playmusic.guitar.instrument.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.SettingNavigationDialogFragment

/**
 * The permissions the app asks for, by code: 101 = audio files, 102 = microphone.
 */
object PermissionHelper {
    interface UpdateDismissClickUI {
        fun updateUI()
    }

    private var updateDismissClickUI: UpdateDismissClickUI? = null

    fun setUpdateDismissClickUI(listener: UpdateDismissClickUI) {
        updateDismissClickUI = listener
    }

    private fun permissions(code: Int): Array<String> = when (code) {
        101 -> when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        102 -> arrayOf(Manifest.permission.RECORD_AUDIO)
        else -> throw IllegalArgumentException("Unknown permission code $code")
    }

    fun isPermissionGranted(context: Context, code: Int): Boolean = permissions(code).all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks the system for the permissions of the code. Once the user has refused them for good, the
     * system no longer asks: the app's settings screen is offered instead, and a dismissal tells
     * the screen set by setUpdateDismissClickUI to show the state again.
     */
    fun requestPermission(context: Context, code: Int, launcher: ActivityResultLauncher<Array<String>>) {
        val permissions = permissions(code)
        val asked = context.getSharedPreferences("PermissionHelper", Context.MODE_PRIVATE)
        val activity = context as? FragmentActivity
        if (activity != null && permissions.any { asked.getBoolean(it, false) && !activity.shouldShowRequestPermissionRationale(it) }) {
            SettingNavigationDialogFragment.newInstance(false).apply {
                onActionClickListener = object : SettingNavigationDialogFragment.OnActionClickListener {
                    override fun onGoSettingClick(activity: Activity, isWriteSettingsPermission: Boolean) {
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
                        )
                    }

                    override fun onDismissClick() {
                        updateDismissClickUI?.updateUI()
                    }
                }
            }.show(activity.supportFragmentManager, "SettingNavigationDialogFragment")
            return
        }
        asked.edit().apply { permissions.forEach { putBoolean(it, true) } }.apply()
        launcher.launch(permissions)
    }

    fun hasWriteSettingsPermission(context: Context): Boolean = Settings.System.canWrite(context)

    /** Write-settings access has no runtime dialog: the system's screen for it is opened. */
    fun requestWriteSettingsPermission(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }
}
