/*
 * Resolves view_prompt roots to ViewPromptBindingImpl after a tag check, and leaves every other
 * layout to the library's base adapters mapper listed in collectDependencies.
 */
package com.draveto.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveto.base.databinding.ViewPromptBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The base module's layout to binding mapper: its one data-binding layout is view_prompt.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.view_prompt) {
      final Object tag = view.getTag();
      if (tag == null) {
        // An untagged root can't be matched to a layout, so this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/view_prompt_0".equals(tag)) {
        return new ViewPromptBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_prompt is invalid. Received: " + tag);
    }
    // Null means the layout isn't this module's, which lets the data-binding lookup ask the next
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the inverse of getDataBinder's tag test: "layout/view_prompt_0" gives view_prompt,
    // and any other tag gives 0.
    return "layout/view_prompt_0".equals(tag) ? R.layout.view_prompt : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is known here; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
