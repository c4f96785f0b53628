/*
 * Supplies the two dot drawables a ShapeHintView uses for focused and normal indicator points,
 * which differ only in the fill color given to the constructor. Both are built fresh on each call.
 */
package fr.peldezo.peldezo.view.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import fr.peldezo.peldezo.util.Utils;

public class ColorPointHintView extends ShapeHintView{
    private final int focusColor;
    private final int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor){
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override public Drawable makeFocusDrawable() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(focusColor);
        // A 4dp corner radius is half the 8dp side, so the rounded square draws as a circle.
        gd.setCornerRadius(Utils.dip2px(getContext(), 4));
        gd.setSize(Utils.dip2px(getContext(), 8), Utils.dip2px(getContext(), 8));
        return gd;
    }

    @Override public Drawable makeNormalDrawable() {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(normalColor);
        gd.setCornerRadius(Utils.dip2px(getContext(), 4));
        gd.setSize(Utils.dip2px(getContext(), 8), Utils.dip2px(getContext(), 8));
        return gd;
    }
}
