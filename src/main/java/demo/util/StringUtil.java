/*
 * Static, stateless helpers for turning bracketed, delimited text into arrays, lists and maps, for
 * measuring and formatting strings, and for comparing numbers. The array parsers share one path:
 * null or empty input gives an empty array, then the text is trimmed, brackets are stripped, it is
 * split, and each piece is trimmed before conversion. Several of them build on isBlank, and
 * stringArrayToList delegates to getStrArray.
 */
package demo.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 字符串工具类
 *
 */
public class StringUtil {
    /**
     * 字符串非空判断.
     *
     * @param val 待判断的字符串
     *
     * @return 字符串为null 或者 空时返回 false ,否则true
     */
    public static boolean isNotBlank(final String val) {
        // Only null or zero length counts as blank; a string of spaces such as "  " is not blank
        // here.
        return val != null && !val.isEmpty();
    }

    /**
     * 字符串为空判断.
     *
     * @param val 待判断的字符串
     *
     * @return 字符串为null 或者 空时返回 true ,否则false
     */
    public static boolean isBlank(final String val) {
        return !isNotBlank(val);
    }

    /**
     * 获取指定字符串长度 中文两个字符.
     *
     * @param str 待判定字符串
     * @return  字符串长度
     */
    public static int getLength(final String str) {
        int length = 0;
        // str must not be null. Each UTF-16 unit in the listed range counts as 2 and every other
        // unit as 1, so "a中" gives 1 + 2 = 3.
        for (int i = 0; i < str.length(); i++) {
            String str1 = str.substring(i, i + 1);
            if (str1.matches("[\u4e00-\u9fa5]")) {
                length += 2;
            } else {
                length += 1;
            }
        }
        return length;
    }

