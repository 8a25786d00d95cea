/*
 * Checks StringUtil's parsing of bracketed lists, split strings and pair maps, as well as its
 * blank and length tests, comparators, map sorting and format helpers. Each check uses exact
 * expected values, including empty, null and non-list inputs.
 */
package demo.util;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StringUtilTest {

    @Test
    public void parsesBracketedLists() {
        assertTrue(StringUtil.isNotBlank(" "));
        assertTrue(StringUtil.isBlank(""));
        // Each Chinese character counts as 2 here: a and b give 2, the two characters give 4,
        // total 6.
        assertEquals(6, StringUtil.getLength("ab中文"));

        assertArrayEquals(new Integer[]{1, 2}, StringUtil.getIntArray("[1, 2]"));
        // A trailing comma yields no extra element.
        assertArrayEquals(new Integer[]{1, 2}, StringUtil.getIntegerArray("1,2,"));
        assertArrayEquals(new Integer[]{}, StringUtil.getIntArray("[]"));
        // Spaces around the brackets are accepted.
        assertArrayEquals(new long[]{3L, 4L}, StringUtil.getLongArray(" [3,4] "));
        assertArrayEquals(new String[]{"a", "b"}, StringUtil.getStrArray("[\"a\", \"b\"]"));
        assertArrayEquals(new String[]{}, StringUtil.getStrArray(null));
        // The separator argument is a regular expression, so the pipe is escaped.
        assertArrayEquals(new String[]{"a", "b"}, StringUtil.getStrArray("[a|b]", "\\|"));

        // A repeated key keeps its last value: the pair 1,2 is followed later by 1,5, which leaves
        // 1 → 5, so three pairs give a map of size 2.
        Map<Integer, Integer> pairs = StringUtil.getMapValue("[1,2;3,4;1,5]");
        assertEquals(2, pairs.size());
        assertEquals(Integer.valueOf(5), pairs.get(1));
        assertEquals(Integer.valueOf(4), pairs.get(3));
        assertTrue(StringUtil.getMapValue("[]").isEmpty());

        assertEquals(Arrays.asList("a", "b"), StringUtil.stringArrayToList("[a, b]"));
        assertTrue(StringUtil.stringArrayToList("[]").isEmpty());
        assertEquals(Arrays.asList("x"), StringUtil.castList(Collections.singletonList("x"), String.class));
        assertNull(StringUtil.castList("x", String.class));

        assertTrue(StringUtil.hasDuplicate(new String[]{"a", "b", "a"}));
        // Empty strings do not count as duplicates, even when two of them appear.
        assertFalse(StringUtil.hasDuplicate(new String[]{"", "a", ""}));
        assertEquals("a,b", StringUtil.listToString(Arrays.asList("a", "b"), ','));
        assertEquals("", StringUtil.listToString(Collections.emptyList(), ','));
    }

    @Test
    public void comparesSortsAndFormats() {
        // toCompare gives -1 for the pair 1, 5 and toCompareASC gives 1 for the same pair, the
        // opposite order.
        assertEquals(-1, StringUtil.toCompare(1L, 5L));
        assertEquals(1, StringUtil.toCompareASC(1L, 5L));
        // Scale is ignored: 1.0 and 1.00 compare as equal, as BigDecimal.compareTo treats them.
        assertEquals(0, StringUtil.toBigDecimalCompare(new BigDecimal("1.0"), new BigDecimal("1.00")));
        assertEquals(1, StringUtil.toDoubleCompare(2.5, 1.5));

        Map<String, Integer> unsorted = new LinkedHashMap<>();
        unsorted.put("c", 3);
        unsorted.put("a", 1);
        unsorted.put("b", 1);
        // The result follows the values: a and b, both 1, come before c with 3.
        assertEquals(Arrays.asList("a", "b", "c"), List.copyOf(StringUtil.sortMap(unsorted).keySet()));

        // The round number comes first, then the ints, joined by underscores.
        assertEquals("3_7_9", StringUtil.skillRoundInfo(new int[]{7, 9}, 3));
        // A placeholder with no matching element, such as {2}, is left in place.
        assertEquals("x to y {2}", StringUtil.chatSendContentFormat("{0} to {1} {2}", new String[]{"x", "y"}));
        assertEquals(23, StringUtil.getFinalNum(4, 3, 5));
        // -3 counts as odd, although in Java -3 % 2 is -1, not 1.
        assertTrue(StringUtil.isOdd(-3));
        assertFalse(StringUtil.isOdd(4));
    }
}
