/*
 * Holds a fixed array of attribute identifiers: three platform layout attributes followed by nine
 * numeric resource ids, kept in this order.
 */
package attributes;

public final class AttrIds {

    public static final int[] attrIds = {
            android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
            2130903377,
            2130903378, 2130903379, 2130903380,
            2130903381, 2130903497, 2130903728,
            2130903772, 2130903778
    };
}
