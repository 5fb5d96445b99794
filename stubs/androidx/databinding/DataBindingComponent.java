// Small stand-in for the unserved data-binding runtime: the component handed to bindings (the app declares no adapters on it).
package androidx.databinding;

public interface DataBindingComponent {
}
