/*
 * Declares an abstract state type with one stateless subtype, Idle, shared through INSTANCE.
 */
package lanlebex.support;

public abstract class UiState {
    public UiState() {
    }

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super();
        }
    }
}
