package fr.peldezo.peldezo.genuine.utils; public class CollectionUtils { /*SKELETON*/ }
