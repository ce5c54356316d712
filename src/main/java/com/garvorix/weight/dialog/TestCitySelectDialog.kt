/*
 * Shows a bottom-sheet debug panel for picking a test city, switching server type and translate
 * display mode, switching or clearing stored logins, resetting the test location and sharing the
 * latest log file. onSetupView wires everything once. It builds the city grid from the passed
 * list, or from a bundled asset when that list is empty, and fills the login list only when stored
 * logins exist. Almost every action writes a value through AppPreferences or LoginManager and then
 * calls restartApp, which after a short delay finishes tasks, relaunches SplashActivity and quits.
 * CityAdapter and EnvItemBinder render the rows of the city grid and the login list.
 */
package com.garvorix.weight.dialog

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.draveto.base.utils.TimerHelper
import com.draveto.base.widgets.switchbutton.SwitchMultiButton
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.LoginBean
import com.garvorix.bean.TestCityBean
import com.garvorix.databinding.DialogTestCitySelectBinding
import com.garvorix.databinding.ItemTestCityBinding
import com.garvorix.databinding.ItemTestCityCountryBinding
import com.garvorix.databinding.ItemTestCityLoginUserBinding
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.LoginManager
import com.garvorix.manager.TaskManager
import com.garvorix.ui.splash.SplashActivity
import com.garvorix.utils.DisplayUtils
import com.garvorix.weight.view.SpaceItemDecoration
import java.io.File

/**
 * cityList may be empty, in which case onSetupView substitutes the list read from assets.
 */
