/*
 * Holds the one required navigation argument, a GameInfo, rebuilds it from a Bundle under the key
 * "gameInfo", and bases equality and hashing on that value alone.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bririvik.domain.models.game.GameInfo;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchGameDialogFragmentArgs implements NavArgs {

    public final GameInfo gameInfo;

    public ScratchGameDialogFragmentArgs(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public static final ScratchGameDialogFragmentArgs fromBundle(Bundle bundle) {
        GameInfo gameInfo;
        // Sets the class loader so the stored GameInfo can be unmarshalled with the app's classes.
        bundle.setClassLoader(ScratchGameDialogFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException; there is no default.
        if (!bundle.containsKey("gameInfo")) {
            throw new IllegalArgumentException("Required argument \"gameInfo\" is missing and does not have an android:defaultValue");
        }
        // Both branches read the value the same way; the check only rejects a GameInfo type that
        // is neither Parcelable nor Serializable, with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(GameInfo.class)) {
            gameInfo = (GameInfo) bundle.get("gameInfo");
        } else {
            if (!Serializable.class.isAssignableFrom(GameInfo.class)) {
                throw new UnsupportedOperationException(GameInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            gameInfo = (GameInfo) bundle.get("gameInfo");
        }
        if (gameInfo != null) {
            return new ScratchGameDialogFragmentArgs(gameInfo);
        }
        throw new IllegalArgumentException("Argument \"gameInfo\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScratchGameDialogFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameInfo, ((ScratchGameDialogFragmentArgs) obj).gameInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals, which compares only gameInfo.
     */
    public final int hashCode() {
        return this.gameInfo.hashCode();
    }

    public final String toString() {
        return "ScratchGameDialogFragmentArgs(gameInfo=" + this.gameInfo + ")";
    }
}
