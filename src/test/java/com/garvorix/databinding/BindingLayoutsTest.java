package com.garvorix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.draveto.base.databinding.ViewPromptBinding;
import com.garvorix.DataBinderMapperImpl;
import com.garvorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

  private LayoutInflater inflater() {
    return LayoutInflater.from(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.AppTheme));
  }

  /** Every layout the app's mapper knows inflates to a binding whose mapped views are all found. */
  @Test
  public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    LayoutInflater inflater = inflater();
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (Field f : R.layout.class.getFields()) {
      String name = f.getName();
      int id = f.getInt(null);
      if (mapper.getLayoutId("layout/" + name + "_0") != id) {
        continue;
      }
      checked++;
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(inflater.getContext()), false);
        if (binding == null) {
          failures.add(name + ": no binding");
          continue;
        }
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
          for (Field v : c.getDeclaredFields()) {
            if (View.class.isAssignableFrom(v.getType()) && !Modifier.isStatic(v.getModifiers())) {
              v.setAccessible(true);
              if (v.get(binding) == null) {
                failures.add(name + ": " + c.getSimpleName() + "." + v.getName() + " not found");
              }
            }
          }
        }
      } catch (Throwable e) {
        failures.add(name + ": " + e);
      }
    }
    // The layouts bound by view binding only (no data-binding root tag) inflate through their class.
    for (Class<?> c : new Class<?>[] {CountrySelectItemBinding.class, ItemAboutAppDescBinding.class,
        LayoutKickBinding.class, SrlClassicsFooterBinding.class, TestStringBinding.class}) {
      try {
        // A merge layout inflates only into a parent.
        Object binding = c == SrlClassicsFooterBinding.class
            ? SrlClassicsFooterBinding.inflate(inflater, new FrameLayout(inflater.getContext()))
            : c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                .invoke(null, inflater, null, false);
        for (Field v : c.getDeclaredFields()) {
          v.setAccessible(true);
          if (View.class.isAssignableFrom(v.getType()) && v.get(binding) == null) {
            failures.add(c.getSimpleName() + "." + v.getName() + " not found");
          }
        }
      } catch (Throwable e) {
        failures.add(c.getSimpleName() + ": " + e);
      }
    }
    assertTrue("no layout checked", checked > 0);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  /** The base module's view_prompt is found through the mapper the app's mapper depends on. */
  @Test
  public void promptLayoutOfTheBaseModuleBindsThroughItsOwnMapper() {
    LayoutInflater inflater = inflater();
    FrameLayout parent = new FrameLayout(inflater.getContext());
    ViewPromptBinding binding = DataBindingUtil.inflate(inflater, com.draveto.base.R.layout.view_prompt, parent, true);
    assertNotNull(binding);
    assertNotNull(binding.iconView);
    assertNotNull(binding.messageView);
    assertEquals(binding.getRoot(), parent.getChildAt(0));
  }
}
