package fr.peldezo.peldezo.genuine.feature.weight; public class GridPagerSnapHelper extends androidx.recyclerview.widget.SnapHelper { /*SKELETON*/  }
