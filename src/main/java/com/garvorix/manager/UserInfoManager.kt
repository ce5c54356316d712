package com.garvorix.manager

import com.garvorix.bean.NoticeListBean
import com.garvorix.bean.ReceiptInfoBean
import com.garvorix.bean.NoPayOrderData
import com.garvorix.bean.PersonalInfo
import com.garvorix.bean.ForceBeginnerMode
import com.garvorix.bean.CourseType
import java.text.SimpleDateFormat
import java.util.Locale
import com.garvorix.App
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.LaunchEvents
import com.garvorix.bean.BankCardBean
import com.garvorix.bean.BaseBean
import com.garvorix.bean.CheckUserTokenBean
import com.garvorix.bean.CityFenceBean
import com.garvorix.bean.CityConfigBean
import com.garvorix.bean.CommonBean
import com.garvorix.bean.CompanyListBean
import com.garvorix.bean.ParkingFineBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.bean.UserInfoBean
import com.garvorix.bean.VippsBindAgreementBean
import com.garvorix.logger.AppLogger
import com.garvorix.payment.PaymentManager
import com.garvorix.utils.RxSchedulers
import com.garvorix.payment.UserBankCardsSuccessHandler
import com.garvorix.bean.PaymentType
import com.garvorix.bean.PayFailInfo
import com.garvorix.bean.NowCityOpenTIme
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.bean.GetUserUseNowBean
import com.garvorix.bean.PayFailLimit
import app.api.HttpManager
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.Utils
import com.garvorix.http.ApiObserver
import com.garvorix.bean.AutoBuyBean
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.CourseDoneBean
import com.garvorix.bean.MyCardBean
import com.garvorix.bean.UserAutoBuy
import com.garvorix.bean.UserGiftBean
import com.garvorix.bean.UserInfoScoreBean
import io.reactivex.rxkotlin.subscribeBy
import com.garvorix.http.SimpleCompletableObserver

object UserInfoManager {

    private var listenersReady: Boolean = false
    private var userInfoBean: UserInfoBean? = null
    private var parkingFineDetail: ArrayList<ParkingFineBean.Order>? = null
    private var userScore: UserInfoScoreBean? = null
    private var cardList: ArrayList<CardInfoBean>? = null
    private var autoBuyCards: ArrayList<AutoBuyBean>? = null
    private var userGift: ArrayList<UserGiftBean.GiftPoint>? = null
    private var optInMessage: String? = null
    /**
     * CopyOnWriteArraySet lets listeners be added while a notify loop runs and ignores the same
     * listener added twice.
     */
    private val cardListeners = CopyOnWriteArraySet<IUserCardListener>()

    interface IUserCardListener {
        fun onParkingFinesUpdated(fines: ArrayList<ParkingFineBean.Order>)

        fun onUserCardsUpdated()
    }

    fun getUserInfoByToken(eventName: String, request: Single<UserInfoBean>) {
        request.subscribe({ bean ->
            AppLogger.d("UserInfoManager", "getUserInfoByToken onSuccess($eventName)")
            setUserInfo(bean)
        }, { e ->
            AppLogger.d("UserInfoManager", "getUserInfoByToken onError($eventName), message:${e.message}")
        })
    }

    fun loadUserInfo(
        scoreRequest: Single<UserInfoScoreBean>,
        userInfoRequest: Single<UserInfoBean>,
        isRegister: Boolean,
        isVippsRegister: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The score is stored inside the zip function, before onSuccess stores the user info, so
        // both are set only when both requests succeed. If either fails, neither is stored and
        // only onError runs.
        Single.zip(scoreRequest, userInfoRequest, BiFunction { scoreInfo: UserInfoScoreBean, userInfo: UserInfoBean ->
            setUserScore(scoreInfo)
            userInfo
        }).subscribeBy(
            onError = { onError(it) },
            onSuccess = {
                setUserInfo(it)
                getUserInfo2()?.user?.let { user ->
                    AppPreferences.initUser(user.userId.toString())
                }
                if (isRegister) {
                    // These register flags are set only when isRegister is true; a plain login
                    // leaves them as they were.
                    RegisterInfoManager.setNewUser(true)
                    with(RegisterInfoManager) {
                        setRegistered(true)
                        setNeedsReport(true)
                        // This reads reMessage from the user info stored just above, so
                        // setUserInfo must run before this block.
                        setReMessageAllowed(isReMessageAllow())
                        setVippsRegister(isVippsRegister)
                    }
                    LoginManager.setMustCompleteTest(getUserInfo2()?.user?.needQuiz == 1)
                }
                onSuccess()
            }
        )
    }

