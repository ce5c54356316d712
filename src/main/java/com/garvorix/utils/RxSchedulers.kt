package com.garvorix.utils

import com.garvorix.http.exception.ApiNetworkErrorException
import com.garvorix.http.exception.ApiNoneException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import v5.ApiObserver
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object RxSchedulers {
    /**io线程和main线程的调度转换. Completable类型*/
    private fun applyIoMainCompletable(upstream: Completable): CompletableSource {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun applyCompletableIoMain(): CompletableTransformer {
        return CompletableTransformer(RxSchedulers::applyIoMainCompletable)
    }


    /**
     * Retry policy for retryWhen. ApiNoneException and ApiNetworkErrorException fail at once, and
     * any other error is retried at most twice, 5 seconds apart. For example, three failures in a
     * row give retry, retry, then the error.
     */
    private fun retryOnErrorWithCounter(errors: Flowable<Throwable>): Flowable<*> {
        // Created on each retryWhen call, so every subscription gets its own two retries.
        val counter = AtomicInteger()
        return errors.flatMap { throwable: Throwable ->
            if ((throwable is ApiNoneException)) {
                Flowable.error(throwable)
            }else if(throwable is ApiNetworkErrorException) {
                Flowable.error(throwable)
            }else if (counter.getAndIncrement() < 2){
                // The timer's emission tells retryWhen to resubscribe upstream, and that runs
                // subscribeOn(io) again.
                Flowable.timer(5, TimeUnit.SECONDS)
            }else{
                Flowable.error(throwable)
            }
        }
    }

    /**
     * io线程和main线程的调度转换. Observable类型*/
    private fun <T> applyIoMainFlowable(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> ioMainFlowableTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { p0 -> applyIoMainFlowable(p0) }
    }

    /**
     * io线程和main线程的调度转换. Single类型*/
    private fun <T> applyIoMainObservable(upstream: Single<T>): SingleSource<T> {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> ioMainObservableTransformer(): SingleTransformer<T, T> {
        return SingleTransformer { p0 -> applyIoMainObservable(p0) }
    }


    @JvmStatic
    fun <T> ioMainObservableRetryTransformer(): SingleTransformer<T, T> {
        return SingleTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { RxSchedulers.retryOnErrorWithCounter(it) }
        }
    }
    /**
     * Runs the task on io and delivers the callbacks on the main thread, with no retry. The caller
     * gets the Disposable through onSubscribe to cancel it.
     */
    fun <T> subscribeTask(
         task: Single<T>,
         onSuccezz: (T) -> Unit,
         onErroz: (Throwable) -> Unit = {},
         onSubscribe: (d: Disposable) -> Unit = {}
     ) {
        task.compose(RxSchedulers.ioMainObservableTransformer())
            .subscribe(object : ApiObserver<T>() {
                override fun onSubscribe(d: Disposable) {
                    onSubscribe(d)
                }

                override fun onSuccess(t: T) {
                    onSuccezz(t)
                }

                override fun onError(e: Throwable) {
                    onErroz(e)
                }
            })
    }

    /**
     * Same as subscribeTask but with retryOnErrorWithCounter, so onErroz sees only the final
     * error.
     */
    fun <T> subscribeTaskWithRetry(
        task: Single<T>,
        onSuccezz: (T) -> Unit,
        onErroz: (Throwable) -> Unit = {},
        onSubscribe: (d: Disposable) -> Unit = {}
    ){
        task.compose(RxSchedulers.ioMainObservableRetryTransformer())
            .subscribe(object : ApiObserver<T>() {
                override fun onSubscribe(d: Disposable) {
                    onSubscribe(d)
                }
                override fun onSuccess(t: T) {
                    onSuccezz(t)
                }
                override fun onError(e: Throwable) {
                    onErroz(e)
                }
            })
    }

    /**
     * Only the subscribe scheduler is set, and callbacks stay on an io thread.
     */
    fun Single<Any>.subscribeOnIo(): Single<Any> {
        return this.subscribeOn(Schedulers.io())
    }
}
