package fr.peldezo.peldezo.genuine.feature.favo;

import fr.peldezo.peldezo.genuine.core.BaseContract;

import java.util.Set;

/**
 * Contract between the favourites tab screen and its presenter for switching between view and edit
 * modes and deleting selections.
 */
public interface FavoTabContract {

    interface View extends BaseContract.View {
        void showEditMode();

        void showViewMode();

        Set<String> getSelectedInfos();

        Set<String> getSelectedArticles();

        /**
         * Retourne la liste des trésors id séléctionnés par l'utilisateur
         *
         * @return liste des trésors id séléctionnés par l'utilisateur
         */
        Set<String> getSelectedTreasures();

        /**
         * Retourne la liste des annonces d'occasion id séléctionnées par l'utilisateur
         *
         * @return liste des annonces d'occasion id séléctionnées par l'utilisateur
         */
        Set<String> getSelectedSecondhands();

        /**
         * Decides whether the selected articles are included in a delete.
         */
        boolean getIsFrance();

        void updateMenu();

        /**
         * Called once a delete completes so the screen can clear its selection state.
         */
        void reset();
    }

    interface Presenter extends BaseContract.Presenter {
        void toggleMode();

        void delete();

        boolean isEditMode();

        void closeEditMode();
    }
}