    fun getUserInfoForLaunch(request: Single<UserInfoBean>) {
        request
            .doOnSuccess { bean ->
                AppLogger.d("UserInfoManager", "getUserInfoForLaunch -> getUserInfoByToken onSuccess")
                setUserInfo(bean)
                AppPreferences.userInfo = bean
                // Preference init, analytics binding and opt-in status need a user; cards,
                // autoBuys and gifts are still updated when it is null.
                bean.user?.let { user ->
                    AppPreferences.initUser(user.userId.toString())
                    GuanceReporter.bindUserData()
                    updateOptInStatus(user.reMessage)
                }
                updateUserCardsAndAutoBuy(bean.userCard, bean.autoBuys)
                updateUserGifts(bean.giftPoints)
            }
            .flatMap { bean: UserInfoBean ->
                refreshFines(bean.fines).doOnSuccess {
                    AppLogger.d("UserInfoManager", "getUserInfoForLaunch getThirdFindOrderDetail onSuccess")
                }
            }
            .subscribe({
                AppLogger.d("UserInfoManager", "getUserInfoForLaunch onSuccess")
            }, { e ->
                AppLogger.d("UserInfoManager", "getUserInfoForLaunch onError message:${e.message}")
            })
    }

    fun refreshThirdFindOrders(request: Single<ParkingFineBean>, onComplete: () -> Unit) {
        request
            .flatMap { fineBean: ParkingFineBean -> refreshFines(fineBean.fines) }
            .doOnSuccess {
                if (getParkingFineDetails().isNotEmpty()) {
                    AppLogger.d("UserInfoManager", "refreshThirdFindOrders has order")
                } else {
                    AppLogger.d("UserInfoManager", "refreshThirdFindOrders no order")
                }
            }
            .doOnError { e ->
                AppLogger.d("UserInfoManager", "refreshThirdFindOrders onError -> message:${e.message}")
            }
            .onErrorResumeNext(Function { _: Throwable -> Single.just(true) })
            .ignoreElement()
            .subscribe(object : SimpleCompletableObserver() {
                override fun onComplete() {
                    AppLogger.d("UserInfoManager", "refreshThirdFindOrders onComplete")
                    // Listeners are notified only after setListenersReady(true); until then the
                    // fines are stored but no callback fires.
                    if (getListenersReady()) {
                        for (listener in cardListeners) {
                            listener.onParkingFinesUpdated(getParkingFineDetails())
                        }
                    }
                    onComplete.invoke()
                }

                override fun onError(e: Throwable) {
                    AppLogger.d("UserInfoManager", "refreshThirdFindOrders onError -> message:${e.message}")
                    onComplete.invoke()
                }
            })
    }

    // Stores the fines and completes once every fine source has emitted
    private fun refreshFines(fines: List<ParkingFineBean.Order>?): Single<Boolean> {
        // A null fine list is stored as an empty list, so getParkingFineDetails and listeners
        // never see null.
        setParkingFineDetail(ArrayList(fines ?: emptyList()))
        val sources = getParkingFineDetails().map { Single.just(it) }
        // Single.zip over an empty list completes without emitting, so an empty or null fine list
        // is answered with Single.just(true) instead.
        if (sources.isEmpty()) {
            return Single.just(true)
        }
        // Each source is Single.just, so the zip emits true at once; it only keeps the stream
        // shape of one item per fine. Example: 3 stored fines give 3 sources and one true.
        return Single.zip(sources) { _: Array<Any> -> true }
    }

    fun refreshUserCardInfo(
        cardRequest: Single<MyCardBean>,
        autoBuyRequest: Single<UserAutoBuy>,
        onSuccess: (ArrayList<CardInfoBean>) -> Unit = {}
    ) {
        // Cards and autoBuys are replaced and saved only when both requests succeed; on failure
        // the previous cards are passed to onSuccess unchanged.
        Single.zip(cardRequest, autoBuyRequest, BiFunction { myCardList: MyCardBean, autoBuyCards: UserAutoBuy ->
            updateUserCardsAndAutoBuy(myCardList.userCard, autoBuyCards.autoBuys)
            onUserCardsRefreshed()
            true
        }).subscribeBy(
            onError = {
                AppLogger.d("UserInfoManager", "refreshUserCardInfo onError -> message:${it.message}")
                onSuccess(getUserCards())
            },
            onSuccess = {
                AppLogger.d("UserInfoManager", "refreshUserCardInfo onSuccess")
                if (getListenersReady()) {
                    for (listener in cardListeners) {
                        listener.onUserCardsUpdated()
                    }
                }
                onSuccess(getUserCards())
            }
        )
    }

    /**
     * Loads the user info again for its passes and auto-buys (reason is logged); card listeners
     * hear of the new cards. onComplete runs on success and on failure.
     */
    fun refreshUserCardInfo(reason: String, onComplete: () -> Unit = {}) {
        Api.getUserInfo()
            .compose(RxSchedulers.ioToMain())
            .subscribeBy(
                onError = {
                    AppLogger.d("UserInfoManager", "refreshUserCardInfo($reason) onError -> message:${it.message}")
                    onComplete()
                },
                onSuccess = { bean ->
                    AppLogger.d("UserInfoManager", "refreshUserCardInfo($reason) onSuccess")
                    setUserInfo(bean)
                    AppPreferences.userInfo = bean
                    updateUserCardsAndAutoBuy(bean.userCard, bean.autoBuys)
                    if (getListenersReady()) {
                        for (listener in cardListeners) {
                            listener.onUserCardsUpdated()
                        }
                    }
                    onComplete()
                }
            )
    }

