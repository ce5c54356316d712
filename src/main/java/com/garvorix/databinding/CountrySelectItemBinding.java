/*
 * Holds direct references to the views of country_select_item: a RelativeLayout root with a
 * country icon and two text views. This binding has no dirty tracking or rebinding. inflate
 * creates the view tree, and bind looks up each child by id and throws with the missing view's
 * resource name on the first one absent. rootView and rootLayout end up as the same object.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garvorix.R;

public final class CountrySelectItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private CountrySelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCountryIcon, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.ivCountryIcon = ivCountryIcon;
    this.rootLayout = rootLayout;
    this.tvAppName = tvAppName;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the inflated
    // RelativeLayout rather than the parent that inflate returns when attaching. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.country_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any missing view jump straight to the exception below and skip the
    // constructor call.
    missingId: {
      id = R.id.ivCountryIcon;
      ImageView ivCountryIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; a root that is not a RelativeLayout fails here with
      // a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      return new CountrySelectItemBinding((RelativeLayout) rootView, ivCountryIcon, rootLayout,
          tvAppName, tvCountryCode);
    }
    // Turns the id of the first missing view into its full resource name, of the form
    // package:id/tvAppName, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
