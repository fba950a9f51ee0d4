/*
 * Pages a fixed list of ImageModel entries in a ViewPager, showing each model's image as a
 * drawable resource. instantiateItem inflates a page, adds its root to the container and returns
 * that root as the page key, which is what isViewFromObject compares and destroyItem removes. Taps
 * on a page's up-arrow go to the listener from setClickListener with that page's root and
 * position. The listener is read when the tap happens, so setting it after pages exist still
 * works, and while it is null taps do nothing.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ItemForStatusDetailBinding
import com.garletix.kalamtime.repository.model.ImageModel

class StatusPagerAdapter(private val context: Context, private val imageModelArrayList: ArrayList<ImageModel>) :
     PagerAdapter() {

    /**
     * Overwritten on every instantiateItem call, so it only refers to the most recently built
     * page.
     */
    private lateinit var binding: ItemForStatusDetailBinding
    private var myClickListener: MyClickListener? = null

     override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_for_status_detail,
            container,
            false
        )

        val model = imageModelArrayList[position]

        binding.ivStatusImage.setImageResource(model.image)

        // Captured locally so each page's click passes its own root, not whatever page binding
        // points to later.
        val pageRoot = binding.root
        binding.ivUpArrow.setOnClickListener {
            myClickListener?.myOnClick(pageRoot, position)
        }


        // Index 0 puts the new page first among the container's children.
        container.addView(binding.root, 0)
        return binding.root
    }

    fun setClickListener(myClickListener: MyClickListener) {
        this.myClickListener = myClickListener
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

     /**
      * Together with the empty restoreState, no pager state is kept across recreation.
      */
     override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

     override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}


}
