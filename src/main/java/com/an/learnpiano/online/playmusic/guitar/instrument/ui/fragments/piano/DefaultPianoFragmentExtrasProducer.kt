package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Returns the [CreationExtras] from [extrasProducer], else the owner's defaults, else
 * [CreationExtras.Empty].
 */
internal fun defaultPianoFragmentExtrasProducer(
  extrasProducer: (() -> CreationExtras)?,
  ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = { extrasProducer?.invoke()
      ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
    }
