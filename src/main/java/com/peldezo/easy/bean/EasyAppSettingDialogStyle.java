package com.peldezo.easy.bean;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.view.ViewCompat;

import com.peldezo.pagination.databinding.DialogInfoMiddleBinding;

/**
 * Looks of the dialog that sends the user to the app's settings after a permission was refused
 * for good. Only the values that were set are applied; the rest keep the layout's own.
 */
public class EasyAppSettingDialogStyle {

    /** STYLE_CUSTOM draws the dialog from the dialog_info_middle layout. */
    public enum DialogStyle {
        STYLE_CUSTOM
    }

    private final DialogStyle style;
    private Integer titleGravity;
    private int titleSize;
    private String titleColor;
    private int messageSize;
    private String messageColor;
    private int buttonTextSize;
    private String buttonThemeColor;
    private String cancelText;
    private String confirmText;

    public EasyAppSettingDialogStyle(DialogStyle style) {
        this.style = style;
    }

    public EasyAppSettingDialogStyle setTitleGravity(int gravity) {
        this.titleGravity = gravity;
        return this;
    }

    /** Size in sp. */
    public EasyAppSettingDialogStyle setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    /** Colour as "#RRGGBB". */
    public EasyAppSettingDialogStyle setTitleColor(String color) {
        this.titleColor = color;
        return this;
    }

    public EasyAppSettingDialogStyle setMessageSize(int size) {
        this.messageSize = size;
        return this;
    }

    public EasyAppSettingDialogStyle setMessageColor(String color) {
        this.messageColor = color;
        return this;
    }

    public EasyAppSettingDialogStyle setButtonTextSize(int size) {
        this.buttonTextSize = size;
        return this;
    }

    /** Fill of the confirm button and text colour of the cancel button. */
    public EasyAppSettingDialogStyle setButtonThemeColor(String color) {
        this.buttonThemeColor = color;
        return this;
    }

    public EasyAppSettingDialogStyle setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public EasyAppSettingDialogStyle setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    /** Applies the values that were set to the dialog's views. */
    public void applyTo(DialogInfoMiddleBinding binding) {
        if (titleGravity != null) {
            binding.tvAlertTitle.setGravity(titleGravity);
        }
        if (titleSize > 0) {
            binding.tvAlertTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
        if (titleColor != null) {
            binding.tvAlertTitle.setTextColor(Color.parseColor(titleColor));
        }
        if (messageSize > 0) {
            binding.tvAlertMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
        }
        if (messageColor != null) {
            binding.tvAlertMessage.setTextColor(Color.parseColor(messageColor));
        }
        if (buttonTextSize > 0) {
            binding.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
            binding.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
        }
        if (buttonThemeColor != null) {
            int color = Color.parseColor(buttonThemeColor);
            ViewCompat.setBackgroundTintList(binding.btnConfirm, ColorStateList.valueOf(color));
            binding.btnCancel.setTextColor(color);
        }
        if (cancelText != null) {
            binding.btnCancel.setText(cancelText);
        }
        if (confirmText != null) {
            binding.btnConfirm.setText(confirmText);
        }
    }
}
