/*
 * Declares the message list view contract: a BaseContract.View that also offers updateMsgNotif.
 */
package fr.peldezo.peldezo.genuine.feature.message.comment;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface MessageListContract {
    interface View extends BaseContract.View {
        void updateMsgNotif();
    }
}
