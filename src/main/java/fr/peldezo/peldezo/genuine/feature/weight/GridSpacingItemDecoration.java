package fr.peldezo.peldezo.genuine.feature.weight; public class GridSpacingItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration { /*SKELETON*/  }
