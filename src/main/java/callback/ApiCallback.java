package callback;

import app.network.RetrofitHolder;
import com.synonor.network.responseHandle.ApiException;
import com.synonor.network.responseHandle.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the app's BaseResponse: a successful response goes to onSuccess(data); a failed
 * one, or any stream error, becomes an ApiException that the installed RetrofitProxy may handle
 * first (session expiry ...), and otherwise goes to onError/onFailure.
 * Written in Java so that Kotlin subclasses may declare the data and exception either nullable
 * or not.
 */
public abstract class ApiCallback<T> implements Observer<BaseResponse<T>> {

    public abstract void onSuccess(T data);

    public void onError(ApiException e) {
    }

    public void onFailure(ApiException e) {
    }

    /** Receives the whole response; by default hands it on to onSuccess or the failure hooks. */
    public void onResult(BaseResponse<T> response) {
        if (response != null && response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            ApiException e = new ApiException(response == null || response.getCode() == null ? 0 : response.getCode());
            if (response != null && response.getMsg() != null) {
                e.errorMessage = response.getMsg();
                e.errorUserMsg = response.getMsg();
            }
            fail(e);
        }
    }

    private void fail(ApiException e) {
        if (RetrofitHolder.proxy != null && RetrofitHolder.proxy.handleError(e)) {
            return;
        }
        onError(e);
        onFailure(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onResult(response);
    }

    @Override
    public void onError(Throwable e) {
        fail(e instanceof ApiException ? (ApiException) e : ApiException.fromThrowable(e));
    }

    @Override
    public void onComplete() {
    }
}
