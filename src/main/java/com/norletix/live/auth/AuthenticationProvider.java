/*
 * An empty interface, implemented by DistributionService and EntitlementService.
 */
package com.norletix.live.auth;

public interface AuthenticationProvider {
}
