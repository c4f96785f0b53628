package fr.peldezo.peldezo.genuine.feature.weight; public class GlideCircleTransform  { /*SKELETON*/  }
