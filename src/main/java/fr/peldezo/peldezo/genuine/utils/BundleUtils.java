package fr.peldezo.peldezo.genuine.utils; public class BundleUtils { /*SKELETON*/ }