    /**
     * onComplete runs on both success and failure; dones are written only when user info is
     * already loaded.
     */
    fun refreshCourseDones(request: Single<CourseDoneBean>, onComplete: () -> Unit) {
        request.subscribeBy(
            onError = { onComplete() },
            onSuccess = {
                getUserInfo2()?.dones = it.dones
                saveUserInfo()
                onComplete()
            }
        )
    }

    fun updateUserDevice(request: Single<BaseBean>) {
        // No onError is given, so a failure here goes to the default RxKotlin error handler.
        request.subscribeBy(onSuccess = {
            AppLogger.d("UserInfoManager", "updateUserDevice onSuccess")
        })
    }

    fun onOptInStatusChanged(request: Single<BaseBean>) {
        request.subscribeBy(onError = {
            AppLogger.d("UserInfoManager", "onOptInStatusChanged onError:$it")
        })
    }

    /**
     * Null inputs are stored as empty lists, so the getters never need their own fallback for this
     * path.
     */
    private fun updateUserCardsAndAutoBuy(cards: List<CardInfoBean>?, autoBuys: List<AutoBuyBean>?) {
        setCardList(ArrayList(cards ?: emptyList()))
        setAutoBuyCards(ArrayList(autoBuys ?: emptyList()))
    }

    private fun updateUserGifts(giftPoints: List<UserGiftBean.GiftPoint>?) {
        // Unlike cards, a null gift list is stored as null; getUserGifts turns it into an empty
        // list.
        setUserGift(giftPoints?.let { ArrayList(it) })
    }

    private fun updateOptInStatus(reMessage: Int) {
        optInMessage = reMessage.toString()
    }

    private fun onUserCardsRefreshed() {
        saveUserInfo()
    }

    /**
     * Nothing is written when no user info has been loaded.
     */
    fun saveUserInfo() {
        userInfoBean?.let { AppPreferences.userInfo = it }
    }

    /**
     * The city's courses were reloaded: the stored user info is written again alongside them.
     */
    fun updateUserCourses() = saveUserInfo()

    fun setUserScore(data: UserInfoScoreBean?) {
        userScore = data
    }

    fun getUserScore(): UserInfoScoreBean? = userScore

    /**
     * The fallback list is new on each call and is not stored, so changes to it are lost.
     */
    fun getParkingFineDetails(): ArrayList<ParkingFineBean.Order> = parkingFineDetail ?: ArrayList()

    private fun setParkingFineDetail(details: ArrayList<ParkingFineBean.Order>) {
        parkingFineDetail = details
    }

    /**
     * Opt-in is true only for reMessage "1" or "2"; any other value, or no user, gives false.
     */
    fun isReMessageAllow() = getUserInfo2()?.user?.run {
        reMessage == 1 || reMessage == 2
    } ?: false

    fun getUserCards(): ArrayList<CardInfoBean> = cardList ?: ArrayList()

    fun getAutoBuyCards(): ArrayList<AutoBuyBean> = autoBuyCards ?: ArrayList()

    fun getOptInMessage(): String? = optInMessage

    fun getUserGifts(): ArrayList<UserGiftBean.GiftPoint> = userGift ?: ArrayList()

    private fun setCardList(list: ArrayList<CardInfoBean>) {
        cardList = list
    }

    private fun setAutoBuyCards(list: ArrayList<AutoBuyBean>) {
        autoBuyCards = list
    }

    private fun setUserGift(list: ArrayList<UserGiftBean.GiftPoint>?) {
        this.userGift = list
    }

    fun setUserInfo(list: UserInfoBean) {
        userInfoBean = list
    }

    fun getUserInfo2(): UserInfoBean? {
        return userInfoBean
    }

    /** The end-of-ride survey is asked when a ridden scooter takes surveys and the user's survey flag is set. */
    fun shouldShowSurvey(deviceSupportSurvey: Boolean): Boolean =
        deviceSupportSurvey && userInfoBean?.user?.surveyTag == 1

    fun addListener(listener: IUserCardListener) {
        cardListeners += listener
    }

    fun removeListener(listener: IUserCardListener) {
        cardListeners -= listener
    }

    fun setListenersReady(isReady: Boolean) {
        listenersReady = isReady
    }

