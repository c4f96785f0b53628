/*
 * Shows a deck of AI recommendation cards in a RecyclerView and keeps its own copy of the
 * OrdinaryZkAiBean list. getItemViewType sends beans with id -1 to the end-of-list card layout and
 * all other beans to the full card layout. onBindViewHolder fills each holder from its bean: cover
 * or logo images through Glide, text fields and badges, and a tilt animation chosen by position. A
 * tap on a full card goes to the OnCardClickListener set with setOnCardClick, while the end card's
 * button opens a channel or article screen or posts an EventBus event. applyRotationWithAnim
 * re-tilts the cards already on screen, and update replaces the list and rebinds.
 */
package fr.peldezo.peldezo.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.OrdinaryZkAiBean;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleClassifyListActivity;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.AIRoundedTransformation;
import fr.peldezo.peldezo.util.BlurAndRoundedTransformation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the bean list together with the RecyclerView it was built for, because looking up holders
 * by position and walking the attached children both need that view.
 */
public class AIInfoCardAdapter extends RecyclerView.Adapter {
    /**
     * View type for beans whose id is not -1; it is inflated from item_card_ai and bound through
     * CardViewHolder.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * View type for beans whose id is -1; it is inflated from item_card_ai_normal and bound
     * through NormalCardViewHolder.
     */
    private static final int VIEW_TYPE_INSERTED_ITEM = 0;
    /**
     * List owned by the adapter: the constructor copies the caller's list and update refills it,
     * so later changes to the caller's list do not reach the adapter.
     */
    private final List<OrdinaryZkAiBean> items;
    /**
     * getCardViewForPosition and applyRotationWithAnim query this view directly, so they only see
     * holders that belong to this one RecyclerView.
     */
    private final RecyclerView recyclerView;
    private OnCardClickListener onCardClick;

    /**
     * Copies data into a new ArrayList; a null list throws a NullPointerException here.
     */
    public AIInfoCardAdapter(RecyclerView recyclerView, List<OrdinaryZkAiBean> data) {
        this.recyclerView = recyclerView;
        items = new ArrayList<OrdinaryZkAiBean>(data);
    }

    /**
     * Replaces any earlier listener; when it is null, taps on full cards do nothing.
     */
    public void setOnCardClick(OnCardClickListener onCardClick) {
        this.onCardClick = onCardClick;
    }

    /**
     * Returns the root view of the holder currently bound at position, or null when that position
     * has no laid-out holder, for example a card that is off screen or not laid out yet.
     */
    public View getCardViewForPosition(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder != null ? holder.itemView : null;
    }

