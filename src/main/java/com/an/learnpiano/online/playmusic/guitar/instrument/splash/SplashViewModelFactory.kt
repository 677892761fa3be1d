package com.an.learnpiano.online.playmusic.guitar.instrument.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.SplashViewModel
import javax.inject.Inject

class SplashViewModelFactory @Inject constructor() : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SplashViewModel() as T
}
