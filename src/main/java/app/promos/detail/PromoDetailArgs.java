/*
 * Carries the single navigation argument promotionId. Instances are compared by that value, and
 * the value can never be null.
 */
package app.promos.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class PromoDetailArgs implements NavArgs {
    public final String promotionId;

    public PromoDetailArgs() {
        // Defaults promotionId to "", the same value fromBundle uses when the key is absent.
        this("");
    }

    public PromoDetailArgs(String promotionId) {
        // A null id is rejected with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        this.promotionId = promotionId;
    }

    public static final PromoDetailArgs fromBundle(Bundle bundle) {
        String str;
        // The class loader is set before any read, so bundle contents are unpacked with this
        // class's loader.
        bundle.setClassLoader(PromoDetailArgs.class.getClassLoader());
        // An absent key falls back to "". A key that is present but maps to null throws
        // IllegalArgumentException rather than defaulting.
        if (bundle.containsKey("promotionId")) {
            str = bundle.getString("promotionId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "";
        }
        return new PromoDetailArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoDetailArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.promotionId, ((PromoDetailArgs) obj).promotionId);
    }

    @Override
    public final int hashCode() {
        return this.promotionId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PromoDetailFragmentArgs(promotionId=").append(this.promotionId).append(')').toString();
    }
}
