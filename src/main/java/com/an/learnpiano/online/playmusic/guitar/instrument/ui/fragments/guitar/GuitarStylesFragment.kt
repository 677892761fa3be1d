/*
 * Lets the user page through three guitar style images and keep one as the saved choice.
 * onViewCreated reads the saved 0-based index from the "GuitarAppPreferences" store and shows that
 * page in the pager. It also builds a row of dots with that index active, and page changes then
 * move the active dot. The tick button logs the 1-based style name, stores the current index and
 * goes back, while the previous button goes back without storing anything. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.guitar

import android.content.Context
import android.content.SharedPreferences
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
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentGuitarStylesBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.StylesPagerAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.ZoomOutPageTransformer
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil

class GuitarStylesFragment : BaseFragmentLandscape() {
    private var _binding: FragmentGuitarStylesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var stylesPagerAdapter: StylesPagerAdapter
    /**
     * Holds one dot per style page and is filled by addDotsIndicator. updateDotsIndicator needs it
     * filled first, which holds because the page listener is added only after the dots are built.
     */
    private lateinit var dots: Array<ImageView?>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuitarStylesBinding.inflate(inflater, container, false)
        setLandscapeOrientationIfNeeded()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val styles = listOf(
            R.drawable.img_guitar_style_1,
            R.drawable.img_guitar_style_2,
            R.drawable.img_guitar_style_3,
        )

        stylesPagerAdapter = StylesPagerAdapter(styles, requireContext())
        binding.viewPager.adapter = stylesPagerAdapter

        // Set ViewPager properties for a wider view
        binding.viewPager.apply {
            // With clipToPadding off, pages draw into the padding area, so the edges of
            // neighbouring styles stay visible beside the current one.
            clipToPadding = false
            // setPadding takes pixels, so the left gap is 50 px and the right gap is 100 px.
            setPadding(50, 0, 100, 0) // Adjust horizontal padding to show more of the view
            pageMargin = 0 // Remove or minimize the margin between pages
        }

        binding.viewPager.setPageTransformer(true, ZoomOutPageTransformer())

        val sharedPref: SharedPreferences = requireActivity().getSharedPreferences(
            "GuitarAppPreferences",
            Context.MODE_PRIVATE
        )
        // Defaults to 0, the first style, when nothing has been stored yet.
        var selectedPosition: Int = sharedPref.getInt("selectedStylePosition", 0)
        // This is set before the page listener is attached, so no onPageSelected call fires for
        // it; addDotsIndicator receives this position directly instead.
        binding.viewPager.currentItem = selectedPosition

        // Leaves without writing, so a page the user only scrolled to is not kept.
        binding.imgPrevious.setOnClickListener {
            navigateBack()
        }

        binding.btnTick.setOnClickListener {
            val scrollPos = binding.viewPager.currentItem

            val bundle = Bundle()
            // Page index 0 is logged as "guitar1" and index 2 as "guitar3".
            bundle.putString("guitar_style", "guitar" + (scrollPos + 1))
            AnalyticsUtil.logEvent("guitar_style_save_click", bundle)

            with(sharedPref.edit()) {
                // Stores the 0-based index that the next onViewCreated reads back; apply writes it
                // in the background.
                putInt("selectedStylePosition", scrollPos)
                apply()
            }

            navigateBack()
        }

        addDotsIndicator(styles.size, selectedPosition)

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

    /**
     * Clears the layout, then adds count dots with 8 px side margins, drawing only the one at
     * currentPosition as active.
     */
    private fun addDotsIndicator(count: Int, currentPosition: Int) {
        dots = arrayOfNulls(count)
        binding.dotsLayout.removeAllViews()

        for (i in 0 until count) {
            val dot = ImageView(requireContext())
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), if (i == currentPosition) R.drawable.bg_active_dot
                    else R.drawable.bg_inactive_dot
                )
            )

            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(8, 0, 8, 0)

            binding.dotsLayout.addView(dot, params)
            // Keeping each dot here lets updateDotsIndicator restyle them without searching the
            // layout.
            dots[i] = dot
        }
    }

    /**
     * Redraws every dot. With three dots and position 1, dots 0 and 2 get the inactive drawable
     * and dot 1 gets the active one.
     */
    private fun updateDotsIndicator(position: Int) {
        for (i in dots.indices) {
            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), if (i == position) R.drawable.bg_active_dot
                    else R.drawable.bg_inactive_dot
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view, so later reads of binding fail instead of
        // touching a destroyed view.
        _binding = null
    }
}
