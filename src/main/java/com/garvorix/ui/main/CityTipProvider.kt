/*
 * Binds one zone tip row: the item data fills the inflated binding's views, and the description
 * and photo blocks are shown or collapsed according to what the item carries.
 */
package com.garvorix.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garvorix.bean.PolygonAndCityTip
import com.garvorix.databinding.ItemMainMapPolygonTipBinding
import com.garvorix.utils.ImageLoaderUtils

/**
 * A zone tip over the main map: the zone's icon and colour, its headline and text, the
 * inside/nearby line for parking zones, and the zone photo when it has one.
 */
class CityTipProvider : QuickDataBindingItemBinder<PolygonAndCityTip, ItemMainMapPolygonTipBinding>() {

    override fun convert(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemMainMapPolygonTipBinding>,
        data: PolygonAndCityTip
    ) {
        with(holder.dataBinding) {
            // A 0 resource id skips the call, leaving the background or icon the view already
            // shows.
            if (data.backgroundRes != 0) layoutOne.setBackgroundResource(data.backgroundRes)
            if (data.iconRes != 0) imageViewOne.setImageResource(data.iconRes)
            textViewOne.text = data.title
            textViewTwo.text = data.content
            // The description line needs a parking flag and non-empty text; for example,
            // insideParking with empty text keeps it GONE.
            val showDesc = (data.insideParking || data.nearbyParking) && data.nearbyAndInsideDec.isNotEmpty()
            textViewThree.visibility = if (showDesc) View.VISIBLE else View.GONE
            textViewThree.text = data.nearbyAndInsideDec
            if (data.imgUrl.isNotEmpty()) {
                frameLayout.visibility = View.VISIBLE
                ImageLoaderUtils.loadImage(root.context, data.imgUrl, roundedImageView)
            } else {
                frameLayout.visibility = View.GONE
            }
            // Applies the bindings now rather than on the next frame, so a reused row does not
            // briefly show old data.
            executePendingBindings()
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemMainMapPolygonTipBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemMainMapPolygonTipBinding.inflate(layoutInflater, parent, false)
    }
}
