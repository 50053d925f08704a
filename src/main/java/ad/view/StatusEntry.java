/*
 * Holds a name and an enabled flag, both set by the constructor and mutable afterwards.
 */
package ad.view;

public class StatusEntry {
   public String name;
   public boolean enabled;

   public StatusEntry(String id, String name, int position, boolean enabled) {
      this.name = name;
      this.enabled = enabled;
   }
}
