/*
 * Lets the user pick one of three drum styles from a landscape ViewPager of preview images, with a
 * row of dot indicators. The chosen page index is stored in shared preferences under
 * selectedStylePosition and read back so the pager opens on the saved page. onViewCreated builds
 * the pager, restores the position, builds the dots and only then registers the page listener that
 * keeps the dots in step. Confirming saves and logs the choice before leaving, while the back
 * arrow leaves without saving.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.drumset

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.viewpager.widget.ViewPager

import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentDrumsetsStylesBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.StylesPagerAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.ZoomOutPageTransformer
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil

class DrumsetsStylesFragment : BaseFragmentLandscape() {

    private var _binding: FragmentDrumsetsStylesBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds one ImageView per page and is filled by addDotsIndicator. It must be assigned before
     * updateDotsIndicator runs, or reading the lateinit field throws.
     */
    private lateinit var dots: Array<ImageView?>
    private lateinit var stylesPagerAdapter: StylesPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDrumsetsStylesBinding.inflate(inflater, container, false)
        setLandscapeOrientationIfNeeded()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val images = listOf(R.drawable.img_drum_style_1, R.drawable.img_drum_style_2, R.drawable.img_drum_style_3)

        stylesPagerAdapter = StylesPagerAdapter(images, requireContext())
        binding.viewPager.adapter = stylesPagerAdapter
        // With clipToPadding off and 50 px left and 100 px right padding, parts of the
        // neighbouring pages stay visible at the sides. These values are raw pixels, not dp.
        binding.viewPager.clipToPadding = false
        binding.viewPager.setPadding(50, 0, 100, 0)
        binding.viewPager.pageMargin = 0
        binding.viewPager.setPageTransformer(true, ZoomOutPageTransformer())
        val sharedPreferences =
            requireActivity().getSharedPreferences("DrumAppPreferences", Context.MODE_PRIVATE)
        // The position defaults to page 0 when nothing has been saved yet.
        val selectedPosition = sharedPreferences.getInt("selectedStylePosition", 0)
        binding.viewPager.currentItem = selectedPosition

        binding.imgPrevious.setOnClickListener {
            navigateBack()
        }
        binding.btnTick.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            val bundle = Bundle().apply {
                // The index is zero-based while the logged name is one-based, so page 0 logs drum1
                // and page 2 logs drum3.
                putString("drum_style", "drum${currentItem + 1}")
            }
            AnalyticsUtil.logEvent("drum_style_save_click", bundle)
            // edit without commit applies the change asynchronously: the in-memory value is
            // updated before navigateBack runs, even if the disk write finishes later.
            sharedPreferences.edit {
                putInt("selectedStylePosition", currentItem)
            }
            navigateBack()
        }

        // The dots are built after the saved position is restored so the matching dot starts
        // active. For example, a saved 1 makes the middle of the three dots active.
        addDotsIndicator(images.size, selectedPosition)

        // The listener is registered last, so setting currentItem above raises no onPageSelected
        // before dots exists.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateDotsIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun addDotsIndicator(count: Int, currentPosition: Int) {
        // Rebuilding the array and clearing the layout stops repeated calls from stacking extra
        // dots.
        dots = arrayOfNulls(count)
        binding.dotsLayout.removeAllViews()

        for (i in dots.indices) {
            val dot = ImageView(requireContext())
            if (i == currentPosition) {
                dot.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_active_dot
                    )
                )
            } else {
                dot.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_inactive_dot
                    )
                )
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(8, 0, 8, 0)
            }
            binding.dotsLayout.addView(dot, params)
            dots[i] = dot
        }
    }

    private fun updateDotsIndicator(currentPosition: Int) {
        // Every dot is repainted each time, not only the old and new ones. For position 2 of
        // three, dots 0 and 1 get the inactive drawable and dot 2 gets the active one.
        for (i in dots.indices) {
            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == currentPosition) R.drawable.bg_active_dot else R.drawable.bg_inactive_dot
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
