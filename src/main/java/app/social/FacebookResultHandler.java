/*
 * Handles the result of an activity launched for Facebook login. A result code of -1
 * (Activity.RESULT_OK) passes the result data to the login controller's callback manager, and any
 * other code finishes the hosting activity.
 */
package app.social;

import com.facebook.FacebookSdk;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import internal.Lambda;

import functions.Function1;

import result.EmptyResult;

public final class FacebookResultHandler extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final LoginController $loginManager;

    public FacebookResultHandler(LoginController loginManager, FragmentActivity activity) {
        super(1);
        this.$loginManager = loginManager;
        this.$activity = activity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        int resultCode = activityResult.resultCode;
        if (resultCode == -1) {
            // The request code is rebuilt from the SDK's callback offset, so the callback manager
            // gets a code in the SDK's own range along with the result data.
            this.$loginManager.getCallbackManager().onActivityResult(FacebookSdk.getCallbackRequestCodeOffset() + 0, resultCode, activityResult.data);
        } else {
            this.$activity.finish();
        }
        return EmptyResult.INSTANCE;
    }
}
