/*
 * Lists strings in a vertical RecyclerView, treating each item as a LanguageManager key and
 * showing its translation. The text size comes from the view's XML attributes and is fixed when
 * the single String binder is registered during construction. setData then replaces the whole
 * list.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.databinding.ReleaseNoteBinding
import com.garvorix.databinding.ReleaseNoteItemBinding2
import com.garvorix.language.LanguageManager

class ReleaseNoteView : FrameLayout {

    private val binding: ReleaseNoteBinding
    private val adapter: BaseBinderAdapter = BaseBinderAdapter()
    /**
     * Read from the first ReleaseNoteView attribute, defaulting to 14. It must be read before
     * setupRecycler, which hands it to the binder once.
     */
    private var textSize: Int = 14

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate<ReleaseNoteBinding>(
            LayoutInflater.from(context),
            R.layout.view_release_note,
            this,
            true
        )

        context.obtainStyledAttributes(attrs, R.styleable.ReleaseNoteView).run {
            textSize = getInt(0, 14)


            recycle()
        }

        setupRecycler()
    }

    private fun setupRecycler() {
        // Every String item uses NoteAdapter, so a later change to textSize would not reach it.
        adapter.addItemBinder(String::class.java, NoteAdapter(textSize), null)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun spToPx(sp: Int): Float {
        // 获取设备的显示指标
        val displayMetrics = resources.displayMetrics

        // 单位转换
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), displayMetrics)
    }

    /**
     * Replaces the list rather than appending to it.
     */
    fun setData(data: ArrayList<String>) {
        adapter.setList(data)
    }


    class NoteAdapter(private val textSize: Int): QuickViewBindingItemBinder<String, ReleaseNoteItemBinding2>() {

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ReleaseNoteItemBinding2 =
            ReleaseNoteItemBinding2.inflate(layoutInflater, parent, false)

        @SuppressLint("SetTextI18n")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ReleaseNoteItemBinding2>, data: String) {
            val binding = holder.viewBinding
            binding.executePendingBindings()

            // TextView.textSize is in sp, so a value of 14 means 14sp.
            binding.tvText.textSize = textSize.toFloat()
            // Leading and trailing spaces are stripped before the key lookup.
            binding.tvText.text = LanguageManager.getLanguageString(data.trim())
        }

    }
}
