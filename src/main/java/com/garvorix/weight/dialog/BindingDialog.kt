/*
 * Builds each popup from a data-bound layout. The binding is inflated when the dialog is
 * constructed; onCreate then attaches it, styles the window, sets up the prompt and the dismiss
 * dispatcher, and calls the five content hooks in a fixed order. The dialog also observes the host
 * activity's lifecycle, so it is dismissed when that activity is destroyed. A subclass overrides
 * one hook, and it must call super.onCreate if it overrides onCreate.
 */
package com.garvorix.weight.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draveto.base.widgets.prompt.PromptController
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.ViewUtils

/**
 * Base of the centred popup dialogs: inflates the data-bound layout, shows it on a transparent
 * window and hands the binding to the subclass's hook once the dialog is created.
 */
abstract class BindingDialog<V : ViewDataBinding>(
    val activity: AppCompatActivity,
    layoutId: Int
) : AppCompatDialog(activity), LifecycleObserver, ViewUtils {

    /**
     * Inflated in the constructor, so it is usable before onCreate; it is attached in onCreate.
     */
    protected val binding: V =
        DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false)

    // Some subclasses reach the binding under this name outside their hook.
    protected val dataBinding: V
        get() = binding

    /**
     * Read once, on first use; a later change of city doesn't reach a dialog that has already read
     * it.
     */
    protected val symbol by lazy { CityInfoManager.symbol }

    /**
     * Created in onCreate, so prompt calls made before then do nothing.
     */
    private var promptView: PromptController? = null

    /**
     * A Dialog holds only one dismiss listener. This list allows several, and onCreate installs
     * the single listener that runs them in order.
     */
    private val dismissListeners = ArrayList<DialogInterface.OnDismissListener>()

    // The subclasses name their hook in one of these ways; each runs once from onCreate.
    open fun setupContent(dataBinding: V) {}
    open fun bindView(dataBinding: V) {}
    open fun onBindView(dataBinding: V) {}
    open fun onBind(dataBinding: V) {}
    open fun bindContent(dataBinding: V) {}

    /**
     * Listeners added after onCreate still run, since the list is read at dismiss time. A later
     * setOnDismissListener call replaces the dispatcher, and from then on the list is not run.
     */
    fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners.add(listener)
    }

    fun showMessage(message: String?) {
        promptView?.showMessage(message.toString())
    }

    fun hidePrompt() {
        promptView?.hidePrompt()
    }

    fun showLoading(message: String? = null) {
        // A null message shows the default loading text.
        promptView?.showLoadingMessage(message ?: LanguageManager.getString("message_loading"))
    }

    fun showSuccess() {
        promptView?.showSuccess(LanguageManager.getString("message_success"))
    }

    protected fun showError(e: Throwable) {
        showMessage(LanguageManager.getErrorMessage(e))
    }

    override fun dismiss() {
        // Hides any prompt before the dialog window is removed.
        hidePrompt()
        super.dismiss()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A transparent window background lets the layout's own background and corners show; the
        // next line makes the window span the width and wrap its height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Registers for the activity's ON_DESTROY so that onDestroy below can close the dialog.
        activity.lifecycle.addObserver(this)
        // The guard keeps a single controller even if onCreate runs again.
        if (promptView == null) {
            promptView = PromptController(this)
        }
        setOnDismissListener { dialog ->
            for (listener in dismissListeners) {
                listener.onDismiss(dialog)
            }
        }
        // Every hook is called, in this order, so a subclass that overrides two of them gets both
        // run.
        setupContent(binding)
        bindView(binding)
        onBindView(binding)
        onBind(binding)
        bindContent(binding)
    }

    /**
     * Dismissing on activity destroy avoids leaving a window attached to a dead activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // The check skips dismissing a dialog that isn't showing.
        if (isShowing) {
            dismiss()
        }
    }
}
