/*
 * Gives typed access to nine views of the item_school_course_type layout: the ConstraintLayout
 * root, a FrameLayout container, two ImageViews, a LinearLayout row and four TextViews. The static
 * inflate overloads create the tree from that layout id, and bind wraps a view already built from
 * it. Each short overload supplies DataBindingUtil's default component before forwarding. The
 * protected constructor keeps the views a concrete subclass passes in.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemSchoolCourseTypeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout courseContainer;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout typeRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descText;

  /**
   * Arguments must follow this order. iconLeft and iconRight share a type, as do the four
   * TextViews, so a swap such as priceText for descText compiles and fills the wrong field.
   */
  protected ItemSchoolCourseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout courseContainer,
      ImageView iconLeft, ImageView iconRight, LinearLayout typeRow, TextView titleText,
      TextView subtitleText, TextView priceText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.courseContainer = courseContainer;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.typeRow = typeRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descText = descText;
  }

  @NonNull
  public static ItemSchoolCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding returning this type's binding for this layout id;
    // attachToRoot only matters when root is not null.
    return (ItemSchoolCourseTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school_course_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSchoolCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and not attached, so the caller places the returned root view itself.
    return (ItemSchoolCourseTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school_course_type, null, false, component);
  }

  public static ItemSchoolCourseTypeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolCourseTypeBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from item_school_course_type for the cast to hold.
    return (ItemSchoolCourseTypeBinding)ViewDataBinding.bind(component, view, R.layout.item_school_course_type);
  }

  @NonNull
  public static ItemSchoolCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
