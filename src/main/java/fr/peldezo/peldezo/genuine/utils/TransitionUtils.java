package fr.peldezo.peldezo.genuine.utils; public class TransitionUtils { /*SKELETON*/ }
