package app.callbacks;

import com.bririvik.android.feature.game.ScratchCardDetailFragment;

/**
 * Declares member injection for ScratchCardDetailFragment. An implementer supplies the fragment's
 * dependencies.
 */
public interface ScratchCardDetailInjector {
    void injectScratchCardDetail(ScratchCardDetailFragment fragment);
}
