/*
 * Gives bottom-sheet dialogs a data-binding layout inflated at construction and a shared startup
 * sequence. onCreate sets the bound root as content, registers the dialog as an observer of the
 * host activity's lifecycle, creates the prompt controller, and routes the dialog's show and
 * dismiss events into private handlers. It then calls seven empty hooks with the same binding, in
 * a fixed order, for subclasses to fill. The prompt helpers only act once onCreate has created the
 * controller. Dismissal fans out to every listener added through addOnDismissListener.
 */
package com.garvorix.weight.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draveto.base.widgets.prompt.PromptController
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.ViewUtils

/**
 * <p>功能描述</p>：BottomSheetDialog基类
 */
abstract class BaseBottomSheetDialog<V : ViewDataBinding>(
    val activity: AppCompatActivity,
    resLayoutID: Int,
    theme: Int = R.style.BottomSheetDialogTheme
) : BottomSheetDialog(activity, theme), LifecycleObserver, ViewUtils {
    /**
     * Assigned in init, so it is usable from construction onward, before onCreate has run.
     */
    protected var binding: V

    init {
        binding =
            DataBindingUtil.inflate<V>(LayoutInflater.from(activity), resLayoutID, null, false)
    }

    // Some subclasses reach the binding under this name outside their hook.
    protected val dataBinding: V
        get() = binding

    /**
     * Read from CityInfoManager on first access only, then cached for the life of this dialog.
     */
    protected val symbol by lazy { CityInfoManager.symbol }

    //提示信息
    private var promptView: PromptController? = null

    /**
     * Before onCreate the controller is null and this does nothing; a null message becomes the
     * text "null" through toString.
     */
    fun showMessage(message: String?) {
        promptView?.showMessage(message.toString())
    }
    //隐藏
    fun hidePrompt() {
        promptView?.hidePrompt()
    }
    fun translate(message: String?): String {
        return LanguageManager.getStringOrError(message)
    }

    /**
     * Reports false while no controller exists yet.
     */
    protected fun isPromptShowing() = promptView?.isShowing() ?: false


    /**
     * A null message falls back to the localized "message_loading" string.
     */
    fun showLoading(message: String? = null) {
        promptView?.showLoadingMessage(message ?: LanguageManager.getString("message_loading"))
    }


    // The subclasses name their hook in one of these ways; each runs once from onCreate.
    open fun bindContent(dataBinding: V) {}
    open fun bindView(dataBinding: V) {}
    open fun onBind(dataBinding: V) {}
    open fun onBindView(dataBinding: V) {}
    open fun onBindData(dataBinding: V) {}
    open fun initView(dataBinding: V) {}
    open fun onSetupView(dataBinding: V) {}


    protected fun showException(e: Throwable) {
        showMessage(LanguageManager.getErrorMessage(e))
    }

    fun showSuccess() {
        promptView?.showSuccess(LanguageManager.getString("message_success"))
    }

    /**
     * Clears any prompt shown through the controller before the base dismissal runs.
     */
    override fun dismiss() {
        hidePrompt()
        super.dismiss()
    }

    /**
     * Listeners are called in the order added; adding the same one twice calls it twice, and there
     * is no way to remove one.
     */
    private var dismissListeners = ArrayList<DialogInterface.OnDismissListener>()
    fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners.add(listener)
    }

    /**
     * Subclasses must call super, because the content view, controller and listeners are all set
     * here before any hook runs.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        activity.lifecycle.addObserver(this)
        // Guards against creating a second controller if onCreate runs again.
        if (promptView == null) {
            promptView = PromptController(this)
        }
        // This occupies the dialog's single dismiss listener slot; a later setOnDismissListener
        // call would replace it, so other code should use addOnDismissListener.
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                this@BaseBottomSheetDialog.onDismiss(di)
            }
        })
        setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface?) {
                this@BaseBottomSheetDialog.onShow(di)
            }
        })
        // A subclass that overrides several hooks gets them in exactly this sequence, all after
        // setContentView.
        bindContent(binding)
        bindView(binding)
        onBind(binding)
        onBindView(binding)
        onBindData(binding)
        initView(binding)
        onSetupView(binding)
    }


    /**
     * Called when the host activity is destroyed, closing the sheet if it is still on screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        if (isShowing) {
            dismiss()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        if (isShowing) {
        }
    }


    /**
     * Each listener receives this dialog itself, not the di argument.
     */
    private fun onDismiss(di: DialogInterface?) {
        for (dismissListener in dismissListeners) {
            dismissListener.onDismiss(this)
        }
    }


    private fun onShow(di: DialogInterface?) {
        if (window != null) {
            // expand the sheet to the full height of the content
            behavior.peekHeight = binding.root.measuredHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
