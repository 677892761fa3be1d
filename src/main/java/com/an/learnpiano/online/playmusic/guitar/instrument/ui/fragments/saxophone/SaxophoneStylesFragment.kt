package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.saxophone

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
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentSaxophoneStylesBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.StylesPagerAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.ZoomOutPageTransformer
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape

@AndroidEntryPoint(BaseFragmentLandscape::class)
class SaxophoneStylesFragment : Hilt_SaxophoneStylesFragment() {

    private var _binding: FragmentSaxophoneStylesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var stylesPagerAdapter: StylesPagerAdapter
    private lateinit var dots: Array<ImageView?>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment using View Binding
        _binding = FragmentSaxophoneStylesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style images for the ViewPager
        val imageList = listOf(
            R.drawable.img_saxophone_style_1,
            R.drawable.img_saxophone_style_2,
            R.drawable.img_saxophone_style_3
        )

        // Setup ViewPager and Adapter
        stylesPagerAdapter = StylesPagerAdapter(imageList, requireContext())
        binding.viewPager.adapter = stylesPagerAdapter

        // Set padding to display side items clearly
        binding.viewPager.clipToPadding = false
        // Padding is in raw pixels, not dp. The larger right inset shows more of the next page
        // than the previous one.
        binding.viewPager.setPadding(50, 0, 100, 0)

        // Space between items
        binding.viewPager.pageMargin = 0

        // Apply the ZoomOutPageTransformer
        binding.viewPager.setPageTransformer(true, ZoomOutPageTransformer())

        // Load the saved saxophone style position from SharedPreferences
        val sharedPreferences = requireActivity().getSharedPreferences("SaxophoneStylePreferences", Context.MODE_PRIVATE)
        // Defaults to 0, the first style, when nothing has been saved yet.
        val savedPosition = sharedPreferences.getInt("selectedSaxophoneStylePosition", 0)

        // Set the ViewPager to the saved position
        binding.viewPager.currentItem = savedPosition

        // Handle the back button click
        binding.imgPrevious.setOnClickListener {
            navigateBack()
        }

        // Handle the tick button click to save the selected style
        binding.btnTick.setOnClickListener {
            val selectedPosition = binding.viewPager.currentItem // Get the selected saxophone style
            Bundle().apply {
                // The logged name is 1-based: position 0 logs "saxo1" and position 2 logs "saxo3".
                putString("saxo_style", "saxo${selectedPosition + 1}")
            }.let {
                AnalyticsUtil.logEvent("saxo_style_save_click", it)
            }
            val editor = sharedPreferences.edit()
            editor.putInt("selectedSaxophoneStylePosition", selectedPosition) // Save the selected position
            // apply() writes to disk in the background, so navigating back does not wait for the
            // write.
            editor.apply() // Apply changes to SharedPreferences
            navigateBack() // Navigate back to the previous fragment
        }

        // Setup ViewPager dots indicator
        addDotsIndicator(imageList.size, savedPosition)

        // Register a callback to track page changes for the dots indicator
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No need to handle this for dots indicator
            }
            override fun onPageSelected(position: Int) {
                updateDotsIndicator(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
                // No need to handle this for dots indicator
            }
        })
    }

    /**
     * Rebuilds the dot row from scratch, one dot per page. The dot at savedPosition is active. If
     * savedPosition is outside 0 until size, every dot starts inactive.
     */
    private fun addDotsIndicator(size: Int, savedPosition: Int) {
        dots = arrayOfNulls(size)
        binding.dotsLayout.removeAllViews()

        for (i in 0..<size) {
            val dot = ImageView(requireContext())
            val dotDrawable = if (i == savedPosition) {
                R.drawable.bg_active_dot
            } else {
                R.drawable.bg_inactive_dot
            }
            dot.setImageDrawable(ContextCompat.getDrawable(requireContext(), dotDrawable))

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are in raw pixels, matching the ViewPager padding above.
            params.setMargins(8, 0, 8, 0)
            binding.dotsLayout.addView(dot, params)

            // Add the dot to the dots array
            dots[i] = dot
        }
    }

    /**
     * Marks only the dot at position as active. A position outside the array leaves every dot
     * inactive.
     */
    private fun updateDotsIndicator(position: Int) {
        for (i in dots.indices) {
            val dot = dots[i]
            val dotDrawable = if (i == position) {
                R.drawable.bg_active_dot
            } else {
                R.drawable.bg_inactive_dot
            }
            dot?.setImageDrawable(ContextCompat.getDrawable(requireContext(), dotDrawable))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Clear binding to avoid memory leaks
    }
}
