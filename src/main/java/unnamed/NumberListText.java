/*
 * Holds integer values with a parallel list of integer weights, parsed from a space-separated spec
 * whose tokens are a value or value:weight, and renders them back as text or as a length.
 * Unweighted tokens take defaultValue as weight, and when all weights end up equal parseSpec folds
 * them into defaultValue and clears hasWeights. measureWidth and getTotalLength both sum the
 * weights, counting items of kind 2 from ExerciseUtils as twice the weight plus 5, then scale the
 * sum.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class NumberListText {
    public Context context;
    public int defaultValue;
    public int spacing;
    public int scale;
    public int lineCount;
    /**
     * values and weights stay the same length and index-aligned; every method reading one by the
     * other's index depends on this.
     */
    public ArrayList values;
    public ArrayList weights;
    public int cursor;
    public int margin;
    public boolean hasWeights;

    public NumberListText() {
    }

    /**
     * Joins value:weight pairs with single spaces, e.g. values [3, 4] and weights [10, 20] give
     * "3:10 4:20".
     */
    public final String getWeightedText() {
        ArrayList indices = this.values;
        int size = indices.size();
        String str = "";
        for (int b = 0; b < size; b++) {
            // The space goes before every item but the first, since only then is str non-empty.
            if (str.length() > 0) {
                str = str.concat(" ");
            }
            Object oldValue = indices.get(b);
            Object newValue = this.weights.get(b);
            str = str + oldValue + ":" + newValue;
        }
        return str;
    }

    public final String getPlainText() {
        ArrayList indices = this.values;
        int size = indices.size();
        String str = "";
        for (int b = 0; b < size; b++) {
            if (str.length() > 0) {
                str = str.concat(" ");
            }
            Object oldValue = indices.get(b);
            str = str + oldValue;
        }
        return str;
    }

    /**
     * For values [3, 4] with weights [10, 20], where only 4 has kind 2, the sum is 10 + (20 * 2 +
     * 5) = 55, which is then multiplied by scale and the constant factor.
     */
    public final float measureWidth() {
        ArrayList indices = this.values;
        int size = indices.size();
        int totalXorAdd = 0;
        for (int index = 0; index < size; index++) {
            Number key = (Number) indices.get(index);
            int iResult = ExerciseUtils.getItemKind(this.context, key.intValue());
            ArrayList weights = this.weights;
            Number number = (Number) weights.get(index);
            if (iResult == 2) {
                totalXorAdd += (number.intValue() * 2) + 5;
            } else {
                totalXorAdd += number.intValue();
            }
        }
        return (totalXorAdd * this.scale) * 0.18055555F;
    }

    /**
     * Same weighted sum as measureWidth, plus margin + spacing per item, all times scale: with sum
     * 55, margin 2, spacing 3 and scale 1 that is 1 * (2 * 5 + 55) = 65.
     */
    public final int getTotalLength() {
        ArrayList indices = this.values;
        int size = indices.size();
        int totalXorAdd = 0;
        for (int index = 0; index < size; index++) {
            Number key = (Number) indices.get(index);
            int iResult = ExerciseUtils.getItemKind(this.context, key.intValue());
            ArrayList weightsList = this.weights;
            Number number = (Number) weightsList.get(index);
            if (iResult == 2) {
                totalXorAdd += (number.intValue() * 2) + 5;
            } else {
                totalXorAdd += number.intValue();
            }
        }
        int i = this.margin + this.spacing;
        return this.scale * ((this.values.size() * i) + totalXorAdd);
    }

    /**
     * Replaces the current lists with the parsed spec; a token that is not an integer makes
     * Integer.parseInt throw NumberFormatException, leaving the already cleared lists partly
     * filled.
     */
    public final void parseSpec(String str) {
        // Calling getClass on str throws NullPointerException at once when str is null.
        str.getClass();
        this.hasWeights = false;
        ArrayList indices = this.values;
        indices.clear();
        ArrayList weights = this.weights;
        weights.clear();
        if (str.length() > 0) {
            for (String value : (List<String>) StringUtils.split(str, new String[]{" "}, 6)) {
                // E.g. with defaultValue 4, "1:4 2" yields weights [4, 4], which the check below
                // folds back to hasWeights false; with defaultValue 3 the weights [4, 3] differ
                // and hasWeights stays true.
                if (StringUtils.contains(value, ":", false)) {
                    this.hasWeights = true;
                    List parts2 = StringUtils.split(value, new String[]{":"}, 6);
                    indices.add(Integer.valueOf(Integer.parseInt((String) parts2.get(0))));
                    weights.add(Integer.valueOf(Integer.parseInt((String) parts2.get(1))));
                } else {
                    indices.add(Integer.valueOf(Integer.parseInt(value)));
                    weights.add(Integer.valueOf(this.defaultValue));
                }
            }
        }
        // All weights equal: drop the per-item weights and keep the common one as default
        if (ObjectUtils.areEqual(CollectionUtils.maxOrNull(weights), CollectionUtils.minOrNull(weights))) {
            this.hasWeights = false;
            if (weights.size() > 0) {
                Number oldValue = (Number) weights.get(0);
                this.defaultValue = oldValue.intValue();
            }
        }
    }

    /**
     * Takes the default weight, spacing and margin from DayInfo fields and lineCount from its
     * category, with scale 1, then parses the spec chosen by dayCode.
     */
    public NumberListText(FragmentHostActivity context, DayInfo cV) {
        context.getClass();
        this.lineCount = 1;
        this.values = new ArrayList();
        this.weights = new ArrayList();
        this.context = context;
        this.defaultValue = cV.screenWidth;
        this.spacing = cV.screenHeight;
        this.margin = cV.screenDensity;
        this.lineCount = cV.getCategory();
        this.scale = 1;
        String str;
        switch (cV.dayCode) {
            case -26:
                str = "";
                break;
            case -25:
                str = "";
                break;
            case -24:
                str = "";
                break;
            case -23:
                str = "";
                break;
            case -22:
                str = "";
                break;
            case -21:
                str = "";
                break;
            case -20:
                str = "";
                break;
            case -19:
                str = "";
                break;
            case -18:
                str = "";
                break;
            case -17:
                str = "";
                break;
            case -16:
                str = "";
                break;
            case -15:
                str = "";
                break;
            case -14:
                str = "";
                break;
            case -13:
                str = "";
                break;
            case -12:
                str = "";
                break;
            case -11:
                str = "";
                break;
            case -10:
                str = "";
                break;
            case -9:
                str = "";
                break;
            case -8:
                str = "";
                break;
            case -7:
                str = "";
                break;
            case -6:
                str = "";
                break;
            case -5:
                str = "";
                break;
            case -4:
                str = "";
                break;
            case -3:
                str = "";
                break;
            case -2:
                str = "";
                break;
            default:
                str = "";
                break;
        }
        parseSpec(str);
    }

    /**
     * Adds i to every weight, not to the values, and leaves hasWeights and defaultValue as they
     * were; the loop bound is values.size(), so it relies on both lists having the same length.
     */
    public final void shiftValues(int i) {
        int size = this.values.size();
        for (int i2 = 0; i2 < size; i2++) {
            ArrayList weights = this.weights;
            Number oldValue = (Number) weights.get(i2);
            weights.set(i2, (oldValue.intValue() + i));
        }
    }

    /**
     * Reads default weight, spacing and margin from ProVersionChecker for this context and fixes
     * scale at 1 before parsing.
     */
    public NumberListText(Context context, String str) {
        context.getClass();
        str.getClass();
        this.lineCount = 1;
        this.values = new ArrayList();
        this.weights = new ArrayList();
        this.context = context;
        this.defaultValue = ProVersionChecker.getDefaultValue(context);
        this.spacing = ProVersionChecker.getSpacing(context);
        this.margin = ProVersionChecker.getMargin(context);
        this.scale = 1;
        parseSpec(str);
    }

    /**
     * constant4 is stored as margin, while defaultValue, spacing and scale are taken as given.
     */
    public NumberListText(HostActivity context, int constant4, int defaultValue, int spacing, int scale, String str) {
        context.getClass();
        str.getClass();
        this.lineCount = 1;
        this.values = new ArrayList();
        this.weights = new ArrayList();
        this.context = context;
        this.defaultValue = defaultValue;
        this.spacing = spacing;
        this.margin = constant4;
        this.scale = scale;
        parseSpec(str);
    }
}
