/*
 * Gives typed access to an avatar image, a container LinearLayout and a title text from
 * R.layout.item_test_city_login_user, with no view model. Construction goes only through the
 * static factories. Variants without a component argument obtain DataBindingUtil's default
 * component and delegate, ending in ViewDataBinding.inflateInternal for new views or
 * ViewDataBinding.bind for an existing root.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * The class is abstract with a protected constructor, so the factories return a concrete subclass.
 */
public abstract class ItemTestCityLoginUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    /**
     * The three views are taken in the order avatar, container, title, and each is stored in the
     * final field of the same name.
     */
    protected ItemTestCityLoginUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar,
            LinearLayout container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.title = title;
    }

    @NonNull
    public static ItemTestCityLoginUserBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With true, the row is
        // also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestCityLoginUserBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_test_city_login_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestCityLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestCityLoginUserBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With a null parent and no attach, the returned tree is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_test_city_login_user, null, false, component);
    }

    public static ItemTestCityLoginUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestCityLoginUserBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on the view being the root of an item_test_city_login_user tree.
        return (ItemTestCityLoginUserBinding)ViewDataBinding.bind(component, view, R.layout.item_test_city_login_user);
    }
}
