package androidx.databinding;

/**
 * The component a data-binding build generates for the app. Every binding adapter the app's
 * bindings call is static, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
