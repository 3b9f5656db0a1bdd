/*
 * Lists the supported social networks, each printing as its lowercase label through toString.
 */
package app.social;

public enum SocialNetwork {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public final String label;

    SocialNetwork(String label) {
        this.label = label;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.label;
    }
}
