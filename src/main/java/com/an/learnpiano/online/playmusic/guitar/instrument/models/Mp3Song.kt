/*
 * Holds a song's name, file path and duration text; only the duration is immutable.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

data class Mp3Song(
    var songName: String,
    var mp3Path:String,
    val songDuration: String,
)
