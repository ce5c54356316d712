/*
 * Builds a merged binding mapper; its constructor registers the app's mapper so binding lookups
 * pass through it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it joins the app's mapper, which in turn names the
 * data-binding library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvorix.DataBinderMapperImpl());
  }
}
