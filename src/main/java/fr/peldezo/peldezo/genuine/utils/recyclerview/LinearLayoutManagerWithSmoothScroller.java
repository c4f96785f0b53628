package fr.peldezo.peldezo.genuine.utils.recyclerview; public class LinearLayoutManagerWithSmoothScroller { /*SKELETON*/ }
