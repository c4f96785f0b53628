/*
 * Pairs the profile screen's view and presenter. The presenter takes a user id, fetches the
 * profile and the user's treasure list, and pushes the results back through the View callbacks.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.TreasureModel;
import fr.peldezo.peldezo.genuine.model.UserModel;

import java.util.ArrayList;

public interface ProfileContract {
    interface View extends BaseContract.View {
        void updateHeader(UserModel userModel);

        void updateHeaderCount(int treasureCount, int treasureViewCount);

        void updateHeaderHotCount(int attention);

        void updateHeaderDec(String dec);

        /**
         * Called by the presenter with the fetched treasure list; it delivers data to the view
         * rather than requesting it.
         */
        void getUserTreasureList(ArrayList<TreasureModel> mList);
    }

    interface Presenter extends BaseContract.Presenter {
        void getProfile(String user);

        void getProfileList(String user);
    }
}
