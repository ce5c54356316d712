/*
 * Binds the address lookup screen: a search view, a list of lookup options, a progress bar,
 * several status and error texts, a manual-entry button, a submit button, a divider and an
 * embedded address form input. inflate attaches the layout to the given parent and binds that
 * parent, so getRoot returns the caller's container. bind resolves the eleven ids in a fixed order
 * and throws a NullPointerException naming the first one missing. Only a complete set reaches the
 * private constructor, so every public field is non-null.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput;
import com.google.android.material.button.MaterialButton;

public final class AddressLookupViewBinding implements ViewBinding {
    @NonNull private final View rootView;
    /**
     * A custom view in its own right; this binding only holds the reference and does not look
     * inside it.
     */
    @NonNull public final AddressFormInput addressFormInput;
    @NonNull public final Button manualEntryButton;
    /**
     * Typed MaterialButton while manualEntryButton is a plain Button, so the view found for
     * button_submitAddress must be a MaterialButton or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull public final MaterialButton submitButton;
    @NonNull public final View divider;
    @NonNull public final TextView errorText;
    @NonNull public final TextView initialDisclaimerText;
    @NonNull public final TextView manualEntryErrorText;
    @NonNull public final TextView manualEntryInitialText;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView optionsRecyclerView;
    @NonNull public final SearchView searchView;

    /**
     * Several parameters are views of overlapping types, with four TextViews in sequence; their
     * order must match the call in bind or the text fields would be swapped silently.
     */
    private AddressLookupViewBinding(@NonNull View rootView,
            @NonNull AddressFormInput addressFormInput, @NonNull Button manualEntryButton,
            @NonNull MaterialButton submitButton, @NonNull View divider, @NonNull TextView errorText,
            @NonNull TextView initialDisclaimerText, @NonNull TextView manualEntryErrorText,
            @NonNull TextView manualEntryInitialText, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView optionsRecyclerView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.addressFormInput = addressFormInput;
        this.manualEntryButton = manualEntryButton;
        this.submitButton = submitButton;
        this.divider = divider;
        this.errorText = errorText;
        this.initialDisclaimerText = initialDisclaimerText;
        this.manualEntryErrorText = manualEntryErrorText;
        this.manualEntryInitialText = manualEntryInitialText;
        this.progressBar = progressBar;
        this.optionsRecyclerView = optionsRecyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressLookupViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the views to parent, which bind then searches; inflate's return value is not used.
        inflater.inflate(R.layout.address_lookup_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AddressLookupViewBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves its id for the error message.
        int id;
        // Lookups run from addressFormInput first to the manual-entry initial text last. Example:
        // if the submit button is missing, id holds R.id.button_submitAddress, the eight later
        // lookups are skipped and the message names that id.
        missingId: {
            id = R.id.addressFormInput;
            AddressFormInput addressFormInput = ViewBindings.findChildViewById(rootView, id);
            if (addressFormInput == null) {
                break missingId;
            }

            id = R.id.button_manualEntry;
            Button manualEntryButton = ViewBindings.findChildViewById(rootView, id);
            if (manualEntryButton == null) {
                break missingId;
            }

            id = R.id.button_submitAddress;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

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

            id = R.id.recyclerView_addressLookupOptions;
            RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.textInputLayout_addressLookupQuerySearch;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.textView_error;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.textView_initialDisclaimer;
            TextView initialDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (initialDisclaimerText == null) {
                break missingId;
            }

            id = R.id.textView_manualEntryError;
            TextView manualEntryErrorText = ViewBindings.findChildViewById(rootView, id);
            if (manualEntryErrorText == null) {
                break missingId;
            }

            id = R.id.textView_manualEntryInitial;
            TextView manualEntryInitialText = ViewBindings.findChildViewById(rootView, id);
            if (manualEntryInitialText == null) {
                break missingId;
            }

            return new AddressLookupViewBinding(rootView, addressFormInput, manualEntryButton,
                    submitButton, divider, errorText, initialDisclaimerText, manualEntryErrorText,
                    manualEntryInitialText, progressBar, optionsRecyclerView, searchView);
        }
        // Only a break gets here; the id is converted to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
