/*
 * Gives a ViewPager one page per drawable resource ID in styles, and each page is an inflated
 * item_style layout showing that image. The page view is itself the key object returned by
 * instantiateItem. So isViewFromObject is a plain equality check, and destroyItem casts the key
 * back to a View to remove it.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.R

class StylesPagerAdapter(private val styles: List<Int>, private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = styles.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because instantiateItem must add the view to the container itself
        // and then return it.
        val itemView = inflater.inflate(R.layout.item_style, container, false)

        val imageView: ImageView = itemView.findViewById(R.id.currentStyleImageView)
        imageView.setImageResource(styles[position])

        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
