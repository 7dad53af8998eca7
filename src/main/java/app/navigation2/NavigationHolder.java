/*
 * Holds one NavigationService, given at construction, in a final field and adds no behaviour.
 */
package app.navigation2;

import com.valberex.core.map.presentation.screens.navigation.NavigationService;

public final class NavigationHolder {
	 public final NavigationService navigationService;

	public NavigationHolder(NavigationService navigationService) {
		this.navigationService = navigationService;
	}
}
