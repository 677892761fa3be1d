package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself as the view model store owner.
 */
internal fun defaultPianoFragmentFragmentProducer(fragment: Fragment): () -> Fragment = { fragment
    }
