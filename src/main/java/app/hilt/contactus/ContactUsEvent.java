package app.hilt.contactus;

/**
 * Event type of the contact-us view model; the screen emits none.
 */
public abstract class ContactUsEvent {
}
