/*
 * Hosts a panorama in a platform Fragment by forwarding each lifecycle callback to the g0_2 helper
 * a, which also receives panorama-ready callbacks. onAttach, onCreate, onStart, onResume and
 * onSaveInstanceState call super first and then the helper. onPause, onStop, onDestroyView,
 * onDestroy and onLowMemory call the helper first and then super. The factories b and c create the
 * fragment; c also stores panorama options in its arguments.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

public class l_2 extends Fragment {
    private final g0_2 a = new g0_2(this);

    /**
     * Both checks throw before the helper's w is reached: a call off the main thread or with a
     * null callback registers nothing.
     */
    public void a(@NonNull i_2 callback) {
        Preconditions.checkMainThread("getStreetViewPanoramaAsync() must be called on the main thread");
        Preconditions.checkNotNull(callback, "callback must not be null.");
        this.a.w(callback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Setting this class's loader lets the saved Bundle unparcel classes from this library; a
        // null state or a null loader skips the step.
        ClassLoader classLoader = l_2.class.getClassLoader();
        if (!(savedInstanceState == null || classLoader == null)) {
            savedInstanceState.setClassLoader(classLoader);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.a.b(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.a.d(savedInstanceState);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return this.a.e(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        this.a.f();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.a.g();
        super.onDestroyView();
    }

    @Override
    public void onInflate(@NonNull Activity activity, @NonNull AttributeSet attrs, @Nullable Bundle savedInstanceState) {
        // Inflation runs under a permit-all StrictMode policy, and the finally block restores the
        // caller's policy even if inflation throws.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy permissivePolicy = new StrictMode.ThreadPolicy.Builder(originalPolicy).permitAll().build();
        StrictMode.setThreadPolicy(permissivePolicy);
        try {
            super.onInflate(activity, attrs, savedInstanceState);
            this.a.b(activity);
            // The helper gets the activity first, then h with an empty Bundle as its second
            // argument alongside the saved state.
            this.a.h(activity, new Bundle(), savedInstanceState);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    @Override
    public void onLowMemory() {
        this.a.i();
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        this.a.j();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.a.k();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Same class-loader step as in onActivityCreated, done before super and the helper write
        // into the Bundle.
        ClassLoader thisClassLoader = l_2.class.getClassLoader();
        if (!(outState == null || thisClassLoader == null)) {
            outState.setClassLoader(thisClassLoader);
        }
        super.onSaveInstanceState(outState);
        this.a.l(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.a.m();
    }

    @Override
    public void onStop() {
        this.a.n();
        super.onStop();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
    }

    @NonNull
    public static l_2 b() {
        return new l_2();
    }

    @NonNull
    public static l_2 c(@Nullable StreetViewPanoramaOptions options) {
        l_2 fragment = new l_2();
        Bundle args = new Bundle();
        // Even a null options value is stored under this key, so the fragment always has an
        // arguments Bundle.
        args.putParcelable("StreetViewPanoramaOptions", options);
        fragment.setArguments(args);
        return fragment;
    }
}
