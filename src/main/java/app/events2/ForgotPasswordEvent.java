package app.events2;

/** An action of the forgot-password screen, handled by ForgotPasswordViewModel.onAction. */
public interface ForgotPasswordEvent {
}
