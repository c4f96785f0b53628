/*
 * Shows a full-screen promotional card dialog that cannot be cancelled by back press or outside
 * touch, for one OrdinaryZkAiBean passed through getInstance as a serialized argument and read
 * back in onCreate. onCreateView binds the views and calls setupDialog, which fills in the card
 * text, tags and images, optionally builds a scrolling strip of avatars and captions, and wires up
 * the slider and close button. A private preference flag makes that strip appear only for the
 * first fragment created while the flag is unset, and the same in-memory flag gates startPlay in
 * onStart and stopPlay on close. Dragging the slider past halfway snaps it to the end, swings the
 * card off screen, dismisses the dialog and opens InfoChannelDetailActivity for the bean.
 */
package fr.peldezo.peldezo.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.ChannelPoll;
import fr.peldezo.peldezo.bean.OrdinaryZkAiBean;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.AIRoundedTransformation;
import fr.peldezo.peldezo.util.BlurAndRoundedTransformation;
import fr.peldezo.peldezo.view.DanMuView;
import fr.peldezo.peldezo.view.NoClickSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Handed out as a single shared fragment through the static field; its callbacks run in the order
 * onCreate, onCreateView (which calls setupDialog), then onStart.
 */
public class ChannelDialogFragment extends DialogFragment {

    private static final String TAG = "ChannelDialogFragment";

    /**
     * Addresses for the strip entries; setupDanMuView pairs each of the 22 constants with one of
     * two captions.
     */
    private static final String IMAGE_URL_1 = "https://avatars.example/static/avatar/1.jpg";
    private static final String IMAGE_URL_2 = "https://avatars.example/static/avatar/2.jpg";

    private static final String IMAGE_URL_3 = "https://user-images.example/image/3.jpg";
    private static final String IMAGE_URL_4 = "https://user-images.example/image/4.jpg";

    private static final String IMAGE_URL_5 = "https://avatars.example/static/avatar/5.jpg";
    private static final String IMAGE_URL_6 = "https://avatars.example/static/avatar/6.jpg";
    private static final String IMAGE_URL_7 = "https://avatars.example/static/avatar/7.jpg";

    private static final String IMAGE_URL_8 = "https://avatars.example/static/avatar/8.jpg";
    private static final String IMAGE_URL_9 = "https://avatars.example/static/avatar/9.jpg";
    private static final String IMAGE_URL_10 = "https://avatars.example/static/avatar/10.jpg";
    private static final String IMAGE_URL_11 = "https://avatars.example/static/avatar/11.jpg";
    private static final String IMAGE_URL_12 = "https://avatars.example/static/avatar/12.jpg";

    private static final String IMAGE_URL_13 = "https://user-images.example/image/13.jpg";
    private static final String IMAGE_URL_14 = "https://user-images.example/image/14.jpg";

    private static final String IMAGE_URL_15 = "https://user-images.example/image/15.jpg";

    private static final String IMAGE_URL_16 = "https://user-images.example/image/16.jpg";

    private static final String IMAGE_URL_17 = "https://user-images.example/image/17.jpg";
    private static final String IMAGE_URL_18 = "https://user-images.example/image/18.jpg";

    private static final String IMAGE_URL_19 = "https://user-images.example/image/19.jpg";
    private static final String IMAGE_URL_20 = "https://user-images.example/image/20.jpg";

    private static final String IMAGE_URL_21 = "https://user-images.example/image/21.jpg";
    private static final String IMAGE_URL_22 = "https://user-images.example/image/22.jpg";


    /**
     * Shared fragment returned by getInstance, guarded by the class lock and reset to null in
     * onDestroy so that the next call builds a fresh one.
     */
    private static ChannelDialogFragment instance;

    private SimpleDraweeView vBrandImg;
    private OrdinaryZkAiBean mOrdinaryZkAiBean;
    private FrameLayout vParentFl;
    private ImageView vProductImage;

    private TextView vOfferTitle;
    private ImageView vBlurImageView;

    private TextView vTagTv1;
    private TextView vTagTv2;
    private ImageView vCancelImg;
    private TextView vCouponContentTv;
    private RelativeLayout vAnimationRl;
    private NoClickSeekBar vAppCompatSeekBar;
    private DanMuView vDanMuView;


