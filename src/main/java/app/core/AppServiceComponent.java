/*
 * Declares the messaging service's injection as abstract, so a concrete subclass fills the
 * service's fields; the class itself holds no state and forwards nothing.
 */
package app.core;

import com.bririvik.android.service.BririvikFirebaseMessagingService;
import com.bririvik.android.service.BririvikFirebaseMessagingService_GeneratedInjector;

/**
 * The service component; it injects the messaging service, which casts its component to the
 * service's generated injector.
 */
public abstract class AppServiceComponent extends BaseDialog implements BririvikFirebaseMessagingService_GeneratedInjector {
    public abstract void injectBririvikFirebaseMessagingService(BririvikFirebaseMessagingService service);
}
