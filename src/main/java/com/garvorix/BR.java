/*
 * Holds plain int constants only; the app's DataBinderMapperImpl turns them back into names
 * through its InnerBrLookup table.
 */
package com.garvorix;

/**
 * The binding ids a data-binding build generates for the app's layouts: _all for a change of every
 * property, then the layout variables in name order. The bindings accept the row item as id 1 and
 * the screen's view model (whatever the layout names it) as id 2.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;
}
