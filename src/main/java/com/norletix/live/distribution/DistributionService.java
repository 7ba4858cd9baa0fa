/*
 * Singleton implementing AuthenticationProvider, with only an empty injectable constructor.
 */
package com.norletix.live.distribution;

import com.norletix.live.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DistributionService implements AuthenticationProvider {
	@Inject
	public DistributionService() {
	}
}
