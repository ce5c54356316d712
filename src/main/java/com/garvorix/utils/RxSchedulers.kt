/*
 * Runs RxJava 2 work on the io scheduler and delivers its results on the Android main thread.
 * Transformers for each stream type do the thread switch. subscribeTask composes a Single with one
 * and forwards an ApiObserver's events to the caller's lambdas, and subscribeTaskWithRetry adds a
 * retryWhen built by retryOnErrorWithCounter. Most functions in the second half are aliases that
 * return a new IoMainTransformer or call subscribeTask.
 */
package com.garvorix.utils

import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.http.exception.ApiNoneException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Scheduler
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.garvorix.http.ApiObserver
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import java.util.concurrent.atomic.AtomicInteger

object RxSchedulers {
    /**io线程和main线程的调度转换. Completable类型*/
    private fun applyIoMainCompletable(upstream: Completable): CompletableSource {
        // subscribeOn puts the subscription and upstream work on io, and observeOn moves
        // completion and errors to the main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun applyCompletableIoMain(): CompletableTransformer {
        // Use it with compose on a Completable.
        return CompletableTransformer(RxSchedulers::applyIoMainCompletable)
    }


    /**
     * retryWhen calls this once per subscription, so each subscriber gets its own counter starting
     * at 0. ApiNoneException and ApiNetworkErrorException end the stream at once and are not
     * counted. Other errors at counts 0 and 1 emit a 5-second timer, whose tick resubscribes
     * upstream. The error at count 2 is passed on, so there are at most three attempts with about
     * 10 seconds of waiting.
     */
    private fun retryOnErrorWithCounter(errors: Flowable<Throwable>): Flowable<*> {
        val counter = AtomicInteger()
        return errors.flatMap { throwable: Throwable ->
            if ((throwable is ApiNoneException)) {
                Flowable.error(throwable)
            }else if(throwable is ApiNetworkErrorException) {
                Flowable.error(throwable)
            }else if (counter.getAndIncrement() < 2){
                Flowable.timer(5, TimeUnit.SECONDS)
            }else{
                Flowable.error(throwable)
            }
        }
    }

    /**
     * io线程和main线程的调度转换. Observable类型*/
    private fun <T> applyIoMainObservable(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> ioMainFlowableTransformer(): ObservableTransformer<T, T> {
        // Despite its name, this returns an ObservableTransformer.
        return ObservableTransformer { upstream -> applyIoMainObservable(upstream) }
    }

    /**
     * io线程和main线程的调度转换. Single类型*/
    private fun <T> applyIoMainSingle(upstream: Single<T>): SingleSource<T> {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> ioMainObservableTransformer(): SingleTransformer<T, T> {
        // Despite its name, this returns a SingleTransformer for use with compose on a Single.
        return SingleTransformer { upstream -> applyIoMainSingle(upstream) }
    }


    @JvmStatic
    fun <T> ioMainObservableRetryTransformer(): SingleTransformer<T, T> {
        // retryWhen sits below observeOn, but each resubscription goes back up through
        // subscribeOn, so the task runs again on io. Only the final success or error reaches the
        // main thread.
        return SingleTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { RxSchedulers.retryOnErrorWithCounter(it) }
        }
    }
    fun <T : Any> subscribeTask(
         task: Single<T>,
         onSuccess: (T) -> Unit,
         onError: (Throwable) -> Unit = {},
         onSubscribe: (d: Disposable) -> Unit = {}
     ) {
        // None of the overrides calls super, so the lambdas replace ApiObserver's own handling of
        // these events. With the default onError {}, an error is dropped silently.
        task.compose(RxSchedulers.ioMainObservableTransformer())
            .subscribe(object : ApiObserver<T>() {
                override fun onSubscribe(d: Disposable) {
                    onSubscribe(d)
                }

                override fun onSuccess(t: T) {
                    onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    onError(e)
                }
            })
    }

    /**
     * Same as subscribeTask but with retryOnErrorWithCounter, so onError sees only the final
     * error.
     */
    fun <T : Any> subscribeTaskWithRetry(
        task: Single<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onSubscribe: (d: Disposable) -> Unit = {}
    ){
        // onError is called only for ApiNoneException, for ApiNetworkErrorException, or for an
        // error left after both retries.
        task.compose(RxSchedulers.ioMainObservableRetryTransformer())
            .subscribe(object : ApiObserver<T>() {
                override fun onSubscribe(d: Disposable) {
                    onSubscribe(d)
                }
                override fun onSuccess(t: T) {
                    onSuccess(t)
                }
                override fun onError(e: Throwable) {
                    onError(e)
                }
            })
    }

    /**
     * Subscribes upstream on io and hands the results on on the main thread, for Single,
     * Observable, Flowable, Maybe and Completable alike.
     */
    class IoMainTransformer<T> : SingleTransformer<T, T>, ObservableTransformer<T, T>,
        FlowableTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        /**
         * compose picks the overload by the stream's static type. For Completable, T plays no
         * part.
         */
        override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        /**
         * Completable uses the same private helper as applyCompletableIoMain.
         */
        override fun apply(upstream: Completable): CompletableSource = applyIoMainCompletable(upstream)
    }

