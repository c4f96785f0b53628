package fr.peldezo.peldezo.genuine.feature.weight; public class GlideRoundTopTransform  { /*SKELETON*/  }
