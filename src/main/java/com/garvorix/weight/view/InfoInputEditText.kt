/*
 * Provides a text field with a left icon, a clear button and an error hint, whose borders track
 * focus, content and validation. Construction inflates the layout, applies XML attributes, wires
 * listeners and turns editing off, so callers enable typing with setInEdit(true). While focused,
 * each text change toggles the hint and clear button and tells TextInputListener whether the
 * trimmed text equals defaultText. Done checks the trimmed text against inputEmpty and inputType
 * and reports onInputValid or onInputError.
 */
package com.garvorix.weight.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.garvorix.R
import com.garvorix.databinding.ViewInfoInputEdittextBinding
import com.garvorix.ui.binding.setOnDoneListener
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.utils.ViewUtils
import com.garvorix.utils.ClickUtils.clickDebounced
import com.garvorix.utils.ClickUtils.onClick

class InfoInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : 
    FrameLayout(context, attrs, defStyleAttr), ViewUtils {
	
	private lateinit var binding: ViewInfoInputEdittextBinding
	
	// 用于保存默认值
	private var defaultText = ""
	// 是否接收空的输入
	private var inputEmpty = false
	// 输入类型: 0 普通字符, 1 邮件, 2 数字
	private var inputType = 0
	// 输入框值改变的监听
	private var textInputListener: TextInputListener? = null

	fun setTextInputListener(listener: TextInputListener) {
		textInputListener = listener
	}
	// 当前输入的值
	val inputText: String
		get() = binding.etInput.text.toString().trim()
	
	init {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_info_input_edittext, this, true)
		if (attrs != null) {
			// Attributes are read by raw index; a missing string becomes empty, a missing boolean
			// false and a missing type 0, plain text.
			val ta = context.obtainStyledAttributes(attrs, R.styleable.InfoInputTextView)
			// 输入框左边的小图标
			val flag = ta.getDrawable(3)
			// 输入框的默认值
			defaultText = ta.getString(0) ?: ""
			// 输入框是否可以为空
			inputEmpty = ta.getBoolean(1, false)
			// 输入提示
			val placeholder = ta.getString(4) ?: ""
			// 输入异常提示
			val error = ta.getString(2) ?: ""
			// 输入类型
			inputType = ta.getInt(5, 0)
			
			ta.recycle()
			
			setInputFlag(flag)
			// Applying attributes through the public setters keeps field state and widgets in
			// step, just as later calls from code do.
			setInputDefault(defaultText)
			setInputError(error)
			setInputPlaceholder(placeholder)
			setInputType(inputType)
			setInputEmpty(inputEmpty)
		}
		
		setupListeners()
		setInEdit(false)
	}
	
	/**
	 * The context is cast to Activity, so the view must be built with an Activity context; each
	 * watcher callback clears focus, which through onFocusChanged applies the unfocused border.
	 */
	private fun setupListeners() {
		// 监听键盘的弹出和收起
		SoftKeyboardWatcher.registerShowHideListener(context as Activity) { binding.etInput.clearFocus() }
		
		// 输入清空
		binding.imgRight.clickDebounced {
			binding.etInput.setText("")
		}
		// 监听值改变
		binding.etInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				// do nothing
			}
			
			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
				// Changes made while the field lacks focus, such as setInputDefault, skip every
				// visibility, border and listener update below.
				if (!binding.etInput.hasFocus()) return
				if (null != text && text.isNotEmpty()) {
					if (binding.tvHint.visibility == View.VISIBLE) binding.tvHint.visibility = View.GONE
					if (binding.imgRight.visibility != View.VISIBLE) binding.imgRight.visibility = View.VISIBLE
					// Comparison is on trimmed text: with defaultText "Tom", typing "Tom " reports
					// isDefault true.
					if (inputText == defaultText) {
						textInputListener?.onTextChanged2(inputText, true)
					} else textInputListener?.onTextChanged2(inputText, false)
				} else {
					if (binding.imgRight.visibility == View.VISIBLE) binding.imgRight.visibility = View.INVISIBLE
					textInputListener?.onTextChanged2("", false)
				}
				// Each focused change resets both borders to the focused style, replacing a red
				// error border; the hint is hidden only when the new text is non-empty.
				binding.flContainer.setBackgroundResource(R.drawable.bg_solid_white_r8_s5_primary100)
				binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s_primary1)
			}
			
			override fun afterTextChanged(s: Editable?) {
				// do nothing
			}
		})
		// 监听是否获取焦点
		binding.etInput.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
			onFocusChanged(v, hasFocus)
		}
		// 监听是否点击键盘的DONE
		binding.etInput.setOnDoneListener {
			val text = binding.etInput.text.toString().trim()
			// 是否不允许传入空值
			if (!inputEmpty) {
				// 空值 text.isEmpty() || nil的 text.isBlank()
				if (text.isEmpty() || text.isBlank()) {
					binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_red500)
					binding.flContainer.setBackgroundResource(R.drawable.bg_solid_transparent)
					binding.tvHint.visibility = View.VISIBLE
					textInputListener?.onInputError(text)
					return@setOnDoneListener
				}
				// 类型检验
				if (inputType == 1 && (!text.contains("@") || !text.contains("."))) {
					binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_red500)
					binding.flContainer.setBackgroundResource(R.drawable.bg_solid_transparent)
					binding.tvHint.visibility = View.VISIBLE
					textInputListener?.onInputError(text)
					return@setOnDoneListener
				}
			} else {
				// 类型检验邮箱
				if (inputType == 1 && text.isNotEmpty() && (!text.contains("@") || !text.contains("."))) {
					binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_red500)
					binding.flContainer.setBackgroundResource(R.drawable.bg_solid_transparent)
					binding.tvHint.visibility = View.VISIBLE
					textInputListener?.onInputError(text)
					return@setOnDoneListener
				}
			}
			textInputListener?.onInputValid(text)
		}
	}
	
	/**
	 * The clear button shows only while focused with text. Losing focus picks the black900 outline
	 * when text remains, black200 when empty; the listener hears after styling.
	 */
	private fun onFocusChanged(v: View, hasFocus: Boolean) {
		if (hasFocus) {
			if (inputText.isNotEmpty() && binding.imgRight.visibility != View.VISIBLE) {
				binding.imgRight.visibility = View.VISIBLE
			}
		} else {
			if (binding.imgRight.visibility == View.VISIBLE) {
				binding.imgRight.visibility = View.INVISIBLE
			}
		}
		// 根据是否获得焦点设置边框的颜色
		if (hasFocus) {
			binding.flContainer.setBackgroundResource(R.drawable.bg_solid_white_r8_s5_primary100)
			binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s_primary1)
		} else {
			// 是否有输入值
			if (inputText.isNotEmpty()) {
				binding.flContainer.setBackgroundResource(R.drawable.bg_solid_transparent)
				binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black900)
			} else {
				binding.flContainer.setBackgroundResource(R.drawable.bg_solid_transparent)
				binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
			}
		}
		textInputListener?.onFocusStateChanged(inputText, hasFocus)
	}
	
	/**
	 * 点击输入框事件
	 */
	fun setOnInputClickListener(onClick: () -> Unit) {
		binding.etInput.clickDebounced { onClick() }
	}
	
	/**
	 * 设置输入框的编辑状态
	 */
	fun setInEdit(edit: Boolean) {
		// Editing on makes the field focusable, focuses it, moves the cursor and shows the
		// keyboard; editing off also drops focus, which through onFocusChanged applies the
		// unfocused border.
		if (edit) {
			binding.etInput.isFocusable = true
			binding.etInput.isFocusableInTouchMode = true
			binding.etInput.requestFocus()
			if (inputText.isNotEmpty())
				// The cursor goes to the trimmed length, e.g. "abc" puts it at 3, after the last
				// character.
				binding.etInput.setSelection(inputText.length)
			KeyboardUtils.showSoftInput(binding.etInput)
		} else {
			binding.etInput.isFocusable = false
			binding.etInput.isFocusableInTouchMode = false
			binding.etInput.clearFocus()
		}
	}
	
	/**
	 * A null default is stored as an empty string; the border is set here only while editing is
	 * off, otherwise focus handling owns it.
	 */
	fun setInputDefault(inputDefault: String?) {
		defaultText = inputDefault ?: ""
		binding.etInput.setText(inputDefault)
		if (!binding.etInput.isFocusable) {
			if (defaultText.isNotEmpty()) {
				binding.flContainer.setBackgroundResource(R.drawable.bg_solid_transparent)
				binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black900)
			} else {
				binding.flContainer.setBackgroundResource(R.drawable.bg_solid_transparent)
				binding.contentLayout.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black200)
			}
		}
	}
	
	/**
	 * 是否可以输入空，默认不可以
	 * true为可以，默认false
	 */
	fun setInputEmpty(empty: Boolean) {
		inputEmpty = empty
	}
	
	fun setInputError(inputError: String?) {
		binding.tvHint.text = inputError
	}
	
	fun setInputFlag(inputFlag: Drawable?) {
		binding.imgLeft.setImageDrawable(inputFlag)
	}
	
	fun setInputPlaceholder(inputPlaceholder: String?) {
		binding.etInput.hint = inputPlaceholder
	}
	
	// 0为普通字符类型, 1为邮件类型，2为数字格式
	fun setInputType(type: Int) {
		inputType = type
		// Types other than 0, 1 and 2 are stored but leave the EditText's input type unchanged.
		when (type) {
			0 -> binding.etInput.inputType = InputType.TYPE_CLASS_TEXT
			1 -> binding.etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
			2 -> binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
		}
	}
	
	/**
	 * onTextChanged2 has an empty default body, so implementers only need the other three methods.
	 */
	interface TextInputListener {
		// 当输入值变化时
		fun onTextChanged2(input: String, isDefault: Boolean) {}
		
		// 当输入框焦点状态改变时
		fun onFocusStateChanged(input: String, hasFocus: Boolean)
		
		// 当监听到键盘DONE输入的值有效时
		fun onInputValid(input: String)
		
		// 当输入的值无效时
		fun onInputError(input: String)
	}
}