    // The io-to-main transformer under the names its callers use.
    @JvmStatic fun <T> ioToMain() = IoMainTransformer<T>()
    /**
     * Each call builds a new instance. ioScheduler, mainScheduler and uiScheduler all do the same
     * io-to-main switch as the rest, whatever their names.
     */
    @JvmStatic fun <T> io2Main() = IoMainTransformer<T>()
    @JvmStatic fun <T> ioMain() = IoMainTransformer<T>()
    @JvmStatic fun <T> ioToMainTask() = IoMainTransformer<T>()
    @JvmStatic fun <T> ioMainScheduler() = IoMainTransformer<T>()
    @JvmStatic fun <T> ioMainSingleTransformer() = IoMainTransformer<T>()
    @JvmStatic fun <T> ioScheduler() = IoMainTransformer<T>()
    @JvmStatic fun <T> mainScheduler() = IoMainTransformer<T>()
    @JvmStatic fun <T> uiScheduler() = IoMainTransformer<T>()
    @JvmStatic fun <T> applySchedulers() = IoMainTransformer<T>()
    @JvmStatic fun <T> applyChainSchedulers() = IoMainTransformer<T>()
    @JvmStatic fun <T> apiSingleTransformer() = IoMainTransformer<T>()
    @JvmStatic fun <T> singleTransformer() = IoMainTransformer<T>()
    @JvmStatic fun <T> reportSchedulers() = IoMainTransformer<T>()
    /**
     * Returns the plain CompletableTransformer from applyCompletableIoMain, not an
     * IoMainTransformer.
     */
    @JvmStatic fun completableTransformer(): CompletableTransformer = applyCompletableIoMain()

    // The schedulers themselves.
    @JvmStatic fun io(): Scheduler = Schedulers.io()
    /**
     * The same io scheduler as io().
     */
    @JvmStatic fun ioThread(): Scheduler = Schedulers.io()
    @JvmStatic fun main(): Scheduler = AndroidSchedulers.mainThread()
    /**
     * The same main-thread scheduler as main().
     */
    @JvmStatic fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    // Subscribing a request on io with its result on the main thread, under the names its
    // callers use; onError and onSubscribe may be left out.
    fun <T : Any> subscribe(task: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}, onSubscribe: (Disposable) -> Unit = {}) =
        subscribeTask(task, onSuccess, onError, onSubscribe)

    /**
     * execute, request, observe, subscribeOnce and subscribeWith pass no onSubscribe, so the
     * Disposable never reaches the caller and the request cannot be cancelled.
     */
    fun <T : Any> execute(task: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) =
        subscribeTask(task, onSuccess, onError)

    fun <T : Any> request(task: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) =
        subscribeTask(task, onSuccess, onError)

    fun <T : Any> observe(task: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) =
        subscribeTask(task, onSuccess, onError)

    fun <T : Any> subscribeOnce(task: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) =
        subscribeTask(task, onSuccess, onError)

    /**
     * The same as subscribe, with every callback forwarded.
     */
    fun <T : Any> subscribeSafely(task: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}, onSubscribe: (Disposable) -> Unit = {}) =
        subscribeTask(task, onSuccess, onError, onSubscribe)

    /**
     * Only the parameter names differ from subscribeTask.
     */
    fun <T : Any> subscribeSingle(task: Single<T>, onSuccessAction: (T) -> Unit, onErrorAction: (Throwable) -> Unit = {}) =
        subscribeTask(task, onSuccessAction, onErrorAction)

    fun <T : Any> subscribeWith(task: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) =
        subscribeTask(task, onSuccess, onError)

    /** [subscribeTaskWithRetry] with its default onError and onSubscribe. */
    fun <T : Any> subscribeTaskWithRetryDefaults(task: Single<T>, onSuccess: (T) -> Unit) =
        subscribeTaskWithRetry(task, onSuccess)

    /** Subscribes this request as [subscribeTask] does. */
    fun <T : Any> Single<T>.subscribeSafely(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) =
        subscribeTask(this, onSuccess, onError)

    /**
     * Identical to subscribeSafely; it adds no ordering of its own.
     */
    fun <T : Any> Single<T>.subscribeSafelyOrder(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) =
        subscribeTask(this, onSuccess, onError)

    /**
     * This applies only subscribeOn, with no observeOn, so results arrive on an io thread. It
     * applies only to a Single<Any> receiver.
     */
    fun Single<Any>.subscribeOnIo(): Single<Any> {
        return this.subscribeOn(Schedulers.io())
    }
}
