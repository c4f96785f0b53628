package fr.peldezo.peldezo.genuine.utils.richtype; public class DraftEditorBlock { /*SKELETON*/ }
