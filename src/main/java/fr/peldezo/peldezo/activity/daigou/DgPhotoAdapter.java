/*
 * Drives a photo grid in which each chosen image path gets a square tile, plus, while the tile
 * count is under MAX, one extra tile after them that opens the gallery picker. The adapter holds
 * the caller's path list by reference, so deletions made here and swaps made by
 * PhotoTouchHelperCallback change that same list. Photo tiles load their image with Glide, open a
 * full-screen preview of every path on tap, and report a deletion to the hosting activity before
 * removing the path.
 */
package fr.peldezo.peldezo.activity.daigou;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.shop.DgSendshopActivity;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DgPhotoAdapter extends RecyclerView.Adapter {
    /**
     * Caps the total tile count, add tile included, not the number of paths the list may hold.
     */
    static final int MAX = 20;
    static final int TYPE_ADD = 1;
    static final int TYPE_PHOTO = 2;
    private final int mScreenWidth;
    /**
     * Public so PhotoTouchHelperCallback can compare drag positions against its size and swap
     * entries in it.
     */
    public ArrayList<String> mSelectedPhotos;
    private Activity mContext;
    private LayoutInflater mInflater;

    public DgPhotoAdapter(Activity context, ArrayList<String> selectedPhotos) {
        this.mSelectedPhotos = selectedPhotos;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mScreenWidth = UIUtils.getScreenWidth(context);

    }

    public ArrayList<String> getSelectedPhotos() {
        return mSelectedPhotos;
    }

    public void setData(ArrayList<String> selectedPhotos) {
        this.mSelectedPhotos = selectedPhotos;
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored, and no notify is sent here, so the caller must
     * refresh the grid itself.
     */
    public void remove(int position) {
        if (mSelectedPhotos == null) {
            return;
        }
        if (position < mSelectedPhotos.size()) {
            mSelectedPhotos.remove(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PHOTO:
                View photoView;
                photoView = mInflater.inflate(R.layout.item_photo_add1, parent, false);
                return new PhotoViewHolder(photoView);
            case TYPE_ADD:
                View addView = mInflater.inflate(R.layout.item_add1, parent, false);
                return new AddViewHolder(addView);
            default:
                break;
        }
        // Reached only for a view type that getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_PHOTO) {
            ((PhotoViewHolder) holder).setData(position);
        } else if (viewType == TYPE_ADD) {
            ((AddViewHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile, then caps at MAX: 3 paths give 4 tiles, while 20 or more
        // paths give 20 tiles that are all photos.
        int num = mSelectedPhotos.size() + 1;
        if (num > MAX) {
            num = MAX;
        }

        return num;
    }

    /**
     * The add tile sits at index size, so it exists only while size is below MAX: with 19 paths,
     * index 19 is the add tile; with 20 paths, no index reaches 20.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为添加类型
        if (position == mSelectedPhotos.size() && position != MAX) {
            return TYPE_ADD;
        }
        return TYPE_PHOTO;
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        @Nullable
        @BindView(R.id.delete)
        View mDeleteView;


        @Nullable
        @BindView(R.id.rl)
        RelativeLayout rl;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            ViewGroup.LayoutParams lp = rl.getLayoutParams();
            // Fits three square tiles per row after subtracting 18dp: if the screen is 1080px and
            // dip2px returns 54, each side is (1080 - 54) / 3 = 342px. The existing params object
            // is edited in place.
            lp.width = (mScreenWidth - Utils.dip2px(mContext, 18)) / 3;
            lp.height = (mScreenWidth - Utils.dip2px(mContext, 18)) / 3;
            String photoPath = mSelectedPhotos.get(position);

            Glide.with(mContext)
                    .load(photoPath)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .placeholder(R.drawable.image_holder)
                    .error(R.drawable.image_holder)
                    .into(ivPhoto);

            if (mDeleteView != null) {
                mDeleteView.setOnClickListener((v) -> {
                    // A host that is not a DgSendActivity must be a DgSendshopActivity, or this
                    // cast throws.
                    if (mContext instanceof DgSendActivity) {
                        ((DgSendActivity) mContext).doDelete(mSelectedPhotos.get(position));
                    } else {
                        ((DgSendshopActivity) mContext).doDelete(mSelectedPhotos.get(position));
                    }
                    // The path is read for doDelete before this removal, because afterwards the
                    // index points at the next photo. The full refresh then rebinds every tile, so
                    // each listener captures its new position.
                    mSelectedPhotos.remove(position);
                    notifyDataSetChanged();
                });
            }
            if (ivPhoto != null) {
                ivPhoto.setOnClickListener((v) -> {
                    int type = getItemViewType();
                    if (type != TYPE_ADD) {
                        List<LocalMedia> mediaList = new ArrayList<>();
                        // Every path goes into the preview, not just this one, each with its list
                        // index as id, so the preview can page through all photos starting from
                        // this tile.
                        for (int i = 0; i < mSelectedPhotos.size(); i++) {
                            LocalMedia media = new LocalMedia();
                            media.setSandboxPath(mSelectedPhotos.get(i));
                            media.setPath(mSelectedPhotos.get(i));
                            media.setId(i);
                            mediaList.add(media);
                        }
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .setPictureStyle(new PictureStyleUtils().getNumStyle(mContext))
                                .setRequestedOrientation(-1)
                                .openExternalPreview(position, mediaList);
                    }
                });
            }
        }
    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.fl)
        FrameLayout fl;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            ViewGroup.LayoutParams lp = fl.getLayoutParams();
            lp.width = (mScreenWidth - Utils.dip2px(mContext, 18)) / 3;
            lp.height = (mScreenWidth - Utils.dip2px(mContext, 18)) / 3;
            itemView.setOnClickListener((v) -> {
                // The picked images come back to the activity's result handler under
                // CHOOSE_REQUEST. The limit of 9 applies to each pick, separately from MAX.
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(2)
                        .isAndroidQTransform(true)
                        .maxSelectNum(9)  // 最大图片选择数量
                        .isOpenStyleNumComplete(true)
                        .setPictureStyle(new PictureStyleUtils().getNumStyle(mContext))//数字风格
                        .setRequestedOrientation(-1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            });
        }
    }
}
