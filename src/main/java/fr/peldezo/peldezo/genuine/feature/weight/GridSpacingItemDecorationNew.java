package fr.peldezo.peldezo.genuine.feature.weight; public class GridSpacingItemDecorationNew extends androidx.recyclerview.widget.RecyclerView.ItemDecoration { /*SKELETON*/  }
