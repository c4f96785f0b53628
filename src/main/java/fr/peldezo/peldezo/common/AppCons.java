package fr.peldezo.peldezo.common;

/**
 * The APP constants
 */
public interface AppCons {

    // Country code
    String COUNTRY = "86";

    /**
     * Request code for the photo permission request; it must differ from other request codes
     * handled by the same screen.
     */
    int PHOTO_PERMISSION = 1000;

    String ZP = "ZP";
}
