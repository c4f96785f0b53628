/*
 * Defines the info list view, which extends the base view and takes carousel models to refresh its
 * header.
 */
package fr.peldezo.peldezo.genuine.feature.info.list;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.InfoCarouselModel;

import java.util.ArrayList;

public interface InfoListContract {

    interface View extends BaseContract.View {

        void updateCarouselHeader(ArrayList<InfoCarouselModel> carouselModels);
    }
}
