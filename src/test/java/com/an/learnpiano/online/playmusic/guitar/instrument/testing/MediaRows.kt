/*
 * Serves a list of files as the audio rows of the media store and writes playable WAV files for
 * tests to put there. Tests add files to the companion list and register the provider under the
 * media store authority, and every query is then answered from that list.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

/**
 * The device's media store, which Robolectric lacks: its audio rows are the files given here.
 * Register it with Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY).
 */
class MediaRows : ContentProvider() {
    override fun onCreate() = true

    /**
     * Projection, selection, arguments and sort are ignored. Each query returns one DATA column
     * with each file's absolute path in list order, and an empty list gives an empty cursor.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Audio.Media.DATA)).apply { files.forEach { addRow(arrayOf(it.absolutePath)) } }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val files = mutableListOf<File>()

        /** Ten seconds of a 440 Hz tone, 16-bit mono PCM in a WAV container. */
        fun tone(file: File): File {
            val rate = 8000
            // Ten seconds at 8000 samples a second is 80000 two-byte samples, so rate * 20 =
            // 160000 bytes fill the buffer exactly.
            val pcm = ByteBuffer.allocate(rate * 20).order(ByteOrder.LITTLE_ENDIAN)
            // An amplitude of 8000 keeps every sample inside the Short range, so toShort never
            // wraps.
            repeat(rate * 10) { pcm.putShort((sin(2 * PI * 440 * it / rate) * 8000).toInt().toShort()) }
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                // The RIFF size counts everything after its first 8 bytes: 36 header bytes plus
                // 160000 of data.
                put("RIFF".toByteArray()); putInt(36 + pcm.capacity()); put("WAVEfmt ".toByteArray())
                putInt(16); putShort(1); putShort(1); putInt(rate); putInt(rate * 2); putShort(2); putShort(16)
                put("data".toByteArray()); putInt(pcm.capacity())
            }
            file.writeBytes(header.array() + pcm.array())
            return file
        }
    }
}
