/*
 * Gives typed access to the button and component FrameLayout containers of a layout that is
 * attached straight into a caller's parent. inflate adds the layout's views to parent and then
 * binds against parent itself, so getRoot returns that parent. bind resolves the ids in a fixed
 * order and fails on the first absent one.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;

public final class ComponentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final FrameLayout componentContainer;

  private ComponentViewBinding(@NonNull View rootView, @NonNull FrameLayout buttonContainer,
      @NonNull FrameLayout componentContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.componentContainer = componentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.frameLayout_buttonContainer;
      // Order matters for the message: with both containers absent, only the button container's id
      // is reported.
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout_componentContainer;
      FrameLayout componentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (componentContainer == null) {
        break missingId;
      }

      return new ComponentViewBinding(rootView, buttonContainer, componentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent fails here with a named
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent with no separate root, which is why parent is what gets bound.
    inflater.inflate(R.layout.adyen_component_view, parent);
    return ComponentViewBinding.bind(parent);
  }
}
