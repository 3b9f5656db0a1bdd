package listener;

/**
 * Implemented by a host activity that CallbackFragment screens report to.
 */
public interface FragmentListener {
}
