/*
 * Wraps the layout_kick layout, a RelativeLayout holding one ImageView and one TextView, with
 * plain view binding. inflate creates the tree and always ends in bind. bind checks the two ids in
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvorix.R;

public final class LayoutKickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBikeBan;

  @NonNull
  public final TextView vtContentBan;

  private LayoutKickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBikeBan,
      @NonNull TextView vtContentBan) {
    this.rootView = rootView;
    this.imgBikeBan = imgBikeBan;
    this.vtContentBan = vtContentBan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params. The manual addView below then
    // attaches when asked, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_kick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both views are absent the error names img_bike_ban, because
    // the break happens before vt_content_ban is looked up.
    missingId: {
      id = R.id.img_bike_ban;
      ImageView imgBikeBan = ViewBindings.findChildViewById(rootView, id);
      if (imgBikeBan == null) {
        break missingId;
      }

      id = R.id.vt_content_ban;
      TextView vtContentBan = ViewBindings.findChildViewById(rootView, id);
      if (vtContentBan == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type, even after
      // both children were found.
      return new LayoutKickBinding((RelativeLayout) rootView, imgBikeBan, vtContentBan);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
