/*
 * Shows a horizontal row of warning icons, one for each city warning slot, with the first
 * userCount slots drawn differently. Both counts can come from styleable attributes or from the
 * setters. Each setter stores its value and calls updateList, which rebuilds the list and rebinds
 * the RecyclerView, but does nothing while either count is zero. Counts read from attributes are
 * drawn only once a setter runs. A tap on any icon is passed to the view's own performClick, so a
 * click listener set on this view receives it.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garvorix.R
import com.garvorix.databinding.ItemMainWarningBinding
import com.garvorix.databinding.ViewParkingWarningBinding
import com.garvorix.language.LanguageManager

class ParkingWarningView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private val adapter = BaseBinderAdapter()
    private var binding: ViewParkingWarningBinding

    /**
     * Number of slots, which sets the total icon count.
     */
    private var cityCount: Int = 0
    /**
     * Number of slots already used; slots with an index below this count are marked true.
     */
    private var userCount: Int = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_parking_warning,
            this,
            true
        )
        binding.tvWarning.text = LanguageManager.getString("parking_warning_popup_title")
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ParkingWarningView).apply {
                cityCount = getInt(0, 0)
                userCount = getInt(1, 0)
                recycle()
            }
        }
    }

    private fun updateList() {
        // If either count is zero, the list that is already shown stays as it is.
        if (cityCount == 0 || userCount == 0) return
        // One icon per city warning slot; true marks a slot the user has already used
        val list = mutableListOf<Boolean>()
        // For example, cityCount 3 and userCount 1 give the list true, false, false.
        for (i in 0 until cityCount) {
            list.add(i < userCount)
        }
        // The list holds boxed Booleans, so the binder is registered for the object class rather
        // than the primitive type.
        adapter.addItemBinder(Boolean::class.javaObjectType, WarningBooleanBinder(), null)
        adapter.setList(list)
        binding.recyclerWarnings.run {
            // Each rebuild attaches a new horizontal layout manager and reattaches the shared
            // adapter.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ParkingWarningView.adapter
        }
        adapter.setOnItemClickListener { a, v, p -> onItemClick(a, v, p) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Item taps are passed to the whole view's click handling; the tapped position is not
        // used.
        performClick()
    }

    fun setCityCount(cityCount: Int) {
        this.cityCount = cityCount
        updateList()
    }

    fun setUserCount(userCount: Int) {
        this.userCount = userCount
        updateList()
    }

    /**
     * Maps true to the plain warning icon and false to the red-light icon.
     */
    private class WarningBooleanBinder : QuickDataBindingItemBinder<Boolean, ItemMainWarningBinding>() {
        override fun convert(
            holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemMainWarningBinding>,
            data: Boolean
        ) {
            holder.dataBinding.apply {
                executePendingBindings()
                warningIcon.setImageResource(
                    if (data) R.drawable.ic_notice_warning else R.drawable.ic_notice_warning_red_light
                )
            }
        }

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemMainWarningBinding {
            // attachToParent is false because the RecyclerView adds the item view itself.
            return ItemMainWarningBinding.inflate(layoutInflater, parent, false)
        }
    }

}
