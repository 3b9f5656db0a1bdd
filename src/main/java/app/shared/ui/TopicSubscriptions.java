package app.shared.ui;

import com.bririvik.domain.models.localization.AppLanguage;

import dh.b0_2;

import java.util.List;

import app.social.q_2;

public final class TopicSubscriptions {

    public static void unsubscribeFromLanguageTopics(AppLanguage appLanguage) {
        dh.k_2.f(appLanguage, "appLanguage");
        // Leave every language topic before handling the selected language
        for (final String str : (List<String>) b0_2.S(new String[]{"general-en", "general-zh", "general-my", "promotion-en", "promotion-zh", "promotion-my"})) {
            // Each unsubscribe is chained after the messaging token task completes.
            dh.j_2.A().j.onSuccessTask(new q_2(str, 9));
        }
        rk.a_2.c("RemoteText").c("Unsubscribed from topics");
        // Subscribes to the two topics for the chosen language; other languages stay unsubscribed
        // from all.
        switch (appLanguage) {
            case ENGLISH:
                dh.j_2.A().f("general-en");
                dh.j_2.A().f("promotion-en");
                return;
            case MANDARIN:
                dh.j_2.A().f("general-zh");
                dh.j_2.A().f("promotion-zh");
                return;
            case BAHASA:
                dh.j_2.A().f("general-my");
                dh.j_2.A().f("promotion-my");
                return;
            default:
                return;
        }
    }
}
