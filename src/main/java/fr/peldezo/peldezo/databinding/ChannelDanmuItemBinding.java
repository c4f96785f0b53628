/*
 * Binds the channel_danmu_item layout: a LinearLayout root with a text view for the item text and
 * a SimpleDraweeView head image. inflate produces the tree without attaching it through the
 * inflater, adds it to the parent when asked, and passes the root to bind. bind requires both
 * children and throws naming the first absent one.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ChannelDanmuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDanmuItem;

    @NonNull
    public final SimpleDraweeView vHeadImg;

    private ChannelDanmuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDanmuItem,
                                    @NonNull SimpleDraweeView vHeadImg) {
        this.rootView = rootView;
        this.tvDanmuItem = tvDanmuItem;
        this.vHeadImg = vHeadImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelDanmuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelDanmuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns this layout's root; the manual addView below needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.channel_danmu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelDanmuItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the missing view.
        // For example, a layout lacking vHeadImg passes the first check and breaks with id set to
        // R.id.vHeadImg.
        missingId:
        {
            id = R.id.tvDanmuItem;
            TextView tvDanmuItem = ViewBindings.findChildViewById(rootView, id);
            if (tvDanmuItem == null) {
                break missingId;
            }

            id = R.id.vHeadImg;
            SimpleDraweeView vHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (vHeadImg == null) {
                break missingId;
            }

            return new ChannelDanmuItemBinding((LinearLayout) rootView, tvDanmuItem, vHeadImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
