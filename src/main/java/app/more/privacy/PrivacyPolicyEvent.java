package app.more.privacy;

/**
 * Event type of the privacy-policy view model; the screen emits none.
 */
public abstract class PrivacyPolicyEvent {
}
