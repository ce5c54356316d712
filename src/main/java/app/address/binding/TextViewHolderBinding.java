/*
 * Binds a layout whose root is itself a TextView, so the root and text refer to the same view.
 * bind checks only for null and casts, with no id lookup.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adyen.checkout.ui.core.R;

public final class TextViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private TextViewHolderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewHolderBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard, turning a null view
    // into a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;
    return new TextViewHolderBinding((TextView) rootView, text);
  }

  @NonNull
  public static TextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; the TextView is added to parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TextViewHolderBinding.bind(root);
  }
}
