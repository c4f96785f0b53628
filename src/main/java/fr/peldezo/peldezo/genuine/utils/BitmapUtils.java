package fr.peldezo.peldezo.genuine.utils; public class BitmapUtils { /*SKELETON*/ }
