package com.garvorix.manager

import com.garvorix.App
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.LaunchEvents
import com.garvorix.bean.BankCardBean
import com.garvorix.bean.BaseBean
import com.garvorix.bean.CheckUserTokenBean
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.CommonBean
import com.garvorix.bean.CompanyListBean
import com.garvorix.bean.ParkingFineBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.bean.UserInfoBean
import com.garvorix.bean.VippsBindAgreementBean
import com.garvorix.logger.AppLogger
import com.garvorix.payment.PaymentManager
import app.api.HttpManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import api.ApiObserver

object UserInfoManager {

  private const val autoRefreshJob = "autoRefreshJob"
  private const val autoRefreshTimout = 30 * 1000L

  private var lastUserRefreshTime = 0L
  var hasRequestCityData = false
  var cityId = -1
  var userToken = ""
  var phone = ""
  var isOrderOngoing = false
    set(value) {
      field = value
      // Every assignment restarts location and notifies listeners, even when the value does not
      // change.
      UserLocationManager.startLocation(true)
      notifyListenerOrderStatusChanged()
    }
  var isVippsActivated = false
  var isHasRydePayOrder = false
    set(value) {
      field = value
      notifyListenerOptInStatusChanged()
    }
  var isBusinessAccount = false
  var isPendingCheck = false
  var hasActivatedVipps = false
  var isPostPaid = false
  var autoRefreshEnabled = false
  var orderStatus = -1
    set(value) {
      field = value
      // Order status tracking is always run on the main thread, whatever thread sets this.
      mainThread { OrderStatusTrackerWrapper(value).runOnce() }
    }

  private fun notifyListenerOrderStatusChanged() {
    listeners.forEach { it.onOrderStatusChanged(isOrderOngoing) }
  }

  private fun notifyListenerOptInStatusChanged() {
    listeners.forEach { it.onOptInStatusChanged(isHasRydePayOrder) }
  }

  val optInStatus get() = if (isHasRydePayOrder) 1 else 0

  val userInfo = LiveData<UserInfoBean?>()
  val thirdFineLv = LiveData<ArrayList<ParkingFineBean.Order>?>()
  val parkingFineDetailLv = ArrayList<ParkingFineDetailBean>()
  val payMethodListLv = LiveData<Boolean>()


  private inline fun runOnce(
    delay: Long,
    tag: String,
    crossinline action: () -> Unit,
    crossinline jobEnd: () -> Unit = {}
  ) {
    // A tag that is still pending makes the call a no-op, so repeated triggers collapse into one
    // run and the new action and jobEnd are dropped.
    if (JobManager.isPending(tag)) return

    JobManager.runOnceDelayed(tag, delay) { action() }.invokeOnCompletion { jobEnd() }
  }

  private fun refreshCityFencesAndUserInfo(tag: String, jobEnd: () -> Unit = {}) {
    runOnce(0L, tag, {
      CityInfoManager.checkClusterFences()
        .doOnSuccess { isPendingCheck = it.insideOfCity }
        .flatMap {
          // Config and user info load in parallel only after the fence check succeeds; a failure
          // in either one fails the whole chain, so listeners are not notified.
          Single.zip(
            CityInfoManager.loadCityConfig().subscribeOn(Schedulers.io()),
            fetchUserInfoFor("refreshCityFencesAndUserInfo").subscribeOn(Schedulers.io()),
            BiFunction { _: Boolean, userInfo: UserInfoBean -> userInfo })
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : ApiObserver<UserInfoBean>() {
          override fun onSuccess(t: UserInfoBean) {
            AppLogger.debug("UserInfoManager", "refreshCityFencesAndUserInfo onSuccess")
            listeners.forEach {
              it.onLaunchComplete(false)
              // This passes the current userInfo LiveData value, not the bean just fetched, so
              // listeners see whatever userInfo already holds.
              it.onUserInfoLoaded(userInfo2)
            }
          }
        })
    }, jobEnd)
  }

  private fun fetchUserInfoFor(tag: String): Single<UserInfoBean> =
    checkUserToken()
      .flatMap { fetchUserInfoFor(false, it) }
      .map { it as UserInfoBean }

  private fun checkUserToken() =
    Api.checkUserToken()
      .observeOn(AndroidSchedulers.mainThread())

