package fr.peldezo.peldezo.genuine.utils.viewpager; public class ZoomOutPageTransformer { /*SKELETON*/ }