    /**
     * Copy of the saved preference taken in onCreate. False means this fragment is the one that
     * shows the strip, and it stays false for the fragment's whole life even after setupDialog
     * saves true.
     */
    private boolean mIsDialogShowDanMu = false;

    /**
     * Returns one shared instance until it is destroyed; each call replaces its arguments with a
     * new bundle holding the given bean, so the last call decides what the dialog shows.
     */
    public static synchronized ChannelDialogFragment getInstance(OrdinaryZkAiBean ordinaryZkAi) {
        // A fragment is created only on the first call, or on the first call after onDestroy has
        // cleared the field.
        if (instance == null) {
            instance = new ChannelDialogFragment();
        }
        Bundle args = new Bundle();
        args.putSerializable("ordinaryZkAi", ordinaryZkAi);
        instance.setArguments(args);
        return instance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the no-title style on the platform Holo light dialog theme; onStart later stretches
        // the window to fill the screen.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // 从参数中获取 OrdinaryZkAi 对象
        if (getArguments() != null) {
            // When arguments are missing, the bean stays null; getStrings handles that case by
            // returning an empty list.
            mOrdinaryZkAiBean = (OrdinaryZkAiBean) getArguments().getSerializable("ordinaryZkAi");
        }
        // Read here, before onCreateView, so that setupDialog and onStart can branch on it. The
        // default of false means a first run shows the strip.
        mIsDialogShowDanMu = requireActivity()
                .getSharedPreferences("isShowDialogChannelDanMu", Context.MODE_PRIVATE)
                .getBoolean("isDialogShowDanMu", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared field only while it still points at this fragment, so destroying some
        // other fragment never drops the current one.
        synchronized (ChannelDialogFragment.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the dialog fragment places the returned view in its dialog.
        View view = inflater.inflate(R.layout.channel_dialog_layout, container, false);

        // 弹幕
        vDanMuView = view.findViewById(R.id.vDanMuView);
        vOfferTitle = view.findViewById(R.id.offer_title);
        vBlurImageView = view.findViewById(R.id.blur_image_view);
        vProductImage = view.findViewById(R.id.card_image);
        vBrandImg = view.findViewById(R.id.brandLogoImageView);
        vTagTv1 = view.findViewById(R.id.vTagTv1);
        vTagTv2 = view.findViewById(R.id.vTagTv2);
        vCouponContentTv = view.findViewById(R.id.vCouponContentTv);

        vAnimationRl = view.findViewById(R.id.vAnimationRl);
        vCancelImg = view.findViewById(R.id.cancel);
        vAppCompatSeekBar = view.findViewById(R.id.customSeekBar);
        vParentFl = view.findViewById(R.id.vParentFl);

        // Called here because setupDialog needs both the bound views and the dialog, which already
        // exists when onCreateView runs.
        setupDialog();
        return view;
    }

    private void setupDialog() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Together with the line above, this stops back presses and outside touches from closing
        // the dialog; only the close image or a finished slide dismiss it.
        setCancelable(false);
        // 将对话框的背景颜色设置为透明
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(R.color.transparent);


        // 弹幕只在首次显示对话框时播放
        if (mIsDialogShowDanMu) {
            // INVISIBLE rather than GONE keeps the strip's space, so the card layout looks the
            // same on later shows.
            vDanMuView.setVisibility(View.INVISIBLE);
        } else {
            // Saving true here means every fragment created afterwards reads true in onCreate and
            // hides the strip; apply writes the value asynchronously.
            requireActivity().getSharedPreferences("isShowDialogChannelDanMu", Context.MODE_PRIVATE)
                    .edit().putBoolean("isDialogShowDanMu", true).apply();

            vDanMuView.setVisibility(View.VISIBLE);
            setupDanMuView();
        }

        setupUIContent();
        setupSeekBar(getDialog());
        setupCancelButton();
    }

    private void setupDanMuView() {
        // Builds 22 entries, one per address constant, alternating between the two caption
        // strings.
        List<ChannelPoll> mChannelPolls = new ArrayList<>();

        String title1 = "种草了";
        String title2 = "在逛";

        mChannelPolls.add(new ChannelPoll(IMAGE_URL_1, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_2, title2));

        mChannelPolls.add(new ChannelPoll(IMAGE_URL_3, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_4, title2));


        mChannelPolls.add(new ChannelPoll(IMAGE_URL_5, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_6, title2));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_7, title1));

