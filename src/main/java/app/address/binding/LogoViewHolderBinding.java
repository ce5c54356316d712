/*
 * Binds a logo item whose root is a FrameLayout wrapping one RoundCornerImageView for a brand
 * logo. inflate builds the item detached, optionally adds it to parent, then bind finds the image
 * under the new root and wraps both. The one-argument overload returns an item with no parent.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;
import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;

public final class LogoViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView brandLogo;

  private LogoViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView brandLogo) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView_brandLogo;
      // The cast assumes the view found under this id is a RoundCornerImageView; a different view
      // type throws ClassCastException.
      RoundCornerImageView brandLogo = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws.
      return new LogoViewHolderBinding((FrameLayout) rootView, brandLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LogoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so parent only supplies layout params
    // and the returned root is the item, not parent.
    View root = inflater.inflate(R.layout.logo_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LogoViewHolderBinding.bind(root);
  }
}
