/*
 * Holder for a letter header row; the cast requires the inflated row's root to be a TextView, or
 * construction throws ClassCastException.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LetterHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public LetterHolder(@NonNull View itemView) {
        super(itemView);
        this.textView = (TextView) itemView;
    }
}
