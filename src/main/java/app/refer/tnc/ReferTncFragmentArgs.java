/*
 * Builds the terms-screen argument from a Bundle. fromBundle requires the "url" key holding a
 * non-null string. Equality, hashing and the printed form all use url alone.
 */
package app.refer.tnc;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed navigation argument of the referral terms screen: the address of the terms PDF, sent
 * under the "url" key by the refer screen.
 */
public final class ReferTncFragmentArgs implements NavArgs {
    public final String url;

    public ReferTncFragmentArgs(String url) {
        this.url = url;
    }

    public static final ReferTncFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so parcelled values resolve with this app's
        // classes.
        bundle.setClassLoader(ReferTncFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail separately, each with its own message.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new ReferTncFragmentArgs(url);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two args are equal when both are this class and their urls match; Intrinsics.areEqual
        // also matches two nulls.
        return other instanceof ReferTncFragmentArgs && Intrinsics.areEqual(this.url, ((ReferTncFragmentArgs) other).url);
    }

    @Override
    public int hashCode() {
        // Assumes a non-null url, which fromBundle guarantees.
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "ReferTncFragmentArgs(url=" + this.url + ')';
    }
}
