/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served here).
 * The data-binding compiler adds getters for instance binding adapters; this app has none, so the
 * component is empty and DataBindingUtil's default component stays null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
