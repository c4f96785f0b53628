package fr.peldezo.peldezo.genuine.utils.tablayout; public class TabLayoutUtils { /*SKELETON*/ }
