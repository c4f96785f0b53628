package fr.peldezo.peldezo.genuine.utils.recyclerview; public class LinearVSpacingItemDecoration { /*SKELETON*/ }
