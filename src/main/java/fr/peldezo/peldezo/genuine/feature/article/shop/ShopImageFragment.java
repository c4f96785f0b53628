/*
 * Shows one image whose URL arrives as a fragment argument. onCreate copies the argument into
 * mUrl, onCreateView inflates the layout and binds mPicture, and onActivityCreated, which runs
 * after both, loads the URL with Glide. On HdDetailActivity the image is scaled to fit inside the
 * view; everywhere else it is cropped to fill it.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.FragmentArg;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.haodian.HdDetailActivity;

public class ShopImageFragment extends Fragment {

    protected View mRootView;

    @BindView(R.id.picture)
    ImageView mPicture;

    @FragmentArg
    public String mUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before mUrl is read, because it fills the field from the arguments Bundle.
        FragmentArgs.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayout(), container, false);

        ButterKnife.bind(this, mRootView);

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // shop detail shows the whole picture, other screens crop it
        if (getActivity() instanceof HdDetailActivity) {
            Glide.with(getActivity())
                    .load(mUrl)
                    .fitCenter()
                    .thumbnail(0.1f)
                    .into(mPicture);
        } else {
            Glide.with(getActivity())
                    .load(mUrl)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into(mPicture);
        }
    }

    /**
     * A subclass can override this to inflate another layout, which must still contain an
     * ImageView with id picture.
     */
    protected int getLayout() {
        return R.layout.fragment_image;
    }
}
