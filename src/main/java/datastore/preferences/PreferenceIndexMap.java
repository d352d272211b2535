/*
 * Maps ValueType ordinals to switch case numbers 1 to 8; ordinal 6 takes 3, so ordinals 2 to 5 get
 * 4 to 7.
 */
package datastore.preferences;

import types.ValueType;

public abstract class PreferenceIndexMap {
    public static final int[] indexMap;

    static {
        // Switch indices keyed by value type ordinal.
        int[] iArr = new int[ValueType.values().length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        indexMap = iArr;
    }
}
