/*
 * BaseLiveChatFragment calls this once on attach to inject LiveChatFragment's dependencies.
 */
package livechat;

import com.bririvik.android.feature.more.liveChat.LiveChatFragment;

public interface LiveChatInjector {
    void injectLiveChatFragment(LiveChatFragment fragment);
}
