/*
 * Exposes the cancel button, progress bar, title and description of a payment-in-progress layout
 * that is attached directly into a caller's parent. inflate adds the views to parent and binds
 * parent, so getRoot returns that parent. bind checks four ids in a fixed order and constructs the
 * binding only once all four are found.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;
import com.google.android.material.button.MaterialButton;

public final class PaymentInProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private PaymentInProgressBinding(@NonNull View rootView,
      @NonNull MaterialButton cancelButton, @NonNull ProgressBar progressBar,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checked first, so if several views are absent the cancel button's id is the one reported;
      // the title, checked last, is named only when the other three exist.
      id = R.id.button_paymentInProgress_cancel;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.progressBar_paymentInProgress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView_paymentInProgress_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.textView_paymentInProgress_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every field is non-null from here on, as each lookup above returned a view.
      return new PaymentInProgressBinding(rootView, cancelButton, progressBar, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views without a separate root, so parent itself is handed
    // to bind.
    inflater.inflate(R.layout.view_payment_in_progress, parent);
    return PaymentInProgressBinding.bind(parent);
  }
}