class TestCitySelectDialog constructor(
    context: AppCompatActivity,
    private val cityList: List<TestCityBean>,
) : BaseBottomSheetDialog<DialogTestCitySelectBinding>(context, R.layout.dialog_test_city_select) {

    private val logTag = "TestCitySelectBottomDialog"

    /**
     * Adapter for the stored-login list; it gets its binder, data and click listener only when at
     * least one login exists.
     */
    private val envAdapter = BaseBinderAdapter()

    /**
     * Runs once to wire the dialog; handlers that change a setting end in restartApp, so no view
     * here is refreshed after a change.
     */
    override fun onSetupView(dataBinding: DialogTestCitySelectBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // 设置 LayoutManager
        val layoutManager = FlexboxLayoutManager(context).apply {
            // ROW with WRAP places city and header items left to right and starts a new line when
            // the width runs out.
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        // Falls back to the bundled city list when none was passed in; a parse failure keeps the empty list
        val tcls = if (cityList.isEmpty()) {
            try {
                // The TypeToken subclass keeps the element type through erasure, so Gson builds
                // TestCityBean objects rather than untyped maps.
                val cityListClass = TestCityListType().type
                GsonUtils.fromJson<List<TestCityBean>>(
                    ResourceUtils.readAssets2String("all_cities.txt"),
                    cityListClass
                ).apply {
                    try {
                        AppLogger.verbose(logTag, "testCityList from local")
                    } catch (e: Exception) {
                        // logging failures are ignored
                    }
                }
            } catch (e: Exception) {
                cityList
            }
        } else {
            // A non-empty passed list is used as is.
            cityList.apply {
                AppLogger.verbose(logTag, "testCityList from net")
            }
        }

        // 设置适配器，传递点击回调
        val adapter = CityAdapter(tcls, context) { city ->
            // 处理选中的城市，例如保存选中的城市或更新 UI
            AppPreferences.testLatLng = city.latLngStr

            // Tapping a city stores its latLngStr as the test location, then restarts.
            restartApp()
        }

        dataBinding.firstList.adapter = adapter
        dataBinding.firstList.layoutManager = layoutManager

        // The login section and its heading are only made visible when at least one stored login
        // exists.
        val ll = LoginManager.getLoginInfoList()
        if (ll.size > 0) {
            dataBinding.secondList.visibility = View.VISIBLE
            dataBinding.textFifth.visibility = View.VISIBLE
            // The binder is registered for LoginBean before setList so each item's class resolves
            // to EnvItemBinder.
            envAdapter.addItemBinder(LoginBean::class.java, EnvItemBinder(), null)
            dataBinding.secondList.adapter = envAdapter
            dataBinding.secondList.layoutManager = LinearLayoutManager(context)
            dataBinding.secondList.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dpToPx(10.0f)
                )
            )
            envAdapter.setList(ll)
            envAdapter.setOnItemClickListener { itemAdapter, _, position ->
                val model = itemAdapter.getItem(position) as LoginBean
                // switchLoginInfo's result decides the restart; on false the dialog stays open and
                // nothing else happens here.
                if (LoginManager.switchLoginInfo(model)) {
                    restartApp()
                }
            }
        }

        // Tab 1 means isTranslateShowType is true and tab 0 means false; onSwitch writes back with
        // the same mapping.
        dataBinding.secondSwitch.setSelectedTab(
            if (AppPreferences.isTranslateShowType) {
                1
            } else {
                0
            }
        )

        dataBinding.secondSwitch.setOnSwitchListener(object : SwitchMultiButton.OnSwitchListener {
            override fun onSwitch(oldPosition: Int, position: Int, tabText: String?) {

                AppPreferences.isTranslateShowType = position == 1
                restartApp()

            }

            override fun onSwitchCanceled() {}
        })

        // The tab index is stored directly as serverAddressType, e.g. tapping tab 2 saves 2;
        // EnvItemBinder compares this same value with each login's environment.
        dataBinding.firstSwitch.setSelectedTab(AppPreferences.serverAddressType)
        dataBinding.firstSwitch.setOnSwitchListener(object : SwitchMultiButton.OnSwitchListener {
            override fun onSwitch(oldPosition: Int, position: Int, tabText: String?) {

                AppPreferences.serverAddressType = position
                // Stored logins are cleared whenever the server choice changes, before the
                // restart.
                LoginManager.clearLoginInfo()
                restartApp()

            }

            override fun onSwitchCanceled() {}
        })

        dataBinding.textFirst.clickDebounced {
            // Clears login info and restarts without touching the server type or the test
            // location.
            LoginManager.clearLoginInfo()
            restartApp()
        }

        dataBinding.textFourth.clickDebounced {
            shareLogFile()
        }

        dataBinding.textThird.clickDebounced {
            // Resets the stored test location, then restarts.
            AppPreferences.testLatLng = ""
            restartApp()
        }

        // The close icon and the second text both only dismiss, with no setting changed.
        dataBinding.imageView.clickDebounced {
            dismiss()
        }

        dataBinding.textSecond.clickDebounced {
            dismiss()
        }
    }

    /**
     * hidePrompt runs at once, while finishing tasks, starting SplashActivity and calling
     * App.quitApp wait 200 ms; the splash Intent is started before quitApp is called.
     */
    private fun restartApp() {
        hidePrompt()
        TimerHelper.runDelayed(200L) {
            TaskManager.finishAllTasks()
            // 创建一个Intent来启动新的Activity
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
            App.quitApp()
        }
    }

    private fun shareLogFile() {
        val emptyContent = "Logger does not exist"
        val filePath = AppLogger.getLatestLogFile()
        // A null or empty path means there is no log, so a toast is shown and nothing is shared.
        if (filePath.isNullOrEmpty()) {
            ToastUtils.showShort(emptyContent)
            return
        }
        val f = File(filePath)
        val intent = Intent(Intent.ACTION_SEND)
        // getUriForFile throws IllegalArgumentException when the authority matches no declared
        // provider or the file lies outside the provider's configured paths.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "com.garvorix.FileProvider",
            f
        )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "application/vnd.ms-excel"
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Wrapping in a chooser lets the user pick the receiving app each time.
        context.startActivity(Intent.createChooser(intent, "Share Logger"))
    }

    /**
     * Renders the city list as two row kinds chosen per item; only city rows get the click
     * callback.
     */
    class CityAdapter(
        private val cityList: List<TestCityBean>,
        private val context: Context,
        private val onCityClick: (TestCityBean) -> Unit // 回调函数
    ) : RecyclerView.Adapter<CityAdapter.CityViewHolder>() {

        private var countryViewType = 0
        private val cityViewType = 1

        override fun getItemCount(): Int = cityList.size

        /**
         * An item with a non-empty cityName is a city row (type 1); an empty cityName marks a
         * country header (type 0).
         */
        override fun getItemViewType(position: Int): Int {
            return if (cityList[position].cityName.length > 0) {
                cityViewType
            } else {
                countryViewType
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CityViewHolder {

            // 创建 ItemTestCityBinding
            val inflater = LayoutInflater.from(context)
            // Views are inflated through DataBindingUtil so onBindViewHolder can fetch the binding
            // back from the root view with getBinding.
            if (viewType == cityViewType) {


                val binding: ItemTestCityBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_test_city,
                        parent,
                        false
                    )

                return CityViewHolder(binding.root)
            } else {
                val binding: ItemTestCityCountryBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_test_city_country,
                        parent,
                        false
                    )

                return CityViewHolder(binding.root)
            }
        }

        override fun onBindViewHolder(
            holder: CityViewHolder,
            position: Int
        ) {
            val city = cityList[position]

            // The type is recomputed from the item with the same rule as getItemViewType, so it
            // agrees with the holder built in onCreateViewHolder.
            val iType = getItemViewType(position)
            if (iType == cityViewType) {
                // The click listener below is set again on every bind, so a recycled row always
                // reports the city it currently shows.
                val binding = DataBindingUtil.getBinding<ItemTestCityBinding>(holder.itemView)
                // 设置数据
                binding?.cityName?.text = city.cityName
                binding?.executePendingBindings()

                // 设置点击事件
                binding?.root?.setOnClickListener {
                    // 调用回调函数
                    onCityClick(city)
                }
            } else {
                val countryName: String
                val countryIcon: Int
                // codId 1, 2, 3 and 5 each select a fixed name and flag; any other value falls
                // back to a placeholder name with the flag also used for 1.
                when (city.codId) {
                    1 -> {
                        countryName = "Norway"
                        countryIcon = R.drawable.flag_no
                    }

                    3 -> {
                        countryName = "Sweden"
                        countryIcon = R.drawable.flag_se
                    }

                    5 -> {
                        countryName = "Finland"
                        countryIcon = R.drawable.flag_fi
                    }

                    2 -> {
                        countryName = "China"
                        countryIcon = R.drawable.flag_cn
                    }

                    else -> {
                        countryName = "Test"
                        countryIcon = R.drawable.flag_no
                    }
                }
                val binding = DataBindingUtil.getBinding<ItemTestCityCountryBinding>(holder.itemView)
                binding?.titleView?.text = countryName
                binding?.iconView?.setImageResource(countryIcon)
                binding?.executePendingBindings()
            }
        }

        inner class CityViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Draws one stored login per row and marks as selected the one matching both the current
     * user's phone and the current server type.
     */
    class EnvItemBinder : QuickViewBindingItemBinder<LoginBean, ItemTestCityLoginUserBinding>() {

        /**
         * Read once when the binder is created, so a later change to the user's phone is not seen
         * by rows this binder draws.
         */
        private val userPhone =
            AppPreferences.userInfo?.user?.userPhone ?: ""

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTestCityLoginUserBinding>,
            data: LoginBean
        ) {
            holder.viewBinding.apply {

                // Phone and environment name are joined with no separator.
                holder.viewBinding.title.text = data.userPhone + data.getEvnName()
                // Both parts must match, so the same phone stored for another server shows as
                // unselected.
                if (data.userPhone == userPhone && AppPreferences.serverAddressType == data.environment) {

                    container.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black900)
                    avatar.setImageResource(R.drawable.ic_common_select_new)
                } else {
                    container.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black100)
                    avatar.setImageResource(R.drawable.ic_common_unselect_new)
                }
                executePendingBindings()
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemTestCityLoginUserBinding {
            // Inflated without attaching to parent; the RecyclerView adds the row itself.
            return ItemTestCityLoginUserBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    }
}
