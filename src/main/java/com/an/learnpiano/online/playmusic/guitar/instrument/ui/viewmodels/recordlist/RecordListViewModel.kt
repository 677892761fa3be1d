/*
 * Only exposes the injected audio recorder helper as a Hilt view model; it adds no state or logic
 * of its own.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist

import androidx.lifecycle.ViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RecordListViewModel @Inject constructor(
    val audioRecorderHelper: AudioRecorderHelper
): ViewModel() {

}
