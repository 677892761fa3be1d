package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.pianopet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentPianoPetStylesBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.StylesPagerAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.ZoomOutPageTransformer
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.Common

/**
 * Chooses the pet of the pet piano (0 cat, 1 dog, 2 pig), as PianoStylesFragment chooses the
 * piano's skin; the choice is kept by Common.savePianoPetPosition.
 */
class PianoPetStylesFragment : BaseFragmentLandscape() {

    private var _binding: FragmentPianoPetStylesBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPianoPetStylesBinding.inflate(inflater, container, false)
        setLandscapeOrientationIfNeeded()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val styles = listOf(R.drawable.img_piano_pet_style_1, R.drawable.img_piano_pet_style_2, R.drawable.img_piano_pet_style_3)
        binding.viewPager.apply {
            adapter = StylesPagerAdapter(styles, requireContext())
            clipToPadding = false
            setPadding(50, 0, 100, 0)
            setPageTransformer(true, ZoomOutPageTransformer())
            currentItem = Common.getPianoPetPosition(requireContext())
        }
        val dots = styles.map {
            ImageView(requireContext()).also { dot ->
                binding.dotsLayout.addView(dot, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(8, 0, 8, 0) })
            }
        }
        fun showDots(position: Int) = dots.forEachIndexed { i, dot ->
            dot.setImageResource(if (i == position) R.drawable.bg_active_dot else R.drawable.bg_inactive_dot)
        }
        showDots(binding.viewPager.currentItem)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showDots(position)
        })

        binding.imgPrevious.setOnClickListener { navigateBack() }
        binding.btnTick.setOnClickListener {
            AnalyticsUtil.logEvent("piano_pet_style_save_click")
            Common.savePianoPetPosition(requireContext(), binding.viewPager.currentItem)
            navigateBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
