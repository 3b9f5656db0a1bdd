/*
 * Declares the hook through which the generated component fills a FaqFragment's dependencies.
 */
package faq;

import com.bririvik.android.feature.more.faq.FaqFragment;

public interface FaqFragmentInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
