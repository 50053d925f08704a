/*
 * Holds a key and value. Mode 1 stores both unconditionally; any other mode stores them only when
 * p0_2.z is true for either argument, otherwise both stay null.
 */
package ad.view;

import com.adcolony.sdk.p0_2;

public class KeyValuePair {
   public String key;
   public String value;

   public KeyValuePair(String key, String value, int mode) {
      switch (mode) {
         case 1:
            this.key = key;
            this.value = value;
            break;
         default:
            if (p0_2.z(key) || p0_2.z(value)) {
               this.key = key;
               this.value = value;
            }
      }

   }
}
