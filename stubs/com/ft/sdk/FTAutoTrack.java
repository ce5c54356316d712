// Stand-in for com.ft.sdk.FTAutoTrack (the ft-sdk analytics tracker, not served here): records nothing outside the app and sends nothing; the calls it wraps (URL loading, OkHttp client) still run.
package com.ft.sdk;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import okhttp3.OkHttpClient;

public final class FTAutoTrack {

    private FTAutoTrack() {
    }

    public static void startApp(Context app) {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackViewOnClick(Class<?> clazz, View view) {
    }

    public static void trackViewPagerChange(Class<?> clazz, int position) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static OkHttpClient trackOkHttpBuilder(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
