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

/**
 * The permissions the app asks for, by code: 101 = audio files, 102 = microphone.
 */
object PermissionHelper {
    interface UpDateDismissClickUI {
        fun updateUI()
    }

    private var upDateDismissClickUI: UpDateDismissClickUI? = null

    fun setUpDateDismissClickUI(listener: UpDateDismissClickUI) {
        upDateDismissClickUI = listener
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

    fun requestPermission(context: Context, code: Int, launcher: ActivityResultLauncher<Array<String>>) {
        launcher.launch(permissions(code))
    }

    fun hasWriteSettingsPermission(context: Context): Boolean = Settings.System.canWrite(context)

    /** Write-settings access has no runtime dialog: the system's screen for it is opened. */
    fun requestWriteSettingsPermission(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }
}