    /**
     * An id of -1 marks the end card; for example, three beans whose last one has id -1 give the
     * view types 1, 1, 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).id != -1) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_INSERTED_ITEM;
        }
    }

    /**
     * The viewType from getItemViewType picks both the layout and the holder class; any value
     * other than VIEW_TYPE_NORMAL gets the end-card layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_ai, parent, false);
            return new CardViewHolder(view);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_ai_normal, parent, false);
            return new NormalCardViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is read once here and captured by the click lambdas below, so a tap acts on the
        // bean from this bind.
        OrdinaryZkAiBean entity = items.get(position);
        if (holder instanceof CardViewHolder) {
            // All image loading is skipped when the inflated layout has no card_image view.
            if (((CardViewHolder) holder).imageView != null) {
                // A cover URL comes first. Without one, the logo is shown, and without a logo, the
                // gray drawable.
                if (!TextUtils.isEmpty(entity.coverImageUrl)) {
                    // imgType 1 and 2 are handled the same way. Any imgType other than 1 to 3
                    // hides the blur view and shows the gray placeholder.
                    if (entity.imgType == 1) {
                        ((CardViewHolder) holder).vBlurImageView.setVisibility(View.VISIBLE);
                        // Background layer: the cover, center-cropped and passed through
                        // BlurAndRoundedTransformation(10, 24), fills the blur view, with the gray
                        // drawable shown while loading and on error.
                        Glide.with(((CardViewHolder) holder).vBlurImageView.getContext())
                                .load(entity.coverImageUrl)
                                .placeholder(R.drawable.bg_card_change_gray_8)
                                .error(R.drawable.bg_card_change_gray_8)
                                .transform(new CenterCrop(), new BlurAndRoundedTransformation(10, 24))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                .into(((CardViewHolder) holder).vBlurImageView);
                        ((CardViewHolder) holder).vBlurImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            // Runs at the next global layout of the blur view, when its size is
                            // known. Removing the listener first makes it run once, so later
                            // layouts do not resize the image and load it again.
                            @Override
                            public void onGlobalLayout() {
                                ((CardViewHolder) holder).vBlurImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                ViewGroup.LayoutParams layoutParams = ((CardViewHolder) holder).imageView.getLayoutParams();
                                // The sharp image gets half the blur view's width and all of its
                                // height; for example, a 600 by 800 px blur view gives a 300 by
                                // 800 px image.
                                layoutParams.width = ((CardViewHolder) holder).vBlurImageView.getWidth() / 2;
                                layoutParams.height = ((CardViewHolder) holder).vBlurImageView.getHeight();
                                ((CardViewHolder) holder).imageView.setLayoutParams(layoutParams);
                                // The cover is loaded again with no transformation into the
                                // resized view, on top of its blurred copy.
                                Glide.with(((CardViewHolder) holder).imageView.getContext())
                                        .load(entity.coverImageUrl)
                                        .placeholder(R.drawable.bg_card_change_gray_8)
                                        .error(R.drawable.bg_card_change_gray_8)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                        .into(((CardViewHolder) holder).imageView);
                            }
                        });
                    } else if (entity.imgType == 2) {
                        ((CardViewHolder) holder).vBlurImageView.setVisibility(View.VISIBLE);
                        // Handled exactly like imgType 1: the blurred cover behind and the
                        // half-width sharp cover in front.
                        Glide.with(((CardViewHolder) holder).vBlurImageView.getContext())
                                .load(entity.coverImageUrl)
                                .placeholder(R.drawable.bg_card_change_gray_8)
                                .error(R.drawable.bg_card_change_gray_8)
                                .transform(new CenterCrop(), new BlurAndRoundedTransformation(10, 24))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                .into(((CardViewHolder) holder).vBlurImageView);
                        ((CardViewHolder) holder).vBlurImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ((CardViewHolder) holder).vBlurImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                ViewGroup.LayoutParams layoutParams = ((CardViewHolder) holder).imageView.getLayoutParams();
                                layoutParams.width = ((CardViewHolder) holder).vBlurImageView.getWidth() / 2;
                                layoutParams.height = ((CardViewHolder) holder).vBlurImageView.getHeight();
                                ((CardViewHolder) holder).imageView.setLayoutParams(layoutParams);
                                Glide.with(((CardViewHolder) holder).imageView.getContext())
                                        .load(entity.coverImageUrl)
                                        .placeholder(R.drawable.bg_card_change_gray_8)
                                        .error(R.drawable.bg_card_change_gray_8)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                        .into(((CardViewHolder) holder).imageView);
                            }
                        });
                    }else if (entity.imgType == 3) {
                        ((CardViewHolder) holder).vBlurImageView.setVisibility(View.VISIBLE);
                        // imgType 3 uses the same blurred background, but here the sharp cover is
                        // sized to fill the whole parent container.
                        Glide.with(((CardViewHolder) holder).vBlurImageView.getContext())
                                .load(entity.coverImageUrl)
                                .placeholder(R.drawable.bg_card_change_gray_8)
                                .error(R.drawable.bg_card_change_gray_8)
                                .transform(new CenterCrop(), new BlurAndRoundedTransformation(10, 24))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                .into(((CardViewHolder) holder).vBlurImageView);
                        ((CardViewHolder) holder).vParentRl.post(() -> {
                            // Runs as a posted task instead of during bind, because during bind
                            // the parent can still report a size of 0.
                            ViewGroup.LayoutParams layoutParams = ((CardViewHolder) holder).imageView.getLayoutParams();
                            layoutParams.width = ((CardViewHolder) holder).vParentRl.getWidth();
                            layoutParams.height = ((CardViewHolder) holder).vParentRl.getHeight();
                            ((CardViewHolder) holder).imageView.setLayoutParams(layoutParams);
                            // The full-size cover is center-cropped and passed through
                            // AIRoundedTransformation(24), so it has its own rounded corners.
                            Glide.with(((CardViewHolder) holder).imageView.getContext())
                                    .load(entity.coverImageUrl)
                                    .placeholder(R.drawable.bg_card_change_gray_8)
                                    .error(R.drawable.bg_card_change_gray_8)
                                    .transform(new CenterCrop(), new AIRoundedTransformation(24))
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                    .into(((CardViewHolder) holder).imageView);
                        });
                    } else {
                        ((CardViewHolder) holder).vBlurImageView.setVisibility(View.GONE);
                        // For any other imgType the blur layer is hidden and the main image view
                        // shows only the gray drawable, cropped and rounded.
                        Glide.with(((CardViewHolder) holder).imageView.getContext())
                                .load(R.drawable.bg_card_change_gray_8)
                                .transform(new CenterCrop(), new AIRoundedTransformation(24))
                                .into(((CardViewHolder) holder).imageView);
                    }
                } else {
                    // No cover URL: when there is a logo, the blur layer shows the blurred gray
                    // drawable and the logo sits in the half-width image view.
                    if (!TextUtils.isEmpty(entity.logo)) {
                        ((CardViewHolder) holder).vBlurImageView.setVisibility(View.VISIBLE);
                        // Blurs the local gray drawable instead of a picture, which gives a plain
                        // rounded backdrop behind the logo.
                        Glide.with(((CardViewHolder) holder).vBlurImageView.getContext())
                                .load(R.drawable.bg_card_change_gray_8)
                                .placeholder(R.drawable.bg_card_change_gray_8)
                                .error(R.drawable.bg_card_change_gray_8)
                                .transform(new CenterCrop(), new BlurAndRoundedTransformation(10, 24))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                .into(((CardViewHolder) holder).vBlurImageView);
                        ((CardViewHolder) holder).vBlurImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ((CardViewHolder) holder).vBlurImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                ViewGroup.LayoutParams layoutParams = ((CardViewHolder) holder).imageView.getLayoutParams();
                                // Uses the same half-width sizing as the cover case, taken from
                                // the blur view once it has been laid out.
                                layoutParams.width = ((CardViewHolder) holder).vBlurImageView.getWidth() / 2;
                                layoutParams.height = ((CardViewHolder) holder).vBlurImageView.getHeight();
                                ((CardViewHolder) holder).imageView.setLayoutParams(layoutParams);
                                // The logo URL is loaded unblurred here; for type 1 beans the same
                                // URL is also shown in vBrandAiLogoImg further down.
                                Glide.with(((CardViewHolder) holder).imageView.getContext())
                                        .load(entity.logo)
                                        .placeholder(R.drawable.bg_card_change_gray_8)
                                        .error(R.drawable.bg_card_change_gray_8)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                        .into(((CardViewHolder) holder).imageView);
                            }
                        });
                    } else {
                        ((CardViewHolder) holder).vBlurImageView.setVisibility(View.GONE);
                        ((CardViewHolder) holder).vParentRl.post(() -> {

                            // With neither a cover nor a logo, the image view is sized to the
                            // whole parent and shows only the rounded gray drawable.
                            ViewGroup.LayoutParams layoutParams = ((CardViewHolder) holder).imageView.getLayoutParams();
                            layoutParams.width = ((CardViewHolder) holder).vParentRl.getWidth();
                            layoutParams.height = ((CardViewHolder) holder).vParentRl.getHeight();
                            ((CardViewHolder) holder).imageView.setLayoutParams(layoutParams);
                            Glide.with(((CardViewHolder) holder).imageView.getContext())
                                    .load(R.drawable.bg_card_change_gray_8)
                                    .placeholder(R.drawable.bg_card_change_gray_8)
                                    .error(R.drawable.bg_card_change_gray_8)
                                    .transform(new CenterCrop(), new AIRoundedTransformation(24))
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).skipMemoryCache(false))
                                    .into(((CardViewHolder) holder).imageView);
                        });
                    }
                }
            }
            //info
            if (!TextUtils.isEmpty(entity.info)) {
                ((CardViewHolder) holder).vInfoTv.setVisibility(View.VISIBLE);
                // The badge background depends on key words in the text, checked in this order.
                // Text that contains both gets the first badge, and text that contains neither
                // keeps whatever background the view already had.
                if (entity.info.contains("全场")) {
                    ((CardViewHolder) holder).vInfoTv.setBackgroundResource(R.mipmap.info_card_ai_icon_qc);
                } else if (entity.info.contains("低至")) {
                    ((CardViewHolder) holder).vInfoTv.setBackgroundResource(R.mipmap.info_card_ai_icon_dz);
                }
                ((CardViewHolder) holder).vInfoTv.setText(entity.info);
            } else {
                ((CardViewHolder) holder).vInfoTv.setVisibility(View.GONE);
            }
            // 根据类型显示不同内容
            if (entity.type == 1) {
                // 显示商家信息布局，隐藏文章布局
                ((CardViewHolder) holder).vInfoLl.setVisibility(View.VISIBLE);
                ((CardViewHolder) holder).vArticleLl.setVisibility(View.GONE);

                // Type 1 fills the merchant block (name, up to two tags and the logo), and type 2
                // fills the article block with its title. Any other type leaves the visibility of
                // both blocks as an earlier bind set it.
                if (!TextUtils.isEmpty(entity.mallName)) {
                    ((CardViewHolder) holder).vMallNameTv.setVisibility(View.VISIBLE);
                    ((CardViewHolder) holder).vMallNameTv.setText(entity.mallName);
                } else {
                    ((CardViewHolder) holder).vMallNameTv.setVisibility(View.GONE);
                }
                // Delivery info goes in the first tag and the welcome offer in the second. For
                // example, a 40-character delivery text with an offer shows only the delivery tag,
                // while a 20-character one shows both.
                if (!TextUtils.isEmpty(entity.deliveryInfo)) {
                    ((CardViewHolder) holder).vTagOneTv1.setVisibility(View.VISIBLE);
                    ((CardViewHolder) holder).vTagOneTv1.setText(entity.deliveryInfo);
                    // The limit is checked in characters on the text as set in the view, not on
                    // its drawn width.
                    if (((CardViewHolder) holder).vTagOneTv1.getText().length() > 32) {
                        ((CardViewHolder) holder).vTagOneTv2.setVisibility(View.GONE);
                    } else {
                        // The second tag is hidden, not left empty, when there is no offer.
                        if (!TextUtils.isEmpty(entity.welcomeOffer)) {
                            ((CardViewHolder) holder).vTagOneTv2.setVisibility(View.VISIBLE);
                            ((CardViewHolder) holder).vTagOneTv2.setText(entity.welcomeOffer);
                        } else {
                            ((CardViewHolder) holder).vTagOneTv2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ((CardViewHolder) holder).vTagOneTv1.setVisibility(View.GONE);
                    // Without delivery info the offer shows on its own, in the second tag, while
                    // the first tag stays hidden.
                    if (!TextUtils.isEmpty(entity.welcomeOffer)) {
                        ((CardViewHolder) holder).vTagOneTv2.setVisibility(View.VISIBLE);
                        ((CardViewHolder) holder).vTagOneTv2.setText(entity.welcomeOffer);
                    } else {
                        ((CardViewHolder) holder).vTagOneTv2.setVisibility(View.GONE);
                    }
                }
                // The logo loads through Fresco. An empty logo loads the small gray drawable
                // instead, so a recycled view does not keep an earlier merchant's logo.
                if (!TextUtils.isEmpty(entity.logo)) {
                    FrescoUtils.loadImageFromUrl(((CardViewHolder) holder).vBrandAiLogoImg, entity.logo);
                } else {
                    FrescoUtils.loadImageFromResource(((CardViewHolder) holder).vBrandAiLogoImg, R.drawable.bg_card_change_gray_4);
                }
            } else if (entity.type == 2) {
                // 显示文章布局，隐藏商家信息布局
                ((CardViewHolder) holder).vInfoLl.setVisibility(View.GONE);
                ((CardViewHolder) holder).vArticleLl.setVisibility(View.VISIBLE);
                ((CardViewHolder) holder).vArticleTitleTv.setText(entity.title);
            }
            // End-of-list full cards keep their image and badge but hide the whole content block.
            if (entity.isLastEndCard) {
                ((CardViewHolder) holder).vAiCardContentLl.setVisibility(View.GONE);
            } else {
                ((CardViewHolder) holder).vAiCardContentLl.setVisibility(View.VISIBLE);
            }

            // Target tilt by position: 0° for the first card, 5° for the second, -5° for the
            // third, and 0° for every later position through this default.
            float endRotation = 0f;
            switch (position) {
                case 0:
                    endRotation = 0f;
                    break;
                case 1:
                    endRotation = 5f;
                    break;
                case 2:
                    endRotation = -5f;
                    break;
            }

            // Starting from the view's current rotation lets a recycled or moved card turn
            // smoothly to its new angle instead of jumping. A card already at its target animates
            // from that angle to itself, with no visible change.
            final float beforeRotation = ((CardViewHolder) holder).view.getRotation();
            // 从当前角度动画旋转到目标角度
            ObjectAnimator animator = ObjectAnimator.ofFloat(((CardViewHolder) holder).view, "rotation", beforeRotation, endRotation);
            // A 600 ms ease-in-out animation, the same as in applyRotationWithAnim, so both paths
            // look alike.
            animator.setDuration(600);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            // 点击事件处理
            holder.itemView.setOnClickListener(v -> {
                // The listener is read at tap time, so a listener set after binding still gets the
                // tap.
                if (onCardClick != null) {
                    onCardClick.onCardClick(entity);
                }
            });
        } else {
            // 根据 type 设置不同的内容
            if (entity.type == 1) {
                // type = 1，展示默认的 info 内容
                ((NormalCardViewHolder) holder).vNormalIconImg.setImageResource(R.mipmap.bg_ai_info_card_normal);
                ((NormalCardViewHolder) holder).vNormalTipsTv.setText("滑到底啦，更多折扣等你发现");
            } else {
                // type != 1，展示文章展示图和文字
                ((NormalCardViewHolder) holder).vNormalIconImg.setImageResource(R.mipmap.bg_ai_article_card_normal);
                ((NormalCardViewHolder) holder).vNormalTipsTv.setText("滑到底啦，更多攻略等你发现");
            }
            ((NormalCardViewHolder) holder).vToLookTv.setOnClickListener(v -> {
                // End-card button: type 1 opens the info channel detail screen, type 2 branches on
                // the stored countryCode, and any other type does nothing.
                if (entity.type == 1) {
                    // 跳转资讯频道详情
                    holder.itemView.getContext().startActivity(InfoChannelDetailActivity.getCallingIntent(holder.itemView.getContext(), -1, -1, "ai卡片列表", null, 0));
                } else if (entity.type == 2) {
                    // 跳转推荐文章
                    if (PeldezoApplication.getContext().getSharedPreferences("save", Context.MODE_PRIVATE).getString("countryCode", "0").equals("0")) {
                        // When the countryCode in the "save" preferences is "0", or is not stored
                        // because "0" is the default, the article category list opens with the
                        // fixed title, category id and type put in the bundle below.
                        Intent intent = new Intent(holder.itemView.getContext(), ArticleClassifyListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "出行娱乐");
                        bundle.putString("cateId", "2894");
                        bundle.putInt("type", 0);
                        intent.putExtras(bundle);
                        holder.itemView.getContext().startActivity(intent);
                    } else {
                        // For any other country code no screen is started here; only subscribers
                        // to this event on the default EventBus react.
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalArticle"));
                    }
                }
            });
        }
    }

    /**
     * Re-applies the tilt to the cards currently attached to the RecyclerView without rebinding
     * them; cards off screen get their angle at their next bind.
     */
    public void applyRotationWithAnim() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View item = recyclerView.getChildAt(i);
            if (item != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(item);
                // A holder without a binding position reports -1 (RecyclerView.NO_POSITION), which
                // is not 0, so it goes back to the 0° default.
                int position = holder.getBindingAdapterPosition();
                // 第一张卡片保持不动
                if (position != 0) {
                    // Unlike onBindViewHolder, this method never animates position 0, so the top
                    // card keeps whatever rotation it has; positions 3 and above turn back to 0°.
                    float endRotation = 0f;
                    switch (position) {
                        case 1:
                            endRotation = 5f;
                            break;
                        case 2:
                            endRotation = -5f;
                            break;
                    }
                    final float beforeRotation = item.getRotation();
                    // 从当前角度动画旋转到目标角度
                    ObjectAnimator animator = ObjectAnimator.ofFloat(item, "rotation", beforeRotation, endRotation);
                    animator.setDuration(600);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 更新adapter内容
     */
    public void update(List<OrdinaryZkAiBean> newData) {
        // Clears and refills the same list object, so a reference from getItems stays valid and
        // sees the new data. notifyDataSetChanged then rebinds the visible holders, which reruns
        // the image loads and tilt animations. A null newData throws after the list has already
        // been cleared.
        items.clear();
        items.addAll(newData);
        notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Returns the live internal list, not a copy; changes made through it reach the screen only
     * after one of the adapter's notify methods is called.
     */
    public List<OrdinaryZkAiBean> getItems() {
        return items;
    }

    /**
     * Receives the bean of a tapped full card; end cards never call it.
     */
    public interface OnCardClickListener {
        void onCardClick(OrdinaryZkAiBean card);
    }

    /**
     * Holds the views of item_card_ai, looked up once per inflated view so that binding does no
     * further lookups.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView vBlurImageView;
        TextView vInfoTv;
        SimpleDraweeView vBrandAiLogoImg;
        TextView vMallNameTv;
        LinearLayout vTagViewLl;
        TextView vTagOneTv1;
        TextView vTagOneTv2;
        /**
         * The root item view; the tilt animations rotate this view.
         */
        View view;
        /**
         * The parent container whose laid-out size the full-size image variants copy.
         */
        RelativeLayout vParentRl;
        /**
         * The content block that is hidden for beans with isLastEndCard.
         */
        LinearLayout vAiCardContentLl;
        LinearLayout vInfoLl;           // 商家信息布局
        LinearLayout vArticleLl;        // 文章布局
        TextView vArticleTitleTv;       // 文章标题

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            imageView = itemView.findViewById(R.id.card_image);
            vAiCardContentLl = itemView.findViewById(R.id.vAiCardContentLl);
            vBlurImageView = itemView.findViewById(R.id.blur_image_view);
            vInfoTv = itemView.findViewById(R.id.vInfoTv);
            vBrandAiLogoImg = itemView.findViewById(R.id.vBrandAiLogoImg);
            vMallNameTv = itemView.findViewById(R.id.vMallNameTv);

            vTagOneTv1 = itemView.findViewById(R.id.vTagOneTv1);
            vTagOneTv2 = itemView.findViewById(R.id.vTagOneTv2);

            vTagViewLl = itemView.findViewById(R.id.vTagViewLl);
            vParentRl = itemView.findViewById(R.id.vParentRl);
            vInfoLl = itemView.findViewById(R.id.info_ll);
            vArticleLl = itemView.findViewById(R.id.article_ll);
            vArticleTitleTv = itemView.findViewById(R.id.vArticleTitleTv);
        }
    }

    /**
     * Holds the views of item_card_ai_normal, the end-of-list card with an icon, a message and a
     * button.
     */
    static class NormalCardViewHolder extends RecyclerView.ViewHolder {
        ImageView vNormalIconImg;
        TextView vNormalTipsTv;
        TextView vToLookTv;

        public NormalCardViewHolder(@NonNull View itemView) {
            super(itemView);
            vToLookTv = itemView.findViewById(R.id.vToLookTv);
            vNormalIconImg = itemView.findViewById(R.id.normal_icon_img);
            vNormalTipsTv = itemView.findViewById(R.id.normal_tips_tv);
        }
    }
}
