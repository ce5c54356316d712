package com.garvorix.manager

import com.garvorix.analytics.GuanceReporter
import com.garvorix.bean.AutoBuyBean
import com.garvorix.bean.BaseBean
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.CourseDoneBean
import com.garvorix.bean.MyCardBean
import com.garvorix.bean.ParkingFineBean
import com.garvorix.bean.UserAutoBuy
import com.garvorix.bean.UserGiftBean
import com.garvorix.bean.UserInfoBean
import com.garvorix.bean.UserInfoScoreBean
import com.garvorix.logger.AppLogger
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import observer.SimpleCompletableObserver
import java.util.concurrent.CopyOnWriteArraySet

object UserInfoManager {

    private var listenersReady: Boolean = false
    private var userInfo: UserInfoBean? = null
    private var parkingFineDetail: ArrayList<ParkingFineBean>? = null
    private var userScore: UserInfoScoreBean? = null
    private var cardList: ArrayList<CardInfoBean>? = null
    private var autoBuyCards: ArrayList<AutoBuyBean>? = null
    private var userGift: ArrayList<UserGiftBean>? = null
    private var optInStatus: String? = null
    /**
     * CopyOnWriteArraySet lets listeners be added while a notify loop runs and ignores the same
     * listener added twice.
     */
    private val listeners = CopyOnWriteArraySet<IUserCardListener>()

    interface IUserCardListener {
        fun onParkingFinesUpdated(fines: ArrayList<ParkingFineBean>)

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
                    UserPreferenceManager.initUser(user.userId.toString())
                }
                if (isRegister) {
                    // These register flags are set only when isRegister is true; a plain login
                    // leaves them as they were.
                    UserPreferenceManager.setNewUser(true)
                    with(RegisterInfoManager) {
                        setRegistered(true)
                        setNeedsReport(true)
                        // This reads reMessage from the user info stored just above, so
                        // setUserInfo must run before this block.
                        setReMessageAllowed(isReMessageAllow())
                        setVippsRegister(isVippsRegister)
                    }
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
                UserPreferenceManager.setUserInfo(bean)
                // Preference init, analytics binding and opt-in status need a user; cards,
                // autoBuys and gifts are still updated when it is null.
                bean.user?.let { user ->
                    UserPreferenceManager.initUser(user.userId.toString())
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
                        for (listener in listeners) {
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
    private fun refreshFines(fines: ArrayList<ParkingFineBean>?): Single<Boolean> {
        // A null fine list is stored as an empty list, so getParkingFineDetails and listeners
        // never see null.
        setParkingFineDetail(fines ?: ArrayList())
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
                    for (listener in listeners) {
                        listener.onUserCardsUpdated()
                    }
                }
                onSuccess(getUserCards())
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
    private fun updateUserCardsAndAutoBuy(cards: ArrayList<CardInfoBean>?, autoBuys: ArrayList<AutoBuyBean>?) {
        setCardList(cards ?: ArrayList())
        setAutoBuyCards(autoBuys ?: ArrayList())
    }

    private fun updateUserGifts(giftPoints: ArrayList<UserGiftBean>?) {
        // Unlike cards, a null gift list is stored as null; getUserGifts turns it into an empty
        // list.
        setUserGift(giftPoints)
    }

    private fun updateOptInStatus(reMessage: String?) {
        optInStatus = reMessage
    }

    private fun onUserCardsRefreshed() {
        saveUserInfo()
    }

    /**
     * Nothing is written when no user info has been loaded.
     */
    fun saveUserInfo() {
        userInfo?.let { UserPreferenceManager.setUserInfo(it) }
    }

    fun setUserScore(data: UserInfoScoreBean?) {
        userScore = data
    }

    /**
     * The fallback list is new on each call and is not stored, so changes to it are lost.
     */
    fun getParkingFineDetails(): ArrayList<ParkingFineBean> = parkingFineDetail ?: ArrayList()

    private fun setParkingFineDetail(details: ArrayList<ParkingFineBean>) {
        parkingFineDetail = details
    }

    /**
     * Opt-in is true only for reMessage "1" or "2"; any other value, or no user, gives false.
     */
    fun isReMessageAllow() = getUserInfo2()?.user?.run {
        reMessage == "1" || reMessage == "2"
    } ?: false

    fun getUserCards(): ArrayList<CardInfoBean> = cardList ?: ArrayList()

    fun getAutoBuyCards(): ArrayList<AutoBuyBean> = autoBuyCards ?: ArrayList()

    fun getOptInStatus(): String? = optInStatus

    fun getUserGifts(): ArrayList<UserGiftBean> = userGift ?: ArrayList()

    private fun setCardList(list: ArrayList<CardInfoBean>) {
        cardList = list
    }

    private fun setAutoBuyCards(list: ArrayList<AutoBuyBean>) {
        autoBuyCards = list
    }

    private fun setUserGift(list: ArrayList<UserGiftBean>?) {
        this.userGift = list
    }

    fun setUserInfo(list: UserInfoBean) {
        userInfo = list
    }

    fun getUserInfo2(): UserInfoBean? {
        return userInfo
    }

    fun addListener(listener: IUserCardListener) {
        listeners += listener
    }

    fun setListenersReady(isReady: Boolean) {
        listenersReady = isReady
    }

    fun getListenersReady() = listenersReady
}
