/*
 * Title and message for an error dialog, fixed at construction.
 */
package app.model.payload;

/**
 * An error as the user sees it in a dialog.
 */
public final class AppError {
    public final String title;
    public final String message;

    public AppError(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
