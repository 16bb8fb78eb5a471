// Stand-in for the androidx data binding runtime, written for this project (no registry serves it).
package androidx.databinding;

/**
 * Holder for instance binding adapters. This app has none, so it is used as a type only.
 */
public interface DataBindingComponent {
}
