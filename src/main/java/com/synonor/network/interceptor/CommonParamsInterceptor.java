/*
 * Adds shared query parameters and headers to each outgoing request. intercept rebuilds the URL
 * with the parameters from buildQueryParams, then appends the headers from buildHeaders, which
 * combines device and app data, a fresh timestamp and any subclass headers. Subclasses add their
 * own by overriding extraHeaders and extraParams, which return null here.
 */
package com.synonor.network.interceptor;

import logging.LogUtils;

import util.AppInfo;
import utils.DeviceUtils;
import utils.StringUtils;

import app.network.NetworkConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    // Supplied by subclasses.
    public Map<String, String> extraHeaders() {
        // Null or an empty map means no extra headers.
        return null;
    }

    /**
     * As with extraHeaders, null or empty adds nothing; entries reach the URL in this map's
     * iteration order, since they are copied into a LinkedHashMap.
     */
    public Map<String, String> extraParams() {
        return null;
    }

    /**
     * Result looks like "phone/<os> <manufacturer> <model>", or "pad/..." on tablets; an empty
     * part becomes "unknown", so a tablet with no model gives "pad/<os> <manufacturer> unknown".
     */
    public static String getDeviceInfo() {
        StringBuilder deviceInfo = new StringBuilder();
        boolean isTablet = DeviceUtils.isTablet();
        deviceInfo.append((isTablet ? "pad" : "phone") + "/");

        String osVersion = DeviceUtils.getOsVersion();
        if (StringUtils.isEmpty(osVersion)) {
            LogUtils.d("NETWORK", "osVersion null");
            osVersion = "unknown";
        }

        String manufacturer = DeviceUtils.getManufacturer();
        if (StringUtils.isEmpty(manufacturer)) {
            LogUtils.d("NETWORK", "manufacturer null");
            manufacturer = "unknown";
        }

        String model = DeviceUtils.getModel();
        if (StringUtils.isEmpty(model)) {
            LogUtils.d("NETWORK", "model null");
            model = "unknown";
        }

        deviceInfo.append(osVersion + " " + manufacturer + " " + model);
        return deviceInfo.toString();
    }

    public final Map<String, String> buildHeaders() {
        Map<String, String> headerMap = new HashMap<>();

        headerMap.put("device", getDeviceInfo());
        headerMap.put("osId", NetworkConfig.getOsId());
        headerMap.put("terminalType", "1");
        headerMap.put("versionNumber", String.valueOf(AppInfo.getVersionNumber()));
        headerMap.put("versionCode", AppInfo.getVersionCode());
        headerMap.put("machineCode", DeviceUtils.getMachineCode());
        // Built on each call, so every request carries its own interception time in milliseconds.
        headerMap.put("timestamp", String.valueOf(System.currentTimeMillis()));

        Map<String, String> h = extraHeaders();
        // putAll replaces same-named entries, so a subclass can override any default above, such
        // as timestamp.
        if (h != null && h.size() > 0)
            headerMap.putAll(h);

        return headerMap;
    }

    public final Map<String, String> buildQueryParams() {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        Map<String, String> h = extraParams();
        if (h != null && h.size() > 0)
            paramsMap.putAll(h);

        return paramsMap;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        //add public query params
        Map<String, String> queryParamsMap = buildQueryParams();
        HttpUrl.Builder newUrlBuilder = request.url()
                .newBuilder();
        for (Map.Entry<String, String> entry : queryParamsMap.entrySet()) {
            // Names StringUtils.isEmpty rejects are skipped; addQueryParameter appends, so a name
            // already in the URL appears twice.
            if (StringUtils.isEmpty(entry.getKey())) continue;
            newUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpUrl httpUrl = newUrlBuilder.build();
        Request.Builder newRequestBuilder = request.newBuilder()
                .url(httpUrl)
                .build()
                .newBuilder();

        //add public headers
        Headers.Builder headerBuilder = request.headers()
                .newBuilder();
        Map<String, String> headerMap = buildHeaders();
        if (headerMap != null && !headerMap.isEmpty()) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                // addUnsafeNonAscii appends without removing headers the request already has, and
                // accepts non-ASCII values such as a device model name.
                headerBuilder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
            }
            newRequestBuilder.headers(headerBuilder.build());
        }
        return chain.proceed(newRequestBuilder.build());
    }
}
