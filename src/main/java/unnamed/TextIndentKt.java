/*
 * String helpers that split text into lines, drop the first and last line when blank, rewrite the
 * other lines and join them with "\n". trimIndent removes the smallest leading-whitespace width
 * found among the non-blank lines. trimMargin strips everything up to and including a leading "|"
 * from each line that has one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentKt extends CollectionUtils2 {
    /**
     * Removes the common minimal indent of all non-blank lines, and drops the first and the last lines if they are blank.
     *
     * @return a string without common indent.
     */
    public static String trimIndent(String receiver) {
        List lines = StringUtils.lines(receiver);
        ArrayList list1 = new ArrayList();
        Iterator i1 = lines.iterator();
        while(i1.hasNext()) {
            String e = (String) i1.next();
            if (!StringUtils.isBlank(e)) {
                list1.add(e);
            }
        }
        // Collects, for each non-blank line, the count of leading whitespace characters; a line
        // that is whitespace all the way to its end counts its full length.
        ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(list1, 10));
        Iterator i2 = list1.iterator();
        while(i2.hasNext()) {
            String line = (String) i2.next();
            int length = line.length();
            int i = 0;
            while(true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                char ch = line.charAt(i);
                if (!ProVersionChecker.isWhitespace(ch)) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                i = line.length();
            }
            list2.add(Integer.valueOf(i));
        }
        // The minimum is the common indent; with no non-blank lines the list is empty and the
        // indent falls back to 0. Example: "  a" and "    b" give 2 and 4, so 2 characters are
        // dropped from every kept line.
        Integer indent = (Integer) IterableUtils.minOrNull((Iterable) list2);
        int index = 0;
        int minCommonIndent = (indent != null ? (int) indent : 0);
        int stringSize = receiver.length();
        int firstIndex = lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList list3 = new ArrayList();
        Iterator i3 = lines.iterator();
        while (i3.hasNext()) {
            Object next = i3.next();
            int nextIndex = index + 1;
            // index goes negative only after integer overflow past Integer.MAX_VALUE lines, and
            // that case is reported as an exception.
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            String line = (String) next;
            // A line is kept and shortened unless it is the first or last line and blank; for
            // single-line input, index 0 is also lastIndex, so a lone blank line yields an empty
            // string.
            if ((index != 0) && (index != lastIndex) || (!StringUtils.isBlank(line))) {
                line = StringUtils.drop(minCommonIndent, line);
            } else {
                line = null;
            }
            if (line != null) {
                list3.add(line);
            }
            index = nextIndex;
        }
        // The builder is given the input length as its initial capacity.
        StringBuilder builder = new StringBuilder(stringSize);
        IterableUtils.joinTo((Iterable) list3, (Appendable) builder, (CharSequence) "\n", null, null, null, 124);
        return builder.toString();
    }


    /**
     * Removes the "|" margin, together with the whitespace before it, from every line that has one.
     * Lines without the margin are kept as they are; the first and the last lines are dropped if they are blank.
     *
     * @return A string without margin prefixes.
     */
    public static String trimMargin(String target) {
        if(StringUtils.isBlank("|")) {
            com.appodeal.ads.o1.h("marginPrefix must be non-blank string.");
            return null;
        } else {
            // The lines are split the same way as in trimIndent, and the same first and last index
            // rules apply; the margin prefix here is always "|".
            List lines = StringUtils.lines(target);
            int stringSize = target.length();
            int firstIndex = lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList list2 = new ArrayList();
            int index = 0;
            Iterator i1 = lines.iterator();
            while(true) {
                if (i1.hasNext()) {
                    Object obj = i1.next();
                    int nextIndex = index + 1;
                    Object result;
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String line = (String) obj;
                    // Only a blank first or last line is removed; blank lines in between are kept.
                    if (((index == 0) || (index == lastIndex)) && (StringUtils.isBlank(line))) {
                        result = null;
                    } else {
                        Object stripped = null;
                        int length = line.length();
                        int i = 0;
                        while(true) {
                            if(i < length) {
                                char ch = line.charAt(i);
                                if (!ProVersionChecker.isWhitespace(ch)) {
                                    break;
                                } else {
                                    i++;
                                }
                            } else {
                                i = -1;
                                break;
                            }
                        }
                        // The margin is matched only at the first non-whitespace character: "
                        // |abc" gives i 2 and becomes "abc", while "  abc" and all-whitespace
                        // lines (i -1) stay unchanged.
                        if ((i != -1) && StringMatchUtils.startsWith((CharSequence) line, i, "|", false)) {
                            stripped = line.substring((int) (i + "|".length()));
                        }
                        result = (stripped != null) ? stripped : line;
                    }
                    if (result != null) {
                        list2.add(result);
                    }
                    index = nextIndex;
                } else {
                    StringBuilder builder = new StringBuilder(stringSize);
                    IterableUtils.joinTo((Iterable) list2, (Appendable) builder, (CharSequence) "\n", null, null, null, 124);
                    return builder.toString();
                }
            }
        }
    }
}
