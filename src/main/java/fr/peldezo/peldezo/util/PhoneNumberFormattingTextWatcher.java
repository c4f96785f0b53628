package fr.peldezo.peldezo.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Regroups the digits typed into the field with spaces, following the group lengths of the chosen
 * country code.
 */
public class PhoneNumberFormattingTextWatcher implements TextWatcher {

    private final EditText editText;
    private String countryCode;
    private boolean isFormatting;
    private int[] format;

    public PhoneNumberFormattingTextWatcher(EditText editText, String initialCountryCode) {
        this.editText = editText;
        this.countryCode = initialCountryCode;
        this.isFormatting = false;
        this.format = determineFormat(initialCountryCode);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        this.format = determineFormat(countryCode);
        // Reformats the existing text at once so it matches the new country's grouping.
        formatText();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        formatText();
    }

    private int[] determineFormat(String countryCode) {
        switch (countryCode) {
            case "+86":
                return new int[]{3, 4, 4};
            case "+31":
                return new int[]{2, 3, 4};
            case "+33":
                return new int[]{1, 2, 2, 2, 2};
            case "+49":
                return new int[]{3, 8};
            case "+34":
                return new int[]{3, 3, 3};
            case "+39":
                return new int[]{3, 3, 4};
            default:
                return null;
        }
    }

    private void formatText() {
        // setText inside formatText fires afterTextChanged again; the flag stops that recursion.
        // An unknown code leaves the text as typed.
        if (isFormatting || format == null) {
            return;
        }

        isFormatting = true;

        // Obtenez le texte actuel
        String originalText = editText.getText().toString();

        // Supprimer tous les caractères non numériques de la chaîne
        String numericString = originalText.replaceAll("\\D", "");

        // Créer une nouvelle chaîne formatée
        StringBuilder formatted = new StringBuilder();
        int startIndex = 0;

        for (int segmentLength : format) {
            int endIndex = startIndex + segmentLength;

            // A group not yet complete takes the remaining digits and ends the loop; digits past
            // the last group are dropped.
            if (endIndex > numericString.length()) {
                formatted.append(numericString.substring(startIndex));
                break;
            }

            formatted.append(numericString, startIndex, endIndex).append(" ");
            startIndex = endIndex;
        }

        // Enlever l'espace supplémentaire à la fin s'il y en a un
        if (formatted.length() > 0 && formatted.charAt(formatted.length() - 1) == ' ') {
            formatted.deleteCharAt(formatted.length() - 1);
        }

        // Placer le curseur à la fin du texte formaté
        int newCursorPosition = formatted.length();
        String updatedText = formatted.toString();

        // The cursor is always moved to the end, so editing in the middle jumps it there.
        editText.setText(updatedText);

        // Repositionner le curseur après la mise à jour du texte
        if (newCursorPosition > editText.getText().length()) {
            newCursorPosition = editText.getText().length();
        }
        editText.setSelection(newCursorPosition);

        isFormatting = false;
    }
}
