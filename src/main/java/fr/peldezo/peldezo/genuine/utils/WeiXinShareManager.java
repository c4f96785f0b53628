package fr.peldezo.peldezo.genuine.utils; public class WeiXinShareManager { /*SKELETON*/ }
