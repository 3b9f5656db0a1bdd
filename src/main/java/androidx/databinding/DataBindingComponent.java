package androidx.databinding;

/**
 * Generated for the app: it would list the instance binding adapters, and all of this app's
 * adapters are static, so it is empty.
 */
public interface DataBindingComponent {
}
