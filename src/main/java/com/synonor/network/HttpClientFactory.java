/*
 * Builds OkHttp clients that share one setup: custom SSL settings, 15 s connect and 30 s read and
 * write timeouts, a disk cache in the app cache directory, a caller-supplied interceptor, an
 * optional network interceptor and a body-level logger whose lines go through logMessage.
 * createDefaultClient pairs this setup with CacheControlInterceptor, which forces each request to
 * the network and prints response bodies while leaving them readable.
 */
package com.synonor.network;

import okhttp3.logging.HttpLoggingInterceptor;

import logging.LogUtils;

import app.network.RetrofitHolder;

import util.AppContextHolder;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class HttpClientFactory {

    /**
     * 创建默认的OkHttpClient。
     *
     * @return OkHttpClient
     */
    public static OkHttpClient createDefaultClient() {
        return buildClient(new CacheControlInterceptor(), null);
    }

    /**
     * Application interceptors run in the order added, so the optional extra interceptor sees a
     * request before the caller's, and the logger, added last, sees it as the others left it.
     */
    public static OkHttpClient buildClient(Interceptor interceptor, Interceptor netWorkInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(SslConfig.socketFactory(), SslConfig.trustManager())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        try {
            File file = new File(AppContextHolder.getContext().getCacheDir(), "OkHttpCache");
            // 100 * 1024 * 1024 is 104,857,600 bytes on disk; any exception while getting the
            // context or directory leaves the client uncached.
            builder.cache(new Cache(file, 100 * 1024 * 1024));
        } catch (Exception ignored) {
            // The client works without a disk cache.
        }
        try {
            builder.addInterceptor(RetrofitHolder.proxy.createClient());
        } catch (Exception ignored) {
            // The extra interceptor is optional.
        }
        builder.addInterceptor(interceptor);
        if (netWorkInterceptor != null) {
            builder.addNetworkInterceptor(netWorkInterceptor);
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> logMessage(message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    public static void logMessage(String message) {
        try {
            // Escaping every % first keeps existing escapes as written, so only '+' turns into a
            // space: "a%20b+c" becomes "a%2520b+c" and decodes to "a%20b c".
            String format = URLDecoder.decode(message.replaceAll("%", "%25"), "utf-8");
            LogUtils.tag("OkHttp").log(format);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.tag("OkHttp").log(e);
        }
    }

    /**
     * Each request is sent with CacheControl.FORCE_NETWORK applied, and the response body, when
     * there is one, is printed before the response is returned.
     */
    public static class CacheControlInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request().newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build());
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE bytes reads until the stream ends, pulling the whole
                // body into the source's buffer.
                source.request(Long.MAX_VALUE);
                // Reading from a clone leaves the original buffer untouched, so the caller still
                // gets the full body.
                String body = source.getBuffer().clone().readUtf8();
                LogUtils.print(body);
            }
            return response;
        }
    }
}
