/*
 * Gives app.ui.theme.Dimens a second name in app.theme.
 */
package app.theme

typealias Dimens = app.ui.theme.Dimens
