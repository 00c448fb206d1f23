package presenter

/**
 * MVP presenter base of com.synonor.base.fragment.BaseMvpFragment: holds its view until the
 * fragment calls detachView().
 */
abstract class BasePresenter<V>(val view: V) {

    var isViewAttached = true
        private set

    open fun detachView() {
        isViewAttached = false
    }
}
