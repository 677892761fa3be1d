package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentInfoBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.InfoPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * How to use the app: one tab a instrument, in InfoPagerAdapter's order.
 */
class InfoFragment : BaseFragmentPortrait() {
    private val tabs = listOf(R.string.tab_piano, R.string.tab_guitar, R.string.tab_drum, R.string.tab_saxophone, R.string.piano_pet)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setPortraitOrientationIfNeeded()
        val binding: FragmentInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false)
        binding.infoViewPager.adapter = InfoPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.infoTabLayout, binding.infoViewPager) { tab, position ->
            tab.setText(tabs[position])
        }.attach()
        binding.backIcon.setOnClickListener { navigateBack() }
        return binding.root
    }
}
