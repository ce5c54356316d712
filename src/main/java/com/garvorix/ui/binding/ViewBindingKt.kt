/*
 * Provides EditText extensions that send IME editor actions to an optional callback. Also provides
 * data-binding adapters that load photo paths, push lists into a recycler adapter, throttle clicks
 * and turn booleans into visibility. A view keeps only one OnEditorActionListener, so each editor
 * helper replaces any listener set earlier on the same field, and only the last one set takes
 * effect.
 */
@file:JvmName("ViewBindingKt")

package com.garvorix.ui.binding

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvorix.R
import com.garvorix.utils.ClickUtils.throttleClick
import com.garvorix.utils.ImageLoaderUtils

/**
 * Fires for GO, SEND or DONE. SEARCH fires only when a key event with ENTER comes along, so a
 * soft-keyboard SEARCH with a null event fires nothing.
 */
fun EditText.setOnGoOrDoneListener(callback: (() -> Unit)? = null) {
    setOnEditorActionListener { v, actionId, event ->
        if (EditorInfo.IME_ACTION_GO == actionId ||
            EditorInfo.IME_ACTION_SEND == actionId ||
            EditorInfo.IME_ACTION_DONE == actionId ||
            (EditorInfo.IME_ACTION_SEARCH == actionId && event?.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            callback?.invoke()
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the callback.
        return@setOnEditorActionListener false
    }
}

fun EditText.setOnDoneListener(callback: (() -> Unit)? = null) {
    setOnEditorActionListener { v, actionId, event ->
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            callback?.invoke()
        }
        return@setOnEditorActionListener false
    }
}

fun EditText.setOnNextListener(callback: (() -> Unit)? = null) {
    setOnEditorActionListener { v, actionId, event ->
        if (EditorInfo.IME_ACTION_NEXT == actionId) {
            callback?.invoke()
        }
        return@setOnEditorActionListener false
    }
}

fun EditText.setOnSendListener(callback: (() -> Unit)? = null) {
    setOnEditorActionListener { v, actionId, event ->
        if (EditorInfo.IME_ACTION_SEND == actionId) {
            callback?.invoke()
        }
        return@setOnEditorActionListener false
    }
}

@BindingAdapter("bindAgeVerifyPhoto")
fun bindAgeVerifyPhoto(view: ImageView?, filePath: String?) {
    if (view == null) return
    // A null or empty path clears the image instead of loading, so a reused view does not keep
    // showing an earlier photo.
    if (filePath != null && filePath.isNotEmpty()) {
        ImageLoaderUtils.loadImage(view.context, filePath, view)
    } else {
        view.setImageDrawable(null)
    }
}

@BindingAdapter("bindParkingPhoto")
fun bindParkingPhoto(view: ImageView?, filePath: String?) {
    if (view == null) return
    if (filePath != null && filePath.isNotEmpty()) {
        // The background is set before loading. The empty branch does not remove it, so once a
        // path has been shown the background stays.
        view.setBackgroundResource(R.drawable.bg_solid_black50_r8)
        ImageLoaderUtils.loadImage(view.context, filePath, view)
    } else {
        view.setImageDrawable(null)
    }
}

/**
 * The RecyclerView must already hold a BaseQuickAdapter, because the cast is unchecked. setList
 * then replaces the adapter's data with the bound list.
 */
@BindingAdapter("bindRecyclerList")
fun bindRecyclerList(view: RecyclerView, list: List<Any>) {
    (view.adapter as BaseQuickAdapter<Any, BaseViewHolder>).setList(list)
}

@BindingAdapter("throttleClick")
fun throttleClick(view: View?, block: (View) -> Unit) {
    if (view == null) return
    // The bound block receives the same view that was clicked, with throttling handled by
    // ClickUtils.throttleClick.
    view.throttleClick {
        block(view)
    }
}

@BindingAdapter("viewShow")
fun viewShow(view: View?, show:Boolean){
    // GONE removes the view from layout, so the surrounding views close the gap.
    view?.visibility = if(show) View.VISIBLE else View.GONE
}

@BindingAdapter("viewShowWith")
fun viewShowWith(view: View?, show:Boolean){
    // INVISIBLE hides the view but keeps its space, unlike viewShow.
    view?.visibility = if(show) View.VISIBLE else View.INVISIBLE
}
