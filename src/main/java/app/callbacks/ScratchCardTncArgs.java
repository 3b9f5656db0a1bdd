/*
 * Holds the navigation arguments for the terms screen. fromBundle reads the required, non-null
 * "tncHtml" string from the fragment's argument Bundle. Equality, hashing and toString depend only
 * on that string. ScratchCardToTncAction writes the same key on the sending side.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;


public final class ScratchCardTncArgs implements NavArgs {
    public final String tncHtml;

    public ScratchCardTncArgs(String str) {
        this.tncHtml = str;
    }

    public static final ScratchCardTncArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Bundle can unparcel its contents.
        bundle.setClassLoader(ScratchCardTncArgs.class.getClassLoader());
        // A missing key and a key holding null each throw IllegalArgumentException, but with
        // different messages.
        if (!bundle.containsKey("tncHtml")) {
            throw new IllegalArgumentException("Required argument \"tncHtml\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("tncHtml");
        if (string != null) {
            return new ScratchCardTncArgs(string);
        }
        throw new IllegalArgumentException("Argument \"tncHtml\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScratchCardTncArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tncHtml, ((ScratchCardTncArgs) obj).tncHtml)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes tncHtml is non-null, which fromBundle guarantees.
        return this.tncHtml.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ScratchCardTncFragmentArgs(tncHtml=").append(this.tncHtml).append(')').toString();
    }
}
