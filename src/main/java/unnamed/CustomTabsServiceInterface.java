/*
 * Binder interface type whose DESCRIPTOR turns each dollar sign into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {
  String DESCRIPTOR =
      "android$support$customtabs$ICustomTabsService".replace('$','.');
}
