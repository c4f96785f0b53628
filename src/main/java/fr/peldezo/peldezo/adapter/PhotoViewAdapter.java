/*
 * Pages through a list of image URLs in a ViewPager, creating one zoomable PhotoView per page and
 * removing it when the pager discards that page. Tapping any image closes the hosting screen.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

//PagerAdapter根据第二个参数返回一个对象，而ViewPager会根据该对象决定是否使用第一个参数界面,
//简单来说，instantiateItem 方法确定所展示的 view，isViewFromObject 方法确保对象和 view 相对应。在重写这两个方法时要具有一定的约束性。
public class PhotoViewAdapter extends PagerAdapter {
    Context mContext;
    /**
     * Held by reference, not copied, so getCount reads the list's current size.
     */
    List<String> urlList;

    public PhotoViewAdapter(Context context, List<String> list) {
        mContext = context;
        urlList = list;
    }

    @Override
    public int getCount() {//返回要显示的页面数
        return urlList.size();
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
//        这个方法用 position 做过滤，这个方法用于初始化你需要加入到 container 的
//        view，并且用这个方法返回的 object 做为当前添加页记录。
        PhotoView view = new PhotoView(container.getContext());
        view.setLayoutParams(new ViewPager.LayoutParams());
        Glide.with(mContext)
                .load(urlList.get(position))
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .into(view);
        container.addView(view);
        // The cast requires mContext to be an Activity; a tap on any page finishes it.
        view.setOnClickListener(v -> ((Activity)mContext).finish());
        return view;
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        //判断View是否有对象生成，一般写法就是这样
        return arg0==arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
