/*
 * Feeds a vertical RecyclerView of discount rows. Each HwZkBean is mapped by its type to one of
 * eight row kinds. While the application's real-position flag is on, a swipeable stack of
 * OrdinaryZkAiBean cards is also slipped in after every five data rows. The two-argument setData
 * works out the adapter slots of those cards once. getItemViewType, onBindViewHolder and
 * getItemCount then turn any adapter position back into a data index by counting the slots in
 * front of it. Each inner holder binds its row from the shared data list at that index and sends
 * taps to the Navigator, the event logger or a direct activity start.
 */
package fr.peldezo.peldezo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayoutMediator;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.BaicaiProductBean;
import fr.peldezo.peldezo.bean.HwZkBean;
import fr.peldezo.peldezo.bean.LeadZkBean;
import fr.peldezo.peldezo.bean.OrdinaryZkAiBean;
import fr.peldezo.peldezo.bean.PackageZkBean;
import fr.peldezo.peldezo.fragment.YinLiuInfoListFragement;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleClassifyListActivity;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.weight.AutoScrollViewPager;
import fr.peldezo.peldezo.genuine.feature.weight.BannerIndicator;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.feature.weight.HorizontalRecyclerView;
import fr.peldezo.peldezo.genuine.feature.weight.MyNestedScrollView;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.viewpager.ZoomOutPageTransformer;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.CardStackController;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.util.ImageUtils;
import fr.peldezo.peldezo.util.RoundedBackgroundSpan;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.StackedLayoutManager;
import fr.peldezo.peldezo.view.CircleView;
import fr.peldezo.peldezo.view.CustomTabLayout;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.NoSwipeBackHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Row state lives in data, plus two parallel lists near the end of the class:
 * dynamicInsertPositions, which holds the card slots, and validMergedGroups, which holds their
 * card groups. The one-argument setData replaces only data and keeps the slots and groups from the
 * last two-argument call.
 */
public class HwInfoAdapter extends RecyclerView.Adapter {

    /**
     * Only ViewHolderLead reads this field, to get the child fragment manager for its pager. The
     * three-argument constructor leaves it null.
     */
    private Fragment mfragment;

    /**
     * Replaced by reference in both setData methods, so the adapter reads the caller's list
     * directly. getItemCount treats a null list as zero rows.
     */
    private List<HwZkBean> data = new ArrayList<>();

    /**
     * Value 1 is also the fallback type for any bean type not matched in getViewTypeByData, and
     * for out-of-range positions.
     */
    private static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Value 9 sits above the data types 1 to 8 from getViewTypeByData, so an inserted card slot
     * can never be confused with a data row.
     */
    private static final int VIEW_TYPE_INSERTED_ITEM = 9;
    /**
     * Null when the three-argument constructor is used. The logging calls in this class check it
     * for null before use, but PackageAdapter, PackageAmzAdapter and the lead indicator receive it
     * as it is.
     */
    private EventLogger mEventLogger;
    /**
     * Compared against yfqDealStatus: 0 hides the badge image and 1 shows it. Any other value
     * leaves the badge as the recycled holder last showed it.
     */
    private final int dealStatusDefault = 0;
    private final int dealStatusDujia = 1;
    /**
     * Used both as the resource source and as the Context that starts activities and Glide loads.
     */
    private final Context mActivity;

    Navigator mNavigator;

    /**
     * Handed to the package and deal adapters. ViewHolderAi compares it with "0" to choose between
     * starting the article list activity and posting an EventBus jump event.
     */
    private final String mCountryCode;

    /**
     * Leaves mfragment and mEventLogger null, so rows that need them (view type 6 needs the
     * fragment) expect the five-argument constructor.
     */
    public HwInfoAdapter(Context mActivity, Navigator mNavigator, String mCountryCode) {
        this.mActivity = mActivity;
        this.mNavigator = mNavigator;
        this.mCountryCode = mCountryCode;
    }

    /**
     * Full constructor. The fragment backs the lead pager's child fragments, and the logger
     * receives package click events.
     */
    public HwInfoAdapter(Fragment mfragment, Context mActivity, Navigator mNavigator, EventLogger mEventLogger, String mCountryCode) {
        this.mfragment = mfragment;
        this.mActivity = mActivity;
        this.mNavigator = mNavigator;
        this.mEventLogger = mEventLogger;
        this.mCountryCode = mCountryCode;
    }

    /**
     * Rebuilds the card slots by walking the groups in order and giving each usable group
     * (non-null, two or more cards) the next slot five data rows further on. For example, 12 data
     * rows and groups of sizes [3, 1, 2, 2] give this trace: the first group gets slot 5; the
     * second group is skipped; the third group gets slot 10 + 1 = 11; the next slot would be 15,
     * past 12, so the loop stops. The fourth group is unused, and the adapter shows 14 positions.
     */
    public void setData(List<HwZkBean> data, List<List<OrdinaryZkAiBean>> dealList) {
        this.data = data;
        // A null group list is treated as empty, so no cards are inserted and only the data rows
        // show.
        if (dealList == null) {
            dealList = new ArrayList<>();
        }

        // Both lists are cleared so that a second call rebuilds the slots from scratch instead of
        // appending to the old ones.
        validMergedGroups.clear();
        dynamicInsertPositions.clear();

        // A null data list gives zero rows, so the loop never runs and no card is placed.
        int zkItemCount = data != null ? data.size() : 0;
        // The first card comes after the first five data rows. A slot equal to the row count is
        // allowed, so five rows give one card at the very end (adapter position 5 of 6).
        int nextInsert = 5;
        int groupIdx = 0;

        // Stops once the next slot lies beyond the data rows or the groups run out, whichever
        // comes first.
        while (nextInsert <= zkItemCount && groupIdx < dealList.size()) {
            // Null groups and groups with fewer than two cards are skipped without using up a
            // slot, so the next usable group takes the same slot.
            while (groupIdx < dealList.size() &&
                    (dealList.get(groupIdx) == null || dealList.get(groupIdx).size() < 2)) {
                groupIdx++;
            }

            if (groupIdx >= dealList.size()) break;

            // Adds the number of cards already placed, because each earlier card pushes the
            // following data rows down by one adapter position. Without it the second card would
            // land at 10 instead of 11 and sit one row early.
            dynamicInsertPositions.add(nextInsert + validMergedGroups.size());
            // Added in step with the slot above, so group i always belongs to slot i.
            // onBindViewHolder relies on this pairing.
            validMergedGroups.add(dealList.get(groupIdx));

            // The next card comes five data rows later, counted in data rows, not in adapter
            // positions.
            nextInsert += 5;
            groupIdx++;
        }
        // The whole list is invalidated because the slots, the count and the types may all have
        // changed.
        notifyDataSetChanged();
    }

