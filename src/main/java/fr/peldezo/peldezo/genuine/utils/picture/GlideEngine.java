package fr.peldezo.peldezo.genuine.utils.picture; public class GlideEngine { /*SKELETON*/ }
