/*
 * Gives each AdsType ordinal a fixed case number, 1 to 4, so switches stay stable if the enum's
 * order changes.
 */
package unnamed;

import io.bidmachine.AdsType;

public abstract class AdsTypeOrdinalMap
{
  public static final int[] $SwitchMap$io$bidmachine$AdsType = new int[AdsType.values().length];

  static {
    // Separate try blocks: a missing constant leaves only its slot at 0.
    try {
      $SwitchMap$io$bidmachine$AdsType[AdsType.Banner.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsType[AdsType.Interstitial.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsType[AdsType.Rewarded.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsType[AdsType.Native.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
