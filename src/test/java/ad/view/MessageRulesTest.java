/*
 * Plain JUnit checks, without Robolectric, of how JsonMessage reads and writes, how
 * BooleanNotifier picks a callback and completes once, and how KeyValuePair keeps its strings.
 */
package ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import callbacks.ValueListener;
import data.JsonList;

public class MessageRulesTest {
    @Test
    public void jsonMessageReadsAndWrites() throws Exception {
        // org.json's lenient parser accepts unquoted keys and single-quoted strings.
        JsonMessage message = new JsonMessage("{a:1, b:'x', n:null, o:{k:2}, l:[1,2]}");
        assertEquals(1, message.getInt("a"));
        assertEquals("x", message.getString("b"));
        // A JSON null and a missing key both give null from opt.
        assertNull(message.opt("n"));
        assertNull(message.opt("missing"));
        // getIntOrNull gives null for the non-number 'x' and for a missing key, where getString
        // throws.
        assertNull(message.getIntOrNull("b"));
        assertNull(message.getIntOrNull("missing"));
        assertThrows(JSONException.class, () -> message.getString("missing"));
        assertEquals("", message.optString("missing"));
        assertEquals(2, message.optObject("o").getInt("k"));
        assertNull(message.optObject("b"));
        assertNull(message.optArray("missing"));
        assertEquals(2, ((JSONArray) message.getArray("l").values).length());

        // On a missing key this hands back a detached object, so writing to it does not add the
        // key.
        message.getObjectOrEmpty("absent").putInt("k", 3);
        assertNull(message.opt("absent"));
        // On an existing key it returns the stored object, so writes show through.
        message.getObjectOrEmpty("o").putInt("k", 4);
        assertEquals(4, message.optObject("o").getInt("k"));

        // putIntIfAbsent returns true only when it writes, so the second call leaves 5.
        assertTrue(message.putIntIfAbsent("c", 5));
        assertFalse(message.putIntIfAbsent("c", 6));
        assertEquals(5, message.getInt("c"));
        message.putArray("l2", new JsonList(new JSONArray("[3]")));
        // A key that is absent is skipped without an exception.
        message.removeKeys(new String[] {"a", "missing"});
        message.remove("b");
        assertNull(message.opt("a"));
        assertNull(message.opt("b"));
        // Keys a, b, n, o and l plus c and l2 make 7; removing a and b leaves 5, and absent was
        // never added.
        assertEquals(5, message.length());
        // Malformed text fails in the constructor with JSONException.
        assertThrows(JSONException.class, () -> new JsonMessage("{broken"));
    }

    @Test
    public void booleanNotifierCallsByModeAndCompletesOnce() {
        List<String> calls = new ArrayList<>();
        ValueListener listener = new ValueListener() {
            public void onValue(boolean value) {
                calls.add("value " + value);
            }

            public void onAlternateValue(boolean value) {
                calls.add("alternate " + value);
            }
        };
        // Mode true with 2 calls onAlternateValue(true); BooleanNotifier(0) later calls
        // onValue(true).
        BooleanNotifier alternate = new BooleanNotifier(true, 2);
        alternate.invoke(listener);
        BooleanNotifier plain = new BooleanNotifier(0);
        // tryComplete succeeds once, and every later call returns false.
        assertTrue(plain.tryComplete());
        assertFalse(plain.tryComplete());
        plain.invoke(listener);
        // The order shows that each invoke made exactly one call.
        assertEquals(List.of("alternate true", "value true"), calls);
    }

    @Test
    public void keyValuePairKeepsStringsByMode() {
        // Mode 1 keeps the key as passed.
        KeyValuePair given = new KeyValuePair("", "", 1);
        assertEquals("", given.key);
        KeyValuePair checked = new KeyValuePair("", "v", 0);
        assertEquals("", checked.key);
        assertEquals("v", checked.value);
        // In mode 0 a null value nulls the key as well, while a non-null value keeps both strings
        // as passed.
        KeyValuePair empty = new KeyValuePair("", null, 0);
        assertNull(empty.key);
        assertNull(empty.value);
    }
}
