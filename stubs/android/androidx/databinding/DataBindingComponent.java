// Stand-in for the androidx data binding runtime (DataBindingComponent), written for this project:
// the runtime is not served by Maven Central.
package androidx.databinding;

/**
 * Holder of the instance binding adapters a layout needs. This project's adapters are all
 * static, so no component declares any.
 */
public interface DataBindingComponent {
}
