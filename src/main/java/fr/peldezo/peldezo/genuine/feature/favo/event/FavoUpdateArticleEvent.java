/*
 * Field-less event; when posted, FavoArticleListFragment shows its refresh indicator and reloads
 * the list.
 */
package fr.peldezo.peldezo.genuine.feature.favo.event;

public class FavoUpdateArticleEvent {
}
