/*
 * Navigation action from home to the scratch game dialog, carrying one GameInfo under the
 * "gameInfo" argument key. Equality, hashing and the text form depend only on that object.
 */
package app.home.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.game.GameInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class ScratchGameNavAction implements NavDirections {

    public final GameInfo gameInfo;
    public final int actionId;

    public ScratchGameNavAction(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        this.actionId = R.id.action_homeFragment_to_scratchGameDialogFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is picked from the GameInfo class itself, so every call takes the same path.
        // Parcelable wins when both interfaces are implemented, and a class implementing neither
        // makes getArguments throw UnsupportedOperationException each time.
        if (Parcelable.class.isAssignableFrom(GameInfo.class)) {
            bundle.putParcelable("gameInfo", this.gameInfo);
        }
        else if (Serializable.class.isAssignableFrom(GameInfo.class)) {
            bundle.putSerializable("gameInfo", (Serializable) (Object) this.gameInfo);
        }
        else {
            throw new UnsupportedOperationException(GameInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScratchGameNavAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameInfo, ((ScratchGameNavAction) obj).gameInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null gameInfo; HomeMenuClickListener builds this action only after a null
        // check.
        return this.gameInfo.hashCode();
    }

    public final String toString() {
        return "ActionHomeFragmentToScratchGameDialogFragment(gameInfo=" + this.gameInfo + ")";
    }
}
