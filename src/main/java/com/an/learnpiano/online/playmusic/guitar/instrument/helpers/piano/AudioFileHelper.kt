package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.factory.PianoHelper

class AudioFileHelper(private val context: Context) : PianoHelper {

    // Hàm lấy danh sách tất cả các file âm thanh
    fun getAllMusic(): ArrayList<String> {
        val musicList = ArrayList<String>()

        // Tạo URI để truy vấn các file âm thanh từ MediaStore
        val musicUri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val projection =
            arrayOf(MediaStore.Audio.Media.DATA) // Chỉ lấy đường dẫn của các file âm thanh
        val selection =
            MediaStore.Audio.Media.DATA + " LIKE ?" // Lọc các file có đuôi MP3
        // The leading % lets LIKE match any path that ends in ".mp3".
        val selectionArgs = arrayOf("%.mp3")

        val cursor = context.contentResolver.query(musicUri, projection, selection, selectionArgs, null)

        // query can return null; in that case an empty list is returned.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Lấy đường dẫn đầy đủ của file âm thanh
                val songPath = cursor.getString(0)
                musicList.add(songPath)
            }
            cursor.close()
        }

        return musicList
    }
}
