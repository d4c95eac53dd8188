// Stands in for the AdMob SDK's InitializationStatus.
package adinit;

/**
 * What initialization hands to its listener. No mediation adapters run here, so it holds nothing.
 */
public class InitStatus {
}
