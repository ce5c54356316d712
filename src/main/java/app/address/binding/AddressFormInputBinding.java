/*
 * Binds the header text, the country auto-complete field with its layout, and the container of the
 * address input form. inflate attaches the layout to the given parent and binds that parent. bind
 * looks up the four ids in order and throws a NullPointerException naming the first absent one, so
 * a returned binding always has all four views.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFormInputBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final AppCompatAutoCompleteTextView countryAutoComplete;
    @NonNull public final TextInputLayout countryLayout;
    /**
     * Typed as LinearLayout, so the view found for linearLayout_formContainer must be one, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull public final LinearLayout formContainer;
    @NonNull public final TextView headerText;

    /**
     * The parameter order differs from the field order: formContainer comes before countryLayout
     * here, so the call in bind must follow this list, not the declarations above.
     */
    private AddressFormInputBinding(@NonNull View rootView,
            @NonNull AppCompatAutoCompleteTextView countryAutoComplete,
            @NonNull LinearLayout formContainer, @NonNull TextInputLayout countryLayout,
            @NonNull TextView headerText) {
        this.rootView = rootView;
        this.countryAutoComplete = countryAutoComplete;
        this.countryLayout = countryLayout;
        this.formContainer = formContainer;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressFormInputBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the views to parent before bind searches it.
        inflater.inflate(R.layout.address_form_input, parent);
        return bind(parent);
    }

    @NonNull
    public static AddressFormInputBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves its id for the error message.
        int id;
        missingId: {
            id = R.id.autoCompleteTextView_country;
            AppCompatAutoCompleteTextView countryAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (countryAutoComplete == null) {
                break missingId;
            }

            id = R.id.linearLayout_formContainer;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.textInputLayout_country;
            TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.textView_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            return new AddressFormInputBinding(rootView, countryAutoComplete, formContainer,
                    countryLayout, headerText);
        }
        // Only reached by a break out of the labeled block, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