    /**
     * 字符串转换为int数组.
     *
     * @param val 待转换字符串
     * @return intarray
     */
    public static Integer[] getIntArray (final String val) {
        if (isBlank(val)) {
            return new Integer[]{};
        }

        // Brackets are removed wherever they occur, not only at the ends, so "[]" becomes empty
        // and returns an empty array.
        final String str = val.trim().replace("[","").replace("]", "");
        if (isBlank(str)) {
            return new Integer[]{};
        }

        // String.split drops trailing empty pieces, so "1,2," yields two items, but an inner empty
        // item as in "1,,2" makes parseInt throw NumberFormatException.
        String[] key = str.split(",");
        Integer[] array = new Integer[key.length];
        for (int i = 0; i < key.length; i++) {
            array[i] = Integer.parseInt(key[i].trim());
        }
        return array;
    }
    /**
     * 数组转换为List
     *
     */
    public static <T> List<T> castList(Object obj, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        // Any input that is not a List, including null, gives null rather than an empty list; an
        // element of the wrong type makes clazz.cast throw ClassCastException.
        if(obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                result.add(clazz.cast(o));
            }
            return result;
        }
        return null;
    }

    /**
     * 字符串转换为Integer数组.
     *
     * @param val 待转换字符串
     * @return Integer array
     */
    public static Integer[] getIntegerArray (final String val) {
        if (isBlank(val)) {
            return new Integer[]{};
        }

        final String str = val.trim().replace("[","").replace("]", "");
        if (isBlank(str)) {
            return new Integer[]{};
        }

        String[] key = str.split(",");
        Integer[] array = new Integer[key.length];
        for (int i = 0; i < key.length; i++) {
            array[i] = Integer.parseInt(key[i].trim());
        }
        return array;
    }

    /**
     * 字符串转换为string数组.
     *
     * @param val 待转换字符串
     * @return string array
     */
    public static String[] getStrArray (final String val) {
        if (isBlank(val)) {
            return new String[]{};
        }

        // Double quotes are also stripped, so ["a", "b"] yields a and b without their quotes.
        final String str = val.trim().replace("[","").replace("]", "").replace("\"", "");
        if (isBlank(str)) {
            return new String[]{};
        }

        String[] key = str.split(",");
        String[] array = new String[key.length];
        for (int i = 0; i < key.length; i++) {
            array[i] = key[i].trim();
        }
        return array;
    }
    public static String[] getStrArray (final String val,final String flag) {
        if (isBlank(val)) {
            return new String[]{};
        }

        final String str = val.trim().replace("[","").replace("]", "").replace("\"", "");
        if (isBlank(str)) {
            return new String[]{};
        }

        // flag is used as a regular expression, so characters such as "|" or "." must be escaped
        // to split on them literally.
        String[] key = str.split(flag);
        String[] array = new String[key.length];
        for (int i = 0; i < key.length; i++) {
            array[i] = key[i].trim();
        }
        return array;
    }
    /**
     * 字符串转换为long数组.
     *
     * @param val 待转换字符串
     * @return long array
     */
    public static long[] getLongArray (final String val) {
        if (isBlank(val)) {
            return new long[]{};
        }

        final String str = val.trim().replace("[","").replace("]", "");
        if (isBlank(str)) {
            return new long[]{};
        }

        String[] key = str.split(",");
        long[] array = new long[key.length];
        for (int i = 0; i < key.length; i++) {
            array[i] = Long.parseLong(key[i].trim());
        }
        return array;
    }

    /**
     * 分解map类型数据.
     *
     * @param str 待分解字符串
     * @return map
     */
    public static Map<Integer, Integer> getMapValue (final String str) {
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        // Length 2 or less covers "[]" and anything too short to hold a pair inside its brackets.
        if (isBlank(str) || str.trim().length() <= 2) {
            return map;
        }

        String val = str.trim();
        // The first and last characters are dropped whatever they are. "[1,2;3,4]" gives {1=2,
        // 3=4}, a repeated key keeps its last value, and a piece with no comma throws
        // ArrayIndexOutOfBoundsException.
        String[] key = val.substring(1, val.length() - 1).split(";");
        for (int i = 0; i < key.length; i++) {
            String[] k = key[i].split(",");
            int k1 = Integer.parseInt(k[0].trim());
            int k2 = Integer.parseInt(k[1].trim());
            map.put(k1, k2);
        }

        return map;
    }

    /**
     * 判定字符串数组是否重复.
     *
     * @param s 判定的字符串数组
     */
    public static boolean hasDuplicate(final String[] s){
        List<String> list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            // Empty strings never count as duplicates, so {"", ""} returns false while {"a", "a"}
            // returns true.
            if(list.contains(s[i]) && !s[i].isEmpty()){
                return true;
            }else {
                list.add(s[i]);
            }
        }
        return false;
    }

    /**
     * 将原 中括号 分阻扰格式的字符串转换为集合.
     */
    public static List<String> stringArrayToList(final String str) {
        List<String> returnStringList = new ArrayList<>();
        if (isBlank(str) || str.trim().length() <= 2) {
            return returnStringList;
        }

        // Arrays.asList returns a fixed-size list, while the blank branch above returns a growable
        // ArrayList.
        returnStringList = Arrays.asList(getStrArray(str));
        return returnStringList;
    }
    
    /**
     * 将集合转换为指定格式的字符串.
     */
    public static String listToString(List list, char separator) {        
        StringBuilder sb = new StringBuilder();   
        // An empty list gives "", and a null list throws NullPointerException on size().
        if(list.size() < 1) {   
            return "";   
        }   
        for (int i = 0; i < list.size(); i++) {   
            sb.append(list.get(i)).append(separator);   
        }   
        // Drops the last character, which is the trailing separator, so [a, b] with ',' gives
        // "a,b".
        return sb.toString().substring(0, sb.toString().length() - 1);   
                
    }
    /**
     * Long 比大小 小的在前
     */
    public static int toCompare(Long l, Long ll) {
        int i = l.compareTo(ll);
        if (i > 0) {
            return 1;
        } else if (i < 0) {
            return -1;
        } else {
            return 0;
        }
    }
    /**
     * Long 比大小 大的在前
     */
    public static int toCompareASC(Long l, Long ll) {
        // The signs are reversed, so sorting with this puts larger values first; comparing 5 with
        // 3 gives -1.
        int i = l.compareTo(ll);
        if (i > 0) {
            return -1;
        } else if (i < 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * BigDecimal 比大小 小的在前
     */
    public static int toBigDecimalCompare(BigDecimal  l,BigDecimal  ll) {
        // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare as 0.
        int i = l.compareTo(ll);
        if (i > 0) {
            return 1;
        } else if (i < 0) {
            return -1;
        } else {
            return 0;
        }
    }
    /**
     * Double 比大小 小的在前
     */
    public static int toDoubleCompare(Double  l,Double  ll) {
        // Double.compareTo places NaN above every other value and -0.0 below 0.0.
        int i = l.compareTo(ll);
        if (i > 0) {
            return 1;
        } else if (i < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 使用 Map按value进行排序.
     */
    public static Map<String, Integer> sortMap(Map<String, Integer> oldMap) {
        ArrayList<Map.Entry<String, Integer>> list = new ArrayList<Map.Entry<String, Integer>>(oldMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                // Sorts ascending by value; the LinkedHashMap filled below keeps that order when
                // iterated.
                return o1.getValue() - o2.getValue();
            }
        });

        LinkedHashMap<String, Integer> newMap = new LinkedHashMap<String, Integer>();
        for (Map.Entry<String, Integer> mapping : list) {
            newMap.put(mapping.getKey(), mapping.getValue());
        }

        return newMap;
    }
    /**
     * 上轮的击杀信息.
     *
     * @param type
     * @param upKillHero
     */
    public static String skillRoundInfo(int[] upKillHero, int type) {
        // type 3 with kills [7, 9] gives "3_7_9"; an empty array gives just "3".
        String result = String.valueOf(type);
        for (int uid : upKillHero) {
            result = result.concat("_").concat(String.valueOf(uid));
        }
        return result;
    }

    /**
     * 替换弹幕中的中英文.
     *
     * @param contentLanguage 中英文
     * @param context         弹幕内容
     */
    public static String chatSendContentFormat(String contentLanguage, String[] context) {

        for (int i = 0; i < context.length; i++) {
            // Builds placeholders {0}, {1}, … and replaces every occurrence of each with
            // context[i]. Placeholders numbered beyond the array length stay in the text
            // unchanged.
            String key = "{".concat(String.valueOf(i)).concat("}");
            contentLanguage=contentLanguage.replace(key,  context[i]);
        }

        return contentLanguage;
    }

    /**
     * 最终的收益版本.
     *
     * @param suPlayerSize 游戏人数
     * @param star         星级
     * @param wave         波次
     */
    public static long getFinalNum(int suPlayerSize, int star, int wave) {
        // The product is computed in int and only widened to long on return. For example, 4
        // players, star 2 and wave 3 give 2 + 4 × 3 = 14.
        return star + (suPlayerSize * wave);
    }

    public static boolean isOdd(int num) {
        // Tests the lowest bit, which also works for negative numbers: -3 & 1 is 1, so it returns
        // true.
        return (num & 1) != 0;
    }
}
