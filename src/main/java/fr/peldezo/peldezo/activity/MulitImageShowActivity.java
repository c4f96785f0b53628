/*
 * Full-screen pager over a list of image strings passed in the intent, opened at a given index,
 * with a counter showing the current page out of the total. The toolbar's back action finishes the
 * activity, and setToolbar resizes the toolbar and hides two views.
 */
package fr.peldezo.peldezo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.PhotoViewAdapter;
import fr.peldezo.peldezo.databinding.MulitImageShowBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.List;

public class MulitImageShowActivity extends BaseActivity {

    private static final String TAG = "MulitImageShowActivity";
    private List<String> images;
    private int position;

    private MulitImageShowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MulitImageShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // images is null when the extra is missing; the counter then uses a total of 0, and
        // position defaults to the first page.
        images = getIntent().getStringArrayListExtra("images");
        position = getIntent().getIntExtra("position", 0);
        init();
        setToolbar();
    }

    private void setToolbar() {
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // The cast requires the toolbar's layout params to be LinearLayout params; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.height = Utils.dip2px(this, 91.0F);
        linearParams.width = UIUtils.getScreenWidth(this);
        binding.toolbar.setLayoutParams(linearParams);
        binding.toolbar.setNavigationIcon(R.mipmap.little_return);
        setToolbarTitle("");
        binding.toolbar.setPadding(0, Utils.dip2px(this, 25.0F), 0, 0);
        binding.vv.setVisibility(View.GONE);
        binding.lh.setVisibility(View.GONE);
    }


    private void init() {
        binding.viewPager.setAdapter(new PhotoViewAdapter(this, images));
        binding.viewPager.setCurrentItem(position);
        final int imgNum = images != null ? images.size() : 0;
        // Example: position 2 of five images shows "3/5", because 1 is added to the zero-based
        // index.
        binding.imgNum.setText((position + 1) + "/" + imgNum);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.imgNum.setText((position + 1) + "/" + imgNum);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
