/*
 * Lists the consent categories: COPPA, non-personalized, GDPR without consent, CCPA opt-out and
 * none.
 */
package unnamed;

public enum ConsentType {
  COPPA,
  NON_PERSONALIZED,
  GDPR_NO_CONSENT,
  CCPA_OPT_OUT,
  NONE
}
