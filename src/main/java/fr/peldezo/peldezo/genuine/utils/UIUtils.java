package fr.peldezo.peldezo.genuine.utils; public class UIUtils { /*SKELETON*/ }
