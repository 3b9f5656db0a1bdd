package app.register;

import com.bririvik.android.feature.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.net.Uri;

/**
 * Passes the critical error's hotline number to the fragment helper; the cast throws if the event
 * given is of any other type.
 */
public final class ShowErrorMessageAction extends Lambda<Unit> implements Function0<Unit> {
    public final RegisterFragment this$0;
    public final RegisterEvent $errorEvent;

    public ShowErrorMessageAction(RegisterFragment RegisterFragment, RegisterEvent RegisterEvent) {
        super(0);
        this.this$0 = RegisterFragment;
        this.$errorEvent = RegisterEvent;
    }

    @Override
    public final Unit invoke() {
        String hotlineNo = ((RegisterEvent.CriticalErrorEvent) this.$errorEvent).hotlineNo;
        this.this$0.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineNo)));
        return Unit.INSTANCE;
    }
}
