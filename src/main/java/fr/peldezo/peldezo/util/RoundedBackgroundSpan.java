package fr.peldezo.peldezo.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import fr.peldezo.peldezo.R;

/**
 * Draws text over a rounded background of fixed 20 dp height, vertically centred on the text.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final Context context;
    private final Drawable backgroundDrawable;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final int paddingBottom;
    private final int extraMarginRight;

    public RoundedBackgroundSpan(Context context,
                                 int paddingLeft,
                                 int paddingTop,
                                 int paddingRight,
                                 int paddingBottom,
                                 int extraMarginRight) {
        this.context = context;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.extraMarginRight = extraMarginRight;

        // Obtenir le drawable pour le background arrondi
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Calculer la taille totale avec le padding et la marge supplémentaire
        return (int) (paint.measureText(text, start, end) + paddingLeft + paddingRight + extraMarginRight);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (backgroundDrawable != null) {
            // Calculer les bornes du background
            int rightBound = (int) (x + paint.measureText(text, start, end) + paddingLeft + paddingRight);
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the 20 dp box in the font box; e.g. ascent -30, descent 8, height 20 gives
            // top y-30+9 = y-21.
            int adjustedTop = y + fm.ascent + (fm.descent - fm.ascent - dpToPx(context)) / 2; // Ajuste verticalement le background

            // Définir les bornes du drawable
            backgroundDrawable.setBounds((int) x, adjustedTop, rightBound, adjustedTop + dpToPx(context));

            // Dessiner le background arrondi
            backgroundDrawable.draw(canvas);
        }

        // Dessiner le texte par-dessus le background
        canvas.drawText(text, start, end, x + paddingLeft, y, paint);
    }

    // Convertit une hauteur de 20 dp en pixels
    private int dpToPx(Context context) {
        // Recomputed on each call from the current display density; the 20 dp height is fixed.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
    }
}
