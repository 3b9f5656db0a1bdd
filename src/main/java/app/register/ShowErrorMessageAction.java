/*
 * When invoked, opens the phone dialer with the hotline number of the critical error it holds,
 * prefilled as a tel: URI, and returns Unit.
 */
package app.register;

import com.bririvik.android.feature.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorMessageAction extends Lambda implements Function0 {
    public final RegisterFragment this$0;
    public final RegisterEvent $errorEvent;

    public ShowErrorMessageAction(RegisterFragment RegisterFragment, RegisterEvent RegisterEvent) {
        super(0);
        this.this$0 = RegisterFragment;
        this.$errorEvent = RegisterEvent;
    }

    @Override
    public final Object invoke() {
        // The stored event must be a CriticalErrorEvent; any other type fails this cast with
        // ClassCastException.
        String hotlineNo = ((RegisterEvent.CriticalErrorEvent) this.$errorEvent).hotlineNo;
        this.this$0.startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + hotlineNo)));
        return Unit.INSTANCE;
    }
}
