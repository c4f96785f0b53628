// Stand-in for yuruiyin's RichEditor StyleBtnVm (not served here): a style button of a
// RichEditText: the style type it toggles, the view that is tapped, and the icon (and, for a
// text button, the colour) it shows while the style is off or on.
package com.yuruiyin.richeditor.model;

import android.view.View;
import android.widget.ImageView;

public class StyleBtnVm {

    private final String type;
    private final ImageView ivIcon;
    private final int iconNormalResId;
    private final int iconLightResId;
    private final View clickedView;
    private final int titleNormalColor;
    private final int titleLightColor;

    private StyleBtnVm(Builder builder) {
        type = builder.type;
        ivIcon = builder.ivIcon;
        iconNormalResId = builder.iconNormalResId;
        iconLightResId = builder.iconLightResId;
        clickedView = builder.clickedView;
        titleNormalColor = builder.titleNormalColor;
        titleLightColor = builder.titleLightColor;
    }

    public String getType() {
        return type;
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }

    public int getIconNormalResId() {
        return iconNormalResId;
    }

    public int getIconLightResId() {
        return iconLightResId;
    }

    public View getClickedView() {
        return clickedView;
    }

    public int getTitleNormalColor() {
        return titleNormalColor;
    }

    public int getTitleLightColor() {
        return titleLightColor;
    }

    public static class Builder {
        private String type;
        private ImageView ivIcon;
        private int iconNormalResId;
        private int iconLightResId;
        private View clickedView;
        private int titleNormalColor;
        private int titleLightColor;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setIvIcon(ImageView ivIcon) {
            this.ivIcon = ivIcon;
            return this;
        }

        public Builder setIconNormalResId(int resId) {
            this.iconNormalResId = resId;
            return this;
        }

        public Builder setIconLightResId(int resId) {
            this.iconLightResId = resId;
            return this;
        }

        public Builder setClickedView(View clickedView) {
            this.clickedView = clickedView;
            return this;
        }

        public Builder setTitleNormalColor(int color) {
            this.titleNormalColor = color;
            return this;
        }

        public Builder setTitleLightColor(int color) {
            this.titleLightColor = color;
            return this;
        }

        public StyleBtnVm build() {
            return new StyleBtnVm(this);
        }
    }
}
