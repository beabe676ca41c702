// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (no binding adapters need instances here).
package androidx.databinding;

public interface DataBindingComponent {
}
