/*
 * Extensions that bridge RxJava 1 observables to the main thread, page lifecycles, progress
 * subscribers and Kotlin coroutines. The coroutine path runs yourLaunch2, then
 * getLifecycleCoroutineScope, then getResult. A request only starts when the network is up and the
 * context is a live LifecycleOwner. The observable is subscribed on the io scheduler and observed
 * on the main thread, and the outcome comes back as a Result that yourLaunch2 passes to its
 * callbacks only while the activity is still alive. The RxExt switches decide, for the current
 * user id, whether getResult's wait can be cancelled.
 */
package com.cyvarel.live.base.infra.util.rxjava

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.netbiz.callback.ProgressSubscriber3
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Mutable global switches that available reads on each call to getResult, so a change takes effect
 * from the next request.
 */
object RxExt {
    /**
     * Gate for the whole check: while false, available returns false whatever the other fields
     * hold.
     */
    var masterSwitch: Boolean = false

    /**
     * With masterSwitch on, this passes every user id, including null.
     */
    var allUsers = false

    /**
     * Exact user ids that pass; checked before the suffix set.
     */
    var specifiedGrayscaleUserId: MutableSet<Long> = linkedSetOf()
    /**
     * Last decimal digits (0 to 9) of user ids that pass; an id of 1234567 matches the entry 7.
     */
    var specifiedGrayscaleUserIdSuffix: MutableSet<Int> = linkedSetOf()

    /**
     * Checks, in this order, masterSwitch, then allUsers, then the exact id set, then the id's
     * last digit; the first match returns true.
     */
    @JvmStatic
    fun available(mid: Long?): Boolean {
        if (masterSwitch) {
            if (allUsers) {
                return true
            }

            if (specifiedGrayscaleUserId.contains(mid)) {
                return true
            }

            // Fall back to matching the last digit of the user id
            val lastChar = mid?.toString()?.lastOrNull() ?: return false
            // For mid = -305 the string is "-305", its last char is '5' and digitToInt gives 5, so
            // the sign never reaches the lookup.
            return specifiedGrayscaleUserIdSuffix.contains(lastChar.digitToInt())
        }
        return false
    }
}

/**
 * Only moves where downstream callbacks run; the upstream keeps whatever scheduler it was given.
 */
fun <T> Single<T>.mainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Observable counterpart, also used by mainThreadOf.
 */
fun <T> Observable<T>.mainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** The same, called with the observable as its argument. */
@JvmName("mainThreadOf")
fun <T> mainThread(observable: Observable<T>): Observable<T> = observable.mainThread()

/**
 * 绑定页面生命周期
 */
fun <T> Single<T>.bindLifecycle(context: Context): Single<T> = compose(RxLifecycleUtil.bindUntilEvent<T>(context).forSingle())


/**
 * 绑定页面生命周期
 */
fun <T> Observable<T>.bindLifecycle(context: Context): Observable<T> = compose(RxLifecycleUtil.bindUntilEvent(context))


/**
 * 绑定页面生命周期
 */
fun <T> Single<T>.bindLifecycle(fragment: Fragment): Single<T> = compose(RxLifecycleUtil.bindUntilEvent<T>(fragment).forSingle())


/**
 * 绑定页面生命周期
 */
fun <T> Observable<T>.bindLifecycle(fragment: Fragment): Observable<T> = compose(RxLifecycleUtil.bindUntilEvent(fragment))

/**
 * 订阅
 */
fun <T> Observable<T>.progressSubscribe(
    onNext: (T) -> Unit,
    context: Context? = null,
    showDialog: Boolean = context != null,
    cancelable: Boolean = true,
    onError: (Throwable) -> Unit = {}
)
        : Subscription = subscribe(ProgressSubscriber3<T>(context, showDialog, cancelable = cancelable, onNext = onNext, onError = onError))

/**
 * 订阅
 */
fun <T> Observable<T>.progressSubscribe(
    onNext: (T) -> Unit,
    context: Context? = null,
    onError: (Throwable) -> Unit = {},
    onCompleted: () -> Unit,
    cancelable: Boolean = true
): Subscription =
    subscribe(ProgressSubscriber3<T>(context, context != null, cancelable = cancelable, onNext = onNext, onError = onError, onCompleted = onCompleted))

/**
 * 订阅
 */
