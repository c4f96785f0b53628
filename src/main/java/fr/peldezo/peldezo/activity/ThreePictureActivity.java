/*
 * Shows a two-image intro carousel on first launch and otherwise goes straight to SplashActivity.
 * The "firstThree" flag in the "save2" preferences decides which path runs: onCreate reads it, and
 * the next button writes it as true before opening SplashActivity. The carousel reports page
 * changes to CurrentItem, which takes the index modulo two to relabel the button and to enable
 * swiping on the last image.
 */
package fr.peldezo.peldezo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityThreeBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew;
import fr.peldezo.peldezo.view.RollPagerView;
import fr.peldezo.peldezo.view.hintview.ColorPointHintView;
import fr.peldezo.peldezo.view.hintview.LoopPagerAdapter;

public class ThreePictureActivity extends BaseActivitySignNew implements RollPagerView.OnPageChangeListener {
    private ActivityThreeBinding binding;
    /**
     * 是否第一次打开遮罩
     */
    private boolean firstThree;
    // 轮播图图片
    private int[] imgs = {R.drawable.gzss1, R.drawable.gzss2};
    /**
     * Index within imgs, 0 or 1, derived from the pager's running index.
     */
    private int position;// 轮播图索引
    private MyPageAdapter pageAdaper;
    private SharedPreferences savedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断是否第一次进入app
        savedPreferences = this.getSharedPreferences("save2", Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install sees the intro; binding is inflated only on that
        // path and stays null when the flag is set.
        firstThree = savedPreferences.getBoolean("firstThree", false);
        if (firstThree) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            binding = ActivityThreeBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            init();
        }
    }

    private void init() {
        binding.tvNext.setOnClickListener(v -> {
            // The flag is saved before leaving, so later launches skip the intro. This screen is
            // finished here.
            savedPreferences.edit().putBoolean("firstThree", true).apply();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        });
        initViewPager();
    }


    /**
     * 初始化轮播图
     */
    private void initViewPager() {
        pageAdaper = new MyPageAdapter(binding.vp);
        binding.vp.setAdapter(pageAdaper);
        // The delay is 3,600,000 ms, one hour, so the carousel does not in practice advance by
        // itself.
        binding.vp.setPlayDelay(1000 * 60 * 60);
        binding.vp.setAnimationDurtion(500);
        binding.vp.setHintView(new ColorPointHintView(this, Color.BLACK, Color.parseColor("#999999")));
        binding.vp.setOnPageChangeListener(this);
    }

    @Override
    public void CurrentItem(int currentIndex) {
        // The reported index can run past the two images, so modulo 2 maps it back; for example, 5
        // becomes 1, the last image.
        position = currentIndex % 2;
        if (position == 1) {
            //最后一张，允许滑动
            if (binding.vp != null && binding.vp.mViewPager != null) {
                // Swiping is enabled once the last image is reached and is not turned off again
                // here.
                binding.vp.mViewPager.setScrollble(true);
            }
            //最后一张，点击进入软件按钮显示该功能
            binding.tvNext.setText(getString(R.string.intro_done));
        } else {
            //点击进入软件按钮显示跳过功能
            binding.tvNext.setText(getString(R.string.intro_skip));
        }
    }


    /**
     * 轮播图适配器
     */
    private class MyPageAdapter extends LoopPagerAdapter {
        public MyPageAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Indexes imgs directly, so position must stay below getRealCount(), which is 2.
            view.setImageResource(imgs[position]);

            return view;
        }

        @Override
        public int getRealCount() {
            return imgs.length;
        }
    }

}
