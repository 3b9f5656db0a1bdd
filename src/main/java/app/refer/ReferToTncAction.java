/*
 * Navigation directions from the referral screen to its terms screen, carrying a single url
 * argument. Equality, hash and text form all depend only on url.
 */
package app.refer;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class ReferToTncAction implements NavDirections {
    public final String url;
    /**
     * Set to the same resource id for every instance, so it plays no part in equality.
     */
    public final int actionId;
    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not affect this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    public ReferToTncAction( String url) {
        this.url = url;
        this.actionId = R.id.action_referFragment_to_referTncFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    /**
     * Equal to itself and otherwise only to another ReferToTncAction whose url is equal under
     * areEqual.
     */
    public boolean equals( Object other) {
        if (this != other) {
            if (!(other instanceof ReferToTncAction)) {
                return false;
            } else {
                ReferToTncAction action = (ReferToTncAction)other;
                if (!Intrinsics.areEqual(this.url, action.url)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        // The hash comes from url alone, in step with equals.
        return this.url.hashCode();
    }

    public String toString() {
        // For example, a url of "x" gives ActionReferFragmentToReferTncFragment(url=x).
        return new StringBuilder("ActionReferFragmentToReferTncFragment(url=").append(this.url).append(')').toString();
    }
}
