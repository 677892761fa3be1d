package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Returns the [ViewModelStore] of the lazily resolved owner.
 */
internal fun defaultPianoFragmentViewModelStoreProducer(
  ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore = { ownerDelegate.value.viewModelStore
    }
