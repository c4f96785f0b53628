package fr.peldezo.peldezo.genuine.utils; public class ModuleInterface { /*SKELETON*/ }
