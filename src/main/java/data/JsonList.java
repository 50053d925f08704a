/*
 * Wraps a JSONArray for messages; the constructor keeps the reference and does not copy it.
 */
package data;

import org.json.JSONArray;

/**
 * A JSON list carried in messages; values holds the JSONArray it is made from.
 */
public class JsonList {
    public final JSONArray values;

    public JsonList(JSONArray values) {
        this.values = values;
    }
}
