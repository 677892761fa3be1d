/*
 * Forwards audio sharing and ringtone requests unchanged to AudioSharingHelper and RingtoneHelper,
 * passing along the same context and file path.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.record

import android.app.Activity
import android.content.Context

object RecordHelperManger {

    fun shareAudio(context: Context, filePath: String) {
        AudioSharingHelper.shareAudio(context, filePath)
    }

    fun setRingtone(activity: Activity, filePath: String) {
        RingtoneHelper.setRingtone(activity, filePath)
    }
}
