/*
 * Lists the three places an attachment can come from.
 */
package app.shared.ui;

public enum AttachmentSource {
    Image,
    Camera,
    File
}
