/*
 * Exposes Configuration.DEFAULT as a constant shared by any implementing type.
 */
package unnamed;

public interface Defaults {

  Configuration defaultValue = Configuration.DEFAULT;

}
