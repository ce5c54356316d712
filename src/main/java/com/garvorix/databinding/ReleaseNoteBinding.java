/*
 * Binds the view_release_note layout, whose only exposed view is a RecyclerView. Instances come
 * from the inflate overloads, which call inflateInternal with the layout id, or from the bind
 * overloads, which wrap an existing tree through ViewDataBinding.bind. The overloads that take no
 * component substitute DataBindingUtil's default one. The class holds no state beyond the final
 * RecyclerView reference stored by its constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ReleaseNoteBinding extends androidx.databinding.ViewDataBinding {

    protected ReleaseNoteBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The base constructor runs first and receives the top view as _root; the RecyclerView is
        // a separate argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * A RecyclerView displays nothing until it has both an adapter and a layout manager; this
     * binding sets neither.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public static ReleaseNoteBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReleaseNoteBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the view is added to root before returning; with false, root only
        // shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReleaseNoteBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal creates the binding mapped to view_release_note, so the cast matches.
        return (ReleaseNoteBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.view_release_note,
                        root,
                        attachToRoot,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReleaseNoteBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (ReleaseNoteBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.view_release_note,
                        null,
                        false,
                        component);
    }

    public static ReleaseNoteBinding bind(@androidx.annotation.NonNull View view) {
        // For an existing view_release_note tree; the default component is filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReleaseNoteBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // A view from another layout would not produce this binding type.
        return (ReleaseNoteBinding)
                androidx.databinding.ViewDataBinding.bind(
                        component, view, com.garvorix.R.layout.view_release_note);
    }
}
