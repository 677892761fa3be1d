package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentInfoSaxophoneBinding

class FragmentInfoSaxophone : InfoPageFragment() {
    override fun inflatePage(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInfoSaxophoneBinding.inflate(inflater, container, false).let { Triple(it.root, it.flNativeAds, it.includeShimmer) }
}
