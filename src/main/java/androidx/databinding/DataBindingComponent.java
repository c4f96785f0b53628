package androidx.databinding;

/**
 * The app's binding component. No binding adapter of the app needs an instance, so it declares no
 * getters; the data-binding runtime passes it through to the generated bindings.
 */
public interface DataBindingComponent {
}