    fun getListenersReady() = listenersReady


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
      LocationManager2.requestLocation()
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
      AndroidSchedulers.mainThread().scheduleDirect { reportOrderStatus(value) }
    }

  private fun notifyListenerOrderStatusChanged() {
    listeners.forEach { it.onOrderStatusChanged(isOrderOngoing) }
  }

  private fun notifyListenerOptInStatusChanged() {
    listeners.forEach { it.onOptInStatusChanged(isHasRydePayOrder) }
  }

  val optInStatus get() = if (isHasRydePayOrder) 1 else 0

  val userInfo = MutableLiveData<UserInfoBean?>()
  val thirdFineLv = MutableLiveData<ArrayList<ParkingFineBean.Order>?>()
  val parkingFineDetailLv = ArrayList<ParkingFineDetailBean>()
  val payMethodListLv = MutableLiveData<Boolean>()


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
      CityInfoManager.getCityFences()
        .doOnSuccess { isPendingCheck = it.insideOfCity }
        .flatMap {
          // Config and user info load in parallel only after the fence check succeeds; a failure
          // in either one fails the whole chain, so listeners are not notified.
          Single.zip(
            CityInfoManager.fetchCityConfig().subscribeOn(Schedulers.io()),
            fetchUserInfoFor("refreshCityFencesAndUserInfo").subscribeOn(Schedulers.io()),
            BiFunction { _: CityConfigBean, userInfo: UserInfoBean -> userInfo })
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : ApiObserver<UserInfoBean>() {
          override fun onSuccess(t: UserInfoBean) {
            AppLogger.debug("UserInfoManager", "refreshCityFencesAndUserInfo onSuccess")
            setUserInfo(t)
            listeners.forEach {
              it.onLaunchComplete(false)
              // This passes the bean just fetched, which was stored above.
              it.onUserInfoLoaded(t)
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
    LocationManager2.getGpsFlow().collect {
      // JobManager.runOnce with a fixed tag keeps a burst of GPS updates from starting overlapping
      // requests.
      JobManager.runOnce("gpsWhile") {
        // Instant info is only requested for non-business accounts with Vipps activated.
        if (isBusinessAccount || !isVippsActivated) return@runOnce

        requestUserInstantInfo(as1Hour = true).ignoreElement().subscribeBy(onError = { e ->
          AppLogger.error("UserInfoManager", "flowWhile requestUserInstantInfo onError ${e.message}")
        })
      }
    }
  }

  fun releaseAfterLogout() {
    isBusinessAccount = false
    isVippsActivated = false
    isHasRydePayOrder = false
    userInfoBean = null
    userInfo.postValue(null)
  }

  @get:JvmName("userInfo2") val userInfo2 get() = getUserInfo2()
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
    requestUserInstantInfo(as1Hour = false).ignoreElement().subscribeBy(onError = { e ->
      AppLogger.error("UserInfoManager", "requestUserInfoEveryHour onError ${e.message}")
    })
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
        CityInfoManager.getCityFences().doOnSuccess { bean ->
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
        PaymentManager.ensureDefaultPaymentMethod()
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
      .subscribe({ paymentVippsOrderBean ->
        isHasRydePayOrder = !paymentVippsOrderBean.userVippsOrders.isNullOrEmpty()
        AppLogger.debug("UserInfoManager", "getUserVippsOrders success hasVippsPayOrder:$isHasRydePayOrder")
      }, { e ->
        AppLogger.debug("UserInfoManager", "getUserVippsOrders exception -> message:${e.message}")
      })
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
      Api.getUserParkFineDetail(order.fineId)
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

  /** What the last data load did, step by step; written to the log when it ends. */
  private val debugLog = StringBuilder()

  fun getDebugLog() = debugLog

  /** What checkUserToken last reported: unpaid trip orders, fines and Vipps orders. */
  private val orders = ArrayList<CheckUserTokenBean.OrdersBean>()
  private val fineOrders = ArrayList<CheckUserTokenBean.FineOrder>()
  private val vippOrders = ArrayList<CheckUserTokenBean.VippOrder>()

  /** Rides that were still open when the app was last closed. */
  private val useIds = ArrayList<String>()

  @get:JvmName("payFailLimit") val payFailLimit = PayFailLimit()

  fun getPayFailLimit() = payFailLimit

  fun getOrders() = orders

  fun getFineOrders() = fineOrders

  fun getVippOrders() = vippOrders

  fun getUseIds() = useIds

  /** An unpaid trip order is waiting. */
  fun hasActiveOrders() = orders.isNotEmpty()

  fun getCurrentUserInfo() = getUserInfo2()

  private var loadRequiredDone = false

  fun isLoadRequiredDone() = loadRequiredDone

  /**
   * Loads everything the main page needs after a token check (LoadRequiredDataAction); the
   * listeners hear when it starts and when it ends.
   */
  fun loadRequiredData(forLaunch: Boolean) {
    debugLog.setLength(0)
    listeners.forEach { it.onDataStart() }
    checkUserUsingInfo(forLaunch, LoadRequiredDataAction(forLaunch))
  }

  /** The token check's orders, then the ride in use, then rides left open by a restart. */
  fun fetchUserNowInfoFor(forLaunch: Boolean, bean: CheckUserTokenBean): Single<BaseBean> =
    Single.just(bean)
      .flatMap(TokenResultProcessor(bean))
      .flatMap(LaunchUseNowHandler(forLaunch))
      .flatMap(AutoCloseLogHandler(forLaunch))
      .doOnSuccess(LogSuccessAction)

  fun loadPayMethodList(refreshUser: Boolean): Single<Boolean> =
    mPayMethodList.doOnSuccess { if (refreshUser) PaymentManager.ensureDefaultPaymentMethod() }

  /**
   * The launch load of the user's info: stored as getUserInfoForLaunch stores it (with the fines and
   * passes it carries); the fines' details go to the listeners (onThirdFineOrders).
   */
  fun checkUserInfoStateFor(): Single<Boolean> =
    Api.getUserInfo()
      .doOnSuccess { bean -> getUserInfoForLaunch(Single.just(bean)) }
      .flatMap {
        io.reactivex.Observable.fromIterable(getParkingFineDetails())
          .concatMapSingle { Api.getUserParkFineDetail(it.fineId) }
          .toList()
      }
      .doOnSuccess { details ->
        AndroidSchedulers.mainThread().scheduleDirect { listeners.forEach { it.onThirdFineOrders(ArrayList(details)) } }
      }
      .flatMap { Api.getUserTripScore().doOnSuccess(UserTripScoreSuccess) }
      .map { true }

  fun notifyLoadFinished(forLaunch: Boolean, success: Boolean = false) {
    loadRequiredDone = true
    listeners.forEach { it.onLoadFinished(forLaunch, success) }
  }

  fun onLoadRequiredDataSuccess(forLaunch: Boolean) {
    listeners.forEach { it.onDataLoaded() }
    notifyLoadFinished(forLaunch, true)
  }

  fun onLoadRequiredDataError(forLaunch: Boolean) {
    notifyLoadFinished(forLaunch, false)
  }

  /** After the launch load, the user info is refreshed automatically and once an hour. */
  fun startPeriodicRefresh() {
    autoRefreshEnabled = true
    requestUserInfoEveryHour()
  }

  /** Set when the server asks for an app rating after a trip; read once by the review check. */
  var isReloading = false
  private var refreshDisposable: Disposable? = null

  fun getRefreshDisposable() = refreshDisposable

  fun setRefreshDisposable(disposable: Disposable?) {
    refreshDisposable = disposable
  }

  /** No payment method is bound: neither a card nor Vipps (userPayWay 2) to pay with, or no user is loaded. */
  fun isUserUnbound(): Boolean = hasNoPaymentCard() && getUserInfo2()?.user?.userPayWay != 2

  /** The loyalty level has not been unlocked yet. */
  @get:JvmName("loyaltyUnlockedTimeEmpty")
  val isLoyaltyUnlockedTimeEmpty: Boolean get() = getUserInfo2()?.user?.loyaltyUnlockedTime.isNullOrEmpty()

  fun isLoyaltyUnlockedTimeEmpty() = isLoyaltyUnlockedTimeEmpty

  /**
   * The user's loyalty level now: level and lock from the member info; total is the months the
   * next city level (or keeping the top level) asks, progress the months ridden toward it.
   */
  fun getLevelInfo(): com.garvorix.bean.UserLevelInfo {
    val level = getUserInfo2()?.memberInfo?.userLevel ?: 0
    val info = com.garvorix.bean.UserLevelInfo(level, isLoyaltyUnlockedTimeEmpty)
    val target = CityInfoManager.levels.firstOrNull { it.userLevel > level }?.upNum
      ?: CityInfoManager.levels.firstOrNull { it.userLevel == level }?.reNum ?: 0
    info.total = target
    info.progress = (getUserInfo2()?.useMonthNum ?: 0).coerceAtMost(target)
    return info
  }

  /** Passes can be bought in the current city. */
  @get:JvmName("cardUsable")
  val isCardUsable: Boolean get() = CityInfoManager.hasCards()

  fun isCardUsable() = isCardUsable

  /** A pass is active, so stops are free. */
  @get:JvmName("freeStopEnabled")
  val freeStopEnabled: Boolean get() = with(UserInfoManager2) { findActivePassCard() } != null

  fun getFreeStopEnabled() = freeStopEnabled

  /** Vipps orders can be made in the current city. */
  fun isOrderEnabled() = CityInfoManager.isUseVipps()

  /** Whether the city is open now, and the line that says until when. */
  val nowCityOpenTime = NowCityOpenTIme()

  /** The scooters of the ride in use, as the last ride-now answer gave them. */
  private val scooters = ArrayList<DeviceInfoBean.ScooterBean>()

  fun getScooters() = scooters

  fun applyUserUseNowInfo(forLaunch: Boolean, bean: GetUserUseNowBean) {
    AppLogger.debug("UserInfoManager", "applyUserUseNowInfo(forLaunch:$forLaunch) useId:${bean.useNow?.useId}")
    scooters.clear()
    bean.scooterInfo?.let { scooters.add(it) }
    // A trip still running that the app does not hold (it was restarted) is restored as started.
    bean.useNow?.takeIf { it.isInUsing() && ScooterManager.getUsingScooterByQrCode(it.qrCode) == null }?.let { now ->
      ScooterManager.addUsingScooter(com.garvorix.bean.UsingScooterInfo().apply {
        scooterInfo = bean.scooterInfo
        useId = now.useId
        useStatus = now.useStatus
        rideStatus = com.garvorix.bean.RideStatus.RUNNING
        alreadyTripStarted = true
        isRealTripStart = true
      })
    }
  }

  var refreshingUsing = false

  fun getListeners() = listeners

  fun setLastUserRefreshTime(time: Long) {
    lastUserRefreshTime = time
  }

  /**
   * Loads the user's info again as the launch load does (checkUserInfoStateFor: gifts, fines with
   * their details to the listeners, passes) and tells the listeners; onComplete runs on success and
   * on failure.
   */
  fun refreshUserInfo(eventName: String, forLaunch: Boolean = false, onComplete: () -> Unit = {}) {
    checkUserInfoStateFor()
      .compose(RxSchedulers.ioToMain())
      .subscribe({ _ ->
        AppLogger.debug("UserInfoManager", "refreshUserInfo($eventName) onSuccess")
        getUserInfo2()?.let { bean -> listeners.forEach { it.onUserInfoLoaded(bean) } }
        onComplete()
      }, { e ->
        AppLogger.error("UserInfoManager", "refreshUserInfo($eventName${if (forLaunch) ", forLaunch" else ""}) onError ${e.message}")
        onComplete()
      })
  }

  fun requestUserInfo(eventName: String, forLaunch: Boolean) = refreshUserInfo(eventName, forLaunch)

  /**
   * Runs the token check and reloads the ride in use and the user's info; onResult hears whether
   * the token was invalid.
   */
  fun refreshUserUsingInfo(eventName: String, onResult: (Boolean) -> Unit) {
    AppLogger.debug("UserInfoManager", "refreshUserUsingInfo($eventName)")
    refreshingUsing = true
    val isTokenInvalid = Ref.BooleanRef()
    Api.checkUserToken()
      .doOnSuccess { isTokenInvalid.element = it.tokenStatus == 1 }
      .flatMap { fetchUserNowInfoFor(false, it) }
      .flatMap { bean -> checkUserInfoStateFor().map { bean } }
      .compose(RxSchedulers.ioToMain())
      .subscribe(RefreshUserUsingInfoSuccess(onResult, isTokenInvalid), RefreshUserUsingInfoError(onResult, isTokenInvalid))
  }

  /** Reloads the user's info (and with it the last payment failure), then runs onComplete. */
  fun loadUserDataAndThen(onComplete: () -> Unit) = refreshUserInfo("loadUserDataAndThen", false, onComplete)

  fun refreshPayFailInfo(onComplete: () -> Unit) = refreshUserInfo("refreshPayFailInfo", false, onComplete)

  /** The user's last failed payment, as the user info reports it. */
  fun getPayFailInfo() = PayFailInfo().apply {
    getUserInfo2()?.user?.let { user ->
      payFailNum = user.payFailNum
      lastPayTime = user.lastPayTime
      lastFailReason = user.lastFailReason
      timeZoneOffset = user.timeZoneOffset
    }
  }

  private fun phoneCountryCode() = getUserInfo2()?.user?.countryCode?.trimStart('+') ?: ""

  fun isFinlandPhone() = phoneCountryCode() == "358"

  fun isNorwegianPhone() = phoneCountryCode() == "47"

  /** Finnish numbers pay through MobilePay, every other one through Vipps. */
  fun usesMobilePay() = isFinlandPhone()

  /** userPayWay: 1 = Adyen, 2 = Vipps. */
  fun updateUserPayWay(type: PaymentType) {
    getUserInfo2()?.user?.userPayWay = if (type == PaymentType.ADYEN) 1 else 2
    saveUserInfo()
  }

  fun updateBankCards(refreshUser: Boolean, bankCards: BankCardBean) {
    UserBankCardsSuccessHandler(refreshUser).invoke(bankCards)
  }

  fun addListener(listener: UserInfoListener) {
    listeners.add(listener)
  }

  fun removeListener(listener: UserInfoListener) {
    listeners.remove(listener)
  }

  /** The dial code the rider picked on the login page, e.g. "+47". */
  private var countryCallingCode = ""

  fun setCountryCallingCode(code: String) {
    countryCallingCode = code
  }

  /** Norway, Sweden, Denmark, Finland and Iceland: these numbers register through Vipps/MobilePay. */
  fun isNordicCountry(countryCode: String?): Boolean =
    countryCode?.trim()?.trimStart('+') in setOf("47", "46", "45", "358", "354")

  /**
   * After the SMS or Vipps login: loads the user info (with the trip score) and, for a new
   * account, stores the register flags; onSuccess once both are in, onError otherwise.
   */
  fun handleRegistrationResult(
    isRegistered: Boolean,
    disableMqttImmediately: Boolean,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit
  ) {
    val scoreRequest = Api.getUserTripScore().doOnSuccess(UserTripScoreSuccess).compose(RxSchedulers.ioToMain())
    loadUserInfo(scoreRequest, Api.getUserInfo().compose(RxSchedulers.ioToMain()), isRegistered,
      disableMqttImmediately, onSuccess, onError)
  }

  /** What its callers pass on as the needQuiz extra: true while the server says the quiz is to be taken (needQuiz 1). */
  fun isQuizNotNeeded(): Boolean = getUserInfo2()?.user?.needQuiz == 1

  /** Youth riders (a sub-age account) get the youth school courses. */
  fun isMinorUser(): Boolean = getUserInfo2()?.isSubAge == 1

  fun getSubAgeCount(): Int = getUserInfo2()?.subAgeNum ?: 0

  /** checkAge of the user: 0 not checked yet, 1 verified, 2 refused. */
  private fun userCheckAge(): Int = getUserInfo2()?.user?.checkAge ?: 0

  /** The city checks ages and this rider has neither a verified age nor a submitted check. */
  fun isAgeVerifyRequired(): Boolean =
    CityInfoManager.isCheckAge() && userCheckAge() == 0 && getSubAgeCount() == 0

  /** A check was sent and waits for the review. */
  fun isAgeVerifyPending(): Boolean =
    CityInfoManager.isCheckAge() && userCheckAge() == 0 && getSubAgeCount() > 0

  /** The review refused the rider's age. */
  fun shouldShowAgeGate(): Boolean = CityInfoManager.isCheckAge() && userCheckAge() == 2

  /** Re-push is off (rePush 0): the report screen's reset (userReMessage rePush=0) turns it off. */
  fun isRePushDisabled(): Boolean = getUserInfo2()?.user?.rePush == 0

  /** Whether the Vipps/MobilePay history tab is open: null until the Vipps orders were loaded. */
  var optInState: Boolean? = null

  fun initOptInState(hasVippsOrders: Boolean) {
    optInState = hasVippsOrders
  }

  /** The notices last loaded, newest first. */
  private val userMessages = ArrayList<NoticeListBean.UserMsgListBean>()

  fun getUserMessages(): ArrayList<NoticeListBean.UserMsgListBean> = userMessages

  fun setUserMessages(list: List<NoticeListBean.UserMsgListBean>) {
    userMessages.clear()
    userMessages.addAll(list)
  }

  /** The receipts already fetched for the receipt PDF. */
  val receipts = ArrayList<ReceiptInfoBean>()

  /** Runs the token check on a screen's resume; onResult hears whether the token was rejected. */
  fun checkUserTokenOnResume(tag: String, onResult: (Boolean) -> Unit) {
    Api.checkUserToken()
      .compose(RxSchedulers.ioToMain())
      .subscribe({ bean ->
        AppLogger.debug("UserInfoManager", "checkUserTokenOnResume($tag) tokenStatus:${bean.tokenStatus}")
        onResult(bean.tokenStatus == 1)
      }, { e ->
        AppLogger.debug("UserInfoManager", "checkUserTokenOnResume($tag) onError ${e.message}")
        onResult(false)
      })
  }

  fun findFineOrder(reId: Int): CheckUserTokenBean.FineOrder? = fineOrders.firstOrNull { it.reId == reId }

  /** Unpaid trip orders or fines from the last token check, or unpaid Vipps orders. */
  fun hasRunningOrders(): Boolean = orders.isNotEmpty() || fineOrders.isNotEmpty() || VippsManager.hasNoPayOrders()

  /** The unpaid trip orders and fines of the last token check as rows of the unpaid list. */
  fun buildNoPayOrderList(): ArrayList<NoPayOrderData> {
    val list = ArrayList<NoPayOrderData>()
    orders.forEach { order ->
      list.add(NoPayOrderData().apply {
        paidNum = (order.payableNum - order.paidNum).toFloat()
        monType = order.monType
        detail = order
      })
    }
    fineOrders.forEach { fine ->
      list.add(NoPayOrderData().apply {
        paidNum = fine.totalMon.toFloat()
        monType = fine.monType
        detail = fine
      })
    }
    return list
  }

  /** Reloads the orders and runs onHasOrders when unpaid ones are left. */
  fun checkNoPayOrder(tag: String, onHasOrders: () -> Unit) {
    refreshUserUsingInfo(tag) {
      if (hasRunningOrders()) onHasOrders()
    }
  }

  /** Neither a bank card nor an active Vipps agreement to pay with. */
  fun hasNoPaymentCard(): Boolean {
    val user = getUserInfo2()?.user ?: return true
    return user.userBank != 1 && !user.isBindAdyen && !hasActivatedVipps && !isVippsActivated
  }

  fun isUserCardsEmpty(): Boolean = getUserCards().isEmpty()

  /** Unpaid parking fines of third parties. */
  fun hasFineNeedingPay(): Boolean = getParkingFineDetails().isNotEmpty()

  /** The rider is in beginner mode, so the beginner offer is shown before a ride. */
  fun hasPromotion(): Boolean = getUserInfo2()?.user?.beginnerMode == 1

  /** forceBeginnerMode: 1 the rider chooses, 2 switched on, anything else off. */
  fun getForceBeginnerMode(): ForceBeginnerMode = when (getUserInfo2()?.user?.forceBeginnerMode) {
    1 -> ForceBeginnerMode.SELECT
    2 -> ForceBeginnerMode.ENABLE
    else -> ForceBeginnerMode.DISABLE
  }

  /** The city asks for a drunk-driving test and the current scooter allows it. */
  fun isDrunkCheckRequired(): Boolean = CityInfoManager.drunkCheck && getUserInfo2()?.drunkCheck == 1

  /** The city's school course for this rider (youth or adult) that is not done yet. */
  fun getCourseForCity(): CityConfigBean.Course? {
    val doneIds = getUserInfo2()?.dones?.map { it.outId } ?: emptyList()
    val wanted = if (isMinorUser()) CourseType.CITY_YOUTH else CourseType.CITY
    return CityInfoManager.courses.firstOrNull { it.type == wanted && it.quId !in doneIds }
  }

  /** The city course the rider must do before riding, if any is left. */
  fun getForceCourse(): CityConfigBean.Course? = getCourseForCity()?.takeIf { it.isEnforce == 1 }

  /** The first pass that renews automatically. */
  fun getFirstAutoBuyCard(): CardInfoBean? = getUserCards().firstOrNull { it.isAuto == 1 }

  /** Set once the rider closed the level-lock sheet. */
  var levelLockDismissed = false

  fun isLevelLockDismissed(): Boolean = levelLockDismissed

  /** The city has loyalty levels and the rider's level is not unlocked yet. */
  fun isLevelLocked(): Boolean = CityInfoManager.hasLevels() && isLoyaltyUnlockedTimeEmpty

  /** Name, address and birth date are filled in the profile. */
  fun isUserProfileComplete(): Boolean {
    val user = getUserInfo2()?.user ?: return false
    return user.givenName.isNotBlank() && user.familyName.isNotBlank() &&
      user.userAddress.isNotBlank() && user.birthDate.isNotBlank()
  }

  /** The profile's name, address and birth date, for forms that start from them. */
  fun buildPersonalInfo(): PersonalInfo = PersonalInfo().apply {
    getUserInfo2()?.user?.let { user ->
      givenName = user.givenName
      familyName = user.familyName
      userAddress = user.userAddress
      postalCode = user.postalCode
      cityName = user.cityName
      countryName = user.countryName
      birthDate = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(user.birthDate) }.getOrNull()
    }
  }

  /** A pass is running low once a fifth of its rides, minutes or days is left. */
  fun calcThresholdCount(total: Int): Int = total / 5

  /** The server says the rider already has a ride running: the ride in use is loaded again. */
  fun showRidingError(tag: String) {
    AppLogger.debug("UserInfoManager", "showRidingError($tag)")
    refreshUserUsingInfo(tag) {}
  }

  /** The server says the rider has no card: the user info (and cards) is loaded again. */
  fun showNoCardError(tag: String) {
    AppLogger.debug("UserInfoManager", "showNoCardError($tag)")
    refreshUserInfo(tag)
  }

  /** Starts the periodic refresh of the user info once the map page is up. */
  fun startTracking() = startPeriodicRefresh()

  fun log(message: String) = AppLogger.debug("UserInfoManager", message)

  interface UserInfoListener {
    fun onLaunchComplete(isLaunch: Boolean) {}
    fun onUserInfoLoaded(data: UserInfoBean?) {}
    fun onDataStart() {}
    fun onLoadFinished(forLaunch: Boolean, success: Boolean) {}
    fun onThirdFineOrders(thirdFineOrders: ArrayList<ParkingFineDetailBean>) {}
    fun onDataLoaded() {}
    fun onDeviceInfosLoaded(deviceInfoBeans: ArrayList<DeviceInfoBean.ScooterBean>) {}
    fun onOrderStatusChanged(isOngoing: Boolean) {}
    fun onOptInStatusChanged(hasOptIn: Boolean) {}
  }
}

/**
 * An invalid token signs the user out: the same broadcast that the server's 401 answer sends.
 */
private fun EventBus.logout() {
    LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(Intent(App.TOKEN_INVALID_ACTION))
}
