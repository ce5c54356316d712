/*
 * Shows a searchable, letter-indexed country list and returns the tapped country to the caller as
 * an activity result. initData copies the countries from CountryRepository into the activity's
 * full list and gives a copy to CountryAdapter. It then wires up the scroll listener, the letter
 * bar, the search box and the keyboard watcher. Scrolling and letter-bar touches stay in step
 * through the shared letterTouching flag. Typing swaps the adapter's contents for a name-filtered
 * subset and hides the bar.
 */
package com.garvorix.ui.login

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.CountryListBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.weight.view.LetterBar
import app.country.CountrySelectBean as Country
import app.country.CountryRepository

class LoginCountryActivity : BaseActivity<CountryListBinding,SkipTokenCheckViewModel>(R.layout.activity_country_list){

    private val TAG = "LoginCountryActivity"
    /**
     * The full, unfiltered list in repository order; the adapter keeps its own copy, so filtering
     * never changes this one.
     */
    private val countries =ArrayList<Country>()
    private var adapter :CountryAdapter ?=null

    /**
     * Positions come from the full list, which matches the recycler only while no filter is
     * active, and the letter bar is hidden during filtering.
     */
    private fun scrollToLetter(letter: String) {
        var pos=-1
        // pos is overwritten on every match, so the loop ends on the last country with that
        // letter.
        countries.forEachIndexed { index, country ->
            if(country.indexLetter == letter){
                pos = index
            }
        }
        if(pos<0) return
        dataBinding.flagRecycler.scrollToPosition(pos)
    }

