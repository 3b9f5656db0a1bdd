/*
 * A navigation direction from the scratch card detail screen to the scratch game dialog, carrying
 * one GameInfo. getArguments stores it under "gameInfo", choosing putParcelable or putSerializable
 * according to the interfaces GameInfo implements. Equality, hashing and toString depend on that
 * GameInfo alone.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.game.GameInfo;


import java.io.Serializable;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchCardToGameDialogAction implements NavDirections {
        public final GameInfo gameInfo;

        public final int actionId;

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        public ScratchCardToGameDialogAction(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
            // The action id is fixed at construction. NavController uses it to look up the dialog
            // destination in the navigation graph.
            this.actionId = R.id.action_scratchCardDetailFragment_to_scratchGameDialogFragment;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The checks test GameInfo.class, not the instance, so the same branch is taken on
            // every call. If GameInfo implements both interfaces, Parcelable wins.
            if (Parcelable.class.isAssignableFrom(GameInfo.class)) {
                bundle.putParcelable("gameInfo", this.gameInfo);
            } else if (Serializable.class.isAssignableFrom(GameInfo.class)) {
                bundle.putSerializable("gameInfo", (Serializable) (Object) this.gameInfo);
            } else {
                // If GameInfo implements neither interface, getArguments throws on every call
                // instead of returning a Bundle.
                throw new UnsupportedOperationException(GameInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScratchCardToGameDialogAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gameInfo, ((ScratchCardToGameDialogAction) obj).gameInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Assumes gameInfo is non-null. Only equals handles null, through Intrinsics.areEqual.
            return this.gameInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "ActionScratchCardDetailFragmentToScratchGameDialogFragment(gameInfo=" + this.gameInfo + ")";
        }
    }