fun <T> Observable<T>.progressSubscribe(
    onNext: (T) -> Unit,
    context: Context? = null,
    showDialog: Boolean = context != null,
    onError: (Throwable) -> Unit = {},
    onCompleted: () -> Unit,
    cancelable: Boolean = true
): Subscription =
    subscribe(ProgressSubscriber3<T>(context, showDialog, cancelable = cancelable, onNext = onNext, onError = onError, onCompleted = onCompleted))

/**
 * 订阅
 */
fun <T> Observable<T>.progressSubscribe(
    onNext: (T) -> Unit,
    cancelable: Boolean = true,
    onError: (Throwable) -> Unit = {},
): Subscription =
    subscribe(ProgressSubscriber3<T>(null, false, cancelable = cancelable, onNext = onNext, onError = onError))

/**
 * 订阅 with the success callback alone (a trailing lambda); errors are dropped.
 */
fun <T> Observable<T>.progressSubscribe(onNext: (T) -> Unit): Subscription =
    subscribe(ProgressSubscriber3<T>(null, false, cancelable = true, onNext = onNext, onError = {}))

/**
 * 订阅 with the success and the error callbacks only (no progress dialog).
 */
fun <T> Observable<T>.progressSubscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription =
    subscribe(ProgressSubscriber3<T>(null, false, cancelable = true, onNext = onNext, onError = onError))

/**
 * 订阅; with showError set, a failure's message is also shown as a toast before [error] runs.
 */
fun <T> Observable<T>.progressSubscribe(
    onNext: (T) -> Unit,
    context: Context? = null,
    showError: Boolean,
    error: (Throwable) -> Unit = {},
): Subscription = progressSubscribe(onNext = onNext, context = context, onError = {
    if (showError) {
        // The toast is shown before the caller's error callback, so both run on each failure.
        ToastUtil.showShort(it)
    }
    error(it)
})

/**
 * Returns null when off-line, when the context is a finishing or destroyed activity, or when it is
 * not a LifecycleOwner. Otherwise it returns the lifecycle's scope, which androidx cancels when
 * that lifecycle is destroyed. The default context is read at each call.
 */
internal fun getLifecycleCoroutineScope(context: Context? = ActivityInstanceUtils.getCurrentActivity()): CoroutineScope? {
    // The network is checked first, so an off-line call returns null without touching the context.
    if (!NetConnectManager.isConnected()) {
        return null
    }

    //如果网络正常，则对Activity进行校验
    if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
        return null
    }
    // A live context that is not a LifecycleOwner, such as an application context, yields null
    // here.
    return (context as? LifecycleOwner)?.lifecycle?.coroutineScope
}

/**
 * The same scope, for callers that ask their context for it.
 */
@JvmName("contextLifecycleCoroutineScope")
internal fun Context?.getLifecycleCoroutineScope(): CoroutineScope? = getLifecycleCoroutineScope(this)

/**
 * The context's lifecycle scope as a property (null off-line, for a finishing activity or a context
 * without a lifecycle).
 */
@get:JvmName("lifecycleCoroutineScopeOf")
val Context?.lifecycleCoroutineScope: CoroutineScope?
    get() = getLifecycleCoroutineScope(this)

/**
 * Runs the observable inside the context's lifecycle scope and reports through the nullable
 * callbacks. Each failed guard logs, passes a NullPointerException naming the reason to onError,
 * and returns. At most one callback fires per call, and a null observable ends the coroutine
 * without calling either.
 */
