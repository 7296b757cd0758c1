/*
 * Converts and formats body measurements between a stored metric form and the unit the user
 * picked. Lengths are kept in centimetres and weights in kilograms. The unit flag decides whether
 * display methods show them as is or as inches and pounds, with suffixes taken from string
 * resources. The static parsers turn text input into numbers, using -1 for blank or invalid input.
 * getCM and getKG turn user-unit values back into the stored form.
 */
package taltelin.mpilates.classes.measure;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.MParameters;

public class Converter {
    /**
     * True selects kilograms and centimetres, false pounds and inches; it is read once in the
     * constructor, so a changed setting needs a new Converter.
     */
    public Boolean unit;
    private Context context;

    public Converter(Context context) {
        this.context = context;
        unit = MParameters.getUnit(context);
    }

    public String getSufW(){ return context.getString(unit ? R.string.txt_kg : R.string.txt_lb);}
    public String getSufL(){ return context.getString(unit ? R.string.txt_sm : R.string.txt_ftin);}

    /**
     * Floors after dividing, e.g. 168 cm with unit false gives 66.14, then 66.
     */
    public static int getLength(boolean unit, int lengthNow){
        float value = lengthNow;
        if (!unit) value = lengthNow / 2.54f;
        return (int)Math.floor(value);
    }
    public String getValueEmpty(int value, boolean withSuffix){
        // Zero or negative means unset and shows as blank rather than "0".
        if (value <= 0) return "";
        return getLength(unit, value) + (withSuffix ? " " + getSufL() : "");
    }
    public String getValWe(float value, boolean withSufW){
        if (value <= 0)return "";
        String s2 = withSufW ? " " + getSufW() : "";
        // US symbols force a dot separator, and "#.#" keeps at most one decimal, e.g. 70 kg in
        // pounds is 154.3234, shown as "154.3".
        DecimalFormat df = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        return String.format(Locale.US, "%s%s", df.format((unit  ? value : Converter.getLB(value))), s2);
    }

    public static float getDoubleData(String s1){
        // -1 signals null, empty or unparsable text; commas are accepted as decimal separators.
        if (s1 == null || s1.isEmpty()) return -1;
        try {
            return Float.parseFloat(s1.replace(",","."));
        } catch (Exception e){
            return -1;
        }
    }
    public static int getIntData(String s1){
        if (s1 == null || s1.isEmpty()) return -1;
        try {
            return Integer.parseInt(s1);
        } catch (Exception e){
            return -1;
        }
    }
    public static Integer getKGOnly(float value){
        // Rounds to one decimal before truncating, so 69.96 becomes "70.0" and then 70, not 69.
        return ((int) Float.parseFloat(String.format(Locale.US, "%.1f", value)));
    }
    public static Integer getGOnly(float value){
        // Returns the first decimal digit after rounding, e.g. 70.26 gives "70.3", then 3,
        // matching getKGOnly on the same value.
        if (value <= 0) return 0;
        String formattedData = String.format(Locale.US, "%.1f", value);
        if (formattedData.contains(".")){
            try {
                return Integer.parseInt(formattedData.split("\\.")[1]);
            }catch (Exception e){ return 0;}
        }else {
            return 0;
        }
    }

    public static int getCM(boolean unit, int data){
        if (data <= 0) return 0;
        if (unit) return data;
        // Converts inches to cm and rounds up so getLength maps it back to the same inches,
        // e.g. 66 gives 2.54 * 66 = 167.64, then 168.
        float cm = 2.54f * data;
        return (int)Math.ceil(cm);
    }

    public static float getDoubleFrom2Int(int nu1, int nu2){
        // A second part above 9 spills into the whole part, e.g. (70, 12) gives 71.2.
        return nu1 + nu2/10f;
    }
    public static float getKG(float weight) {
        return weight / 2.20462f;
    }
    public static float getLB(float weight){return weight * 2.20462f;}
}
