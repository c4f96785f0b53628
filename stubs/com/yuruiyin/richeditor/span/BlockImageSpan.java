// Stand-in for yuruiyin's RichEditor BlockImageSpan (not served here): an image block inside a
// RichEditText, drawn from a bitmap at the size of its BlockImageSpanVm, and told when tapped.
package com.yuruiyin.richeditor.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.yuruiyin.richeditor.model.BlockImageSpanVm;

public class BlockImageSpan extends ImageSpan {

    public interface OnClickListener {
        void onClick(BlockImageSpan span);
    }

    private final BlockImageSpanVm<?> mVm;
    private final OnClickListener mListener;

    public BlockImageSpan(Context context, Bitmap bitmap, BlockImageSpanVm<?> vm, OnClickListener listener) {
        super(drawable(context, bitmap, vm));
        mVm = vm;
        mListener = listener;
    }

    private static Drawable drawable(Context context, Bitmap bitmap, BlockImageSpanVm<?> vm) {
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap) {
            @Override
            public void draw(Canvas canvas) {
                super.draw(canvas);
                if (vm.isGif()) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextSize(getBounds().height() / 12f + 12f);
                    paint.setColor(Color.WHITE);
                    paint.setShadowLayer(2f, 0f, 0f, Color.BLACK);
                    canvas.drawText("GIF", getBounds().left + paint.getTextSize() / 2, getBounds().bottom - paint.getTextSize() / 2, paint);
                }
            }
        };
        drawable.setBounds(0, 0, vm.getWidth() > 0 ? vm.getWidth() : bitmap.getWidth(),
                vm.getHeight() > 0 ? vm.getHeight() : bitmap.getHeight());
        return drawable;
    }

    public BlockImageSpanVm getBlockImageSpanVm() {
        return mVm;
    }

    public void onClick() {
        if (mListener != null) {
            mListener.onClick(this);
        }
    }
}
