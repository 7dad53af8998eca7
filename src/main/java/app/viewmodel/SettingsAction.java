package app.viewmodel;

/** An action of the settings screen, handled by SettingsViewModel.handleAction. */
public interface SettingsAction {
}
