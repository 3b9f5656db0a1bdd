package app.core;

import com.bririvik.android.service.BririvikFirebaseMessagingService;

/**
 * The service component; it injects the messaging service.
 */
public abstract class AppServiceComponent extends BaseDialog {
    public abstract void injectBririvikFirebaseMessagingService(BririvikFirebaseMessagingService service);
}
