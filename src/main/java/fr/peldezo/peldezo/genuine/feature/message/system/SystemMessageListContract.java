/*
 * Adds one callback, updateRedNotif, to the base view contract, for refreshing the unread
 * indicator.
 */
package fr.peldezo.peldezo.genuine.feature.message.system;

import fr.peldezo.peldezo.genuine.core.BaseContract;

public interface SystemMessageListContract {

    interface View extends BaseContract.View {
        void updateRedNotif();
    }

}
