package com.garvorix;

/**
 * Empty class that only carries a data binding annotation.
 */
@androidx.databinding.BindingBuildInfo
public class BindingMarker {
}
