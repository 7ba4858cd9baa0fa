/*
 * Singleton implementing AuthenticationProvider, with only an empty injectable constructor.
 */
package com.norletix.live.entitlement;

import com.norletix.live.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EntitlementService implements AuthenticationProvider {
	@Inject
	public EntitlementService() {
	}
}
