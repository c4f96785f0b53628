package fr.peldezo.peldezo.genuine.utils; public class ImgFileUtils { /*SKELETON*/ }
