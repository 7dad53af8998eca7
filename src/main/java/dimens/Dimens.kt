/*
 * Makes the theme's Dimens reachable under the dimens package.
 */
package dimens

typealias Dimens = app.ui.theme.Dimens
