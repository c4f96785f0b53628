package fr.peldezo.peldezo.genuine.feature.weight; public class KeyboardStateObserver  { /*SKELETON*/  }
