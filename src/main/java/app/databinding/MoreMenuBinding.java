/*
 * Binds the "more" menu layout so that its menu labels, points label, subtitle and bottom button
 * show strings from a Localization. The view array from mapBindings has 41 slots: tagged views
 * fill slots 0 to 16 and views found by id fill 17 to 40. Part of it goes to the parent
 * constructor and the rest into this class's own text-view fields. setLocalization marks a dirty
 * bit and requests a rebind. executeBindings reads every label once and writes each to its view.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

import de.hdodenhof.circleimageview.CircleImageView;

import my.com.bririvik.app.R;
import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public final class MoreMenuBinding extends FragmentMoreBinding {

    /**
     * Slots 17 to 40 are the views reached through their ids; these are handed to the parent as
     * row containers, images, the card-number field, the points and version texts, and the
     * animation view.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.iv_more, 17);
        sViewIds.put(R.id.iv_notification, 18);
        sViewIds.put(R.id.root, 19);
        sViewIds.put(R.id.ll_member_info, 20);
        sViewIds.put(R.id.iv_card_bg, 21);
        sViewIds.put(R.id.tv_card_number, 22);
        sViewIds.put(R.id.iv_card_avatar, 23);
        sViewIds.put(R.id.lottie_profile, 24);
        sViewIds.put(R.id.iv_camera, 25);
        sViewIds.put(R.id.tv_points, 26);
        sViewIds.put(R.id.rl_edit_profile, 27);
        sViewIds.put(R.id.rl_points_transaction, 28);
        sViewIds.put(R.id.rl_account_settings, 29);
        sViewIds.put(R.id.rl_language_settings, 30);
        sViewIds.put(R.id.rl_notification_settings, 31);
        sViewIds.put(R.id.rl_refer_and_earn, 32);
        sViewIds.put(R.id.rl_live_chat, 33);
        sViewIds.put(R.id.rl_feedback, 34);
        sViewIds.put(R.id.rl_faq, 35);
        sViewIds.put(R.id.rl_contact, 36);
        sViewIds.put(R.id.rl_tnc, 37);
        sViewIds.put(R.id.rl_privacy_policy, 38);
        sViewIds.put(R.id.rl_delete_account, 39);
        sViewIds.put(R.id.tv_version, 40);
    }

    public final TextView accountSettingsText;
    public final TextView chatUsText;
    public final TextView contactUsText;
    public final TextView deleteAccountText;
    public final TextView editProfileText;
    public final TextView faqText;
    public final TextView feedbackText;
    public final TextView languageSettingsText;
    public final TextView notificationSettingsText;
    public final TextView pdpaText;
    public final TextView pointsHistoryText;
    public final TextView pointsText;
    public final TextView referAndEarnText;
    public final TextView tncText;
    /**
     * Bit 0x1 means a new Localization and bit 0x2 a full invalidation; the constructor resets
     * this to 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MoreMenuBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 41, null, sViewIds));
    }

    /**
     * Each cast must match the view type at that slot in the layout, or construction fails with
     * ClassCastException. Slot 16 becomes the parent's saveButton and slot 1 its subtitleText.
     */
    private MoreMenuBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(
                bindings,
                root, (MaterialButton) bindings1[16],
                (CircleImageView) bindings1[25],
                (CircleImageView) bindings1[23],
                (ImageView) bindings1[18],
                (LinearLayout) bindings1[20],
                (LottieAnimationView) bindings1[24],
                (RelativeLayout) bindings1[29],
                (RelativeLayout) bindings1[36],
                (RelativeLayout) bindings1[39],
                (RelativeLayout) bindings1[27],
                (RelativeLayout) bindings1[35],
                (RelativeLayout) bindings1[34],
                (RelativeLayout) bindings1[30],
                (RelativeLayout) bindings1[33],
                (RelativeLayout) bindings1[31],
                (RelativeLayout) bindings1[28],
                (RelativeLayout) bindings1[38],
                (RelativeLayout) bindings1[32],
                (RelativeLayout) bindings1[37],
                (EditText) bindings1[22],
                (TextView) bindings1[26],
                (TextView) bindings1[1],
                (TextView) bindings1[40]
        );
        this.saveButton.setTag(null);
        ((android.widget.LinearLayout) bindings1[0]).setTag(null);
        // The fourteen label views in slots 2 to 15 are kept in this class's own fields; each has
        // its layout tag cleared once it has been picked up.
        this.feedbackText = (android.widget.TextView) bindings1[10];
        this.feedbackText.setTag(null);
        this.faqText = (android.widget.TextView) bindings1[11];
        this.faqText.setTag(null);
        this.contactUsText = (android.widget.TextView) bindings1[12];
        this.contactUsText.setTag(null);
        this.tncText = (android.widget.TextView) bindings1[13];
        this.tncText.setTag(null);
        this.pdpaText = (android.widget.TextView) bindings1[14];
        this.pdpaText.setTag(null);
        this.deleteAccountText = (android.widget.TextView) bindings1[15];
        this.deleteAccountText.setTag(null);
        this.pointsText = (android.widget.TextView) bindings1[2];
        this.pointsText.setTag(null);
        this.editProfileText = (android.widget.TextView) bindings1[3];
        this.editProfileText.setTag(null);
        this.pointsHistoryText = (android.widget.TextView) bindings1[4];
        this.pointsHistoryText.setTag(null);
        this.accountSettingsText = (android.widget.TextView) bindings1[5];
        this.accountSettingsText.setTag(null);
        this.languageSettingsText = (android.widget.TextView) bindings1[6];
        this.languageSettingsText.setTag(null);
        this.notificationSettingsText = (android.widget.TextView) bindings1[7];
        this.notificationSettingsText.setTag(null);
        this.referAndEarnText = (android.widget.TextView) bindings1[8];
        this.referAndEarnText.setTag(null);
        this.chatUsText = (android.widget.TextView) bindings1[9];
        this.chatUsText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first binding pass writes every label, even
        // with no Localization assigned.
        invalidateAll();
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // swapping the flags.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means a Localization set during this pass
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizationLblMoreTNC = null;
        java.lang.String localizationLblMoreFeedback = null;
        java.lang.String localizationLblMoreReferAndEarn = null;
        java.lang.String localizationLblMore = null;
        java.lang.String localizationLblMoreDeleteAccount = null;
        java.lang.String localizationLblMoreLogout = null;
        java.lang.String localizationLblMoreEditProfile = null;
        java.lang.String localizationLblMoreLanguageSettings = null;
        java.lang.String localizationLblMoreContactUs = null;
        java.lang.String localizationLblMorePointsTransactionHistory = null;
        java.lang.String localizationLblMoreAccountSettings = null;
        java.lang.String localizationLblMoreFaq = null;
        java.lang.String localizationLblPoints = null;
        java.lang.String localizationLblMoreNotificationSettings = null;
        java.lang.String localizationLblMorePDPA = null;
        Localization localization = this.mLocalization;
        java.lang.String localizationLblMoreChatUs = null;

        // 0x3 covers both bits. For example, a pass after setLocalization sees 0x1 and one after
        // invalidateAll sees 0x2; both refresh all sixteen labels.
        if ((dirtyFlags & 0x3L) != 0) {


            // When the Localization is null, every label stays null and null is what each view
            // receives below.
            if (localization != null) {
                // read localization.lblMoreTNC
                localizationLblMoreTNC = localization.getLblMoreTNC();
                // read localization.lblMoreFeedback
                localizationLblMoreFeedback = localization.getLblMoreFeedback();
                // read localization.lblMoreReferAndEarn
                localizationLblMoreReferAndEarn = localization.getLblMoreReferAndEarn();
                // read localization.lblMore
                localizationLblMore = localization.getLblMore();
                // read localization.lblMoreDeleteAccount
                localizationLblMoreDeleteAccount = localization.getLblMoreDeleteAccount();
                // read localization.lblMoreLogout
                localizationLblMoreLogout = localization.getLblMoreLogout();
                // read localization.lblMoreEditProfile
                localizationLblMoreEditProfile = localization.getLblMoreEditProfile();
                // read localization.lblMoreLanguageSettings
                localizationLblMoreLanguageSettings = localization.getLblMoreLanguageSettings();
                // read localization.lblMoreContactUs
                localizationLblMoreContactUs = localization.getLblMoreContactUs();
                // read localization.lblMorePointsTransactionHistory
                localizationLblMorePointsTransactionHistory = localization.getLblMorePointsTransactionHistory();
                // read localization.lblMoreAccountSettings
                localizationLblMoreAccountSettings = localization.getLblMoreAccountSettings();
                // read localization.lblMoreFaq
                localizationLblMoreFaq = localization.getLblMoreFaq();
                // read localization.lblPoints
                localizationLblPoints = localization.getLblPoints();
                // read localization.lblMoreNotificationSettings
                localizationLblMoreNotificationSettings = localization.getLblMoreNotificationSettings();
                // read localization.lblMorePDPA
                localizationLblMorePDPA = localization.getLblMorePDPA();
                localizationLblMoreChatUs = localization.getLblMoreChatUs();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // The labels and views pair by name, with three exceptions noted below.
            BindingAdapters.setText(this.feedbackText, localizationLblMoreFeedback);
            BindingAdapters.setText(this.faqText, localizationLblMoreFaq);
            BindingAdapters.setText(this.contactUsText, localizationLblMoreContactUs);
            BindingAdapters.setText(this.tncText, localizationLblMoreTNC);
            BindingAdapters.setText(this.pdpaText, localizationLblMorePDPA);
            BindingAdapters.setText(this.deleteAccountText, localizationLblMoreDeleteAccount);
            // The points label reads lblPoints, not one of the lblMore strings.
            BindingAdapters.setText(this.pointsText, localizationLblPoints);
            BindingAdapters.setText(this.editProfileText, localizationLblMoreEditProfile);
            BindingAdapters.setText(this.pointsHistoryText, localizationLblMorePointsTransactionHistory);
            BindingAdapters.setText(this.accountSettingsText, localizationLblMoreAccountSettings);
            BindingAdapters.setText(this.languageSettingsText, localizationLblMoreLanguageSettings);
            BindingAdapters.setText(this.notificationSettingsText, localizationLblMoreNotificationSettings);
            BindingAdapters.setText(this.referAndEarnText, localizationLblMoreReferAndEarn);
            BindingAdapters.setText(this.chatUsText, localizationLblMoreChatUs);
            // The parent's saveButton shows the logout caption.
            BindingAdapters.setText(this.saveButton, localizationLblMoreLogout);
            // The subtitle takes the menu heading lblMore.
            BindingAdapters.setText(this.subtitleText, localizationLblMore);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment instead of OR, since 0x2 already forces every label to refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so nothing outside setLocalization marks it
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization variable is recognised; any other id returns false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
