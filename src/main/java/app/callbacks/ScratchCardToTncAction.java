/*
 * A navigation direction from the scratch card detail screen to the terms screen, carrying the
 * terms HTML as a single string. It writes "tncHtml", the key that ScratchCardTncArgs.fromBundle
 * requires. Equality and hashing depend only on that string.
 */
package app.callbacks;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchCardToTncAction implements NavDirections {
        public final String tncHtml;

        public final int actionId;

        public ScratchCardToTncAction(String tncHtml) {
            this.tncHtml = tncHtml;
            this.actionId = R.id.action_scratchCardDetailFragment_to_scratchCardTncFragment;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A null tncHtml would still be written, but ScratchCardTncArgs.fromBundle rejects a
            // null value on the receiving side, so callers must pass non-null HTML.
            bundle.putString("tncHtml", this.tncHtml);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScratchCardToTncAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tncHtml, ((ScratchCardToTncAction) obj).tncHtml)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Assumes tncHtml is non-null, which matches the receiving side's rule.
            return this.tncHtml.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ActionScratchCardDetailFragmentToScratchCardTncFragment(tncHtml=").append(this.tncHtml).append(')').toString();
        }
    }