  /**
   * A tokenStatus of 1 is treated as an invalid token and returns Single.never, so downstream
   * success and error callbacks never fire and a zip that depends on this waits forever.
   */
  private fun fetchUserInfoFor(isLaunch: Boolean, userToken: CheckUserTokenBean): Single<out BaseBean> =
    if (userToken.tokenStatus == 1) {
      AppLogger.error("UserInfoManager", "checkUserUsingInfo token invalid")
      // During launch the logout event is not posted here, so the launch flow decides what to do.
      if (!isLaunch) EventBus.getDefault().logout()
      Single.never<BaseBean>()
    } else Api.getUserInfo()

  /**
   * 监听 gps 更新 更新用户信息
   */
  fun flowWhile() = GlobalScope.launch(Dispatchers.Main) {
    // onEach only attaches an operator, and nothing collects the flow here.
    LocationChannel.getGpsFlow().onEach {
      // JobManager.runOnce with a fixed tag keeps a burst of GPS updates from starting overlapping
      // requests.
      JobManager.runOnce("gpsWhile") {
        // Instant info is only requested for non-business accounts with Vipps activated.
        if (isBusinessAccount || !isVippsActivated) return@runOnce

        requestUserInstantInfo(as1Hour = true).subscribe()
      }
    }
  }

  fun releaseAfterLogout() {
    isBusinessAccount = false
    isVippsActivated = false
    isHasRydePayOrder = false
    userInfo.postValue(null)
  }

  val userInfo2 get() = userInfo.value
  /**
   * CopyOnWriteArraySet lets listeners add or remove themselves during a forEach without a
   * ConcurrentModificationException, and it ignores duplicate adds.
   */
  private val listeners = CopyOnWriteArraySet<UserInfoListener>()

  fun autoRefreshInfo(level: Int) {
    if (App.isAutoRefreshDisabled()) return
    if (level <= 0) return
    if (!autoRefreshEnabled) return

    // Any delayed refresh under the same tag is cancelled before the throttle check, so a
    // throttled call still clears it.
    JobManager.cancelDelayed(autoRefreshJob)
    // 距上次刷新超过 30 秒才重新刷新
    System.currentTimeMillis().let {
      // The 30-second window is measured from the last accepted call, not from when the refresh
      // finished. For example, a call at 10 s after the last one is ignored, but one at 31 s runs.
      if (it - lastUserRefreshTime <= autoRefreshTimout) return
      lastUserRefreshTime = it
      refreshCityFencesAndUserInfo(autoRefreshJob)
    }
  }

  fun reportOrderStatus(status: Int) {
    if (status == 3 || status == 5 || status == 8) {
      GuanceReporter.logEvent(LaunchEvents.launch, LaunchEvents.orderStatus, status.toString())
    }
  }

  /**
   * 1小时更新一次用户信息
   */
  fun requestUserInstantInfo(as1Hour: Boolean): Single<out BaseBean> {
    return Api.checkUserToken()
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap {
        if (it.tokenStatus == 1) {
          AppLogger.error("UserInfoManager", "checkUserUsingInfo token invalid")
          // Unlike the launch path, this always posts logout on an invalid token, and then never
          // emits.
          EventBus.getDefault().logout()
          Single.never<BaseBean>()
        } else Api.getUserInstantInfo(as1Hour)
      }
      .subscribeOn(Schedulers.io())
  }

  fun requestUserInfoEveryHour() = GlobalScope.launch(Dispatchers.IO) {
    // This is a single delayed request one hour after launch, not a repeating schedule.
    delay(1 * 60 * 60 * 1000L)
    requestUserInstantInfo(as1Hour = false).subscribe()
  }

  /**
   * 初始化用户信息
   * 1. 检查用户登录状态是否异常
   * 2. 获取城市信息 & 校验是否处于地理围栏
   */
  fun checkUserUsingInfo(forLaunch: Boolean, callback: (CheckUserTokenBean?) -> Unit) {
    // This is captured in doOnSuccess so that onSuccess, which receives the fence bean, can still
    // hand the token result to the caller.
    var userToken: CheckUserTokenBean? = null

    Api.checkUserToken()
      .doOnSuccess { userToken = it }
      .flatMap {
        CityInfoManager.checkClusterFences().doOnSuccess { bean ->
          isPendingCheck = bean.insideOfCity
          AppLogger.debug("UserInfoManager", "checkUserUsingInfo -> getCityFences onSuccess isInsideCity:$isPendingCheck")
        }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : ApiObserver<CityFenceBean>() {
        override fun onSuccess(t: CityFenceBean) {
          // An invalid token is only logged here; the caller gets the bean and must act on
          // tokenStatus itself.
          if (userToken?.tokenStatus == 1) {
            AppLogger.error("UserInfoManager", "checkUserUsingInfo token invalid")
          }
          callback.invoke(userToken)
        }

        override fun onError(e: Throwable) {
          AppLogger.error("UserInfoManager", "checkUserUsingInfo exception(${if (forLaunch) "forLaunch" else ""}) -> message:${e.message}")
          if (forLaunch) {
            // Logging is disabled before the error summary is read, so the report holds the
            // requests made up to this failure.
            HttpManager.disableLogging()
            GuanceReporter.logError(LaunchEvents.launch, LaunchEvents.launchLoadingError, "") {
              put("ryde_error_message", e.message ?: "")
              put("ryde_request_log", HttpManager.getErrorSummary())
            }
          }
          // The callback gets null on any failure, either the token check or the fence check.
          callback.invoke(null)
        }
      })
  }

