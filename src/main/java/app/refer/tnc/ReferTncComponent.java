/*
 * Injection entry point used by HiltReferTncFragment on first attach.
 */
package app.refer.tnc;

import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment;

public interface ReferTncComponent {
    void injectReferTncFragment(ReferTncFragment referTncFragment);
}
