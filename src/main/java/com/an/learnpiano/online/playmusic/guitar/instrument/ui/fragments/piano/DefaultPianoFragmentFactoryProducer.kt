package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Returns the owner's default [ViewModelProvider.Factory], else the fragment's.
 */
internal fun defaultPianoFragmentFactoryProducer(
  fragment: Fragment,
  ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }
