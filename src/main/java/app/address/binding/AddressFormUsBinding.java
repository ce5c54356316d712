/*
 * Binds the ten views of the US address form: apartment suite, city, postal code and street
 * inputs, a state auto-complete field, and a wrapping layout for each. inflate attaches the layout
 * to the given parent and binds that parent, so getRoot returns the caller's container. bind looks
 * the ids up starting with the state field, then the four inputs, then the five layouts. It throws
 * a NullPointerException naming the first missing one, and the private constructor is reached only
 * when all ten are found.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFormUsBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final AdyenTextInputEditText apartmentSuiteEditText;
    @NonNull public final TextInputLayout apartmentSuiteLayout;
    @NonNull public final AdyenTextInputEditText cityEditText;
    @NonNull public final TextInputLayout cityLayout;
    @NonNull public final AdyenTextInputEditText postalCodeEditText;
    @NonNull public final TextInputLayout postalCodeLayout;
    /**
     * The state field is an auto-complete view rather than an AdyenTextInputEditText, so code that
     * handles every input the same way must treat it separately.
     */
    @NonNull public final AppCompatAutoCompleteTextView stateAutoComplete;
    @NonNull public final TextInputLayout stateLayout;
    @NonNull public final AdyenTextInputEditText streetEditText;
    @NonNull public final TextInputLayout streetLayout;

    /**
     * Parameters are grouped by type, not paired as the fields are: the state field, then four
     * inputs, then five layouts. Consecutive same-typed arguments mean a reorder here or in bind
     * compiles but swaps fields, so keep both in step.
     */
    private AddressFormUsBinding(@NonNull View rootView,
            @NonNull AppCompatAutoCompleteTextView stateAutoComplete,
            @NonNull AdyenTextInputEditText apartmentSuiteEditText,
            @NonNull AdyenTextInputEditText cityEditText,
            @NonNull AdyenTextInputEditText postalCodeEditText,
            @NonNull AdyenTextInputEditText streetEditText,
            @NonNull TextInputLayout apartmentSuiteLayout, @NonNull TextInputLayout cityLayout,
            @NonNull TextInputLayout postalCodeLayout, @NonNull TextInputLayout stateLayout,
            @NonNull TextInputLayout streetLayout) {
        this.rootView = rootView;
        this.stateAutoComplete = stateAutoComplete;
        this.apartmentSuiteEditText = apartmentSuiteEditText;
        this.cityEditText = cityEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.streetEditText = streetEditText;
        this.apartmentSuiteLayout = apartmentSuiteLayout;
        this.cityLayout = cityLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.stateLayout = stateLayout;
        this.streetLayout = streetLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressFormUsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails early with the message "parent"; the annotation alone does not block null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the form to parent; bind then searches parent, so the two calls must stay in this
        // order.
        inflater.inflate(R.layout.address_form_us, parent);
        return bind(parent);
    }

    /**
     * Can bind an existing tree; it returns either a full binding or throws.
     */
    @NonNull
    public static AddressFormUsBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves its id for the error message.
        int id;
        // Example: if the state field is found but editText_apartmentSuite is not, id holds that
        // id at the break, none of the eight later lookups run, and the exception below names it.
        missingId: {
            id = R.id.autoCompleteTextView_state;
            AppCompatAutoCompleteTextView stateAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (stateAutoComplete == null) {
                break missingId;
            }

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

            id = R.id.textInputLayout_postalCode;
            TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (postalCodeLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout_state;
            TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout_street;
            TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetLayout == null) {
                break missingId;
            }

            return new AddressFormUsBinding(rootView, stateAutoComplete, apartmentSuiteEditText,
                    cityEditText, postalCodeEditText, streetEditText, apartmentSuiteLayout,
                    cityLayout, postalCodeLayout, stateLayout, streetLayout);
        }
        // Reached only via a break; getResourceName gives the id's full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
