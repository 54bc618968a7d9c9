// Stand-in for androidx.databinding:databinding-runtime DataBindingComponent.
package androidx.databinding;

public interface DataBindingComponent {
}
