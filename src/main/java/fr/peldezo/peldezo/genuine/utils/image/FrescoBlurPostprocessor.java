package fr.peldezo.peldezo.genuine.utils.image; public class FrescoBlurPostprocessor { /*SKELETON*/ }
