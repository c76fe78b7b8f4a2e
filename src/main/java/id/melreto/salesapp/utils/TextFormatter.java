/*
 * Static helpers for showing rupiah prices, rewriting date strings and checking phone, email and
 * code inputs. Every price helper goes through formatPriceWithPattern, and the validators first
 * call isNotEmptyString, which needs a non-null argument.
 */
package id.melreto.salesapp.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {

    /**
     * Groups digits in threes using the default locale's grouping separator; the field is public
     * and not final, so changing it alters every price helper.
     */
    public static String pricePattern = "###,###";

    /**
     * A non-numeric string throws NumberFormatException here, before the guarded formatting is
     * reached.
     */
    public static String formatPriceFromString(String price) {
        return formatPriceWithPattern(Long.parseLong(price), pricePattern);
    }

    public static String formatPrice(long p) {
        return formatPriceWithPattern(p, pricePattern);
    }

    public static String formatPriceInteger(Integer p) {
        return formatPriceWithPattern(Long.valueOf(p), pricePattern);
    }

    public static String formatPriceWithDash(Integer p) {
        String price = formatPriceWithPattern(Long.valueOf(p), pricePattern);
        return " - " + price;
    }

    public static String formatPriceWithPattern(long p, String pattern) {
        try {
            DecimalFormat df = new DecimalFormat(pattern);
            df.applyPattern(pattern);
            // For example 1500000 becomes "1,500,000" under an English locale or "1.500.000" under
            // an Indonesian one, then gets the "Rp " prefix.
            String formattedPrice = df.format(p);
            return "Rp " + formattedPrice;
        } catch (Exception e) {
            // An invalid pattern lands here and yields "Rp 0" instead of throwing.
            return "Rp 0";
        }
    }

    public static String reformatDate(String fromPattern, String newPattern, String dateInput) {
        SimpleDateFormat inputDateFormat =
                new SimpleDateFormat(fromPattern, Locale.getDefault());
        try {
            Date temp = inputDateFormat.parse(dateInput);
            SimpleDateFormat outDateFormat =
                    new SimpleDateFormat(newPattern, Locale.getDefault());
            return outDateFormat.format(temp);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that does not parse is returned unchanged rather than raising an error.
        return dateInput;
    }

    /**
     * Input must be year-month-day with dashes; month names come out in the default locale's
     * language.
     */
    public static String formatDate(Boolean withYear, String dateInput) {
        String result = "";
        if (withYear) {
            result = reformatDate("yyyy-MM-dd", "dd MMM yyyy", dateInput);
        } else {
            result = reformatDate("yyyy-MM-dd", "dd MMM", dateInput);
        }
        return result;
    }

    public static boolean isNotEmptyString(String t) {
        return !t.isEmpty();
    }

    public static boolean isValidPhone(String phone) {
        boolean isValid = false;
        if (isNotEmptyString(phone)) {
            // Accepts 10 to 13 digits and nothing else, so a leading plus, spaces or dashes fail.
            String expression = "^[0-9]{10,13}$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(phone);
            if (matcher.matches()) {
                isValid = true;
            }
        }
        return isValid;
    }

    public static boolean isValidEmail(String target) {
        boolean isValid = true;
        if (isNotEmptyString(target)) {
            // The domain is lowercase labels of letters, digits or hyphens, joined by dots and ending
            // in a label of letters.
            String regex = "[a-zA-Z0-9._-]+@[a-z0-9-]+(\\.[a-z0-9-]+)*\\.[a-z]+";
            if (!Pattern.compile(regex)
                    .matcher(target).matches()) {
                isValid = false;
            }
        } else {
            isValid = false;
        }

        return isValid;
    }

    public static boolean isAlphanumeric(String str) {
        boolean isValid = false;
        if (isNotEmptyString(str)) {
            // Hyphens are allowed too; the empty case is already rejected, so the star in effect
            // means one or more characters.
            String expression = "^[a-zA-Z0-9\\-]*$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(str);
            if (matcher.matches()) {
                isValid = true;
            }
        }
        return isValid;
    }

    public static boolean isNotNullOrEmpty(CharSequence str) {
        return !isNullOrEmpty(str);
    }

    public static String formatCount(int count) {
        // Counts of 100 or more collapse to "99+"; smaller ones, negatives included, are printed
        // as they are.
        if (count < 100) {
            return String.valueOf(count);
        } else {
            return "99+";
        }
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
