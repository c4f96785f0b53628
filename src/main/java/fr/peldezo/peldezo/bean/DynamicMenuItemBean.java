/*
 * Plain holder of a menu entry's url, title and icon strings.
 */
package fr.peldezo.peldezo.bean;

public class DynamicMenuItemBean {
        public String url;
        public String title;
        public String icon;
}
