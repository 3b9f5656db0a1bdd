/*
 * Navigation action from home to primary-card selection, carrying an array of member cards under
 * the "card_list" argument key.
 */
package app.home.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.auth.MemberCard;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class SelectPrimaryCardNavAction implements NavDirections {

    public final MemberCard[] cardList;
    public final int actionId;

    public SelectPrimaryCardNavAction(MemberCard[] memberCardArr) {
        this.cardList = memberCardArr;
        this.actionId = R.id.action_homeFragment_to_selectPrimaryCardFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The cast succeeds only if MemberCard is a Parcelable subtype; otherwise it throws
        // ClassCastException.
        bundle.putParcelableArray("card_list", (Parcelable[]) this.cardList);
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
        if (!(obj instanceof SelectPrimaryCardNavAction)) {
            return false;
        }
        // Intrinsics.areEqual falls back to array equals, which compares identity, so two actions
        // holding distinct arrays with the same cards compare unequal. hashCode still agrees with
        // equals, because the same array always yields the same content hash.
        if (!Intrinsics.areEqual(this.cardList, ((SelectPrimaryCardNavAction) obj).cardList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.cardList);
    }

    public final String toString() {
        return new StringBuilder("ActionHomeFragmentToSelectPrimaryCardFragment(cardList=").append(Arrays.toString(this.cardList)).append(')').toString();
    }
}
