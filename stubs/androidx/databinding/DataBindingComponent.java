// Stand-in for the interface that the data binding compiler generates in every app that uses data
// binding (no binding adapters are declared here, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
