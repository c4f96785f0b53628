package fr.peldezo.peldezo.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Limits a price field to 8 integer digits and at most 2 decimals, separated by a dot.
 */
public class PriceInputTextWatcher implements TextWatcher {

    private EditText editText;
    private boolean isUpdating;
    /**
     * Position saved before the edit, reused after the rewrite so the cursor stays near where the
     * user typed.
     */
    private int cursorPosition;

    public PriceInputTextWatcher(EditText editText) {
        this.editText = editText;
        this.isUpdating = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Sauvegarder la position actuelle du curseur
        cursorPosition = editText.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Inutilisé ici
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below fires this callback again; the flag makes that nested call return at once.
        if (isUpdating) {
            return;
        }

        isUpdating = true;
        String input = s.toString();

        // Permet d'avoir une valeur par défaut
        if (input.equals(".")) {
            editText.setText("0.");
            editText.setSelection(editText.getText().length());
            isUpdating = false;
            return; // Sortir de la méthode pour éviter les problèmes avec le reste du formatage
        }

        // Enlève un zéro non nécessaire au début
        if (input.startsWith("0") && input.length() > 1 && !input.substring(1, 2).equals(".")) {
            input = input.substring(1);
        }

        // Limite la partie entière à 8 chiffres et deux chiffres après la virgule
        String[] parts = input.split("\\.");
        String integerPart = parts[0];
        String decimalPart = parts.length > 1 ? parts[1] : "";

        if (integerPart.length() > 8) {
            integerPart = integerPart.substring(0, 8);
        }

        if (decimalPart.length() > 2) {
            decimalPart = decimalPart.substring(0, 2);
        }

        // Reconstruit le prix final
        if (!decimalPart.isEmpty() || input.endsWith(".")) {
            input = integerPart + "." + decimalPart;
        } else {
            input = integerPart;
        }

        // Applique le texte formaté
        editText.setText(input);

        // Ajuste le curseur pour être une position valide
        int newPosition = Math.min(cursorPosition, input.length());
        editText.setSelection(newPosition);

        isUpdating = false;
    }

    // Méthode pour appliquer le TextWatcher à un EditText
    public static void apply(EditText editText) {
        editText.addTextChangedListener(new PriceInputTextWatcher(editText));
    }
}
