/*
 * Gathers small static helpers, each doing one fixed sequence of concatenations, StringBuilder
 * appends, map or list puts, or a logger call, so calling code can do that step in one call. The
 * helpers share no state; those taking a StringBuilder append to it in place and return its whole
 * contents, not just the added part.
 */
package app.util.text;

import android.net.Uri;
import android.util.JsonReader;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.component.UiComponent;

import org.conscrypt.OpenSSLProvider;

/**
 * Utility class for string transformations and common builder operations.
 */
public class StringUtils {
    public static String concatInt(String a, int b) { return a + b; }
    public static String concatIntString(String a, int b, String c) { return a + b + c; }
    public static String concatIntStringInt(String a, int b, String c, int d) { return a + b + c + d; }
    public static String concatLong(String a, long b) { return a + b; }
    public static String concatUri(String a, Uri b) { return a + b; }
    /**
     * Shifts, then scales, then offsets: for s=10, v=4, d=2.5, s2=1 the result is (10-4)*2.5+1 =
     * 16.
     */
    public static float scaleFloat(float s, float v, float d, float s2) { return (s - v) * d + s2; }
    /**
     * Multiplication runs before integer division, which truncates toward zero: s=7, v=3, d=2,
     * s2=1 gives 21/2 = 10, plus 1 is 11. A zero d throws ArithmeticException, and a large s*v can
     * overflow int before the division.
     */
    public static int scaleInt(int s, int v, int d, int s2) { return s * v / d + s2; }
    public static String concatWrapped(String a, UiComponent b, String c) { return a + b + c; }
    public static String concatClass(String a, Class<?> b) { return a + b; }
    public static String concatAny(String a, Object b) { return a + b; }
    public static String concatStrings(String a, String b) { return a + b; }
    public static String concatThreeStrings(String a, String b, String c) { return a + b + c; }
    public static String concatType(String a, java.lang.reflect.Type b) { return a + b; }
    /**
     * s keeps the added text after the call, and the returned string includes anything s held
     * before.
     */
    public static String appendIntAndString(StringBuilder s, int i, String v) { s.append(i); s.append(v); return s.toString(); }
    public static String appendTwoStrings(StringBuilder s, String a, String b) { s.append(a); s.append(b); return s.toString(); }
    public static String appendBoolAndString(StringBuilder s, boolean b, String v) { s.append(b); s.append(v); return s.toString(); }
    public static String appendParserPosition(org.xmlpull.v1.XmlPullParser p, StringBuilder s, String v) { s.append(p.getPositionDescription()); s.append(v); return s.toString(); }
    public static String readJsonName(JsonReader r) throws java.io.IOException { var n = r.nextName(); n.hashCode(); return n; }
    public static StringBuilder newBuilderWith(String s) { return new StringBuilder().append(s); }
    public static StringBuilder newBuilderWithInt(String s, int i, String v) { return new StringBuilder().append(s).append(i).append(v); }
    public static StringBuilder newBuilderWithIntPair(String a, int b, String c, int d, String e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder newBuilderWithTwo(String a, String b) { return new StringBuilder().append(a).append(b); }
    public static StringBuilder newBuilderWithThree(String a, String b, String c) { return new StringBuilder().append(a).append(b).append(c); }
    /**
     * The pairs are stored in order, so k2 replaces k1's value when the keys are equal; the
     * returned builder is new and empty.
     */
    public static StringBuilder putTwoPairs(OpenSSLProvider p, String k1, String v1, String k2, String v2) {
        p.put(k1, v1);
        p.put(k2, v2);
        return new StringBuilder();
    }
    /**
     * Stores arrayList under the boxed key hashCode, replacing any list there, then returns a new
     * list of the given initial capacity whose only element is item.
     */
    public static ArrayList putAndCreateList(int hashCode, HashMap hashMap, ArrayList arrayList, int capacity, String item) {
        hashMap.put(hashCode, arrayList);
        var list = new ArrayList(capacity);
        list.add(item);
        return list;
    }
    /**
     * Adds item to arrayList first, then stores existing under hashCode, and returns a new empty
     * list; arrayList and existing may be different lists.
     */
    public static ArrayList addAndCreateList(ArrayList arrayList, String item, int hashCode, HashMap hashMap, ArrayList existing, int capacity) {
        arrayList.add(item);
        hashMap.put(hashCode, existing);
        return new ArrayList(capacity);
    }
    public static void sendConcatenated(String a, String b, Logger l) { l.log(a + b); }
    public static void appendAndPutProvider(StringBuilder s, String first, String middle, OpenSSLProvider p, String key) { s.append(first); s.append(middle); p.put(key, s.toString()); }
    /**
     * Each part goes through string conversion, so a null adapter or layout manager shows as the
     * text null.
     */
    public static String appendViewSummary(RecyclerView v, StringBuilder s) { s.append(" " + v + ", adapter:" + v.getAdapter() + ", layout:" + v.getLayoutManager() + ", context:" + v.getContext()); return s.toString(); }
    public static void addAllToSet(java.util.HashSet<String> set, String s1, String s2, String s3, String s4) { set.add(s1); set.add(s2); set.add(s3); set.add(s4); }
    public static String appendSimpleNames(Class<?> c, StringBuilder s, String m1, String m2) { s.append(c.getSimpleName()); s.append(m1); s.append(c.getSimpleName()); s.append(m2); return s.toString(); }
}
