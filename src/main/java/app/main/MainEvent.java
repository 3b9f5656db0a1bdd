/*
 * Defines the events the main screen's view model emits: an available update, a maintenance
 * notice, an idle state, a loaded user profile and an ad to show. The four data-carrying subtypes
 * behave as value objects: equals compares every field with null-tolerant areEqual, hashCode folds
 * the fields with the multiplier 31, and toString lists them, so two events with equal content
 * compare equal. Idle has no fields and is used through one shared instance. ProfileFetchCoroutine
 * emits ProfileLoaded through the view model's emitEvent.
 */
package app.main;


import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.more.Advertisement;

import kotlin.jvm.internal.Intrinsics;

public abstract class MainEvent{

    /**
     * An available update: the link to open, the message to show, its version code and whether the
     * update is forced. OpenUpdateLink reads updateUrl from it.
     */
    public static final class NewUpdate extends MainEvent {
        public final boolean forceUpdate;
        public final int versionCode;

        public final String updateUrl;

        public final String updateMessage;

        public NewUpdate(String updateUrl, String updateMessage, int versionCode, boolean forceUpdate) {
            // The two strings must be non-null or construction throws; versionCode and forceUpdate
            // are primitives and always set.
            Intrinsics.checkNotNullParameter(updateUrl, "updateUrl");
            Intrinsics.checkNotNullParameter(updateMessage, "updateMessage");
            this.forceUpdate = forceUpdate;
            this.versionCode = versionCode;
            this.updateUrl = updateUrl;
            this.updateMessage = updateMessage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewUpdate)) {
                return false;
            }
            NewUpdate newUpdate = (NewUpdate) obj;
            // Fields are compared cheapest first, so the primitives can reject a mismatch before
            // any string comparison.
            if (this.forceUpdate != newUpdate.forceUpdate) {
                return false;
            }
            if (this.versionCode != newUpdate.versionCode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateUrl, newUpdate.updateUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateMessage, newUpdate.updateMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds fields in order as ((f*31 + versionCode)*31 + urlHash)*31 + messageHash, with
            // f 1 for a forced update. For example, forced and version 5 give 36, then 36*31 =
            // 1116 plus the URL hash, times 31, plus the message hash; int overflow wraps
            // silently.
            return this.updateMessage.hashCode() + (this.updateUrl.hashCode() + ((this.forceUpdate ? 1 : 0) * 31 + this.versionCode) * 31) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("NewUpdate(forceUpdate=");
            sb.append(this.forceUpdate);
            sb.append(", versionCode=");
            sb.append(this.versionCode);
            sb.append(", updateUrl=");
            sb.append(this.updateUrl);
            sb.append(", updateMessage=");
            return sb.append(this.updateMessage).append(')').toString();
        }
    }

    /**
     * A maintenance notice with a flag, a title, a message and an optional second message.
     */
    public static final class Maintenance extends MainEvent {
        public final boolean maintenance;

        public final String title;

        public final String message;

        public final String message2;

        public Maintenance(boolean maintenance, String title, String message, String message2) {
            // title and message must be non-null; message2 may be null.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            this.maintenance = maintenance;
            this.title = title;
            this.message = message;
            this.message2 = message2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Maintenance)) {
                return false;
            }
            Maintenance maintenance2 = (Maintenance) obj;
            if (this.maintenance != maintenance2.maintenance) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, maintenance2.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, maintenance2.message)) {
                return false;
            }
            // areEqual treats two null message2 values as equal.
            if (!Intrinsics.areEqual(this.message2, maintenance2.message2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Gives ((m*31 + titleHash)*31 + messageHash)*31, with m 1 when the maintenance flag
            // is set; message2 is added after.
            int hash = (this.message.hashCode() + (this.title.hashCode() + (this.maintenance ? 1 : 0) * 31) * 31) * 31;
            String message2 = this.message2;
            // A null message2 adds 0, so two notices that differ only by both having null message2
            // hash the same, matching equals.
            if (message2 == null) {
                return hash + 0;
            }
            return hash + message2.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Maintenance(maintenance=");
            sb.append(this.maintenance);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", message2=");
            return sb.append(this.message2).append(')').toString();
        }
    }

    /**
     * Has no fields and no equals override, so it compares by identity; INSTANCE is the value to
     * use.
     */
    public static final class Idle extends MainEvent{
        public static final Idle INSTANCE = new Idle();
    }

    public static final class ProfileLoaded extends MainEvent {
        public final UserProfile profile;

        /**
         * No null check here; ProfileFetchCoroutine passes only a profile it has checked for null,
         * and hashCode calls profile.hashCode() directly.
         */
        public ProfileLoaded(UserProfile profile) {
            this.profile = profile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileLoaded)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.profile, ((ProfileLoaded) obj).profile)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.profile.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Profile(profile=");
            sb.append(this.profile);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Carries the advertisement to display; like ProfileLoaded, hashCode calls ad.hashCode()
     * directly.
     */
    public static final class ShowAd extends MainEvent {
        public final Advertisement ad;

        public ShowAd(Advertisement advertisement) {
            this.ad = advertisement;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowAd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ad, ((ShowAd) obj).ad)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowAd(ad=");
            sb.append(this.ad);
            sb.append(')');
            return sb.toString();
        }
    }


}