        mChannelPolls.add(new ChannelPoll(IMAGE_URL_8, title2));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_9, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_10, title2));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_11, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_12, title2));


        mChannelPolls.add(new ChannelPoll(IMAGE_URL_13, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_14, title2));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_15, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_16, title2));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_17, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_18, title2));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_19, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_20, title2));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_21, title1));
        mChannelPolls.add(new ChannelPoll(IMAGE_URL_22, title2));

        // Shuffled so that the strip shows the entries in random order rather than the order they
        // were added.
        Collections.shuffle(mChannelPolls);
        // Lays the entries out in two rows; playback starts later, in onStart.
        vDanMuView.setRow(2);
        vDanMuView.setModels(mChannelPolls, false);

    }


    private void setupUIContent() {
        // The title is hidden when info is null or empty; otherwise its background depends on
        // whether info contains the literal marker tested below.
        if(!TextUtils.isEmpty(mOrdinaryZkAiBean.info)) {
            vOfferTitle.setVisibility(View.VISIBLE);
            if(mOrdinaryZkAiBean.info.contains("全场")){
                vOfferTitle.setBackgroundResource(R.mipmap.info_card_ai_icon_qc);
            }else{
                vOfferTitle.setBackgroundResource(R.mipmap.info_card_ai_icon_dz);
            }
            vOfferTitle.setText(mOrdinaryZkAiBean.info);
        }else{
            vOfferTitle.setVisibility(View.GONE);
        }


        // The brand logo comes from the URL when one is present, else from a local gray drawable,
        // so the logo view is never left empty.
        if(!TextUtils.isEmpty(mOrdinaryZkAiBean.logo)) {
            FrescoUtils.loadImageFromUrl(vBrandImg, mOrdinaryZkAiBean.logo);
        }else{
            FrescoUtils.loadImageFromResource(vBrandImg, R.drawable.bg_card_change_gray_4);
        }

        // infoName may be null, and a TextView shows null text as empty.
        vCouponContentTv.setText(mOrdinaryZkAiBean.infoName);
        // Tags are collected from the delivery, welcome and student offers in that order, skipping
        // null or empty ones, so the list holds zero to three items.
        final List<String> mStaticInfo = getStrings();


        // At most two tags are shown; a third collected tag never appears.
        if (mStaticInfo.size() == 1) {
            vTagTv1.setText(mStaticInfo.get(0));
            vTagTv1.setVisibility(View.VISIBLE);
            vTagTv2.setVisibility(View.GONE);
        } else if (mStaticInfo.size() >= 2) {
            String firstTag = mStaticInfo.get(0);
            String secondTag = mStaticInfo.get(1);

            // A first tag longer than 22 characters takes the row alone. For example, a
            // 30-character delivery text hides the second tag, while a 10-character one lets the
            // welcome or student text show beside it. When hidden, vTagTv2 keeps whatever text it
            // had.
            if (firstTag.length() > 22) {
                vTagTv1.setText(firstTag);
                vTagTv2.setVisibility(View.GONE);
            } else {
                vTagTv2.setText(secondTag);
                vTagTv2.setVisibility(View.VISIBLE);
            }
            vTagTv1.setText(firstTag);
            vTagTv1.setVisibility(View.VISIBLE);
        }else{
            vTagTv1.setVisibility(View.GONE);
            vTagTv2.setVisibility(View.GONE);
        }

        // Chooses the image layout. A non-empty cover uses imgType (1, 2 or 3; any other value
        // loads nothing); otherwise the logo is used, and failing that a plain gray placeholder.
        if(!TextUtils.isEmpty(mOrdinaryZkAiBean.coverImageUrl)){
            // Types 1 and 2 run the same steps: the cover, centre-cropped then blurred and
            // rounded, fills the background, and the plain cover is drawn in a product image half
            // as wide.
            if(mOrdinaryZkAiBean.imgType  == 1){
                vBlurImageView.setVisibility(View.VISIBLE);
                // 添加图像到模糊效果的背景
                Glide.with(vBlurImageView.getContext())
                        .load(mOrdinaryZkAiBean.coverImageUrl)
                        .placeholder(R.drawable.bg_card_change_gray_8)
                        .error(R.drawable.bg_card_change_gray_8)
                        .transform(
                                new CenterCrop(),
                                new BlurAndRoundedTransformation(10, 24))
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.HIGH)
                                .skipMemoryCache(false))
                        .into(vBlurImageView);

                // The blur view has no size until it is laid out, so sizing waits for the first
                // global layout. The listener removes itself at once, so later layout passes,
                // including the one that setLayoutParams triggers, do not resize or reload again.
                vBlurImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 当界面布局完成时移除监听器
                        vBlurImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        ViewGroup.LayoutParams params = vProductImage.getLayoutParams();
                        // The product image takes half the blurred view's width and all of its
                        // height; for example, 600 by 400 gives 300 by 400.
                        params.width = vBlurImageView.getWidth() / 2;
                        params.height = vBlurImageView.getHeight();
                        vProductImage.setLayoutParams(params);

                        Glide.with(vProductImage.getContext())
                                .load(mOrdinaryZkAiBean.coverImageUrl)
                                .placeholder(R.drawable.bg_card_change_gray_8)
                                .error(R.drawable.bg_card_change_gray_8)
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .priority(Priority.HIGH)
                                        .skipMemoryCache(false))
                                .into(vProductImage);
                    }
                });

            }else if(mOrdinaryZkAiBean.imgType  == 2){

                vBlurImageView.setVisibility(View.VISIBLE);
                // 添加图像到模糊效果的背景
                Glide.with(vBlurImageView.getContext())
                        .load(mOrdinaryZkAiBean.coverImageUrl)
                        .placeholder(R.drawable.bg_card_change_gray_8)
                        .error(R.drawable.bg_card_change_gray_8)
                        .transform(
                                new CenterCrop(),
                                new BlurAndRoundedTransformation(10, 24))
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.HIGH)
                                .skipMemoryCache(false))
                        .into(vBlurImageView);

                vBlurImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 当界面布局完成时移除监听器
                        vBlurImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        ViewGroup.LayoutParams params = vProductImage.getLayoutParams();
                        params.width = vBlurImageView.getWidth() /2;
                        params.height = vBlurImageView.getHeight();
                        vProductImage.setLayoutParams(params);

                        Glide.with(vProductImage.getContext())
                                .load(mOrdinaryZkAiBean.coverImageUrl)
                                .placeholder(R.drawable.bg_card_change_gray_8)
                                .error(R.drawable.bg_card_change_gray_8)
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .priority(Priority.HIGH)
                                        .skipMemoryCache(false))
                                .into(vProductImage);
                    }
                });


            }else if(mOrdinaryZkAiBean.imgType  == 3){

                // Type 3 blurs the local gray drawable instead of the cover, and the cover itself,
                // cropped and rounded, spans the whole background area.
                vBlurImageView.setVisibility(View.VISIBLE);
                // 添加图像到模糊效果的背景
                Glide.with(vBlurImageView.getContext())
                        .load(R.drawable.bg_card_change_gray_8)
                        .transform(
                                new CenterCrop(),
                                new BlurAndRoundedTransformation(10, 24))
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.HIGH)
                                .skipMemoryCache(false))
                        .into(vBlurImageView);

                vBlurImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 当界面布局完成时移除监听器
                        vBlurImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        ViewGroup.LayoutParams params = vProductImage.getLayoutParams();
                        // Full width here, unlike the half width used for types 1 and 2.
                        params.width = vBlurImageView.getWidth();
                        params.height = vBlurImageView.getHeight();
                        vProductImage.setLayoutParams(params);

                        Glide.with(vProductImage.getContext())
                                .load(mOrdinaryZkAiBean.coverImageUrl)
                                .placeholder(R.drawable.bg_card_change_gray_8)
                                .error(R.drawable.bg_card_change_gray_8)
                                .transform(
                                        new CenterCrop(),
                                        new AIRoundedTransformation(24))
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .priority(Priority.HIGH)
                                        .skipMemoryCache(false))
                                .into(vProductImage);
                    }
                });
            }
        }else{
            // 加载品牌Logo图像到 vProductImage
            if(!TextUtils.isEmpty(mOrdinaryZkAiBean.logo)) {
                // No cover but a logo: a blurred gray background, with the logo cropped and
                // rounded in a half-width product image, sized the same way as types 1 and 2.
                vBlurImageView.setVisibility(View.VISIBLE);
                // 添加图像到模糊效果的背景
                Glide.with(vBlurImageView.getContext())
                        .load(R.drawable.bg_card_change_gray_8)
                        .transform(
                                new CenterCrop(),
                                new BlurAndRoundedTransformation(10, 24))
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.HIGH)
                                .skipMemoryCache(false))
                        .into(vBlurImageView);

                vBlurImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 当界面布局完成时移除监听器
                        vBlurImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        ViewGroup.LayoutParams params = vProductImage.getLayoutParams();
                        params.width = vBlurImageView.getWidth() /2;
                        params.height = vBlurImageView.getHeight();
                        vProductImage.setLayoutParams(params);

                        Glide.with(vProductImage.getContext())
                                .load(mOrdinaryZkAiBean.logo)
                                .placeholder(R.drawable.bg_card_change_gray_8)
                                .error(R.drawable.bg_card_change_gray_8)
                                .transform(
                                        new CenterCrop(),
                                        new AIRoundedTransformation(24))
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .priority(Priority.HIGH)
                                        .skipMemoryCache(false))
                                .into(vProductImage);
                    }
                });

            }else {
                // Neither cover nor logo: the blurred layer is removed, and the product image
                // alone shows the gray drawable across the whole parent frame.
                vBlurImageView.setVisibility(View.GONE);
                // Posted to the frame so that the sizing reads its width and height after layout
                // rather than the zero values it has before.
                vParentFl.post(()-> {

                    ViewGroup.LayoutParams params = vProductImage.getLayoutParams();
                    params.width = vParentFl.getWidth();
                    params.height = vParentFl.getHeight();
                    vProductImage.setLayoutParams(params);

                    // 加载 drawable 资源文件到 vProductImage
                    Glide.with(vProductImage.getContext())
                            .load(R.drawable.bg_card_change_gray_8)
                            .placeholder(R.drawable.bg_card_change_gray_8)
                            .error(R.drawable.bg_card_change_gray_8)
                            .transform(
                                    new CenterCrop(),
                                    new AIRoundedTransformation(24)
                            )
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH)
                                    .skipMemoryCache(false))
                            .into(vProductImage);
              });

            }
        }

    }


    @NonNull
    private List<String> getStrings() {
        // Never returns null; a null bean yields an empty list, which hides both tags.
        final List<String> mStaticInfo = new ArrayList<>();
        if (mOrdinaryZkAiBean != null) {
            if (mOrdinaryZkAiBean.deliveryInfo != null && !mOrdinaryZkAiBean.deliveryInfo.isEmpty()) {
                mStaticInfo.add(mOrdinaryZkAiBean.deliveryInfo);
            }
            if (mOrdinaryZkAiBean.welcomeOffer != null && !mOrdinaryZkAiBean.welcomeOffer.isEmpty()) {
                mStaticInfo.add(mOrdinaryZkAiBean.welcomeOffer);
            }
            if (mOrdinaryZkAiBean.studentOffer != null && !mOrdinaryZkAiBean.studentOffer.isEmpty()) {
                mStaticInfo.add(mOrdinaryZkAiBean.studentOffer);
            }
        }
        return mStaticInfo;
    }

    private void setupSeekBar(Dialog dialog) {
        // 配置 AppCompatSeekBar
        vAppCompatSeekBar.setMax(100); // 最大值为100
        // Progress runs from 0 to 100 and starts at the left end each time the dialog is set up.
        vAppCompatSeekBar.setProgress(0); // 初始进度为0

        vAppCompatSeekBar.setProgressChangedCallback(new NoClickSeekBar.ValidateSeekBarCallBack() {
            @Override
            public void onProgressChangedCallBack(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Keeps user-driven progress within 0 to 100, the range set above.
                    int customProgress = Math.max(0, Math.min(progress, 100));
                    seekBar.setProgress(customProgress);
                }
            }


            // The close image is hidden while dragging; it returns when the slider springs back or
            // when the card animation ends.
            @Override
            public void onStartTrackingTouchCallBack(SeekBar seekBar) {
                // 拖动开始时隐藏关闭按钮
                vCancelImg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopTrackingTouchCallBack(SeekBar seekBar) {
                int currentProgress = seekBar.getProgress();
                // The release point decides what happens: 51 or more completes the slide to 100
                // and leads on to the detail page, while exactly 50 or less springs back to 0.
                if (currentProgress > 50) {
                    // 如果拖动进度超过50%，则快速执行动画到100%
                    animateSeekBarProgress(seekBar, currentProgress, 100, dialog);
                } else {
                    // 如果拖动进度未超过50%，则恢复到0%
                    animateSeekBarProgress(seekBar, currentProgress, 0, dialog);
                }
            }
        });
    }

    // 动画恢复或快速进度
    private void animateSeekBarProgress(final SeekBar seekBar, int fromProgress, final int toProgress, Dialog dialog) {
        // Animates the seek bar's progress property through its setter over 200 ms, slowing
        // towards the end.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(seekBar, "progress", fromProgress, toProgress);
        progressAnimator.setDuration(200); // 短时间内完成动画
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();

        // The listener is attached just after start, and onAnimationEnd chooses what follows from
        // the target value alone.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 在进度动画完成后执行操作
                if (toProgress == 100) {
                    // A completed slide hands off to the card exit animation, passing along the
                    // dialog it must dismiss.
                    animateButtonToRight(vAnimationRl, vCancelImg, dialog);
                } else {
                    // Springing back: progress is set to 0 again after the animation, and the
                    // close image reappears.
                    seekBar.setProgress(0);
                    vCancelImg.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void setupCancelButton() {
        vCancelImg.setOnClickListener(v -> {
            // Playback is stopped only when the saved flag was false when this fragment was
            // created.
            if (!mIsDialogShowDanMu) {
                if(vDanMuView != null){
                    vDanMuView.stopPlay();
                }
            }
            // dismiss() goes through the fragment here, whereas the slide path dismisses the
            // Dialog object directly.
            dismiss();
        });
    }

    /**
     * Swings targetView around its top-right corner while sliding it down, then hides it and shows
     * targetView1. It then resets the slider, dismisses the given dialog and opens
     * InfoChannelDetailActivity with the bean's id, its batch data, the entrance label and 1.
     * Callers pass the card container, the close image and this fragment's dialog.
     */
    public void animateButtonToRight(View targetView, View targetView1, Dialog dialog) {
        // 设置旋转的支点
        targetView.setPivotX(targetView.getWidth());
        // With the pivot at the top-right corner, the -20 degree rotation turns the card
        // counter-clockwise around that corner.
        targetView.setPivotY(0);

        // 创建旋转动画
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(targetView, "rotation", 0f, -20f);
        rotationAnimator.setDuration(500); // 设置动画时间为500毫秒

        // 创建平移动画
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(targetView, "translationY",
                0f, targetView.getContext().getResources().getDisplayMetrics().heightPixels - targetView.getHeight() - 100);
        // The drop distance is screen height minus view height minus 100 px; on a 2400 px screen,
        // an 800 px card moves 1500 px down.
        translationYAnimator.setDuration(2000); // 设置动画时间为2000毫秒
        translationYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // 创建动画组
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animations run together; the rotation ends at 500 ms, and the set ends when the
        // 2000 ms drop does.
        animatorSet.playTogether(rotationAnimator, translationYAnimator);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The close image reappears, and the card leaves the layout, only after the drop
                // finishes.
                targetView1.setVisibility(View.VISIBLE);
                targetView.setVisibility(View.GONE);
                // Same gate as in onStart: only the fragment that started the strip stops it.
                if (!mIsDialogShowDanMu) {
                    if(vDanMuView != null) {
                        vDanMuView.stopPlay();
                    }
                }

                // Reset so that a later showing of this dialog begins with the slider at 0.
                vAppCompatSeekBar.setProgress(0);
                // 关闭对话框
                dialog.dismiss();

                // The activity start uses requireActivity, which needs the fragment to be
                // attached; when it is not, the detail page is skipped.
                if (isAdded()) {
                    startActivity(InfoChannelDetailActivity.getCallingIntent(requireActivity(), mOrdinaryZkAiBean.id, mOrdinaryZkAiBean.batchVersion, "entrance_C", mOrdinaryZkAiBean.batchNumbers, 1));
                }

            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();

        // 首次显示对话框时启动弹幕播放
        if (!mIsDialogShowDanMu) {
            // Only the fragment that built the strip starts playback; vDanMuView is bound in
            // onCreateView, which runs before onStart.
            if (vDanMuView != null) {
                vDanMuView.startPlay();
            }
        }

        // Sized after super.onStart, which shows the dialog. MATCH_PARENT in both directions, over
        // a transparent background, lets the card's own layout fill the screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            // 设置背景为透明
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

}