  /**
   * 获取支付方式
   */
  fun getPayMethodList() {
    mPayMethodList
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        PaymentManager.onPayMethodsLoaded()
        AppLogger.debug("UserInfoManager", "getPayMethodList onSuccess")
      }, {
        AppLogger.debug("UserInfoManager", "getPayMethodList exception -> message:${it.message}")
      })
  }

  /**
   * 获取vipps账单列表
   */
  fun getUserVippsOrders() {
    Api.getUserVippsOrders().subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { paymentVippsOrderBean ->
        isHasRydePayOrder = !paymentVippsOrderBean.userVippsOrders.isNullOrEmpty()
        AppLogger.debug("UserInfoManager", "getUserVippsOrders success hasVippsPayOrder:$isHasRydePayOrder")
      }
  }

  /**
   * This is a property getter, so every read builds a new zip, and subscribing sends both requests
   * again. The boolean result only signals that both succeeded.
   */
  private val mPayMethodList: Single<Boolean>
    get() = Single.zip(
      Api.getPayMethodList(),
      Api.getVippsBindAgreement(),
      BiFunction { _: BankCardBean, _: VippsBindAgreementBean -> true })

  /**
   * 获取第三方罚单信息
   */
  fun refreshThirdFindOrders() {
    Api.getUserThirdFindOrderList(cityId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : ApiObserver<ParkingFineBean>() {
        override fun onSuccess(bean: ParkingFineBean) {
          AppLogger.debug("UserInfoManager", "refreshThirdFindOrders onSuccess size:${bean.fines?.size}")
          // A null fines list is posted as an empty list, so observers can tell "loaded, none"
          // apart from the initial null.
          thirdFineLv.postValue(bean.fines ?: arrayListOf())
        }
      })
  }

  /**
   * 获取第三方罚单详情
   */
  fun getThirdFindInfo(order: ParkingFineBean.Order) {
    if (order.canGetDetail == 1) {
      Api.getUserParkFineDetail(order.id)
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Function { Single.just(ParkingFineDetailBean()) })
        .subscribe(object : ApiObserver<ParkingFineDetailBean>() {
          public override fun onSuccess(bean: ParkingFineDetailBean) {
            if (bean.parkFine != null) {
              // This plain list is appended to on every call and never cleared here, so asking for
              // the same order twice adds it twice.
              parkingFineDetailLv.add(bean)
            }
          }
        })
    }
  }

  /**
   * 获取城市滑板车公司列表
   */
  private fun getCityScooterCompany() {
    Api.getCityScooterCompany()
      .subscribe(object : ApiObserver<CompanyListBean>() {
        public override fun onSuccess(bean: CompanyListBean) {
          AppLogger.debug("UserInfoManager", "getCityScooterCompany success")
        }
      })
  }

  /**
   * 更新OptIn状态
   */
  fun onOptInStatusChanged() {
    Api.onOptInStatusChanged(optInStatus)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : ApiObserver<CommonBean>() {
        override fun onSuccess(bean: CommonBean) {
          // Only the in-memory user is updated in place, so userInfo observers are not
          // re-notified.
          userInfo2?.let { bean ->
            bean.user?.reMessage = optInStatus
          }
          AppLogger.debug("UserInfoManager", "onOptInStatusChanged onSuccess")
        }
      })
  }

  fun addListener(listener: UserInfoListener) {
    listeners.add(listener)
  }

  fun removeListener(listener: UserInfoListener) {
    listeners.remove(listener)
  }

  interface UserInfoListener {
    fun onLaunchComplete(isLaunch: Boolean) {}
    fun onUserInfoLoaded(data: UserInfoBean?) {}
    fun onOrderStatusChanged(isOngoing: Boolean) {}
    fun onOptInStatusChanged(hasOptIn: Boolean) {}
  }
}
