package taltelin.mpilates.classes.program;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Sorts the rows of a table by one of its columns.
 */
public class ComplexSort {

    /**
     * Ascending by column col, in place; rows with equal values keep their order.
     */
    public static void sortbyColumnA(int[][] a, final int col) {
        Arrays.sort(a, Comparator.comparingInt(row -> row[col]));
    }
}
