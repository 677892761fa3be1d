package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] supplied by [ownerProducer].
 */
internal fun defaultPianoFragmentOwnerProducer(
  ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner = { ownerProducer()
    }
