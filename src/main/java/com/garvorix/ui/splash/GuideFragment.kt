/*
 * Shows one guide page: a background drawable with a title and a description, all read from the
 * fragment's arguments Bundle. newInstance writes the three values under the keys "title", "desc"
 * and "resId", and onCreateView reads them back under the same keys, so both must change together.
 */
package com.garvorix.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.GuideFragmentBinding
import com.trello.rxlifecycle3.components.support.RxFragment

class GuideFragment: RxFragment() {


    companion object{
        @JvmStatic
        fun newInstance(title:String, desc:String,resId:Int): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putString("title",title)
            bundle.putString("desc",desc)
            bundle.putInt("resId",resId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, null, false) as GuideFragmentBinding
        val arguments = arguments
        if (arguments != null) {
            val title = arguments.getString("title")
            val desc = arguments.getString("desc")
            val resId = arguments.getInt("resId")
            binding.rootLayout.background=requireContext().getDrawable(resId)
            // The title fills secondTextView and the description fills firstTextView, the reverse
            // of their order in newInstance.
            binding.secondTextView.text=title
            binding.firstTextView.text=desc
        }

        return binding.root
    }
}