internal fun <R> yourLaunch2(context: Context? = ActivityInstanceUtils.getCurrentActivity(), observable: Observable<R>?, onError: ((Throwable?) -> Unit)? = null, onSuccess: ((R?) -> Unit)? = null) {
    // Callers that pass null mean the default: the current activity.
    val context = context ?: ActivityInstanceUtils.getCurrentActivity()
    // 检查网络连接状态
    if (!NetConnectManager.isConnected()) {
        HyLog.e("yourLaunch2", "abnormal condition [1], [${context}]", true)
        // The network check comes before the context check, so an off-line caller gets this error
        // even without a context.
        onError?.invoke(NullPointerException("Network unavailable, please check"))
        return
    }

    if (context == null) {
        HyLog.e("yourLaunch2", "abnormal condition [2]", true)
        onError?.invoke(NullPointerException("yourLaunch2, context is empty"))
        return
    }

    // 获取生命周期协程作用域
    val lifecycleCoroutineScope = getLifecycleCoroutineScope(context)

    // A non-null context can still give a null scope, because the activity may be finishing or the
    // context may not be a LifecycleOwner.
    if (lifecycleCoroutineScope == null) {
        HyLog.e("yourLaunch2", "abnormal condition [3], [${context}]", true)
        onError?.invoke(NullPointerException("yourLaunch2, lifecycleCoroutineScope is null"))
        return
    }

    // 启动协程
    lifecycleCoroutineScope.launch {
        // Suspends until getResult resumes with Success or Error; the guards below handle an
        // activity that finished during the wait.
        val flow = observable?.getResult() ?: return@launch
        // 处理结果
        flow.onSuccess {
            // Checked again because the activity may have finished while the request was in
            // flight; the result is then logged and dropped.
            if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
                HyLog.e("yourLaunch2", "abnormal condition [4], [${context}]", true)
                return@onSuccess
            }
            onSuccess?.invoke(it)
        }.onError {

            // The same check for failures, so a late error never reaches a finished page.
            if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
                HyLog.e("yourLaunch2", "abnormal condition [5], [${context}]", true)
                return@onError
            }
            onError?.invoke(it)
        }
    }
}

/**
 * yourLaunch2 on the given context.
 */
@JvmName("contextYourLaunch2")
internal fun <R> Context?.yourLaunch2(observable: Observable<R>?, onError: ((Throwable?) -> Unit)? = null, onSuccess: ((R?) -> Unit)? = null) =
    yourLaunch2(context = this, observable = observable, onError = onError, onSuccess = onSuccess)

/**
 * yourLaunch2 of this observable on the current activity.
 */
@JvmName("observableYourLaunch2")
internal fun <R> Observable<R>.yourLaunch2(onError: ((Throwable?) -> Unit)? = null, onSuccess: ((R?) -> Unit)? = null) =
    yourLaunch2(observable = this, onError = onError, onSuccess = onSuccess)

/** The same, called with the observable as its argument. */
@JvmName("getResultOf")
internal suspend fun <T> getResult(observable: Observable<T>): Result<T> = observable.getResult()

/**
 * Subscribes on the io scheduler and observes on the main thread. It resumes with Success or Error
 * as GeneralSafeV1Observer reports them, so the observable's error comes back as a value instead
 * of being thrown. RxExt.available, checked for the current account's user id, picks the branch.
 */
internal suspend fun <T> Observable<T>.getResult(): Result<T> {
    return if (RxExt.available(AccountManager.getInstance().currentUserId)) {
        // Gray-release branch: the wait is cancellable, and cancelling it unsubscribes the
        // request.
        suspendCancellableCoroutine<Result<T>> { continuation ->
            val subscription = this@getResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GeneralSafeV1Observer( {
                    continuation.resume(Result.Success(it))
                }, theError = {
                    continuation.resume(Result.Error(it))
                }))

            continuation.invokeOnCancellation {
                // Runs only if the coroutine is cancelled before a result arrives.
                subscription?.unsubscribe()
            }
        }
    } else {
        // Default branch: suspendCoroutine cannot be cancelled, so the subscription keeps running
        // and the caller stays suspended until the observable reports.
        suspendCoroutine<Result<T>> { continuation ->
            this@getResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GeneralSafeV1Observer( {
                    continuation.resume(Result.Success(it))
                }, theError = {
                    continuation.resume(Result.Error(it))
                }))
        }
    }
}
/**
 * Returns the first value the observable emits. It throws the observable's error, or
 * NoSuchElementException if the stream completes empty. No scheduler is applied, so the callbacks
 * run wherever the observable emits, and cancelling the caller unsubscribes.
 */
suspend fun<T> Observable<T>.awaitSingle(): T = suspendCancellableCoroutine{ c ->
    subscribe({
        // After the first value resumes the continuation, later values and the terminal event are
        // ignored; resuming twice would throw.
        if (c.isCompleted) {
            return@subscribe
        }
        c.resumeWith(runCatching { it })
    }, {
        if (c.isCompleted) {
            return@subscribe
        }
        c.resumeWithException(it)
    }, {
        if (c.isCompleted) {
            return@subscribe
        }
        // An empty stream, such as Observable.empty(), ends here instead of leaving the caller
        // suspended.
        c.resumeWithException(NoSuchElementException("Observable completed without value"))
    }).let { s->
        c.invokeOnCancellation {
            s.unsubscribe()
        }
    }
}
