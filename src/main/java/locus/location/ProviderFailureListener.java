/*
 * Implements the tasks library's OnFailureListener, keeping the single a_2 value given at
 * construction in a public final field.
 */
package locus.location;

import com.birjuvachhani.locus.a_2;
import com.huawei.hmf.tasks.OnFailureListener;

public final class ProviderFailureListener implements OnFailureListener {

	public final a_2 provider;

	public ProviderFailureListener(a_2 provider) {
		this.provider = provider;
	}
}
