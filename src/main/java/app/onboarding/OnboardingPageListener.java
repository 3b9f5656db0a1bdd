/*
 * Keeps the onboarding screen in step with the pager: on each page selection it stores the
 * position on the fragment, shows the matching label and updates the navigation buttons. Positions
 * 0 to 4 each map to their own label and pass false, while any other position passes true. Scroll
 * progress and scroll-state changes are ignored.
 */
package app.onboarding;

import androidx.viewpager.widget.ViewPager;

import com.bririvik.android.feature.onboarding.OnboardingFragment;

import my.com.bririvik.app.R;

/**
 * Java implementation of ViewPager.OnPageChangeListener
 */
public final class OnboardingPageListener implements ViewPager.OnPageChangeListener {

    /**
     * The listener writes pageIndex on this fragment and reads its binding directly.
     */
    private final OnboardingFragment fragment;

    public OnboardingPageListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No action needed
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.pageIndex = position;
        // The cases differ only in the label resource; for example, position 2 shows
        // label_onboarding_3 and passes false.
        switch (position) {
            case 0:
                fragment.getBinding().tvOnboardingLabel.setText(fragment.getString(R.string.label_onboarding_1));
                OnboardingFragment.updateNavigationButtons(fragment, false);
                break;
            case 1:
                fragment.getBinding().tvOnboardingLabel.setText(fragment.getString(R.string.label_onboarding_2));
                OnboardingFragment.updateNavigationButtons(fragment, false);
                break;
            case 2:
                fragment.getBinding().tvOnboardingLabel.setText(fragment.getString(R.string.label_onboarding_3));
                OnboardingFragment.updateNavigationButtons(fragment, false);
                break;
            case 3:
                fragment.getBinding().tvOnboardingLabel.setText(fragment.getString(R.string.label_onboarding_4));
                OnboardingFragment.updateNavigationButtons(fragment, false);
                break;
            case 4:
                fragment.getBinding().tvOnboardingLabel.setText(fragment.getString(R.string.label_onboarding_5));
                OnboardingFragment.updateNavigationButtons(fragment, false);
                break;
            // Any position outside 0 to 4, such as 5 or a negative value, lands here; this is the
            // only branch that passes true, and it shows label_onboarding_6.
            default:
                fragment.getBinding().tvOnboardingLabel.setText(fragment.getString(R.string.label_onboarding_6));
                OnboardingFragment.updateNavigationButtons(fragment, true);
                break;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // No action needed
    }
}
