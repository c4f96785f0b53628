/*
 * Adapter for the treasure favourites list that adds nothing of its own. Every argument goes
 * straight to the FavoInfoListAdapter constructor, so all list behaviour comes from that parent
 * class.
 */
package fr.peldezo.peldezo.genuine.feature.favo.list;

import androidx.appcompat.app.AppCompatActivity;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.genuine.navigation.Navigator;

public class FavoTreasureListAdapter extends FavoInfoListAdapter {


    public FavoTreasureListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter paginationRecyclerViewPresenter, Navigator navigator, ISharedPreferences sharedPreferences) {
        super(activity, paginationRecyclerViewPresenter, navigator, sharedPreferences);
    }
}
