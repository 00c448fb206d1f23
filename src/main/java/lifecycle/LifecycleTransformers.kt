/*
 * Every public entry point reduces to one of two builders. bindLifecycle applies thread switching
 * and then lifecycle binding; loading wraps the same stream with showing and hiding the loading
 * view. bindTo chooses how the stream ends from the owner's runtime type, checking rxlifecycle
 * providers first, then LoadingView, then a plain LifecycleOwner. An owner of any other type,
 * including null, leaves the stream unbound. The aliases differ only in name, and those that take
 * no argument never bind to a lifecycle.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.base.mvp.LoadingView
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Transformers for .compose(...): the request runs on the io scheduler and is observed on the main
 * thread; given an owner, the stream ends with the owner's lifecycle; given a LoadingView, its
 * loading view shows while the request runs.
 */
object LifecycleTransformers {

    /**
     * subscribeOn makes the upstream subscribe on io, and observeOn delivers results on the main
     * thread; lifecycle binding is applied after both.
     */
    private fun <T> schedule(upstream: Observable<T>): Observable<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Ends the stream with the owner: an rxlifecycle provider, a LoadingView or any LifecycleOwner. */
    private fun <T> bindTo(upstream: Observable<T>, owner: Any?): Observable<T> = when (owner) {
        is LifecycleProvider<*> -> upstream.compose(owner.bindToLifecycle<T>())
        is LoadingView -> upstream.compose(owner.bindToLifecycle<T>())
        is LifecycleOwner -> upstream.takeUntil(destroyOf(owner))
        else -> upstream
    }

    /**
     * Emits once on ON_DESTROY, which makes takeUntil complete the bound stream. The observer is
     * added on the subscribing thread, which LifecycleRegistry expects to be the main thread.
     */
    private fun destroyOf(owner: LifecycleOwner): Observable<Unit> = Observable.create { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        owner.lifecycle.addObserver(observer)
        // Disposal can happen on any thread, so removing the observer is posted to the main
        // thread.
        emitter.setCancellable { AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) } }
    }

    /**
     * doOnSubscribe shows the loading view when the stream is subscribed, and doFinally hides it
     * on completion, error or disposal, including a lifecycle end. With a null view this works
     * like bindLifecycle(null).
     */
    private fun <T> loading(view: LoadingView?): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        bindTo(schedule(upstream), view)
            .doOnSubscribe { view?.showLoading() }
            .doFinally { view?.hideLoading() }
    }

    @JvmStatic
    fun <T> applySchedulers(owner: Any? = null): ObservableTransformer<T, T> = bindLifecycle(owner)

    /**
     * All six of these pass no owner, so they only switch threads and never end the stream on
     * destroy.
     */
    @JvmStatic fun <T> ioMain(): ObservableTransformer<T, T> = bindLifecycle(null)
    @JvmStatic fun <T> transformer(): ObservableTransformer<T, T> = bindLifecycle(null)
    @JvmStatic fun <T> defaultTransformer(): ObservableTransformer<T, T> = bindLifecycle(null)
    @JvmStatic fun <T> noLoading(): ObservableTransformer<T, T> = bindLifecycle(null)
    @JvmStatic fun <T> bindToDestroy(): ObservableTransformer<T, T> = bindLifecycle(null)
    @JvmStatic fun <T> bindUntilDestroy(): ObservableTransformer<T, T> = bindLifecycle(null)

    /**
     * This is the shared core that every owner-taking alias below calls.
     */
    @JvmStatic
    fun <T> bindLifecycle(owner: Any? = null): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> bindTo(schedule(upstream), owner) }

    /**
     * A LoadingView owner passed here is bound to its lifecycle but gets no loading view;
     * transform adds the loading view.
     */
    @JvmStatic fun <T> bindToLifecycle(owner: Any?): ObservableTransformer<T, T> = bindLifecycle(owner)
    @JvmStatic fun <T> bind(owner: Any?): ObservableTransformer<T, T> = bindLifecycle(owner)
    @JvmStatic fun <T> bindActivity(owner: Any?): ObservableTransformer<T, T> = bindLifecycle(owner)
    @JvmStatic fun <T> forActivity(owner: Any?): ObservableTransformer<T, T> = bindLifecycle(owner)
    @JvmStatic fun <T> applyTransformer(owner: Any?): ObservableTransformer<T, T> = bindLifecycle(owner)

    /**
     * All four are the same loading transformer under different names.
     */
    @JvmStatic fun <T> applyLoading(view: LoadingView?): ObservableTransformer<T, T> = loading(view)
    @JvmStatic fun <T> bindLoading(view: LoadingView?): ObservableTransformer<T, T> = loading(view)
    @JvmStatic fun <T> withLoading(view: LoadingView?): ObservableTransformer<T, T> = loading(view)
    @JvmStatic fun <T> bindToView(view: LoadingView?): ObservableTransformer<T, T> = loading(view)

    /** With the loading view when owner is a LoadingView, else bound to owner's lifecycle only. */
    @JvmStatic
    fun <T> transform(owner: Any?): ObservableTransformer<T, T> =
        if (owner is LoadingView) loading(owner) else bindLifecycle(owner)

    /**
     * Same as transform.
     */
    @JvmStatic fun <T> bindLifecycleWithProgress(owner: Any?): ObservableTransformer<T, T> = transform(owner)
}

/**
 * If the receiver is also an rxlifecycle LifecycleProvider or a LoadingView, bindTo takes those
 * branches before the plain LifecycleOwner one.
 */
fun <T> LifecycleOwner.bindLifecycle(): ObservableTransformer<T, T> = LifecycleTransformers.bindLifecycle(this)

fun <T> LifecycleOwner.bindToLifecycle(): ObservableTransformer<T, T> = LifecycleTransformers.bindLifecycle(this)

/**
 * Top-level form of bindLifecycle(null): it only switches threads.
 */
fun <T> defaultTransformer(): ObservableTransformer<T, T> = LifecycleTransformers.bindLifecycle(null)

/**
 * Same as LifecycleTransformers.withLoading(view).
 */
fun <T> loadingTransformer(view: LoadingView?): ObservableTransformer<T, T> = LifecycleTransformers.withLoading(view)
