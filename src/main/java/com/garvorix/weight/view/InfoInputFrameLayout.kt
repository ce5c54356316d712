/*
 * Restyles a frame around a form field: it requires exactly one direct child with exactly one
 * EditText somewhere beneath it, and paints its own background plus that child's. On attach it
 * checks the child count, searches for the EditText, adds its listeners and applies the unfocused
 * style. Afterwards each focus change of the EditText swaps both backgrounds and then calls
 * onEditFocusChange; setErrorStyle is for callers to mark invalid input.
 */
package com.garvorix.weight.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.garvorix.R

/**
 * 唯一的直接子View下只能有一个EditText。
 * 该ViewGroup负责变化的是背景样式。
 */
class InfoInputFrameLayout @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {


    private var editText: EditText? = null
    private var childView: View? = null

    /**
     * Callback for focus changes; the default does nothing, and it runs after the backgrounds are
     * updated.
     */
    var onEditFocusChange: (hasFocus: Boolean) -> Unit = {}


    /**
     * Searches depth-first through nested groups, storing the first EditText and throwing on a
     * second, so two fields anywhere in the tree are rejected.
     */
    private fun findEditText(v: View) {
        if (v is ViewGroup) {
            val childCount = v.childCount
            for (i in 0..childCount) {
                val child = v.getChildAt(i)
                when {
                    child is EditText -> {
                        if (editText != null) throw IllegalArgumentException("found more than one edittext")
                        editText = child
                    }
                    child != null -> findEditText(child)
                    else -> {}
                }
            }
        }
    }


    private fun bindEditText() {
        editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (text == null) return
                    if (text.isNotEmpty()) {

                    } else {

                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Only this focus listener affects styling; it replaces any focus listener already set
            // on the EditText.
            onFocusChangeListener = OnFocusChangeListener { v, hasFocus -> onEditFocusChanged(v, hasFocus) }
        }
    }

    private fun onEditFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setFocusedStyle()
        } else {
            setUnfocusedStyle()
        }
        onEditFocusChange.invoke(hasFocus)
    }


    fun setFocusedStyle() {
        setBackgroundResource(R.drawable.bg_solid_white_r8_s5_primary100)
        childView?.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_primary)
    }


    /**
     * Does nothing until an EditText has been found on attach. Filled text keeps the black900
     * outline, empty text gets black200.
     */
    fun setUnfocusedStyle() {
        editText?.also {
            val text = it.text.toString()
            setBackgroundResource(R.drawable.bg_solid_transparent)
            childView?.setBackgroundResource(if (text.isNotEmpty()) R.drawable.bg_solid_white_r8_s1_black900 else R.drawable.bg_solid_white_r8_s1_black200)
        }
    }


    fun setErrorStyle() {
        setBackgroundResource(R.drawable.bg_solid_transparent)
        childView?.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_red500)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any number of direct children other than one throws, as does a tree with no EditText.
        if (childCount != 1) {
            throw IllegalArgumentException("can only contain one direct child")
        } else {
            childView = getChildAt(0)
            // findEditText does not reset editText, so it is cleared here before each search.
            editText = null
            findEditText(this)
            editText?.also {
                bindEditText()
            } ?: run {
                throw IllegalArgumentException("don't found edittext")
            }
            setUnfocusedStyle()
        }
    }


}
