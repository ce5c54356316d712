package com.garvorix;

/**
 * Empty class that only carries a data binding annotation.
 */
@androidx.databinding.e_2
public class BindingMarker {
}
