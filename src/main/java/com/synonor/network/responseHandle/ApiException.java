/*
 * Converts a failure from a network call into an ApiException that carries a numeric code, a
 * developer message and a user-facing message. fromThrowable walks the cause chain, picks one
 * throwable from it and classifies it by type. HTTP errors keep their status code and may take the
 * server's msg from the error body; transport, SSL, cast and parse failures get fixed codes from
 * 1000 to 1006. getMessage is overridden to return errorMessage, so callers see that field instead
 * of the superclass message.
 */
package com.synonor.network.responseHandle;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import utils.JsonUtils;
import utils.StringUtils;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

import parse.DataParseException;

public class ApiException extends Exception{
    /**
     * Either an HTTP status from fromThrowable or one of the 1000–1006 category codes it assigns.
     */
    public int errorCode;
    /**
     * The no-argument and int constructors never assign this field, so they keep this default; the
     * throwable constructor replaces it with the cause's message.
     */
    public String errorMessage = "get data fail";
    public String errorUserMsg = "获取数据失败";

    public ApiException() {
        super();
    }

    public static ApiException fromThrowable(Throwable throwable) {
        // For a chain A→B→C, the loop leaves throwable1 = B, the last link that still has a cause,
        // so the root C itself is not classified. An input with no cause is classified as is.
        Throwable throwable1 = throwable;
        // walk the cause chain, keeping the last throwable that still has a cause
        while (throwable.getCause()!=null){
            throwable1 = throwable;
            throwable = throwable.getCause();
        }
        if (throwable1 instanceof HttpException) {
            String errorMessage = null;
            HttpException httpException = (HttpException) throwable1;
            try {
                ResponseBody errorBody = httpException.response().errorBody();
                // A missing error body, a body that is not JSON, or a JSON body without msg fails
                // here or yields null. Any of these leaves errorMessage null, and the default user
                // text is kept.
                errorMessage = JsonUtils.fromJson(errorBody.string(), BaseResponse.class).getMsg();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // errorCode is the raw HTTP status, so it can overlap the 1000-range codes only if the
            // server returns such a status.
            ApiException apiException = new ApiException(throwable1, httpException.code());
            int httpErrorCode = httpException.code();
            if (httpErrorCode!=401 && httpErrorCode!=403){
                apiException.errorUserMsg = "获取数据失败";
            }
            // A non-empty msg from the server always wins over the default user text, including
            // for 401 and 403.
            if(!StringUtils.isEmpty(errorMessage)){
                apiException.errorUserMsg = errorMessage;
            }

            return apiException;
        }else if(throwable1 instanceof SocketTimeoutException){
            ApiException exception = new ApiException(throwable1, 1001);
            exception.errorUserMsg = "网络连接超时，请检查您的网络状态，稍后重试！";
            exception.errorMessage = "网络连接异常，请检查您的网络状态，稍后重试！";
            return exception;
        }else if(throwable1 instanceof ConnectException){
            ApiException exception = new ApiException(throwable1, 1001);
            exception.errorUserMsg = "网络连接异常，请检查您的网络状态，稍后重试！";
            exception.errorMessage = "网络连接异常，请检查您的网络状态，稍后重试！";
            return exception;
        }else if(throwable1 instanceof ConnectTimeoutException){
            ApiException exception = new ApiException(throwable1, 1001);
            exception.errorUserMsg = "网络连接超时，请检查您的网络状态，稍后重试！";
            exception.errorMessage = "网络连接异常，请检查您的网络状态，稍后重试！";
            return exception;
        }else if(throwable1 instanceof UnknownHostException){
            ApiException exception = new ApiException(throwable1, 1001);
            exception.errorUserMsg = "网络连接异常，请检查您的网络状态，稍后重试！";
            exception.errorMessage = "网络连接异常，请检查您的网络状态，稍后重试！";
            return exception;
        }else if(throwable1 instanceof NullPointerException){
            ApiException exception = new ApiException(throwable1, 1002);
            exception.errorUserMsg = "空指针异常";
            return exception;
        }else if(throwable1 instanceof SSLHandshakeException){
            ApiException exception = new ApiException(throwable1, 1003);
            exception.errorUserMsg = "证书验证失败";
            return exception;
        } else if (throwable1 instanceof ClassCastException) {
            ApiException exception = new ApiException(throwable1, 1004);
            exception.errorUserMsg = "类型转换错误";
            return exception;
        } else if (throwable1 instanceof JsonParseException
                || throwable1 instanceof JSONException
                || throwable1 instanceof JsonSyntaxException
                || throwable1 instanceof DataParseException
                || throwable1 instanceof NotSerializableException
                || throwable1 instanceof ParseException) {
            ApiException exception = new ApiException(throwable1, 1005);
            exception.errorUserMsg = "解析错误";
            return exception;
        }else if (throwable1 instanceof IllegalStateException){
            ApiException exception = new ApiException(throwable1, 1006);
            // The user text is the exception's own message, which may be null.
            exception.errorUserMsg = throwable1.getMessage();
            return exception;
        }
        else {
            ApiException exception = new ApiException(throwable1, 1000);
            exception.errorUserMsg = "未知错误";
            return exception;
        }
    }

    @Override
    public String getMessage() {
        // This may be null when the wrapped throwable had no message.
        return errorMessage;
    }

    public ApiException(Throwable throwable, int errorCode) {
        super(throwable);
        this.errorCode = errorCode;
        this.errorUserMsg = "获取数据失败";
        // throwable must not be null, since its message is read here.
        this.errorMessage = throwable.getMessage();
    }

    public ApiException(int errorCode) {
        super();
        this.errorCode = errorCode;
        this.errorUserMsg = "获取数据失败";
    }
}
