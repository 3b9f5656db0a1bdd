package app.callbacks;

import com.bririvik.android.feature.game.ScratchCardTncFragment;

/**
 * Declares member injection for ScratchCardTncFragment. An implementer supplies the fragment's
 * dependencies.
 */
public interface ScratchCardTncInjector {
    void injectScratchCardTnc(ScratchCardTncFragment fragment);
}
