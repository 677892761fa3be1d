package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.record

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object AudioSharingHelper {
    /**
     * Offers the recording to the apps that take audio, through the system's chooser; the file is
     * handed over by the app's FileProvider.
     */
    fun shareAudio(context: Context, filePath: String) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(filePath))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
