/*
 * Pins AttrIds.attrIds to exactly these twelve ints in this order, so any change to the table
 * fails here.
 */
package attributes;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class AttrIdsTest {
    @Test
    public void tableKeepsItsValuesInOrder() {
        assertArrayEquals(new int[] {16842948, 16842987, 16842993, 2130903377, 2130903378, 2130903379,
                2130903380, 2130903381, 2130903497, 2130903728, 2130903772, 2130903778}, AttrIds.attrIds);
    }
}