    /**
     * Keeps the existing slots and groups. The row count and the slot positions can then disagree
     * with the new list until the two-argument form runs again.
     */
    public void setData(List<HwZkBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Subtracts the number of card slots strictly before the position. With slots [5, 11],
     * position 6 maps to data 5 and position 12 maps to data 10, while positions 0 to 4 map to
     * themselves. A slot position itself is never passed here, because callers check for slots
     * first.
     */
    private int getRealDataPosition(int position) {
        int offset = 0;
        List<Integer> insertPositions = getAllInsertPositions();
        for (Integer insertPos : insertPositions) {
            if (position > insertPos) {
                offset++;
            }
        }
        return position - offset;
    }

    /**
     * Every slot lookup goes through here, so turning the flag off makes the whole adapter act as
     * if no cards exist. When the flag is on, it returns the live field itself rather than a copy.
     */
    private List<Integer> getAllInsertPositions() {
        // Inserted AI cards are placed only while the application flag is on.
        return PeldezoApplication.getInstance().shouldUseRealPosition() ? dynamicInsertPositions : Collections.emptyList();
    }

    /**
     * Card slots are checked before the data lookup. A position that maps outside the data list
     * gets the plain row type instead of throwing.
     */
    @Override
    public int getItemViewType(int position) {
        if (getAllInsertPositions().contains(position)) {
            return VIEW_TYPE_INSERTED_ITEM;
        }
        int realDataPosition = getRealDataPosition(position);
        if (realDataPosition < 0 || realDataPosition >= data.size()) {
            return VIEW_TYPE_NORMAL;
        }
        return getViewTypeByData(data.get(realDataPosition));
    }

    /**
     * Maps the bean type to view types 2 to 8. For type "17", a package whose own type is 0 gets
     * the horizontal list (4), or the single-card layout (7) when it holds exactly one entry. Any
     * other package type gets 5, or 8 for one entry. Unlisted bean types, including a null type
     * (which String.valueOf turns into "null"), fall to 1.
     */
    private int getViewTypeByData(HwZkBean item) {
        String type = String.valueOf(item.type);
        switch (type) {
            case "7":
                return 2;
            case "8":
                return 3;
            case "17":
                // For type "17" this reads packageZkBean and its entry list without a null check,
                // so such beans are expected to carry both.
                if (item.packageZkBean.getType() == 0) {
                    return item.packageZkBean.getInfoList().size() == 1 ? 7 : 4;
                } else {
                    return item.packageZkBean.getInfoList().size() == 1 ? 8 : 5;
                }
            case "18":
                return 6;
            default:
                return VIEW_TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ViewHolder(inflate(parent, R.layout.item_info));
            case 2:
                return new ViewHolderBaiCai(inflate(parent, R.layout.item_baicai_info));
            case 3:
                return new ViewHolderDeal(inflate(parent, R.layout.deal_info));
            case 4:
                return new ViewHolderPackage(inflate(parent, R.layout.item_info_product));
            case 5:
                return new ViewHolderAmzPackage(inflate(parent, R.layout.item_amzon_info));
            case 6:
                return new ViewHolderLead(inflate(parent, R.layout.item_lead_zk));
            case 7:
                return new ViewHolder1(inflate(parent, R.layout.item_info));
            case 8:
                return new ViewHolder2(inflate(parent, R.layout.item_info));
            case 9:
                return new ViewHolderAi(inflate(parent, R.layout.item_ai_zk));
            default:
                return new ViewHolderBaiCai(inflate(parent, R.layout.item_baicai_info));
        }
    }

    /**
     * Passes the parent so the layout params resolve against the list, with attachToRoot false
     * because RecyclerView adds the view itself.
     */
    private View inflate(ViewGroup parent, int res) {
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    /**
     * Looks up the type again from the position instead of reading it from the holder. Card slots
     * are bound from validMergedGroups; all other positions are bound from data at the translated
     * index.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == VIEW_TYPE_INSERTED_ITEM) {
            // The slot's index in the slot list is also the group index, because setData adds
            // slots and groups in step. With slots [5, 11], position 11 is index 1 and binds the
            // second usable group.
            int dealPackageIndex = getAllInsertPositions().indexOf(position);
            // Guards against a slot list and a group list of different lengths, for example when
            // the flag changed between setData and binding.
            if (dealPackageIndex != -1 && dealPackageIndex < validMergedGroups.size()) {
                List<OrdinaryZkAiBean> currentMergedItem = validMergedGroups.get(dealPackageIndex);

                if (holder instanceof ViewHolderAi) {
                    ((ViewHolderAi) holder).setData(position, currentMergedItem);
                }
            }
            // Returning here keeps a card slot from ever reaching the data-index lookup below.
            return;
        }
        // From here on, the holders receive the data index, not the adapter position.
        int realDataPosition = getRealDataPosition(position);
        // An out-of-range index leaves the holder as it was, without touching data.
        if (realDataPosition < 0 || realDataPosition >= data.size()) {
            return;
        }
        // Each holder class gets its own setData call with the data index. The order of the
        // instanceof checks does not matter because the holder classes are unrelated.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(realDataPosition);
        } else if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).setData(realDataPosition);
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).setData(realDataPosition);
        } else if (holder instanceof ViewHolderBaiCai) {
            ((ViewHolderBaiCai) holder).setData(realDataPosition);
        } else if (holder instanceof ViewHolderPackage) {
            ((ViewHolderPackage) holder).setData(realDataPosition);
        } else if (holder instanceof ViewHolderAmzPackage) {
            ((ViewHolderAmzPackage) holder).setData(realDataPosition);
        } else if (holder instanceof ViewHolderLead) {
            ((ViewHolderLead) holder).setData(realDataPosition);
        }
    }

    /**
     * With the example slots [5, 11] and 12 data rows this returns 14. When the flag is off it
     * returns 12, which matches the empty slot list used elsewhere.
     */
    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        // Inserted AI cards are only counted when the application flag is on. When it is off no
        // cards are inserted, so the count equals data.size().
        if (PeldezoApplication.getInstance().shouldUseRealPosition()) {
            return data.size() + getAllInsertPositions().size();
        } else {
            return data.size();
        }
    }

    /**
     * Plain deal row (view type 1). It shows an image pager, the brand logo, a title with a
     * highlighted info prefix, an expiry label, the publish time and an exclusive badge. The pager
     * callback, tab mediator and touch listener are kept in fields so that each rebind can remove
     * the old ones before adding new ones.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mBrandLogoImageView;
        TextView mInfoText;
        TextView mLabelExpiringTime, mInfoPublishTimeText;
        ImageView mInfoPublishImg;
        ViewPager2 vViewPager;
        CustomTabLayout vTabLayout;
        ImageView vNoCoverProduct;
        /**
         * Written by the page callback and read by the touch listener. Both run on this holder, so
         * the flag always belongs to the row currently bound.
         */
        private boolean isLastPage = false;
        /**
         * Kept so the next bind can unregister it; otherwise callbacks would pile up on a recycled
         * pager.
         */
        private ViewPager2.OnPageChangeCallback pageChangeCallback;
        private TabLayoutMediator tabLayoutMediator;
        /**
         * Kept so the next bind can remove it from the pager's inner RecyclerView before adding a
         * fresh one.
         */
        private RecyclerView.OnItemTouchListener pagerTouchListener;

        public ViewHolder(View view) {
            super(view);
            mBrandLogoImageView = (SimpleDraweeView) view.findViewById(R.id.brandLogoImageView);
            mInfoText = (TextView) view.findViewById(R.id.text_info_content);
            vViewPager = view.findViewById(R.id.view_pager);
            vTabLayout = view.findViewById(R.id.tabLayout);
            mLabelExpiringTime = (TextView) view.findViewById(R.id.label_expiring_time);
            mInfoPublishTimeText = (TextView) view.findViewById(R.id.text_info_publishTime);
            mInfoPublishImg = (ImageView) view.findViewById(R.id.iv_info_publish_logo);
            vNoCoverProduct = view.findViewById(R.id.vNoCoverProduct);

        }

        /**
         * position is the data index. Every tap path opens the info page with the "主折扣列表" source
         * label and the rank position + 1.
         */
        public void setData(int position) {
            HwZkBean hwZkBean = data.get(position);
            if (hwZkBean != null) {
                int finalInfoId = hwZkBean.id;
                // The rank is the data index plus one, not the adapter position, so inserted cards
                // above the row do not shift it.
                int adapterPosition = position + 1;
                // When imgs is null the pager and tabs are hidden and the no-cover placeholder is
                // shown instead.
                if (hwZkBean.imgs != null) {
                    vNoCoverProduct.setVisibility(View.GONE);
                    vViewPager.setVisibility(View.VISIBLE);
                    vTabLayout.setVisibility(View.VISIBLE);
                    ImageUtils.ImageResult imageResult = ImageUtils.parseImages(hwZkBean.imgs);
                    String coverImageUrl = imageResult.coverImageUrl;
                    List<String> imageUrls = imageResult.imageUrls;
                    // 处理图片数据，包括封面和详情图
                    List<Object> displayItems = new ArrayList<>();
                    //如果没有封面
                    if (TextUtils.isEmpty(coverImageUrl)) {
                        if (imageUrls.size() == 1 || imageUrls.size() == 2) {
                            displayItems.add(imageUrls.get(0));
                        } else if (imageUrls.size() == 3 || imageUrls.size() == 4) {
                            displayItems.add(new String[]{imageUrls.get(0), imageUrls.get(1)});
                            displayItems.add(imageUrls.get(2));
                        } else if (imageUrls.size() >= 5) {
                            displayItems.add(new String[]{imageUrls.get(0), imageUrls.get(1)});
                            displayItems.add(new String[]{imageUrls.get(2), imageUrls.get(3)});
                            displayItems.add(imageUrls.get(4));
                        }
                    } else { //有封面时最多取三张正文图片
                        // With a cover, at most three body images are used. Three or more give
                        // [pair 0-1, 2] next to the cover, which ImageNewAdapter receives
                        // separately.
                        if (imageUrls.size() == 1 || imageUrls.size() == 2) {
                            displayItems.add(imageUrls.get(0));
                        } else if (imageUrls.size() >= 3) {
                            displayItems.add(new String[]{imageUrls.get(0), imageUrls.get(1)});
                            displayItems.add(imageUrls.get(2));
                        }
                    }
                    // A tap on any pager page opens the same info page as the row, with the same
                    // label and rank.
                    ImageNewAdapter imageNewAdapter = new ImageNewAdapter(displayItems, coverImageUrl);
                    imageNewAdapter.setOnItemClickListener(position1 -> {
                        mNavigator.info(mActivity, finalInfoId, "主折扣列表", adapterPosition, null);
                    });
                    vViewPager.setAdapter(imageNewAdapter);

                    //设置圆角viewpager
                    vViewPager.setClipToOutline(true);
                    // The outline is recomputed from the view's current size, so the 8dp rounded
                    // corners follow any later resize of the pager.
                    vViewPager.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            int radius = (int) mActivity.getResources().getDimension(R.dimen.dp_8);
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                        }
                    });

                    // 记录是否在最后一页
                    isLastPage = false;
                    if (pageChangeCallback != null) {
                        vViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
                    }
                    vViewPager.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback()

                    {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);

                            // The last page is reached when the index equals the page count minus
                            // one. With three pages that is page 2.
                            isLastPage = position == vViewPager.getAdapter().getItemCount() - 1;
                        }
                    });
                    // The cast relies on ViewPager2 keeping its pages in an inner RecyclerView as
                    // its first child. Touch listeners must attach there, because ViewPager2
                    // itself does not offer item touch listeners.
                    RecyclerView recyclerView = (RecyclerView) vViewPager.getChildAt(0);
                    if (pagerTouchListener != null) {
                        recyclerView.removeOnItemTouchListener(pagerTouchListener);
                    }
                    // Watches drags on the last page. A leftward move beyond the touch slop asks
                    // the ancestors not to intercept, rewrites the event as a cancel and clicks
                    // the page under the finger. Returning true then takes over the rest of the
                    // gesture. For example, a down at x = 300 and a move to x = 270 gives a delta
                    // of -30, which passes whenever the scaled slop is under 30.
                    recyclerView.addOnItemTouchListener(pagerTouchListener = new RecyclerView.OnItemTouchListener() {
                        float startX;
                        boolean isIntercepting = false;
                        // The slop comes from ViewConfiguration and is already scaled to screen
                        // density, unlike the fixed -30 pixels used by ViewHolder1 and
                        // ViewHolder2.
                        final int touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();

                        @Override
                        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                            int action = e.getAction();

                            switch (action) {
                                // The down event only records the start point, so each gesture
                                // measures its delta from where the finger landed.
                                case MotionEvent.ACTION_DOWN:
                                    startX = e.getX();
                                    isIntercepting = false;
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    float delta = e.getX() - startX;
                                    // Rightward drags and drags on earlier pages fall through to
                                    // normal paging.
                                    if (isLastPage && delta < -touchSlop) {
                                        // 最后一页左滑，交给父 RecyclerView 处理
                                        rv.getParent().requestDisallowInterceptTouchEvent(true);

                                        // 取消本次事件，并点击手指下的子项
                                        e.setAction(MotionEvent.ACTION_CANCEL);
                                        isIntercepting = true;
                                        doCustomLogic(rv, e.getX(), e.getY());
                                        return true;
                                    }
                                    break;
                            }
                            // Returning false lets the pager's own paging handle the event.
                            return false;
                        }

                        // findChildViewUnder returns null when the finger is between pages, and
                        // then no click is performed.
                        private void doCustomLogic(RecyclerView rv, float x, float y) {
                            View child = rv.findChildViewUnder(x, y);
                            if (child != null) {
                                child.performClick();
                            }
                        }

                        // Left empty because the listener only uses interception, to turn the
                        // swipe into a click.
                        @Override
                        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                        }

                        @Override
                        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                        }
                    });

                    // Counts the pages actually set on the pager, for example 2 when there are
                    // four images and no cover.
                    int itemCount = vViewPager.getAdapter() != null ? vViewPager.getAdapter().getItemCount() : 0;
                    // The old mediator is detached first so the tab layout is not driven by two
                    // mediators after a rebind.
                    if (tabLayoutMediator != null) {
                        tabLayoutMediator.detach();
                        tabLayoutMediator = null;
                    }
                    //数量不大于1则隐藏
                    if (itemCount > 1) {
                        vTabLayout.setVisibility(View.VISIBLE);
                        tabLayoutMediator = new TabLayoutMediator(vTabLayout, vViewPager, (tab, position1) -> {

                        });
                        tabLayoutMediator.attach();
                    } else {
                        vTabLayout.setVisibility(View.GONE);
                    }
                } else {
                    // No image data: only the placeholder is visible and the pager stays hidden.
                    vNoCoverProduct.setVisibility(View.VISIBLE);
                    vViewPager.setVisibility(View.GONE);
                    vTabLayout.setVisibility(View.GONE);
                }
                // Falls back to a gray drawable when the brand URL is empty, so a recycled logo
                // never keeps the previous row's image.
                if (!TextUtils.isEmpty(hwZkBean.brandImageUrl)) {
                    //普通头像
                    FrescoUtils.loadImageFromUrl(mBrandLogoImageView, hwZkBean.brandImageUrl);
                } else {
                    FrescoUtils.loadImageFromResource(mBrandLogoImageView, R.drawable.bg_card_change_gray_8);
                }
                mBrandLogoImageView.setOnClickListener(v -> {
                    mNavigator.info(mActivity, finalInfoId, "主折扣列表", adapterPosition, null);

                });
                //拼接标题
                String title = hwZkBean.title;
                if (hwZkBean.info != null && !TextUtils.isEmpty(hwZkBean.info)) {
                    String extractedPart = hwZkBean.info;
                    String displayText = extractedPart + " " + title;
                    SpannableString spannableString = new SpannableString(displayText);
                    int start = displayText.indexOf(extractedPart);
                    if (start != -1) {
                        int end = start + extractedPart.length();
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#343124")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // AbsoluteSizeSpan takes pixels here, so 12dp is converted first. At
                        // density 3 that is 36 pixels.
                        spannableString.setSpan(new AbsoluteSizeSpan(dpToPx(mActivity, 12)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan colorSpans = new ForegroundColorSpan(Color.parseColor("#343124"));
                        if (start > 0) {
                            spannableString.setSpan(colorSpans, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (end < displayText.length()) {
                            spannableString.setSpan(colorSpans, end, displayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        int start1 = displayText.indexOf(extractedPart);
                        if (start1 != -1) {
                            int end1 = start1 + extractedPart.length();
                            spannableString.setSpan(new RoundedBackgroundSpan(mActivity, dpToPx(mActivity, 8), dpToPx(mActivity, 0), dpToPx(mActivity, 8), dpToPx(mActivity, 0), dpToPx(mActivity, 8)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    mInfoText.setText(spannableString);
                } else {
                    mInfoText.setText(title);
                }
                //监听日期
                mLabelExpiringTime.setVisibility(View.VISIBLE);
                // Type "4" rows keep the label invisible, because the date step below only sets
                // text and never makes the label visible again.
                if (hwZkBean.type.equals("4")) {
                    mLabelExpiringTime.setVisibility(View.INVISIBLE);
                }
                // The language is read on every bind. "zh" and an empty value both pick the
                // dujia_homepage image, and any other code picks dujia_homepage_en.
                String languageCode = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                if (hwZkBean.yfqDealStatus == dealStatusDefault) {
                    mInfoPublishImg.setVisibility(View.GONE);
                } else if (hwZkBean.yfqDealStatus == dealStatusDujia) {
                    if (!TextUtils.isEmpty(languageCode)) {
                        if (languageCode.equals("zh")) {
                            mInfoPublishImg.setVisibility(View.VISIBLE);
                            mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage);
                        } else {
                            mInfoPublishImg.setVisibility(View.VISIBLE);
                            mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage_en);
                        }
                    } else {
                        mInfoPublishImg.setVisibility(View.VISIBLE);
                        mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage);
                    }
                }
                // The expiry text is computed up to three times. The label shows it only when the
                // text contains neither "无显示" nor "月"; otherwise the label is made invisible.
                if (!DateUtil.getInfoExpiredTimeStringText(mActivity, hwZkBean.endTime).contains("无显示") && !DateUtil.getInfoExpiredTimeStringText(mActivity, hwZkBean.endTime).contains("月")) {
                    mLabelExpiringTime.setText(DateUtil.getInfoExpiredTimeStringText(mActivity, hwZkBean.endTime));
                } else {
                    mLabelExpiringTime.setVisibility(View.INVISIBLE);
                }
                //发布时间
                mInfoPublishTimeText.setText(DateUtil.getInfoPublishTime(mActivity, hwZkBean.publishTime));
                // Android holds a single click listener per view, so the assignment after this
                // block replaces this one whenever the bean is non-null.
                itemView.setOnClickListener(v -> {
                    mNavigator.info(mActivity, finalInfoId, "主折扣列表", adapterPosition, null);
                });
            }
            // This is the listener that remains on the row. A tap flags the deal click on the
            // application, runs the listener setup method on a new TabFragment, and opens the info
            // page with the id read from data at tap time.
            itemView.setOnClickListener(v -> {
                PeldezoApplication.getInstance().setClickedDeal(true);
                TabFragment tabFragment = new TabFragment();
                tabFragment.putFirebaseListener();
                mNavigator.info(mActivity, data.get(position).id, "主折扣列表", position + 1, null);
            });
        }
    }

    /**
     * Single-entry ordinary package row (view type 7). It reads everything from the first entry of
     * the package's list, except the brand logo, which comes from the outer bean. A swipe past the
     * last page clicks the whole row, and the row tap also logs click_pack_deal.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        SimpleDraweeView mBrandLogoImageView;
        TextView mInfoText;
        ViewPager2 vViewPager;
        CustomTabLayout vTabLayout;
        ImageView vNoCoverProduct;
        TextView mLabelExpiringTime, mInfoPublishTimeText;
        ImageView mInfoPublishImg;
        // 标记是否在最后一页
        private boolean isLastPage = false;
        private ViewPager2.OnPageChangeCallback pageChangeCallback;
        private TabLayoutMediator tabLayoutMediator;
        private RecyclerView.OnItemTouchListener pagerTouchListener;

        public ViewHolder1(View view) {
            super(view);
            mBrandLogoImageView = (SimpleDraweeView) view.findViewById(R.id.brandLogoImageView);
            mInfoText = (TextView) view.findViewById(R.id.text_info_content);
            vViewPager = view.findViewById(R.id.view_pager);
            vTabLayout = view.findViewById(R.id.tabLayout);
            vNoCoverProduct = view.findViewById(R.id.vNoCoverProduct);
            mLabelExpiringTime = (TextView) view.findViewById(R.id.label_expiring_time);
            mInfoPublishTimeText = (TextView) view.findViewById(R.id.text_info_publishTime);
            mInfoPublishImg = (ImageView) view.findViewById(R.id.iv_info_publish_logo);
        }

        /**
         * The bean's package and its first entry must both be non-null; otherwise nothing is bound
         * and the recycled views keep their old content.
         */
        public void setData(int position) {
            HwZkBean hwZkBean = data.get(position);
            PackageZkBean packageZkBean = hwZkBean.packageZkBean;
            if (packageZkBean != null && packageZkBean.getInfoList() != null && packageZkBean.getInfoList().get(0) != null) {
                PackageZkBean.InfoListBean infoListBean = packageZkBean.getInfoList().get(0);
                if (infoListBean != null) {

                    // The entry's id is what navigation opens.
                    int infoId = infoListBean.getId();
                    //拿到项的名字
                    String title = infoListBean.getTitle();
                    //解析数据
                    if (infoListBean.getImageItems() != null) {
                        // Parsed from the entry's own image items, not from the outer bean's imgs.
                        ImageUtils.ImageResult imageItemImages = ImageUtils.parseImages(infoListBean.getImageItems());
                        String coverImageUrl = imageItemImages.coverImageUrl;
                        List<String> imageItem = imageItemImages.imageUrls;
                        vNoCoverProduct.setVisibility(View.GONE);
                        vViewPager.setVisibility(View.VISIBLE);
                        vTabLayout.setVisibility(View.VISIBLE);
                        // 处理图片数据，包括封面和详情图
                        List<Object> displayItems = new ArrayList<>();
                        //如果没有封面
                        if (TextUtils.isEmpty(coverImageUrl)) {
                            if (imageItem.size() == 1 || imageItem.size() == 2) {
                                displayItems.add(imageItem.get(0));
                            } else if (imageItem.size() == 3 || imageItem.size() == 4) {
                                displayItems.add(new String[]{imageItem.get(0), imageItem.get(1)});
                                displayItems.add(imageItem.get(2));
                            } else if (imageItem.size() >= 5) {
                                displayItems.add(new String[]{imageItem.get(0), imageItem.get(1)});
                                displayItems.add(new String[]{imageItem.get(2), imageItem.get(3)});
                                displayItems.add(imageItem.get(4));
                            }
                        } else { //有封面时最多取三张正文图片
                            if (imageItem.size() == 1 || imageItem.size() == 2) {
                                displayItems.add(imageItem.get(0));
                            } else if (imageItem.size() >= 3) {
                                displayItems.add(new String[]{imageItem.get(0), imageItem.get(1)});
                                displayItems.add(imageItem.get(2));
                            }
                        }
                        // When no cover URL comes back, the placeholder replaces the pager and
                        // opens the entry on tap, using the no-double-click listener. The pager
                        // below is still filled but stays hidden.
                        if (coverImageUrl == null) {
                            vNoCoverProduct.setVisibility(View.VISIBLE);
                            vViewPager.setVisibility(View.GONE);
                            vTabLayout.setVisibility(View.GONE);
                            vNoCoverProduct.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    // Opens the entry with the "普通打包位" source label and a fixed
                                    // rank of 1, the same as the pager, the logo and the row.
                                    mNavigator.info(mActivity, infoId, "普通打包位", 1, null);

                                }
                            });
                        }
                        ImageNewAdapter imageNewAdapter = new ImageNewAdapter(displayItems, coverImageUrl);
                        imageNewAdapter.setOnItemClickListener(position1 -> {
                            mNavigator.info(mActivity, infoId, "普通打包位", 1, null);
                        });
                        vViewPager.setAdapter(imageNewAdapter);

                        //设置圆角viewpager
                        vViewPager.setClipToOutline(true);
                        vViewPager.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                int radius = (int) mActivity.getResources().getDimension(R.dimen.dp_8);
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                            }
                        });

                        // 记录是否在最后一页
                        isLastPage = false;
                        if (pageChangeCallback != null) {
                            vViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
                        }
                        // Same last-page tracking as the plain row. The flag is re-read against
                        // the pager's current adapter on each page change.
                        vViewPager.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                isLastPage = position == vViewPager.getAdapter().getItemCount() - 1;
                            }
                        });
                        RecyclerView recyclerView = (RecyclerView) vViewPager.getChildAt(0);
                        if (pagerTouchListener != null) {
                            recyclerView.removeOnItemTouchListener(pagerTouchListener);
                        }
                        // Unlike the plain row, this listener clicks the whole row rather than the
                        // page under the finger, so a swipe past the last page follows the same
                        // navigation and logging path as a row tap.
                        recyclerView.addOnItemTouchListener(pagerTouchListener = new RecyclerView.OnItemTouchListener() {
                            float startX = 0;

                            @Override
                            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                                int action = e.getAction();

                                switch (action) {
                                    case MotionEvent.ACTION_DOWN:
                                        startX = e.getX();

                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        float delta = e.getX() - startX;
                                        // The threshold is a fixed 30 pixels, not scaled to
                                        // density. A move from x = 300 to x = 269 (delta -31)
                                        // passes, while one to x = 271 does not.
                                        if (isLastPage && delta < -30) {
                                            // 最后一页左滑，交给父 RecyclerView 处理
                                            rv.getParent().requestDisallowInterceptTouchEvent(true);

                                            // 拦截本次事件链并触发条目点击
                                            itemView.performClick();
                                            return true;
                                        }
                                        break;
                                }
                                return false;
                            }

                            @Override
                            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                            }

                            @Override
                            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                            }
                        });

                        int itemCount = vViewPager.getAdapter() != null ? vViewPager.getAdapter().getItemCount() : 0;
                        if (tabLayoutMediator != null) {
                            tabLayoutMediator.detach();
                            tabLayoutMediator = null;
                        }
                        //数量不大于1则隐藏
                        if (itemCount > 1) {
                            vTabLayout.setVisibility(View.VISIBLE);
                            tabLayoutMediator = new TabLayoutMediator(vTabLayout, vViewPager, (tab, position1) -> {

                            });
                            tabLayoutMediator.attach();
                        } else {
                            vTabLayout.setVisibility(View.GONE);
                        }
                    } else {
                        vNoCoverProduct.setVisibility(View.VISIBLE);
                        vViewPager.setVisibility(View.GONE);
                        vTabLayout.setVisibility(View.GONE);
                    }


                    // The logo image comes from the outer bean, while taps on it open the package
                    // entry.
                    if (!TextUtils.isEmpty(hwZkBean.brandImageUrl)) {
                        //普通头像
                        FrescoUtils.loadImageFromUrl(mBrandLogoImageView, hwZkBean.brandImageUrl);
                    } else {
                        FrescoUtils.loadImageFromResource(mBrandLogoImageView, R.drawable.bg_card_change_gray_8);
                    }
                    mBrandLogoImageView.setOnClickListener(v -> {
                        mNavigator.info(mActivity, infoId, "普通打包位", 1, null);

                    });
                    //拼接标题
                    if (infoListBean.getInfo() != null && !TextUtils.isEmpty(infoListBean.getInfo())) {
                        String extractedPart = infoListBean.getInfo();
                        String displayText = extractedPart + " " + title;
                        SpannableString spannableString = new SpannableString(displayText);
                        int start = displayText.indexOf(extractedPart);
                        if (start != -1) {
                            int end = start + extractedPart.length();
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#343124")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(dpToPx(mActivity, 12)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpans = new ForegroundColorSpan(Color.parseColor("#343124"));
                            if (start > 0) {
                                spannableString.setSpan(colorSpans, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (end < displayText.length()) {
                                spannableString.setSpan(colorSpans, end, displayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            int start1 = displayText.indexOf(extractedPart);
                            if (start1 != -1) {
                                int end1 = start1 + extractedPart.length();
                                spannableString.setSpan(new RoundedBackgroundSpan(mActivity, dpToPx(mActivity, 8), dpToPx(mActivity, 0), dpToPx(mActivity, 8), dpToPx(mActivity, 0), dpToPx(mActivity, 8)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        mInfoText.setText(spannableString);
                    } else {
                        mInfoText.setText(title);
                    }
                    //监听日期
                    mLabelExpiringTime.setVisibility(View.VISIBLE);
                    // The entry's type, not the outer bean's, decides whether the expiry label is
                    // hidden.
                    if (infoListBean.getType().equals("4")) {
                        mLabelExpiringTime.setVisibility(View.INVISIBLE);
                    }
                    String languageCode = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                    if (infoListBean.getYfqDealStatus() == dealStatusDefault) {
                        mInfoPublishImg.setVisibility(View.GONE);
                    } else if (infoListBean.getYfqDealStatus() == dealStatusDujia) {
                        if (!TextUtils.isEmpty(languageCode)) {
                            if (languageCode.equals("zh")) {
                                mInfoPublishImg.setVisibility(View.VISIBLE);
                                mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage);
                            } else {
                                mInfoPublishImg.setVisibility(View.VISIBLE);
                                mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage_en);
                            }
                        } else {
                            mInfoPublishImg.setVisibility(View.VISIBLE);
                            mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage);
                        }
                    }
                    // Same rule as the plain row: the entry's end time shows only when its text
                    // contains neither "无显示" nor "月".
                    if (!DateUtil.getInfoExpiredTimeStringText(mActivity, infoListBean.getEndTime()).contains("无显示") && !DateUtil.getInfoExpiredTimeStringText(mActivity, infoListBean.getEndTime()).contains("月")) {
                        mLabelExpiringTime.setText(DateUtil.getInfoExpiredTimeStringText(mActivity, infoListBean.getEndTime()));
                    } else {
                        mLabelExpiringTime.setVisibility(View.INVISIBLE);
                    }
                    //发布时间
                    mInfoPublishTimeText.setText(DateUtil.getInfoPublishTime(mActivity, infoListBean.getPublishTime()));
                    // The row tap opens the deal page and logs click_pack_deal with the package
                    // id and name, the entry id and title, and a fixed pack_num and index of 1.
                    itemView.setOnClickListener(v -> {
                        // Flags the deal click and runs the TabFragment listener setup before
                        // navigating, as the plain row does.
                        PeldezoApplication.getInstance().setClickedDeal(true);
                        TabFragment tabFragment = new TabFragment();
                        tabFragment.putFirebaseListener();
                        mNavigator.info(mActivity, infoListBean.getId(), "普通打包位", 1, null);
                        Bundle bundle = new Bundle();
                        // The event carries the package id and name, and the entry's id and title.
                        // pack_num and index are both 1 because this layout only ever shows one
                        // entry.
                        bundle.putInt("id", packageZkBean.getPackageId());
                        bundle.putString("name", packageZkBean.getName());
                        bundle.putString("type", "普通打包位");
                        bundle.putInt("item_id", infoId);
                        bundle.putInt("pack_num", 1);
                        bundle.putInt("index", 1);
                        bundle.putString("title", title);
                        // The event is dropped when the adapter was built without a logger.
                        if (mEventLogger != null) {
                            mEventLogger.logFirebase("click_pack_deal", bundle);
                        }
                    });
                }
            }

        }
    }

    /**
     * Single-entry Amazon package row (view type 8). It matches ViewHolder1 but navigates to the
     * product page. A row tap, or a swipe past the last page, opens the product page as well.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        SimpleDraweeView mBrandLogoImageView;
        TextView mInfoText;
        ViewPager2 vViewPager;
        CustomTabLayout vTabLayout;
        ImageView vNoCoverProduct;
        TextView mLabelExpiringTime, mInfoPublishTimeText;
        ImageView mInfoPublishImg;
        // 标记是否在最后一页
        private boolean isLastPage = false;
        private ViewPager2.OnPageChangeCallback pageChangeCallback;
        private TabLayoutMediator tabLayoutMediator;
        private RecyclerView.OnItemTouchListener pagerTouchListener;

        public ViewHolder2(View view) {
            super(view);
            mBrandLogoImageView = (SimpleDraweeView) view.findViewById(R.id.brandLogoImageView);
            mInfoText = (TextView) view.findViewById(R.id.text_info_content);
            vViewPager = view.findViewById(R.id.view_pager);
            vTabLayout = view.findViewById(R.id.tabLayout);
            vNoCoverProduct = view.findViewById(R.id.vNoCoverProduct);
            mLabelExpiringTime = (TextView) view.findViewById(R.id.label_expiring_time);
            mInfoPublishTimeText = (TextView) view.findViewById(R.id.text_info_publishTime);
            mInfoPublishImg = (ImageView) view.findViewById(R.id.iv_info_publish_logo);
        }

        /**
         * Unlike ViewHolder1, this only checks that the entry list is non-null before reading
         * entry 0.
         */
        public void setData(int position) {
            HwZkBean hwZkBean = data.get(position);
            PackageZkBean packageZkBean = hwZkBean.packageZkBean;
            if (packageZkBean != null && packageZkBean.getInfoList() != null) {
                PackageZkBean.InfoListBean infoListBean = packageZkBean.getInfoList().get(0);
                if (infoListBean != null) {

                    int infoId = infoListBean.getId();
                    //拿到项的名字
                    String title = infoListBean.getTitle();
                    //解析数据
                    if (infoListBean.getImageItems() != null) {
                        vNoCoverProduct.setVisibility(View.GONE);
                        vViewPager.setVisibility(View.VISIBLE);
                        vTabLayout.setVisibility(View.VISIBLE);
                        ImageUtils.ImageResult imageItemImages = ImageUtils.parseImages(infoListBean.getImageItems());
                        String coverImageUrl = imageItemImages.coverImageUrl;
                        List<String> imageItem = imageItemImages.imageUrls;
                        // 处理图片数据，包括封面和详情图
                        List<Object> displayItems = new ArrayList<>();
                        //如果没有封面
                        if (TextUtils.isEmpty(coverImageUrl)) {
                            if (imageItem.size() == 1 || imageItem.size() == 2) {
                                displayItems.add(imageItem.get(0));
                            } else if (imageItem.size() == 3 || imageItem.size() == 4) {
                                displayItems.add(new String[]{imageItem.get(0), imageItem.get(1)});
                                displayItems.add(imageItem.get(2));
                            } else if (imageItem.size() >= 5) {
                                displayItems.add(new String[]{imageItem.get(0), imageItem.get(1)});
                                displayItems.add(new String[]{imageItem.get(2), imageItem.get(3)});
                                displayItems.add(imageItem.get(4));
                            }
                        } else { //有封面时最多取三张正文图片
                            if (imageItem.size() == 1 || imageItem.size() == 2) {
                                displayItems.add(imageItem.get(0));
                            } else if (imageItem.size() >= 3) {
                                displayItems.add(new String[]{imageItem.get(0), imageItem.get(1)});
                                displayItems.add(imageItem.get(2));
                            }
                        }
                        // A null cover swaps in the placeholder, whose tap opens the product page
                        // with the package label and rank 1.
                        if (coverImageUrl == null) {
                            vNoCoverProduct.setVisibility(View.VISIBLE);
                            vViewPager.setVisibility(View.GONE);
                            vTabLayout.setVisibility(View.GONE);
                            vNoCoverProduct.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    mNavigator.infoProduct(mActivity, infoId, "Amazon打包位", 1, null);

                                }
                            });
                        }
                        ImageNewAdapter imageNewAdapter = new ImageNewAdapter(displayItems, coverImageUrl);
                        imageNewAdapter.setOnItemClickListener(position1 -> {
                            mNavigator.infoProduct(mActivity, infoId, "Amazon打包位", 1, null);
                        });
                        vViewPager.setAdapter(imageNewAdapter);

                        //设置圆角viewpager
                        vViewPager.setClipToOutline(true);
                        vViewPager.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                int radius = (int) mActivity.getResources().getDimension(R.dimen.dp_8);
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                            }
                        });

                        // 记录是否在最后一页
                        isLastPage = false;
                        if (pageChangeCallback != null) {
                            vViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
                        }
                        vViewPager.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                isLastPage = position == vViewPager.getAdapter().getItemCount() - 1;
                            }
                        });
                        RecyclerView recyclerView = (RecyclerView) vViewPager.getChildAt(0);
                        if (pagerTouchListener != null) {
                            recyclerView.removeOnItemTouchListener(pagerTouchListener);
                        }
                        recyclerView.addOnItemTouchListener(pagerTouchListener = new RecyclerView.OnItemTouchListener() {
                            float startX = 0;

                            @Override
                            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                                int action = e.getAction();

                                switch (action) {
                                    case MotionEvent.ACTION_DOWN:
                                        startX = e.getX();

                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        float delta = e.getX() - startX;
                                        // The same fixed -30 pixel threshold as ViewHolder1. The
                                        // click goes to itemView, whose listener only navigates.
                                        if (isLastPage && delta < -30) {
                                            // 最后一页左滑，交给父 RecyclerView 处理
                                            rv.getParent().requestDisallowInterceptTouchEvent(true);

                                            // 拦截本次事件链并触发条目点击
                                            itemView.performClick();
                                            return true;
                                        }
                                        break;
                                }
                                return false;
                            }

                            @Override
                            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                            }

                            @Override
                            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                            }
                        });

                        int itemCount = vViewPager.getAdapter() != null ? vViewPager.getAdapter().getItemCount() : 0;
                        if (tabLayoutMediator != null) {
                            tabLayoutMediator.detach();
                            tabLayoutMediator = null;
                        }
                        //数量不大于1则隐藏
                        if (itemCount > 1) {
                            vTabLayout.setVisibility(View.VISIBLE);
                            tabLayoutMediator = new TabLayoutMediator(vTabLayout, vViewPager, (tab, position1) -> {

                            });
                            tabLayoutMediator.attach();
                        } else {
                            vTabLayout.setVisibility(View.GONE);
                        }
                    } else {
                        vNoCoverProduct.setVisibility(View.VISIBLE);
                        vViewPager.setVisibility(View.GONE);
                        vTabLayout.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(hwZkBean.brandImageUrl)) {
                        //普通头像
                        FrescoUtils.loadImageFromUrl(mBrandLogoImageView, hwZkBean.brandImageUrl);
                    } else {
                        FrescoUtils.loadImageFromResource(mBrandLogoImageView, R.drawable.bg_card_change_gray_8);
                    }
                    mBrandLogoImageView.setOnClickListener(v -> {
                        mNavigator.infoProduct(mActivity, infoId, "Amazon打包位", 1, null);

                    });
                    //拼接标题
                    if (infoListBean.getInfo() != null && !TextUtils.isEmpty(infoListBean.getInfo())) {
                        String extractedPart = infoListBean.getInfo();
                        String displayText = extractedPart + " " + title;
                        SpannableString spannableString = new SpannableString(displayText);
                        int start = displayText.indexOf(extractedPart);
                        if (start != -1) {
                            int end = start + extractedPart.length();
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#343124")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(dpToPx(mActivity, 12)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpans = new ForegroundColorSpan(Color.parseColor("#343124"));
                            if (start > 0) {
                                spannableString.setSpan(colorSpans, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (end < displayText.length()) {
                                spannableString.setSpan(colorSpans, end, displayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            int start1 = displayText.indexOf(extractedPart);
                            if (start1 != -1) {
                                int end1 = start1 + extractedPart.length();
                                spannableString.setSpan(new RoundedBackgroundSpan(mActivity, dpToPx(mActivity, 8), dpToPx(mActivity, 0), dpToPx(mActivity, 8), dpToPx(mActivity, 0), dpToPx(mActivity, 8)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        mInfoText.setText(spannableString);
                    } else {
                        mInfoText.setText(title);
                    }
                    //监听日期
                    mLabelExpiringTime.setVisibility(View.VISIBLE);
                    // A type "4" entry hides the expiry label for this row.
                    if (infoListBean.getType().equals("4")) {
                        mLabelExpiringTime.setVisibility(View.INVISIBLE);
                    }
                    String languageCode = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                    if (infoListBean.getYfqDealStatus() == dealStatusDefault) {
                        mInfoPublishImg.setVisibility(View.GONE);
                    } else if (infoListBean.getYfqDealStatus() == dealStatusDujia) {
                        if (!TextUtils.isEmpty(languageCode)) {
                            if (languageCode.equals("zh")) {
                                mInfoPublishImg.setVisibility(View.VISIBLE);
                                mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage);
                            } else {
                                mInfoPublishImg.setVisibility(View.VISIBLE);
                                mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage_en);
                            }
                        } else {
                            mInfoPublishImg.setVisibility(View.VISIBLE);
                            mInfoPublishImg.setImageResource(R.mipmap.dujia_homepage);
                        }
                    }
                    if (!DateUtil.getInfoExpiredTimeStringText(mActivity, infoListBean.getEndTime()).contains("无显示") && !DateUtil.getInfoExpiredTimeStringText(mActivity, infoListBean.getEndTime()).contains("月")) {
                        mLabelExpiringTime.setText(DateUtil.getInfoExpiredTimeStringText(mActivity, infoListBean.getEndTime()));
                    } else {
                        mLabelExpiringTime.setVisibility(View.INVISIBLE);
                    }
                    //发布时间
                    mInfoPublishTimeText.setText(DateUtil.getInfoPublishTime(mActivity, infoListBean.getPublishTime()));
                    // Only navigates to the product page; it sets no clicked-deal flag and logs no
                    // event.
                    itemView.setOnClickListener(v -> {
                        mNavigator.infoProduct(mActivity, infoId, "Amazon打包位", 1, null);
                    });
                }
            }

        }
    }

    /**
     * Package row (view type 4). It shows the package name and a horizontal list of entries
     * through PackageAdapter. When the package has no entries, the whole block is hidden.
     */
    class ViewHolderPackage extends RecyclerView.ViewHolder {
        TextView tv_label;
        RecyclerView rv_package_data;
        MyNestedScrollView vNestedScrollViewProduct;
        LinearLayout ll_base;


        public ViewHolderPackage(View view) {
            super(view);
            tv_label = view.findViewById(R.id.tv_label);
            rv_package_data = view.findViewById(R.id.rv_package_data);
            vNestedScrollViewProduct = view.findViewById(R.id.vNestedScrollViewProduct);
            ll_base = view.findViewById(R.id.ll_base);
        }

        /**
         * A null package leaves the recycled views untouched, because neither visibility branch
         * runs.
         */
        public void setData(int position) {

            PackageZkBean packageZkBean = data.get(position).packageZkBean;
            if (packageZkBean != null) {

                if (packageZkBean.getInfoList() != null && packageZkBean.getInfoList().size() > 0) {
                    ll_base.setVisibility(View.VISIBLE);
                    tv_label.setVisibility(View.VISIBLE);
                    vNestedScrollViewProduct.setVisibility(View.VISIBLE);
                    tv_label.setText(packageZkBean.getName());
                    // A new layout manager is created on every bind because a RecyclerView cannot
                    // share one layout manager with another view.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_package_data.setLayoutManager(linearLayoutManager);
                    // listInts is a field shared by all package holders. It is cleared here so
                    // that only the current package's counts go into getMax.
                    listInts.clear();
                    // 遍历 packageZkBean 中的所有 InfoListBean，提取每个商品的 SimpleProduct 数量
                    for (int i = 0; i < packageZkBean.getInfoList().size(); i++) {
                        // Collects each entry's simple-product count. For counts [2, 5, 3], getMax
                        // passes 5 to the adapter.
                        listInts.add(packageZkBean.getInfoList().get(i).getSimpleProductList().size());
                    }
                    // The size check above ensures listInts has at least one value, which getMax
                    // needs.
                    PackageAdapter packageAdapter = new PackageAdapter(R.layout.item_info_product_item, packageZkBean.getInfoList(), mEventLogger, getMax(listInts), packageZkBean.getName(),mNavigator, packageZkBean.getIndex(), mCountryCode, packageZkBean.getPackageId());
                    rv_package_data.setAdapter(packageAdapter);
                    // Fixed size and disabled nested scrolling keep the inner horizontal list from
                    // resizing the row or forwarding scrolls to the outer list.
                    rv_package_data.setHasFixedSize(true);
                    rv_package_data.setNestedScrollingEnabled(false);
                } else {
                    ll_base.setVisibility(View.GONE);
                    tv_label.setVisibility(View.GONE);
                    vNestedScrollViewProduct.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Product package row (view type 5), built on PackageAmzAdapter. Tapping an entry opens its
     * product page and logs click_pack_deal. The more button always starts the shopping center
     * activity.
     */
    class ViewHolderAmzPackage extends RecyclerView.ViewHolder {
        TextView tv_label;
        HorizontalRecyclerView rv_package_data;
        LinearLayout ll_base, vLlAmazonInfo;
        TextView bt_more;

        public ViewHolderAmzPackage(View view) {
            super(view);
            tv_label = view.findViewById(R.id.tv_label);
            bt_more = view.findViewById(R.id.bt_more);
            rv_package_data = view.findViewById(R.id.rv_package_data);
            ll_base = view.findViewById(R.id.ll_base);
            vLlAmazonInfo = view.findViewById(R.id.vLlAmazonInfo);
        }

        /**
         * A null package skips both visibility branches, but the more button below is still wired.
         */
        public void setData(int position) {
            PackageZkBean packageZkBean = data.get(position).packageZkBean;
            if (packageZkBean != null) {
                if (packageZkBean.getInfoList() != null && packageZkBean.getInfoList().size() > 0) {
                    ll_base.setVisibility(View.VISIBLE);
                    vLlAmazonInfo.setVisibility(View.VISIBLE);
                    rv_package_data.setVisibility(View.VISIBLE);
                    tv_label.setText(packageZkBean.getName());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_package_data.setLayoutManager(linearLayoutManager);
                    PackageAmzAdapter packageAmzAdapter = new PackageAmzAdapter(R.layout.item_amzon_info_item, packageZkBean.getInfoList(), mEventLogger, mCountryCode);
                    rv_package_data.setAdapter(packageAmzAdapter);
                    rv_package_data.setNestedScrollingEnabled(false);
                    rv_package_data.setHasFixedSize(true);
                    // position1 is the tapped entry's index. Tapping the third entry opens it with
                    // rank 3 and logs pack_num 3, while index carries the package's own index.
                    packageAmzAdapter.setOnItemClickListener((ad, view, position1) -> {
                        mNavigator.infoProduct(mActivity, packageZkBean.getInfoList().get(position1).getId(), "Amazon打包位", position1 + 1, null);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", packageZkBean.getPackageId());
                        bundle.putString("name", packageZkBean.getName());
                        bundle.putString("type", "Amazon打包位");
                        bundle.putInt("item_id", packageZkBean.getInfoList().get(position1).getId());
                        bundle.putInt("pack_num", position1 + 1);
                        bundle.putInt("index", packageZkBean.getIndex());
                        bundle.putString("title", packageZkBean.getInfoList().get(position1).getTitle());
                        // Logs the 1-based entry rank through Timber under this adapter's TAG.
                        Timber.tag(TAG).i("setData: ============%s", position1 + 1);
                        if (mEventLogger != null) {
                            mEventLogger.logFirebase("click_pack_deal", bundle);
                        }
                    });
                } else {
                    ll_base.setVisibility(View.GONE);
                    vLlAmazonInfo.setVisibility(View.GONE);
                    rv_package_data.setVisibility(View.GONE);
                }
            }
            // Set on every bind, whatever the package contents, so the button works even when the
            // list block is hidden.
            bt_more.setOnClickListener(v -> {
                mActivity.startActivity(AmazonShoppingCenterActivity.getCallingIntent(mActivity, "打包位右上角"));
            });
        }
    }

    /**
     * Lead row (view type 6). It shows an auto-scrolling pager of up to five LeadZkBean pages,
     * each a YinLiuInfoListFragement managed by mfragment's child fragment manager, with a banner
     * indicator below.
     */
    class ViewHolderLead extends RecyclerView.ViewHolder {

        RelativeLayout leadZk;
        BannerIndicator indicator;
        AutoScrollViewPager mViewPagerInfo;

        public ViewHolderLead(View view) {
            super(view);
            mViewPagerInfo = view.findViewById(R.id.view_pager_info);
            leadZk = view.findViewById(R.id.leadZk);
            indicator = view.findViewById(R.id.indicator);
        }

        public void setData(int position) {
            // An empty or null lead list hides the frame, the pager and the indicator together.
            List<LeadZkBean> leadBeans = data.get(position).leadZkBeanList;
            if (leadBeans != null && leadBeans.size() > 0) {
                leadZk.setVisibility(View.VISIBLE);
                mViewPagerInfo.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                final List<LeadZkBean> listBeans = new ArrayList<>();
                // Only the first five beans are used. With eight beans, pages 0 to 4 show and the
                // rest are dropped; the sub-list is copied into a new list.
                if (leadBeans.size() > 5) {
                    listBeans.addAll(leadBeans.subList(0, 5));
                } else {
                    listBeans.addAll(leadBeans);
                }
                // The fragments come from mfragment, so this row needs the five-argument
                // constructor.
                final GenericInfoPagerAdapter<LeadZkBean> infoPagerAdapter = new GenericInfoPagerAdapter<>(
                        mfragment.getChildFragmentManager(),
                        listBeans,
                        YinLiuInfoListFragement::newInstance
                );
                // Auto scrolling is started before the adapter is set. The page transformer and
                // offscreen limit are applied on each bind.
                mViewPagerInfo.startAutoScroll();
                mViewPagerInfo.setInterval(6000);
                mViewPagerInfo.setOffscreenPageLimit(2);
                mViewPagerInfo.setLayerType(View.LAYER_TYPE_NONE, null);
                mViewPagerInfo.setPageTransformer(true, new ZoomOutPageTransformer());
                mViewPagerInfo.setAdapter(infoPagerAdapter);
                if (listBeans.size() > 0) {
                    // The indicator is tied to the pager and the same bean list, receiving the
                    // logger and the argument 1.
                    indicator.setUpWidthViewFlipper1(mViewPagerInfo, listBeans, 1, mEventLogger);
                }
            } else {
                leadZk.setVisibility(View.GONE);
                mViewPagerInfo.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Single-deal row (view type 3). It shows a horizontal list of the bean's dealList through
     * DealAdapter; a tap flags the deal click and opens the new info page for that deal.
     */
    class ViewHolderDeal extends RecyclerView.ViewHolder {
        RecyclerView rv_deal_data;
        TextView tv_label;
        LinearLayout ll_base;


        public ViewHolderDeal(View view) {
            super(view);
            rv_deal_data = view.findViewById(R.id.rv_deal_data);
            tv_label = view.findViewById(R.id.tv_label);
            ll_base = view.findViewById(R.id.ll_base);
        }

        public void setData(int position) {
            HwZkBean hwZkBean = data.get(position);
            // Reads dealList.size() directly, so beans of this type are expected to carry a
            // non-null deal list.
            if (hwZkBean != null && hwZkBean.dealList.size() > 0) {
                ll_base.setVisibility(View.VISIBLE);
                rv_deal_data.setVisibility(View.VISIBLE);
                tv_label.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_deal_data.setLayoutManager(linearLayoutManager);
                DealAdapter dealAdapter = new DealAdapter(R.layout.item_deal, hwZkBean.dealList, mCountryCode);
                rv_deal_data.setAdapter(dealAdapter);
                rv_deal_data.setNestedScrollingEnabled(false);
                rv_deal_data.setHasFixedSize(true);
                dealAdapter.setOnItemClickListener((ad, view, position1) -> {
                    PeldezoApplication.getInstance().setClickedDeal(true);
                    TabFragment tabFragment = new TabFragment();
                    tabFragment.putFirebaseListener();
                    // Passes the row's data index itself, not index plus one as the other rows do,
                    // and reads the deal by the tapped index.
                    mNavigator.infoNew(mActivity, hwZkBean.dealList.get(position1).getId(), "单品折扣列表", position, null);
                });
            } else {
                ll_base.setVisibility(View.GONE);
                rv_deal_data.setVisibility(View.GONE);
                tv_label.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subject row (view type 2, also the fallback holder). It shows a cover image, a colored label
     * and title, and up to three product logos plus a count of the rest. A tap routes by isAmz and
     * type.
     */
    class ViewHolderBaiCai extends RecyclerView.ViewHolder {
        SimpleDraweeView mCoverImageView;
        ImageView miv_bg;
        CircleView logo1, logo2, logo3;
        TextView logo4;
        TextView mLabelTextView, mTitleTextView;
        LinearLayout mContainer;

        public ViewHolderBaiCai(View view) {
            super(view);
            mCoverImageView = view.findViewById(R.id.image_info_cover);
            miv_bg = view.findViewById(R.id.iv_bg);
            mLabelTextView = (TextView) view.findViewById(R.id.tv_label);
            mTitleTextView = (TextView) view.findViewById(R.id.tv_title);
            mContainer = view.findViewById(R.id.ll_icons);
            logo1 = view.findViewById(R.id.logo1);
            logo2 = view.findViewById(R.id.logo2);
            logo3 = view.findViewById(R.id.logo3);
            logo4 = view.findViewById(R.id.logo4);
        }

        public void setData(int position) {
            HwZkBean hwZkBean = data.get(position);
            if (hwZkBean != null) {
                List<BaicaiProductBean> subjectProductList = hwZkBean.subjectProductList;
                if (hwZkBean.coverImageUrl != null) {
                    // GIF covers go through Glide with a rounded transform, a quarter-size request
                    // and a 1/16 thumbnail. Other covers go through Fresco. A null cover loads
                    // nothing and leaves the old image.
                    if (hwZkBean.coverImageUrl.contains(".gif")) {
                        RequestOptions options = new RequestOptions().fitCenter().error(R.drawable.bg_write_5_line_white).placeholder(R.drawable.bg_write_5_line_white).priority(Priority.HIGH).transform(new GlideRoundTransform(5));
                        Glide.with(mActivity).load(hwZkBean.coverImageUrl).thumbnail(0.0625f).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).sizeMultiplier(0.5f).apply(options).into(mCoverImageView);
                    } else {
                        FrescoUtils.loadImageFromUrl(mCoverImageView, hwZkBean.coverImageUrl);
                    }
                }
                // mutate gives these views their own drawable state, so recoloring them does not
                // tint other views that use the same background resource.
                GradientDrawable drawable = (GradientDrawable) mLabelTextView.getBackground().mutate();
                GradientDrawable drawable1 = (GradientDrawable) miv_bg.getBackground().mutate();
                mTitleTextView.setText(hwZkBean.title);
                // The color is stored as six hex digits without "#". For "FF5500" the label
                // becomes #FF5500 and the backdrop #B3FF5500, which is the same hue with alpha
                // 0xB3. With no color, 252153 is used in the same way.
                if (hwZkBean.color != null && !TextUtils.isEmpty(hwZkBean.color)) {
                    drawable1.setColor(Color.parseColor("#B3" + hwZkBean.color));
                    drawable.setColor(Color.parseColor("#" + hwZkBean.color));
                } else {
                    drawable1.setColor(Color.parseColor("#B3252153"));
                    drawable.setColor(Color.parseColor("#252153"));
                }
                // An empty subject name falls back to the baicai_tools_title string.
                if (!TextUtils.isEmpty(hwZkBean.subjectName)) {
                    mLabelTextView.setText(hwZkBean.subjectName);
                } else {
                    mLabelTextView.setText(mActivity.getString(R.string.baicai_tools_title));
                }
                // Only products flagged for display fill the logos. With 6 products of which 4 are
                // displayed, logos 1 to 3 show the first three displayed, and logo4 shows the
                // count 2.
                if (CollectionUtils.isNotEmpty(subjectProductList)) {
                    List<BaicaiProductBean> displayList = getDisplayList(subjectProductList);
                    if (CollectionUtils.isNotEmpty(displayList)) {
                        mContainer.setVisibility(View.VISIBLE);
                        if (displayList.size() == 1) {
                            logo1.setVisibility(View.VISIBLE);
                            logo2.setVisibility(View.GONE);
                            logo3.setVisibility(View.GONE);
                            logo4.setVisibility(View.GONE);
                            GlideUtils.loadImg(mActivity, displayList.get(0).coverImageName, logo1);
                        } else if (displayList.size() == 2) {
                            logo1.setVisibility(View.VISIBLE);
                            logo2.setVisibility(View.VISIBLE);
                            logo3.setVisibility(View.GONE);
                            logo4.setVisibility(View.GONE);
                            GlideUtils.loadImg(mActivity, displayList.get(0).coverImageName, logo1);
                            GlideUtils.loadImg(mActivity, displayList.get(1).coverImageName, logo2);
                        } else if (displayList.size() == 3) {
                            logo1.setVisibility(View.VISIBLE);
                            logo2.setVisibility(View.VISIBLE);
                            logo3.setVisibility(View.VISIBLE);
                            logo4.setVisibility(View.GONE);
                            GlideUtils.loadImg(mActivity, displayList.get(0).coverImageName, logo1);
                            GlideUtils.loadImg(mActivity, displayList.get(1).coverImageName, logo2);
                            GlideUtils.loadImg(mActivity, displayList.get(2).coverImageName, logo3);
                        } else if (displayList.size() >= 4) {
                            logo1.setVisibility(View.VISIBLE);
                            logo2.setVisibility(View.VISIBLE);
                            logo3.setVisibility(View.VISIBLE);
                            GlideUtils.loadImg(mActivity, displayList.get(0).coverImageName, logo1);
                            GlideUtils.loadImg(mActivity, displayList.get(1).coverImageName, logo2);
                            GlideUtils.loadImg(mActivity, displayList.get(2).coverImageName, logo3);
                        }

                        // The count is all products minus displayed ones. When every product is
                        // displayed it is 0 and logo4 is hidden, even if more than three are
                        // displayed.
                        int displayImageNumber = getDisplayImageNumber(subjectProductList, displayList);
                        if (displayImageNumber != 0) {
                            logo4.setVisibility(View.VISIBLE);
                            // logo4's background is recolored with the row color, or with 252153
                            // when the row has none.
                            logo4.setText(mActivity.getString(R.string.plus_baicai_item, getDisplayImageNumber(subjectProductList, displayList)));
                            ((GradientDrawable) logo4.getBackground().mutate()).setColor(Color.parseColor(!(TextUtils.isEmpty(hwZkBean.color)) ? "#" + hwZkBean.color : "#252153"));

                        } else {
                            logo4.setVisibility(View.GONE);
                        }
                    } else {
                        // Rows without displayable products hide the container.
                        mContainer.setVisibility(View.GONE);
                    }
                } else {
                    mContainer.setVisibility(View.GONE);
                }
            }
            // Rows with isAmz 0 and type "7" open the subject page. Other rows with isAmz 0 start
            // the new detail activity with the "普通折扣列表" label. Any other isAmz opens the product
            // page with rank 1. The branch reads data at tap time but the ids from the bean bound
            // here.
            itemView.setOnClickListener(v -> {

                PeldezoApplication.getInstance().setClickedDeal(true);
                TabFragment tabFragment = new TabFragment();
                tabFragment.putFirebaseListener();
                if (data.get(position).isAmz == 0) {
                    if (data.get(position).type.equals("7")) {
                        mNavigator.infoBaicai(mActivity, data.get(position).id, "主折扣列表", position + 1, null);
                    } else {
                        Intent intent = InfoDetailNewActivity.getCallingIntent(mActivity, hwZkBean.id, "普通折扣列表", position + 1, null);
                        mActivity.startActivity(intent);
                    }
                } else {
                    mNavigator.infoProduct(mActivity, hwZkBean.id, "Amazon打包位", 1, null);
                }

            });
        }
    }

    /**
     * Inserted card-stack row (view type 9). A CardStackController drives an AIInfoCardAdapter
     * inside a StackedLayoutManager, and an ItemTouchHelper limits the swipes to the cards still
     * available. A left swipe past the last card opens a page chosen by which card slot this row
     * holds.
     */
    class ViewHolderAi extends RecyclerView.ViewHolder {
        NoSwipeBackHorizontalRecyclerView recyclerView;
        private CardStackController controller;
        private ItemTouchHelper attachedTouchHelper;

        public ViewHolderAi(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyclerView);
        }

        /**
         * position is the adapter position of the slot, used later to find its index in the slot
         * list.
         */
        public void setData(final int position, List<OrdinaryZkAiBean> oneInfoBeanList) {
            Log.i(TAG, "setData: ===== position = " + position + ", group size = " + oneInfoBeanList.size());
            // The adapter starts empty. The controller fills it from the group when update is
            // called.
            AIInfoCardAdapter adapter = new AIInfoCardAdapter(recyclerView, new ArrayList<>());
            recyclerView.setAdapter(adapter);

            StackedLayoutManager pagerLayoutManager = new StackedLayoutManager();
            recyclerView.setLayoutManager(pagerLayoutManager);

            // A new controller is made on each bind, so the touch callbacks below, which read the
            // controller field when they run, always see the current group.
            controller = new CardStackController(oneInfoBeanList, adapter);
            controller.update();
            // Slots at even indices (the first, third and later cards) open the channel detail
            // with "entrance_B1". The others open the article list for country "0", or post a
            // generalArticle jump event for other countries. With slots [5, 11], slot 5 opens the
            // channel and slot 11 the articles.
            recyclerView.setOnLeftSwipeAtLastItemListener(() -> {
                // 按插入组交替跳转不同页面
                boolean isOddGroup = getAllInsertPositions().indexOf(position) % 2 == 0;
                if (isOddGroup) {
                    mActivity.startActivity(InfoChannelDetailActivity.getCallingIntent(itemView.getContext(), -1, -1, "entrance_B1", null, 0));
                } else {
                    if (mCountryCode.equals("0")) {
                        // The article list is opened with a fixed title, category id and type 1.
                        Intent intent = new Intent(mActivity, ArticleClassifyListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "出行娱乐");
                        bundle.putString("cateId", "2894");
                        bundle.putInt("type", 1);
                        intent.putExtras(bundle);
                        mActivity.startActivity(intent);
                    } else {
                        //其他国家
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalArticle"));
                    }
                }

            });
            // 实现滑动手势监听
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
                // No swipe is allowed while the controller is mid-swipe. The first card only
                // swipes left and the last only swipes right. With four cards, index 0 allows
                // left, index 3 allows right, and indices 1 and 2 allow both. A single card
                // matches the first rule and can only go left.
                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    if (controller.isSwipeInProgress()) {
                        return makeMovementFlags(0, 0);
                    }
                    int current = controller.getCurrentIndex();
                    int total = controller.getTotalCount();
                    if (current == 0) {
                        return makeMovementFlags(0, ItemTouchHelper.LEFT); // 第一个，不能往右
                    }
                    if (current == total - 1) {
                        return makeMovementFlags(0, ItemTouchHelper.RIGHT); // 最后一个，不能往左
                    }
                    return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT); // 中间全部支持
                }

                // Drag flags are 0, so reordering never starts; returning false is just the
                // required override.
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                    return false;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    // Left moves the stack to the next card and right restores the previous one;
                    // both are handled by the controller.
                    if (direction == ItemTouchHelper.LEFT) {
                        controller.swipeToNext(true);  // 向左滑，下一张
                    } else if (direction == ItemTouchHelper.RIGHT) {
                        controller.swipeRightToRestore();  // 向右滑，上一张
                    }
                }
                @Override
                public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerView.ViewHolder viewHolder,
                                        float dX, float dY, int actionState, boolean isCurrentlyActive) {
                    // During a swipe the card is pinned vertically, and rightward drags and left
                    // drags on the last card are drawn at rest. Left drags are clamped to 1.5 card
                    // widths: for a width of 300, dX -600 draws at -450.
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                        int current = controller.getCurrentIndex();
                        int total = controller.getTotalCount();
                        // 禁止垂直滑动
                        viewHolder.itemView.setTranslationY(0);

                        if (current == total - 1 && dX < 0) {
                            viewHolder.itemView.setTranslationX(0);
                            return;
                        }
                        if (dX > 0) {
                            viewHolder.itemView.setTranslationX(0);
                        } else {
                            float maxTranslate = -viewHolder.itemView.getWidth() * 1.5f;
                            float clampedDX = Math.max(dX, maxTranslate);
                            viewHolder.itemView.setTranslationX(clampedDX);

                            // The card at adapter position 1 tilts from 5 degrees at rest toward 0
                            // as the top card leaves. With dX -225 and a maximum of -450, the
                            // ratio is 0.5 and the tilt 2.5 degrees.
                            RecyclerView.ViewHolder nextViewHolder = recyclerView.findViewHolderForAdapterPosition(1);
                            if (nextViewHolder != null) {
                                float ratio = clampedDX / maxTranslate;
                                float progress = Math.min(Math.max(ratio, 0f), 1f);
                                float rotation = (1f - progress) * 5f;
                                nextViewHolder.itemView.setRotation(rotation);
                            }
                        }
                    } else {
                        // Non-swipe states, such as the settle animation, use the default drawing.
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }
                }


            });
            // The previous helper is detached first so the RecyclerView never has two helpers
            // reacting to the same gesture after a rebind.
            if (attachedTouchHelper != null) {
                attachedTouchHelper.attachToRecyclerView(null);
            }
            itemTouchHelper.attachToRecyclerView(recyclerView);
            attachedTouchHelper = itemTouchHelper;
            // The end card ignores taps. Type 1 cards open the channel detail with their batch
            // data and the last argument 1; other types open the article page.
            adapter.setOnCardClick(infoBean -> {
                if (!infoBean.isLastEndCard) {
                    if (infoBean.type == 1) {
                        //主折扣
                        mActivity.startActivity(InfoChannelDetailActivity.getCallingIntent(itemView.getContext(), infoBean.id, infoBean.batchVersion, "entrance_B1", infoBean.batchNumbers, 1));
                    } else {
                        mNavigator.article(mActivity, infoBean.id, "Article List", null);
                    }

                }
            });
        }

    }

    /**
     * Gives the number of products not shown as logos. For 6 products with 4 displayed, it returns
     * 2.
     */
    private int getDisplayImageNumber(List<BaicaiProductBean> subjectProductList, List<BaicaiProductBean> displayOneList) {
        return subjectProductList.size() - displayOneList.size();
    }

    /**
     * Keeps input order and only products with display equal to 1. If none are flagged, the result
     * is empty and the logo container is hidden.
     */
    private List<BaicaiProductBean> getDisplayList(List<BaicaiProductBean> subjectProductList) {
        List<BaicaiProductBean> dis = new ArrayList<>();
        for (BaicaiProductBean productBean : subjectProductList) {
            if (productBean.display == 1) {
                dis.add(productBean);
            }
        }
        return dis;
    }

    /**
     * 打包位使用item用的数据
     */
    private final List<Integer> listInts = new ArrayList<>();
    /**
     * Also used by the log calls inside the inner holders, since static fields are visible
     * anywhere in the class.
     */
    private static final String TAG = "HwInfoAdapter";
    /**
     * Adapter positions of the card slots, in ascending order. Changed only by the two-argument
     * setData.
     */
    private final List<Integer> dynamicInsertPositions = new ArrayList<>();

    // 各插入位置对应的卡片分组
    private final List<List<OrdinaryZkAiBean>> validMergedGroups = new ArrayList<>();

    /**
     * The list must be non-empty, because list.get(0) on an empty list throws. For [2, 5, 3] the
     * scan starts at 2, replaces it with 5, and keeps 5 against 3.
     */
    public static int getMax(List<Integer> list) {
        //获取集合中的第一元素可以是一个整数，然后假设它是我们现在的最大值
        int max = list.get(0);
        //然后我们从集合的第二个元素开始比较，如果比这个最大值大，就假设这个元素是这个集合中的最大值。
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i) > max) {
                max = list.get(i);
            }
        }
        return max;
    }

    /**
     * Truncates toward zero. 8dp at density 2.75 gives 22 pixels, and 12dp at density 1.5 gives
     * 18.
     */
    private int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

}
