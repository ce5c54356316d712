/*
 * Collects typed references to the twelve views of the default address form, six text inputs plus
 * the six layouts that wrap them. inflate adds the form's layout into a caller's parent and then
 * runs bind on that same parent, so the binding's root is the parent itself. bind looks up each
 * required id under the root in a fixed order. At the first absent id it throws a
 * NullPointerException naming that id, and only when all twelve are found does it reach the
 * private constructor, which just stores them.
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

public final class AddressFormDefaultBinding implements ViewBinding {
    /**
     * Set from bind's argument; after inflate this is the caller's parent, which can hold views
     * besides the form.
     */
    @NonNull private final View rootView;
    @NonNull public final AdyenTextInputEditText apartmentSuiteEditText;
    @NonNull public final TextInputLayout apartmentSuiteLayout;
    @NonNull public final AdyenTextInputEditText cityEditText;
    @NonNull public final TextInputLayout cityLayout;
    @NonNull public final AdyenTextInputEditText houseNumberEditText;
    @NonNull public final TextInputLayout houseNumberLayout;
    @NonNull public final AdyenTextInputEditText postalCodeEditText;
    @NonNull public final TextInputLayout postalCodeLayout;
    @NonNull public final AdyenTextInputEditText provinceTerritoryEditText;
    @NonNull public final TextInputLayout provinceTerritoryLayout;
    @NonNull public final AdyenTextInputEditText streetEditText;
    @NonNull public final TextInputLayout streetLayout;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     * Several parameters share a type, so the call in bind must keep this exact order or fields
     * would be swapped with no compile error.
     */
    private AddressFormDefaultBinding(@NonNull View rootView,
            @NonNull AdyenTextInputEditText apartmentSuiteEditText,
            @NonNull TextInputLayout apartmentSuiteLayout,
            @NonNull AdyenTextInputEditText cityEditText, @NonNull TextInputLayout cityLayout,
            @NonNull AdyenTextInputEditText houseNumberEditText,
            @NonNull TextInputLayout houseNumberLayout,
            @NonNull AdyenTextInputEditText postalCodeEditText,
            @NonNull TextInputLayout postalCodeLayout,
            @NonNull AdyenTextInputEditText provinceTerritoryEditText,
            @NonNull TextInputLayout provinceTerritoryLayout,
            @NonNull AdyenTextInputEditText streetEditText,
            @NonNull TextInputLayout streetLayout) {
        this.rootView = rootView;
        this.apartmentSuiteEditText = apartmentSuiteEditText;
        this.apartmentSuiteLayout = apartmentSuiteLayout;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.houseNumberEditText = houseNumberEditText;
        this.houseNumberLayout = houseNumberLayout;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeLayout = postalCodeLayout;
        this.provinceTerritoryEditText = provinceTerritoryEditText;
        this.provinceTerritoryLayout = provinceTerritoryLayout;
        this.streetEditText = streetEditText;
        this.streetLayout = streetLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressFormDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time, so this check fails early with the
        // message "parent" before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null
        // parent, which is why bind can find them there; the returned view is ignored.
        inflater.inflate(R.layout.address_form_default, parent);
        // Binding against parent makes getRoot return the caller's container.
        return bind(parent);
    }

    /**
     * Usable on its own for a tree that already contains the form; it either returns a full
     * binding or throws.
     */
    @NonNull
    public static AddressFormDefaultBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves its id for the error message.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor; the block
        // is left normally only by the return. Example: with the apartment suite input present but
        // the city input absent, id holds R.id.editText_city at the break and no later ids are
        // checked.
        missingId: {
            id = R.id.editText_apartmentSuite;
            AdyenTextInputEditText apartmentSuiteEditText = ViewBindings.findChildViewById(rootView, id);
            if (apartmentSuiteEditText == null) {
                break missingId;
            }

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

            id = R.id.editText_provinceTerritory;
            AdyenTextInputEditText provinceTerritoryEditText = ViewBindings.findChildViewById(rootView, id);
            if (provinceTerritoryEditText == null) {
                break missingId;
            }

            id = R.id.editText_street;
            AdyenTextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
            if (streetEditText == null) {
                break missingId;
            }

            id = R.id.textInputLayout_apartmentSuite;
            TextInputLayout apartmentSuiteLayout = ViewBindings.findChildViewById(rootView, id);
            if (apartmentSuiteLayout == null) {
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

            id = R.id.textInputLayout_provinceTerritory;
            TextInputLayout provinceTerritoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (provinceTerritoryLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout_street;
            TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetLayout == null) {
                break missingId;
            }

            return new AddressFormDefaultBinding(rootView, apartmentSuiteEditText,
                    apartmentSuiteLayout, cityEditText, cityLayout, houseNumberEditText,
                    houseNumberLayout, postalCodeEditText, postalCodeLayout,
                    provinceTerritoryEditText, provinceTerritoryLayout, streetEditText,
                    streetLayout);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
