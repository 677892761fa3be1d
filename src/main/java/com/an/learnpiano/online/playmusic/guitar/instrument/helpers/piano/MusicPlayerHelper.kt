package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayerState
import com.an.learnpiano.online.playmusic.guitar.instrument.events.MusicPlayerEvent
import org.greenrobot.eventbus.EventBus

/**
 * Plays an audio file (an imported MP3, a recording) with one ExoPlayer. Every change of state is
 * posted on EventBus as a MusicPlayerEvent, which the view models follow.
 */
class MusicPlayerHelper {
    var exoPlayer: ExoPlayer? = null
        private set

    var playerState = PlayerState.IDLE
        private set

    /** Builds the player once; later calls keep it. */
    fun initPlayer(context: Context) {
        if (exoPlayer != null) return
        exoPlayer = ExoPlayer.Builder(context.applicationContext).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> setState(PlayerState.LOADING)
                        Player.STATE_ENDED -> setState(PlayerState.STOPPED)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) setState(PlayerState.PLAYING)
                }

                override fun onPlayerError(error: PlaybackException) {
                    setState(PlayerState.ERROR)
                }
            })
        }
    }

    fun playMusicFromPath(context: Context, path: String) {
        initPlayer(context)
        exoPlayer?.apply {
            setMediaItem(MediaItem.fromUri(path))
            prepare()
            play()
        }
        setState(PlayerState.LOADING)
    }

    fun pause() {
        exoPlayer?.pause()
        setState(PlayerState.PAUSED)
    }

    fun resume() {
        exoPlayer?.play()
        setState(PlayerState.PLAYING)
    }

    fun stop() {
        exoPlayer?.stop()
        setState(PlayerState.STOPPED)
    }

    fun seekTo(positionMs: Int) {
        exoPlayer?.seekTo(positionMs.toLong())
    }

    private fun setState(state: PlayerState) {
        if (state == playerState) return
        playerState = state
        EventBus.getDefault().post(MusicPlayerEvent(state))
    }
}
