/*
 * Lets this package's components name the theme's Dimens as Spacing.
 */
package app.ui.components

typealias Spacing = app.ui.theme.Dimens
