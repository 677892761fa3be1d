/*
 * Loads the saved record list, tracks which record is current, and turns play, next and previous
 * requests into calls on the shared music player helper. Player state comes back as EventBus
 * events, which onMusicPlayerEvent turns into the playing and reset flags the UI observes.
 * Registration in init must stay paired with unregistration in onCleared. Switching record stops
 * the player and raises the reset flag, so the next play request starts the newly current record
 * from its path.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayerState
import com.an.learnpiano.online.playmusic.guitar.instrument.events.MusicPlayerEvent
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.FileIOHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.parcelable.Record
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RecordListDetailViewModel @Inject constructor(
    application: Application,
    val musicPlayerHelper: MusicPlayerHelper
): AndroidViewModel(application) {
    private val _playerState = MutableLiveData<PlayerState>()
    val playerState: LiveData<PlayerState> = _playerState

    private val _currentMp3Song = MutableLiveData<Record>()
    val currentMp3Song: LiveData<Record> = _currentMp3Song

    private val _playbackProgress = MutableLiveData<Int>()
    val playbackProgress: LiveData<Int> = _playbackProgress

    private val _listMp3Song = MutableLiveData<List<Record>?>()
    val listMp3Song: LiveData<List<Record>> = _listMp3Song as LiveData<List<Record>>

    private val _isMp3Playing = MutableLiveData(false)
    val isMp3Playing: LiveData<Boolean> = _isMp3Playing

    /**
     * Set true when another record is chosen or the player reports STOPPED; every other player
     * event clears it.
     */
    private val _isReset = MutableLiveData(false)
    val isReset: LiveData<Boolean> = _isReset

    /**
     * The player is prepared with the application context, not with a screen's context.
     */
    init {
        getAllMp3()
        EventBus.getDefault().register(this)
        musicPlayerHelper.initPlayer(getApplication())
    }

    fun setCurrentMp3Song(record: Record) {
        _currentMp3Song.value = record
    }

    /**
     * Runs in viewModelScope, so the result is written to LiveData from a coroutine and is not
     * returned to the caller.
     */
    private fun getAllMp3() {
        viewModelScope.launch {
            _listMp3Song.value = FileIOHelper.getRecordListNew(getApplication())
        }
    }

    /**
     * Steps back one entry by matching paths. The lookup uses whatever _listMp3Song holds at that
     * moment. A missing current record gives index -1, which, like index 0, only shows the
     * no-more-records toast; a null list does nothing.
     */
    private fun findPreviousRecord(context: Context) {
        getAllMp3()
        Log.d("RecordListDetailViewModel", "findPreviousRecord: ${_listMp3Song.value}")
        val index = _listMp3Song.value?.map { it.path }?.indexOf(_currentMp3Song.value?.path)
        if (index != null) {
            val previousRecord = if (index > 0) {
                _listMp3Song.value?.get(index - 1)
            } else {
                Toast.makeText(context, context.getString(R.string.no_more_records), Toast.LENGTH_SHORT).show()
                return
            }

            if (previousRecord != null) {
                // postValue delivers the record later on the main thread while _isReset is set at
                // once, so observers see the reset flag first.
                _currentMp3Song.postValue(previousRecord)
                _isReset.value = true
                musicPlayerHelper.stop()
            }
        }
    }

    private fun findNextRecord(context: Context) {
        getAllMp3()
        Log.d("RecordListDetailViewModel", "findNextRecord: ${_listMp3Song.value}")
        val records = _listMp3Song.value ?: return
        // Example: with three records and the current one at index 1, index 2 becomes current; at
        // index 2, or with no matching path (-1), only the toast shows.
        val currentIndex = records.indexOfFirst { it.path == _currentMp3Song.value?.path }
        Log.d("RecordListDetailViewModel", "Current index: $currentIndex")

        // Check if the currentIndex is found and has a record after it
        if (currentIndex >= 0 && currentIndex < records.size - 1) {
            val nextRecord = records[currentIndex + 1]
            Log.d("RecordListDetailViewModel", "Next record: $nextRecord")

            _currentMp3Song.postValue(nextRecord)
            _isReset.value = true
            musicPlayerHelper.stop()
        } else {
            Toast.makeText(context, context.getString(R.string.no_more_records), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * A play/pause toggle driven by the helper's own state: idle, stopped or loading start the
     * current record, playing pauses, paused resumes, error shows a toast and seeking is ignored.
     * With no current record or path, nothing starts.
     */
    fun handleRecordPlaybackState(context: Context) {
        musicPlayerHelper.initPlayer(context)
        Log.d("Music State", musicPlayerHelper.playerState.toString())

        when (musicPlayerHelper.playerState) {
            PlayerState.IDLE, PlayerState.STOPPED, PlayerState.LOADING -> {
                // Start playback with the current song
                _currentMp3Song.value?.path?.let { path ->
                    musicPlayerHelper.playMusicFromPath(getApplication(), path)
                }
            }
            PlayerState.PLAYING -> {
                musicPlayerHelper.pause()
            }
            PlayerState.PAUSED -> {
                musicPlayerHelper.resume()
            }
            PlayerState.ERROR -> {
                Toast.makeText(context, "Error playing music", Toast.LENGTH_SHORT).show()
            }

            PlayerState.SEEKING -> {
                // No action required
            }
        }
    }

    fun playNextRecord(context: Context) {
        findNextRecord(context)
    }

    fun playPreviousRecord(context: Context) {
        findPreviousRecord(context)
    }

    /**
     * Delivered on the main thread, as setValue needs. Only PLAYING sets isMp3Playing and only
     * STOPPED sets isReset; each other state clears both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlayerEvent(event: MusicPlayerEvent) {
        when (event.playerState) {
            PlayerState.PLAYING -> {
                _isMp3Playing.value = true
                _isReset.value = false
            }
            PlayerState.PAUSED -> {
                _isMp3Playing.value = false
                _isReset.value = false
            }
            PlayerState.STOPPED -> {
                _isMp3Playing.value = false
                _isReset.value = true
            }
            PlayerState.IDLE -> {
                _isMp3Playing.value = false
                _isReset.value = false
            }
            PlayerState.LOADING -> {
                _isMp3Playing.value = false
                _isReset.value = false
            }
            PlayerState.ERROR -> {
                _isMp3Playing.value = false
                _isReset.value = false
            }
            PlayerState.SEEKING -> {
                _isMp3Playing.value = false
                _isReset.value = false
            }
        }

    }

    /**
     * Matches the register call in init, so the bus stops holding this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    fun stopMusicPlayer() {
        musicPlayerHelper.stop()
    }
}
