/*
 * Binds the eight views of the GB address form: city, house number, postal code and street inputs,
 * each with its wrapping layout. inflate attaches the layout to the given parent and binds that
 * parent, so getRoot returns the caller's container. bind checks the eight ids in turn, the four
 * inputs before the four layouts, and throws a NullPointerException naming the first id it cannot
 * find; the private constructor runs only when none is missing.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFormGbBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final AdyenTextInputEditText cityEditText;
    @NonNull public final TextInputLayout cityLayout;
    @NonNull public final AdyenTextInputEditText houseNumberEditText;
    @NonNull public final TextInputLayout houseNumberLayout;
    @NonNull public final AdyenTextInputEditText postalCodeEditText;
    @NonNull public final TextInputLayout postalCodeLayout;
    @NonNull public final AdyenTextInputEditText streetEditText;
    @NonNull public final TextInputLayout streetLayout;

    /**
     * Only bind calls this, with each argument already null-checked; parameters pair each input
     * with its layout, and bind must pass them in that order since same-typed arguments can be
     * swapped unnoticed.
     */
    private AddressFormGbBinding(@NonNull View rootView,
            @NonNull AdyenTextInputEditText cityEditText, @NonNull TextInputLayout cityLayout,
            @NonNull AdyenTextInputEditText houseNumberEditText,
            @NonNull TextInputLayout houseNumberLayout,
            @NonNull AdyenTextInputEditText postalCodeEditText,
            @NonNull TextInputLayout postalCodeLayout,
            @NonNull AdyenTextInputEditText streetEditText,
            @NonNull TextInputLayout streetLayout) {
        this.rootView = rootView;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.houseNumberEditText = houseNumberEditText;
        this.houseNumberLayout = houseNumberLayout;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeLayout = postalCodeLayout;
        this.streetEditText = streetEditText;
        this.streetLayout = streetLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressFormGbBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check so a null parent fails with the message "parent" despite the annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate adds the views to parent, so bind must
        // run after this call, not before.
        inflater.inflate(R.layout.address_form_gb, parent);
        return bind(parent);
    }

    /**
     * Also works on an existing tree containing the form; no partial binding is ever returned.
     */
    @NonNull
    public static AddressFormGbBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves its id for the error message.
        int id;
        // Each break leaves id at the lookup that failed. Example: if every input is present but
        // textInputLayout_houseNumber is absent, the city layout check passes, the house number
        // check breaks, and the error names that id.
        missingId: {
            id = R.id.editText_city;
            AdyenTextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
            if (cityEditText == null) {
                break missingId;
            }

            id = R.id.editText_houseNumber;
            AdyenTextInputEditText houseNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (houseNumberEditText == null) {
                break missingId;
            }

            id = R.id.editText_postalCode;
            AdyenTextInputEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (postalCodeEditText == null) {
                break missingId;
            }

            id = R.id.editText_street;
            AdyenTextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
            if (streetEditText == null) {
                break missingId;
            }

            id = R.id.textInputLayout_city;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout_houseNumber;
            TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (houseNumberLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout_postalCode;
            TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (postalCodeLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout_street;
            TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetLayout == null) {
                break missingId;
            }

            return new AddressFormGbBinding(rootView, cityEditText, cityLayout, houseNumberEditText,
                    houseNumberLayout, postalCodeEditText, postalCodeLayout, streetEditText,
                    streetLayout);
        }
        // Only a break reaches here; the id is turned into its resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
