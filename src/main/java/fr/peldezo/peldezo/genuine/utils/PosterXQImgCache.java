package fr.peldezo.peldezo.genuine.utils; public class PosterXQImgCache { /*SKELETON*/ }
