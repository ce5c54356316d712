/*
 * Binds a lookup option row: a header text, a description text, a divider and a progress bar under
 * a ConstraintLayout root. Unlike the form bindings, inflate creates a standalone root, attaches
 * it only when asked, and binds that root; the overload without a parent inflates it detached.
 * bind checks the four ids in order, throws a NullPointerException naming the first missing one,
 * and casts the root to ConstraintLayout.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;

public final class AddressLookupOptionItemBinding implements ViewBinding {
    /**
     * Stored as ConstraintLayout so getRoot can return that type and callers need no cast.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppCompatTextView descriptionText;
    @NonNull public final AppCompatTextView headerText;
    @NonNull public final View divider;
    @NonNull public final ProgressBar progressBar;

    private AddressLookupOptionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView headerText,
            @NonNull View divider, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.divider = divider;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressLookupOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout
        // parameters from parent, while the flag below decides whether it is added.
        View root = inflater.inflate(R.layout.address_lookup_option_item_view, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressLookupOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressLookupOptionItemBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves its id for the error message.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView_addressDescription;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.textView_addressHeader;
            AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // all four children are found.
            return new AddressLookupOptionItemBinding((ConstraintLayout) rootView, descriptionText,
                    headerText, divider, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
