// Stand-in for the androidx.databinding.DataBindingComponent that the data-binding compiler
// generates: a small working replacement. The app's layouts use no instance binding adapters, so
// the component has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
