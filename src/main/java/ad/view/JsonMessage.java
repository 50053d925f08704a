/*
 * Wraps an org.json JSONObject with chainable put methods and lookups that either throw, return
 * null or return an empty default. Most accessors hold the wrapped object's monitor, so they
 * serialize with other code locking that same JSONObject. Child objects returned by optObject and
 * getObjectOrEmpty wrap the parent's nested JSONObject directly, so writes through them change the
 * parent.
 */
package ad.view;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessage {
   public final JSONObject json;

   /**
    * Stores the list's values field itself, so later changes to that field's contents show up in
    * this message.
    */
   public JsonMessage putArray(String key, data.JsonList list) throws JSONException {
      synchronized(this.json) {
         this.json.put(key, list.values);
         return this;
      }
   }

   public JsonMessage() {
      this.json = new JSONObject();
   }

   /**
    * Throws JSONException when the text is not a valid JSON object.
    */
   public JsonMessage(String text) throws JSONException {
      this.json = new JSONObject(text);
   }

   public JsonMessage(Map<?, ?> map) {
      this.json = new JSONObject(map);
   }

   /**
    * Keeps the given JSONObject without copying it, so both references see the same changes. A
    * wrapper built here locks this object, not any parent that holds it.
    */
   public JsonMessage(JSONObject json) {
      this.json = json;
   }

   public void removeKeys(String[] keys) {
      synchronized(this.json) {
         for(String key : keys) {
            this.json.remove(key);
         }

      }
   }

   public final Iterator<String> keys() {
      return this.json.keys();
   }

   public JsonMessage putInt(String key, int value) throws JSONException {
      synchronized(this.json) {
         this.json.put(key, value);
         return this;
      }
   }

   public JsonMessage putString(String key, String value) throws JSONException {
      synchronized(this.json) {
         this.json.put(key, value);
         return this;
      }
   }

   public int length() {
      return this.json.length();
   }

   /**
    * Throws JSONException when the key is missing or its value cannot be converted to an int;
    * getIntOrNull returns null in those cases instead.
    */
   public int getInt(String key) throws JSONException {
      synchronized(this.json) {
         return this.json.getInt(key);
      }
   }

   /**
    * The presence test and the insert share one lock, so only one of two racing callers gets true.
    * On an empty message, putIntIfAbsent("n", 1) returns true; a later putIntIfAbsent("n", 2)
    * returns false and "n" stays 1.
    */
   public boolean putIntIfAbsent(String key, int value) throws JSONException {
      synchronized(this.json) {
         if (!this.json.has(key)) {
            this.json.put(key, value);
            return true;
         } else {
            return false;
         }
      }
   }

   public data.JsonList getArray(String key) throws JSONException {
      synchronized(this.json) {
         return new data.JsonList(this.json.getJSONArray(key));
      }
   }

   public String getString(String key) throws JSONException {
      synchronized(this.json) {
         return this.json.getString(key);
      }
   }

   public Integer getIntOrNull(String key) {
      try {
         synchronized(this.json) {
            return this.json.getInt(key);
         }
      } catch (JSONException e) {
         return null;
      }
   }

   public data.JsonList optArray(String key) {
      synchronized(this.json) {
         JSONArray array = this.json.optJSONArray(key);
         return array != null ? new data.JsonList(array) : null;
      }
   }

   /**
    * A missing or non-object value yields a new empty message that is detached, so writes to it
    * never reach this message.
    */
   public JsonMessage getObjectOrEmpty(String key) {
      synchronized(this.json) {
         JSONObject object = this.json.optJSONObject(key);
         return object != null ? new JsonMessage(object) : new JsonMessage();
      }
   }

   public JsonMessage optObject(String key) {
      synchronized(this.json) {
         JSONObject object = this.json.optJSONObject(key);
         return object != null ? new JsonMessage(object) : null;
      }
   }

   /**
    * isNull is true both for a missing key and for an explicit JSON null, so both come back as a
    * Java null.
    */
   public Object opt(String key) {
      synchronized(this.json) {
         return this.json.isNull(key) ? null : this.json.opt(key);
      }
   }

   /**
    * Returns an empty string rather than null when the key is missing.
    */
   public String optString(String key) {
      synchronized(this.json) {
         return this.json.optString(key);
      }
   }

   public void remove(String key) {
      synchronized(this.json) {
         this.json.remove(key);
      }
   }

   @Override
   public String toString() {
      synchronized(this.json) {
         return this.json.toString();
      }
   }
}
