/*
 * Holds a LiveData flag that starts false and is set true once, three seconds after creation.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {
    val loader = MutableLiveData(false)

    init {
        // Main dispatcher allows assigning value directly instead of postValue.
        CoroutineScope(Dispatchers.Main).launch {
            delay(3000L)
            loader.value = true
        }
    }
}
