/*
 * A fixed set of screen events: the loaded country list, an error already mapped for display, and
 * a single data-free Navigate emitted after a successful prelogin.
 */
package verifymobile;

import app.model.payload.AppError;

import com.bririvik.domain.models.more.AllowedCountryCode;

import java.util.List;

/**
 * Events the verify-mobile view model sends to its fragment.
 */
public abstract class VerifyMobileEvent {

    /**
     * The calling codes the spinner offers, in the order the selection listener indexes them.
     */
    public static final class CountriesLoaded extends VerifyMobileEvent {
        public final List<AllowedCountryCode> countries;

        public CountriesLoaded(List<AllowedCountryCode> countries) {
            this.countries = countries;
        }
    }

    public static final class Error extends VerifyMobileEvent {
        /**
         * InitialLoad and ClickCollector map the error through the view model's app config for the
         * current language before wrapping it here.
         */
        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }
    }

    /**
     * The OTP for the number was sent; the login goes on.
     */
    public static final class Navigate extends VerifyMobileEvent {
        /**
         * The private constructor keeps this the only Navigate object.
         */
        public static final Navigate INSTANCE = new Navigate();

        private Navigate() {
        }
    }
}
