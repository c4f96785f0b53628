package fr.peldezo.peldezo.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Masks part of a phone number written as "code segment segment ...", separated by single spaces.
 */
public class PhoneNumberEncryptor {

    // Définir les formats en fonction du type de pays
    private static final Map<String, int[]> segmentFormats = new HashMap<>();

    static {
        segmentFormats.put("+33", new int[]{1, 2, 2, 2, 2}); // Exemple de format pour France
        segmentFormats.put("+49", new int[]{3, 8});           // Exemple de format pour Allemagne
        segmentFormats.put("+34", new int[]{3, 3, 3});        // Exemple de format pour Espagne
        segmentFormats.put("+39", new int[]{3, 3, 4});        // Exemple de format pour Italie
        segmentFormats.put("+86", new int[]{3, 4, 4});        // Exemple de format pour Chine
        segmentFormats.put("+31", new int[]{2, 3, 4});        // Exemple de format pour Pays-Bas
    }

    public static String encryptPhoneNumber(String phoneNumber) {
        String[] segments = phoneNumber.split(" ");

        // Input without a space has no separate country code and is returned as given.
        if (segments.length < 2) {
            return phoneNumber; // Retourne le numéro sans modification si le format est incorrect
        }

        String countryCode = segments[0];
        String number = phoneNumber.substring(countryCode.length()).trim();
        int[] format = segmentFormats.get(countryCode);

        if (format == null) {
            // Si le format n'est pas défini, on peut appliquer une logique générale
            return countryCode + " " + defaultEncrypt(number);
        }

        // Uses the spaces already in the input, not the lengths in format; only the number of
        // segments is limited by it.
        return encrypt(segments, format);
    }

    private static String encrypt(String[] segments, int[] format) {
        StringBuilder result = new StringBuilder(segments[0]); // Ajoute le code du pays tel quel

        for (int i = 0, segmentIndex = 1; i < format.length && segmentIndex < segments.length; i++, segmentIndex++) {
            result.append(" ");
            // Index 1 is masked for every code, so the per-country checks only add index 2 for +33
            // and +31. Example: "+33 6 12 34 56 78" gives "+33 6 ** ** 56 78".
            if (i == 1 || (i == 2 && segments[0].equals("+33")) || (i == 1 && segments[0].equals("+34")) || (i == 1 && segments[0].equals("+39")) || (i == 2 && segments[0].equals("+31"))) {
                // Remplacer par des astérisques selon les conditions spécifiques
                result.append("*".repeat(segments[segmentIndex].length()));
            } else {
                result.append(segments[segmentIndex]);
            }
        }

        return result.toString();
    }

    private static String defaultEncrypt(String number) {
        // Applique une logique par défaut si aucun format spécifique n'est trouvé
        String cleanNumber = number.replaceAll("\\D", ""); // Enlève tous les caractères non numériques
        if (cleanNumber.length() <= 4) {
            return number; // Trop court pour être chiffré
        }

        String stars = "*".repeat(cleanNumber.length() - 4);
        // Keeps the first and last two digits, e.g. "612345678" gives "61*****78"; the separators
        // are dropped.
        return cleanNumber.substring(0, 2) + stars + cleanNumber.substring(cleanNumber.length() - 2);
    }
}