    /**
     * 名称包含搜索
     * @param key 关键词
     */
    private fun filterCountries(key: String) {
        // The caller passes an already lowercased key, and names are lowercased here, so the match
        // ignores case; for example "ger" matches "Germany".
        if(!StringUtils.isEmpty(key)){
            val listFilter = ArrayList<Country>()
            for (c in countries){
                if(c.name.lowercase().contains(key)){
                    listFilter.add(c)
                }
            }
            adapter!!.replaceCountries(listFilter)
            dataBinding.letterBar.visibility = View.INVISIBLE
        }else{
            // An empty key, for example after the cancel button clears the input, restores the
            // full list and shows the letter bar again.
            adapter!!.replaceCountries(countries)
            dataBinding.letterBar.visibility = View.VISIBLE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Clearing the text fires onTextChanged with an empty key, which restores the full list
        // through filterCountries.
        ClickUtils.clickWithDelay(dataBinding.tvCancel) {
            dataBinding.etInput.setText("")
            KeyboardUtils.hideSoftInput(this)
        }
        countries.addAll(CountryRepository.getCountries())
        adapter =CountryAdapter(this)
        adapter!!.replaceCountries(countries)

        ClickUtils.clickWithDelay(dataBinding.ivBack) {
            finish()
        }


        dataBinding.flagRecycler.layoutManager = LinearLayoutManager(this)
        dataBinding.flagRecycler.adapter = adapter

        // Passes the chosen country back under the "result" extra with RESULT_OK, then closes this
        // screen.
        adapter!!.setOnCountrySelectListener(object :OnCountrySelectListener{
            override fun onCountrySelected(countrySelect: Country) {
                AppLogger.debug(TAG,"onFlagClick countrySelect:${countrySelect.name}")
                val intent = Intent()
                intent.putExtra("result", countrySelect)
                setResult(RESULT_OK, intent)
                finish()
            }

        })


        // 滚动监听联动字母栏
        var letterTouching = false
        // letterTouching is true while a finger is on the letter bar, so scrolls caused by
        // scrollToLetter don't push a letter back onto the bar.
        dataBinding.flagRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Maps the first visible row to its index letter. pos is -1 when no row is
                // visible, and that case is skipped.
                val pos = layoutManager.findFirstVisibleItemPosition()
                if (pos >= 0 && !letterTouching) {
                    dataBinding.letterBar.setSelect(countries[pos].indexLetter)
                }
            }
        })

        // 设置字母栏监听器
        dataBinding.letterBar.setSelect(0)
        // The bar's letters come from the repository, which must use the same values as each
        // country's indexLetter for scrolling and highlighting to match.
        dataBinding.letterBar.setLetters(CountryRepository.getIndexLetters())
        dataBinding.letterBar.setOnLetterChangeListener(object : LetterBar.OnLetterChangeListener {
            override fun onLetterTouched(letter: String) {
                // Set before scrolling, so the onScrolled callback caused by scrollToLetter leaves
                // the bar's selection alone.
                letterTouching = true
                scrollToLetter(letter)
                dataBinding.tvLetter.visibility = View.VISIBLE
                // Resetting alpha undoes a fade-out from an earlier release that may still be
                // running or finished.
                dataBinding.tvLetter.alpha = 1f
                dataBinding.tvLetter.text = letter
            }
            // On release, the letter bar takes back control from scrolling, and the big letter
            // fades out over 500 ms.
            override fun onLetterSelected(letter: String) {
                letterTouching = false
                // 淡出消失
                dataBinding.tvLetter.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // GONE only after the fade ends, so the letter stays visible while its
                        // alpha drops.
                        dataBinding.tvLetter.visibility = View.GONE
                    }
                })
            }
        })

        // 搜索实时过滤
        dataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke, including deletions, against the full list each
                // time.
                val key = s.toString().lowercase()
                filterCountries(key)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 键盘隐藏自动取消获取焦点
        SoftKeyboardWatcher.registerListener(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShow(height: Int) {}
            // Clears focus so the search box stops showing as active once the keyboard is gone.
            override fun onKeyboardHide(height: Int) {
                dataBinding.etInput.clearFocus()
            }
        })
    }


    override fun initView() {

        // The label comes from LanguageManager at runtime, not from a string resource.
        dataBinding.tvCancel.text = LanguageManager.getString("popup_cancel_button")

    }


    /**
     * Shows whatever list was last given to replaceCountries and reports row taps to the single
     * listener set on it.
     */
    class CountryAdapter(
        private val context: Context
    ) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

        private val countries = ArrayList<Country>()

        fun setOnCountrySelectListener(listener: OnCountrySelectListener) {
            this.listener = listener
        }
        private var listener : OnCountrySelectListener?=null

        class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each non-null assertion fails when the holder is built if country_select_item lacks
             * that id.
             */
            var nameText :TextView = itemView.findViewById<TextView>(R.id.tvAppName)!!
            var codeText : TextView = itemView.findViewById<TextView>(R.id.tvCountryCode)!!
            var flagIcon : ImageView = itemView.findViewById<ImageView>(R.id.ivCountryIcon)!!
            var flagLayout : RelativeLayout =itemView.findViewById<RelativeLayout>(R.id.ral_flag)!!
        }

        override fun getItemCount(): Int {
            return countries.size
        }

        /**
         * Returns the default, so every row uses the one layout from onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return super.getItemViewType(position)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            holder.nameText.setText(countries[position].name)
            // The dial code gets a "+ " prefix, so code 49 shows as "+ 49".
            holder.codeText.setText("+ " + countries[position].code)
            holder.flagIcon.setImageResource(countries[position].flag)

            // The click reads the position captured at bind time; notifyDataSetChanged in
            // replaceCountries rebinds rows, which keeps it in step with the list.
            ClickUtils.clickWithDelay(holder.flagLayout) {
                listener?.onCountrySelected(countries[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.country_select_item, parent, false)
            return CountryViewHolder(view)
        }

        // 替换国家列表并刷新
        @SuppressLint("NotifyDataSetChanged")
        fun replaceCountries(counties: ArrayList<Country>) {
            // Clears first, then copies, so the caller's list is never shared with the adapter.
            countries.clear()
            countries.addAll(counties)
            notifyDataSetChanged()
        }



    }

    /**
     * The adapter calls this with the country from the tapped row.
     */
    interface OnCountrySelectListener {
        fun onCountrySelected(countrySelect: Country)
    }




}
