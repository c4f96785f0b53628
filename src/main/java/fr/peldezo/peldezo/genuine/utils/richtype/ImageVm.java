package fr.peldezo.peldezo.genuine.utils.richtype; public class ImageVm { /*SKELETON*/ }
