package fr.peldezo.peldezo.genuine.utils; public class ApplicationLifecycleHandler { /*SKELETON*/ }
