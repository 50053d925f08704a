/*
 * Callback that receives one KeyValuePair through onPair.
 */
package ad.view;

public interface PairListener {
   void onPair(KeyValuePair pair);
}
