package fr.peldezo.peldezo.genuine.feature.favo.list;

import androidx.appcompat.app.AppCompatActivity;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.navigation.Navigator;

/**
 * Adds no behaviour of its own; articles are shown with the info list adapter's layout and logic.
 */
public class FavoArticleListAdapter extends FavoInfoListAdapter {

    // -----------------------------------------------------------------------------------
    // Constructor
    // -----------------------------------------------------------------------------------

    /**
     * Constructeur
     *
     * @param activity    activity
     * @param presenter   présentateur pour la pagination
     * @param navigator   pour naviger vers les activités
     * @param preferences preferences de l'application
     */
    public FavoArticleListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter, Navigator navigator, ISharedPreferences preferences) {
        super(activity, presenter, navigator, preferences);
    }
}
