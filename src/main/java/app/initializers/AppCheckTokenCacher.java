/*
 * Success callback for App Check token fetches. It converts the AppCheckResult to a DTO with
 * AppUtils.toDto and saves it through the initializer's PreferenceStorage.
 */
package app.initializers;

import appcheck.AppCheckResult;

import common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

public final class AppCheckTokenCacher extends Lambda<Unit> implements Function1<AppCheckResult, Unit> {
    public final AppCheckInitializer initializer;

    public AppCheckTokenCacher(AppCheckInitializer initializer) {
        // super(1) declares the lambda's arity, which is one argument, matching Function1.
        super(1);
        this.initializer = initializer;
    }

    @Override
    public final Unit invoke(AppCheckResult it) {
        Logger.tag("AppCheck").debug("Caching AppCheck token ... ");
        initializer.repository.saveAppCheckToken(AppUtils.toDto(it));
        return Unit.INSTANCE;
    }
}
