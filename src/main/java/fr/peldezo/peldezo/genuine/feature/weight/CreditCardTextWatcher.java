/*
 * On each edit, rewrites the field to at most four digits with a slash after the second. It then
 * runs check on those digits and reports to the listener. The mFormatting flag stops the rewrite
 * itself from being handled again, since replacing the text fires afterTextChanged from inside
 * this method. For each edit, the listener hears exactly one of success, error or dataFinished.
 */
package fr.peldezo.peldezo.genuine.feature.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;

/**
 * Card expiry field "MM/YY": adds the slash after the month, and tells its listener whether what
 * is typed is valid so far (success), wrong (error: month over 12 or date passed), or complete
 * and valid (dataFinished with the parsed date).
 */
public class CreditCardTextWatcher implements TextWatcher {

    public interface OnCreditCardExpireDataFinishedListener {
        void dataFinished(ExpireEntity expireEntity);

        void success();

        void error();
    }

    /** A complete expiry date: the text "MM/YY", the month and the four-digit year. */
    public static class ExpireEntity {
        private final String mExpireDate;
        private final int mExpireMonth;
        private final int mExpireYear;

        public ExpireEntity(String expireDate, int expireMonth, int expireYear) {
            mExpireDate = expireDate;
            mExpireMonth = expireMonth;
            mExpireYear = expireYear;
        }

        public String getExpireDate() {
            return mExpireDate;
        }

        public int getExpireMonth() {
            return mExpireMonth;
        }

        public int getExpireYear() {
            return mExpireYear;
        }
    }

    private final EditText mEditText;
    private final OnCreditCardExpireDataFinishedListener mListener;
    private boolean mFormatting;

    public CreditCardTextWatcher(EditText editText, OnCreditCardExpireDataFinishedListener listener) {
        mEditText = editText;
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // mFormatting is true only while this method replaces the text. The nested
        // afterTextChanged call that the replacement fires returns here.
        if (mFormatting) {
            return;
        }
        // Typed slashes are dropped and then rebuilt. Anything past four characters is cut, so
        // "12345" becomes "1234".
        String digits = s.toString().replace("/", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        // The slash appears only once there is a third digit: "12" stays "12", "123" becomes
        // "12/3", and "1225" becomes "12/25".
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            mFormatting = true;
            s.replace(0, s.length(), formatted);
            mFormatting = false;
            // After a rewrite, the cursor is moved to the end of the text.
            mEditText.setSelection(mEditText.getText().length());
        }
        check(digits, formatted);
    }

    private void check(String digits, String formatted) {
        // Fewer than two characters cannot be judged yet, so they count as valid so far.
        if (digits.length() < 2) {
            mListener.success();
            return;
        }
        int month;
        // Non-digit characters make parsing fail, which is reported as an error.
        try {
            month = Integer.parseInt(digits.substring(0, 2));
        } catch (NumberFormatException e) {
            mListener.error();
            return;
        }
        // Months 00 and 13 to 99 are rejected before any year digits are typed.
        if (month < 1 || month > 12) {
            mListener.error();
            return;
        }
        if (digits.length() < 4) {
            mListener.success();
            return;
        }
        int year;
        try {
            // The two year digits are added to 2000, so the year always falls between 2000 and
            // 2099.
            year = 2000 + Integer.parseInt(digits.substring(2, 4));
        } catch (NumberFormatException e) {
            mListener.error();
            return;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        // Calendar counts months from 0, hence the + 1.
        int currentMonth = now.get(Calendar.MONTH) + 1;
        // A card that expires in the current month still passes. Only earlier years, and earlier
        // months of the current year, fail.
        if (year < currentYear || (year == currentYear && month < currentMonth)) {
            mListener.error();
            return;
        }
        mListener.dataFinished(new ExpireEntity(formatted, month, year));
    }
}
