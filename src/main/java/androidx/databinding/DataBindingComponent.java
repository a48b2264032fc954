package androidx.databinding;

/**
 * The component interface a data-binding build generates; the bindings call none of its members.
 */
public interface DataBindingComponent {
}
