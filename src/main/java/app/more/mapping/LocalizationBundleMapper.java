/*
 * Maps a nullable LocalizationBundleResponse into a LocalizationBundle of three Localization
 * objects, one per language field, each converted by ResponseConverter.toLocalization. The bundle
 * is returned in Either.Right, and a null response gives MoreRemoteImpl's error result instead.
 */
package app.more.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ResponseConverter;

import com.bririvik.data.model.response.more.LocalizationBundleResponse;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.localization.LocalizationBundle;

import either.Either;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LocalizationBundleMapper extends Lambda implements Function1 {
    public final app.more.mapping.MoreRemoteImpl bundle;

    public LocalizationBundleMapper(@NonNull final app.more.mapping.MoreRemoteImpl remote) {
        super(1);
        this.bundle = remote;
    }

    @NonNull
    @Override
    public final Object invoke(@Nullable final Object input) {
        final LocalizationBundleResponse response = (LocalizationBundleResponse) input;
        Either result;
        if (response != null) {
            final Localization localizationEn = ResponseConverter.toLocalization(response.getEn());
            final Localization localizationCh = ResponseConverter.toLocalization(response.getCh());
            final Localization localizationMy = ResponseConverter.toLocalization(response.getMy());
            // Argument order is en, ch, my; swapping them would mix up the languages in the
            // bundle.
            final LocalizationBundle localizationBundle = new LocalizationBundle(localizationEn, localizationCh, localizationMy);
            result = new Either.Right(localizationBundle);
        } else {
            // Only a null response reaches here; the per-language parts go to the converter
            // without their own checks.
            result = MoreRemoteImpl.errorResult(this.bundle);
        }

        return result;
    }
}
