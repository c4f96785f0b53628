/*
 * Shows SearchCommentBean items as item_xgzk cards holding a brand logo and title, with the card
 * container width scaled to the screen. setData replaces the list and rebinds every card. Tapping
 * a card re-reads the item and, if it has a usable objectID, asks a Navigator to open it with the
 * "Hot" tag. The Navigator is created on the first tap and kept for later ones.
 */
package fr.peldezo.peldezo.adapter.haodian;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchCommentBean;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class XgzkAdapter extends RecyclerView.Adapter {
    private List<SearchCommentBean> data = new ArrayList<>();
    private Activity mActivity;
    private int mScreenWidth;
    /**
     * Created lazily on the first valid tap and then reused by every card of this adapter.
     */
    private Navigator mNavigator;

    public XgzkAdapter(Activity activity) {
        mActivity = activity;
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    public void setData(List<SearchCommentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_xgzk, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderTreasure) holder).setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        SimpleDraweeView ivImg;
        TextView tvDesc;
        LinearLayout ll;

        public ViewHolderTreasure(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            ll = itemView.findViewById(R.id.ll);
        }

        public void setData(int position) {
            SearchCommentBean result = data.get(position);
            ViewGroup.LayoutParams params = ll.getLayoutParams();
            // Width is 137/375 of the screen with integer division, e.g. 1080 px gives
            // 1080*137/375 = 394.
            params.width = (mScreenWidth * 137 / 375);
            // Appending "" turns a null logo URL into the text "null" instead of passing null to
            // FrescoUtils.
            FrescoUtils.loadImageFromUrl(ivImg, result.brandLogoUrl + "");
            tvDesc.setText("" + result.title);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is fetched again on tap; a null item, an objectID of -1 or a null
                    // activity each end the tap without navigating.
                    SearchCommentBean result = data.get(position);
                    if (result == null) {
                        return;
                    }

                    int id = result.objectID;
                    if (id == -1) {
                        return;
                    }
                    if (mActivity == null) {
                        return;
                    }
                    if (mNavigator == null) {
                        mNavigator = new Navigator();
                    }
                    mNavigator.info(mActivity, id, "Hot");

                }
            });
        }
    }
}
