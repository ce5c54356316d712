/*
 * Binding adapter for backGroundImage: a null or empty url leaves the ImageView untouched,
 * "default" shows a bundled mipmap, and any other url goes through ImageLoaderUtils.
 */
package com.garvorix.ui.login

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.StringUtils
import com.garvorix.R
import com.garvorix.utils.ImageLoaderUtils

@BindingAdapter("backGroundImage")
fun loadBackgroundImage(view: ImageView, url: String?) {
    if (!StringUtils.isEmpty(url)) {
        if (url == "default") {
            view.setImageResource(R.mipmap.ic_login_select_temp)
        } else {
            ImageLoaderUtils.loadImage(view.context, url!!, view, false, false)
        }
    }
}
