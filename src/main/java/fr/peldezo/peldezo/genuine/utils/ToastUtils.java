package fr.peldezo.peldezo.genuine.utils; public class ToastUtils { /*SKELETON*/ }
