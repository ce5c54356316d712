/*
 * Wraps a layout whose root is a FrameLayout and holds only that root. The layout can either be
 * inflated here or bound to a view that already exists.
 */
package com.garvorix.databinding;

public final class TestStringBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    private TestStringBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TestStringBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TestStringBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attachment happens only through addView below. parent
        // must be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(com.garvorix.R.layout.test_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TestStringBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Rejects a null root explicitly and names the argument in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new TestStringBinding((android.widget.FrameLayout) rootView);
    }
}
