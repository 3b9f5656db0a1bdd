package app.callbacks;

/**
 * Event type of the scratch-card terms view model; the screen emits none.
 */
public abstract class ScratchCardTncEvent {
}
