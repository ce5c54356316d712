/*
 * Base for data-bound fragments whose view model type is taken from the concrete subclass's second
 * type argument. The flow runs through onAttach, then onCreateView. onAttach stores the host
 * activity. onCreateView registers with RxBus once, inflates the binding and creates the view
 * model in initialize, then calls setupViews and returns the binding root. The view model observes
 * the fragment lifecycle, and its prompt messages are shown in the host BaseActivity's prompt
 * dialog. onDestroy cancels the delayHand jobs and undoes the RxBus registration.
 */
package com.garvorix.base

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hwangjr.rxbus.RxBus
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.PromptMessage
import com.garvorix.bean.PromptType
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.IntentUtils
import com.trello.rxlifecycle3.components.support.RxFragment
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> @JvmOverloads constructor(
    private val layoutId: Int
) : RxFragment() {

    protected lateinit var dataBinding: V
    protected lateinit var viewModel: VM
    protected var hostActivity: AppCompatActivity? = null

    /**
     * Holds every job started by delayHand so that onDestroy can cancel the ones still pending.
     */
    private val jobs = ArrayList<Job>()
    /**
     * Tracks whether this fragment is currently registered with RxBus, so a second onCreateView
     * does not register it twice.
     */
    private var busRegistered = false
    /**
     * Read from CityInfoManager on first access, not when the fragment is constructed.
     */
    protected val symbol: CityConfigBean.Symbol by lazy { CityInfoManager.symbol }


    val permissions = arrayOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )


    /**
     * Waits time milliseconds (1000 by default) inside lifecycleScope, then runs handSomething on
     * the main dispatcher.
     */
    protected fun delayHand(time: Long = 1000, handSomething: () -> Unit) {
        val scope = lifecycleScope.launch {
            delay(time)
            withContext(Dispatchers.Main) {
                handSomething()
            }
        }
        jobs.add(scope)
    }

    abstract fun setupViews()

    private fun handlePrompt(message: PromptMessage) {
        // Prompts are shown only when the host is a BaseActivity. Otherwise the message is
        // dropped, as it also is while hostActivity is still null.
        val promptDialog = (this.hostActivity as? BaseActivity<*, *>)?.promptDialog ?: return
        when (message.type) {
            PromptType.Loading -> {
                promptDialog.showLoading(message.message)
            }

            PromptType.LoadingComplete -> {
                promptDialog.dismissPrompt()
            }

            PromptType.OnError -> {
                promptDialog.showError(message.message)
            }

            PromptType.OnSuccess -> {
                promptDialog.showSuccess(message.message)
            }

            else -> {
                // Any other prompt type closes the dialog with dismiss rather than dismissPrompt.
                promptDialog.dismiss()
            }
        }
    }

    protected fun getLangString(key: String?, params: String = ""): String {
        return LanguageManager.formatLanguage(key, params)
    }

    /**
     * Returns false at the first permission that is not granted, so it is true only if all are
     * granted; an empty array gives true. requireContext throws if the fragment is not attached.
     */
    protected fun hasPermissions(permission: Array<String>): Boolean {
        for (p in permission) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    p
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true

    }

    fun openWebBrowser(url: String) {
        // Does nothing when the fragment has no context, for example after it is detached.
        val context = this.context ?: return
        AppLogger.info("BaseFragment", "launchWebBrowser, url=$url")
        IntentUtils.openUrl(context, url)
    }


    @Suppress("UNCHECKED_CAST")
    private fun initialize() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId,
            null,
            false
        )
        dataBinding.lifecycleOwner = this
        // The view model type is the second type argument of the concrete subclass
        val genericSuperclass = javaClass.genericSuperclass
        // For a class declared as X : BaseFragment<XBinding, XViewModel>, index 1 is XViewModel.
        // When the direct superclass is not parameterized, the plain BaseViewModel class is used
        // instead.
        val vmClass = if (genericSuperclass is ParameterizedType) {
            genericSuperclass.actualTypeArguments[1] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        // The view model is scoped to this fragment, not to the host activity.
        viewModel = ViewModelProvider(this)[vmClass]
        // 2 is the binding variable id of the view model
        dataBinding.setVariable(2, viewModel)
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.observePrompt(this, ::handlePrompt)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = (activity as AppCompatActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration here pairs with unregistration in onDestroy. If onCreateView runs again
        // before onDestroy, the existing registration is kept.
        if (!busRegistered) {
            RxBus.get().register(this)
            busRegistered = true
        }
        // Must run before setupViews, because subclasses use dataBinding and viewModel there.
        initialize()
        setupViews()
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        jobs.forEach { it.cancel() }
        RxBus.get().unregister(this)
        busRegistered = false
    }

}
