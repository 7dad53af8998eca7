package app.events

/**
 * The sign-up name step's navigation events under the name its Java collector (EventCollector)
 * casts to; ValidateNameUiEvent is the one kind, so every such event is a NavAction.
 */
interface NavAction
