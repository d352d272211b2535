/*
 * Holds five constant arrays of integer attribute ids, one group per field. Each array lists its
 * ids in ascending order, and 16843173 appears in both iconAttrs and titleAttrs.
 */
package ui.attrs;

public abstract class StyleableAttrs {

    public static final int[] colorAttrs = {
            2130969101,
            2130969102,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969107
    };

    public static final int[] iconAttrs = {
            16843173,
            16844052
    };

    public static final int[] layoutAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969099,
            2130969108,
            2130969109,
            2130969110,
            2130969846
    };

    /**
     * Twelve ids, the largest of the five groups.
     */
    public static final int[] sizeAttrs = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] titleAttrs = {
            16843173,
            16843551,
            16844359,
            2130968625,
            2130969205
    };
}
