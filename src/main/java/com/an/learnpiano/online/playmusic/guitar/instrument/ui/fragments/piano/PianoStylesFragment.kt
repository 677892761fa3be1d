/*
 * Lets the user browse six piano style images in a ViewPager, with a row of dots marking the
 * current page, and saves the chosen page index to SharedPreferences. onCreateView inflates the
 * binding. onViewCreated then sets up the adapter, restores the saved index (default 0), builds
 * the dots and wires the listeners. The restored index sets both the starting page and the first
 * active dot, so the two start in step. The previous arrow leaves without saving, while the tick
 * saves the index and then navigates back.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentPianoStylesBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.StylesPagerAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.ZoomOutPageTransformer
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil

class PianoStylesFragment : BaseFragmentLandscape() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws from the !! check.
     */
    private var _binding: FragmentPianoStylesBinding? = null
    private val binding get() = _binding!!

    private lateinit var stylesPagerAdapter: StylesPagerAdapter
    /**
     * Holds one dot per style. It is filled by addDotsIndicator before the page listener is
     * attached, so updateDotsIndicator never sees it uninitialised.
     */
    private lateinit var dots: Array<ImageView?>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPianoStylesBinding.inflate(inflater, container, false)
        setLandscapeOrientationIfNeeded()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The position in this list is the index stored in preferences, so reordering it changes
        // which style an already saved index selects.
        val styles = listOf(
            R.drawable.img_piano_style_0,
            R.drawable.img_piano_style_1,
            R.drawable.img_piano_style_2,
            R.drawable.img_piano_style_3,
            R.drawable.img_piano_style_4,
            R.drawable.img_piano_style_5
        )

        // Initialize ViewPager adapter and set it
        stylesPagerAdapter = StylesPagerAdapter(styles, requireContext())
        binding.viewPager.adapter = stylesPagerAdapter

        binding.viewPager.apply {
            clipToPadding = false
            // Raw pixel padding of 50 on the left and 100 on the right, with clipToPadding off,
            // leaves parts of the neighbouring pages visible at the edges.
            setPadding(50, 0, 100, 0)
            pageMargin = 0
            setPageTransformer(true, ZoomOutPageTransformer()) // Hiệu ứng hiển thị trang
        }

        // Load the saved "currentPosition" from SharedPreferences
        val sharedPreferences =
            requireActivity().getSharedPreferences("PianoAppPreferences", Context.MODE_PRIVATE)
        // On first run nothing is stored yet, so the first style, index 0, is shown.
        val currentPosition = sharedPreferences.getInt("selectedStylePosition", 0)

        // Set the current position of the ViewPager
        binding.viewPager.currentItem = currentPosition

        binding.imgPrevious.setOnClickListener {
            navigateBack()
        }

        // Handle the "Choose" button click
        binding.btnTick.setOnClickListener {
            // Reads the page the user has settled on, not the originally restored one.
            val selectedPosition = binding.viewPager.currentItem
            AnalyticsUtil.logEvent("piano_style_save_click", Bundle().apply {
                // Logged names are 1-based while the stored index is 0-based; for example,
                // position 2 logs "piano3" and stores 2.
                putString("piano_style", "piano${selectedPosition+1}")
            })
            // Save the selected position
            val editor = sharedPreferences.edit()
            editor.putInt("selectedStylePosition", selectedPosition)
            // apply() queues the write asynchronously, so navigating back immediately afterwards
            // does not wait for disk.
            editor.apply() // Save the position to SharedPreferences

            navigateBack()
        }

        // Initialize dots indicator
        addDotsIndicator(styles.size, currentPosition)

        // Add ViewPager page change listener to update dots indicator
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // No implementation needed
            }

            override fun onPageSelected(position: Int) {
                // Repaints the dots so that only the newly selected page is highlighted.
                updateDotsIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No implementation needed
            }
        })
    }

    /**
     * Rebuilds the indicator from scratch, clearing old views first so repeated calls do not stack
     * dots. For example, dotCount 6 with currentPosition 2 gives six dots, with only the third one
     * active.
     */
    private fun addDotsIndicator(dotCount: Int, currentPosition: Int) {
        dots = arrayOfNulls(dotCount)
        binding.dotsLayout.removeAllViews()

        for (i in 0 until dotCount) {
            val dot = ImageView(requireContext())
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == currentPosition) R.drawable.bg_active_dot else R.drawable.bg_inactive_dot
                )
            )

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // An 8-pixel gap on each side separates the dots horizontally.
            params.setMargins(8, 0, 8, 0)
            binding.dotsLayout.addView(dot, params)
            dots[i] = dot
        }
    }

    private fun updateDotsIndicator(currentPosition: Int) {
        // Visits every dot, so the previously active one is reset to the inactive drawable.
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
        // Drops the binding so the fragment does not hold its destroyed view hierarchy.
        _binding = null // Avoid memory leak
    }
}
