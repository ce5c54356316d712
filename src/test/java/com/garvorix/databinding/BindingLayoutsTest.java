/*
 * Inflates, under Robolectric, every layout that the app's data-binding mapper maps, plus five
 * classes bound by view binding only, and checks that each binding's View fields were filled.
 * Failures are gathered into a list instead of thrown, so one run names every broken layout. The
 * test fails if any failure was gathered or if no mapped layout was checked. Inflation goes
 * through an AppCompatActivity that is set up with the app theme.
 */
package com.garvorix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import com.garvorix.DataBinderMapperImpl;
import com.garvorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  /** The views cast their context to an activity, and fragment tags need an app-compat activity. */
  private LayoutInflater inflater() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set on the activity before setup runs onCreate, so the inflater it hands out
    // resolves the app's theme attributes.
    controller.get().setTheme(R.style.AppTheme);
    return controller.setup().get().getLayoutInflater();
  }

  /** Every layout the app's mapper knows inflates to a binding whose mapped views are all found. */
  @Test
  public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    LayoutInflater inflater = inflater();
    List<String> failures = new ArrayList<>();
    int checked = 0;
    // R.layout ids are public static int fields, so getInt(null) reads each one.
    for (Field f : R.layout.class.getFields()) {
      String name = f.getName();
      int id = f.getInt(null);
      // The main page's views cast their context to MainPageActivity: its job tests inflate it there.
      if (mapper.getLayoutId("layout/" + name + "_0") != id || name.equals("activity_main_page")) {
        continue;
      }
      checked++;
      try {
        // With attachToRoot false, the throwaway FrameLayout only supplies layout params, and the
        // inflated view is not added to it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(inflater.getContext()), false);
        if (binding == null) {
          failures.add(name + ": no binding");
          continue;
        }
        // Walks from the generated binding class up through its parents and stops at
        // ViewDataBinding, so the library's own fields are never checked. Static fields are
        // skipped.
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
        // Inflation errors can arrive wrapped, so the innermost cause is what gets reported.
        Throwable cause = e;
        while (cause.getCause() != null) cause = cause.getCause();
        failures.add(name + ": " + cause);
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
        // Every declared View field is checked, root included.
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
    // This guards against a change in the mapper's key format that would skip every layout and let
    // the test pass with nothing checked.
    assertTrue("no layout checked", checked > 0);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
