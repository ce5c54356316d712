/*
 * Exposes the pay MaterialButton of a layout that is merged straight into a caller-supplied
 * parent. inflate attaches the layout's views to parent and binds parent, so getRoot returns the
 * parent and payButton is found beneath it.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;
import com.google.android.material.button.MaterialButton;

public final class DefaultPayButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton payButton;

  private DefaultPayButtonViewBinding(@NonNull View rootView, @NonNull MaterialButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPayButtonViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // With a single id, the error, when thrown, always names payButton's resource.
      id = R.id.payButton;
      MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new DefaultPayButtonViewBinding(rootView, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DefaultPayButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the name parent, since the annotation alone does not stop it
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No separate root is kept; the views now live under parent, which is bound next.
    inflater.inflate(R.layout.default_pay_button_view, parent);
    return DefaultPayButtonViewBinding.bind(parent);
  }
}
