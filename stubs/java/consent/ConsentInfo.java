// Stand-in for a Google Analytics for Firebase (measurement) internal: the consent settings a ConsentState carries; no member is read here.
package consent;

public final class ConsentInfo {
}
