package D6

/**
 * app.route.handlers.NavActionHandler under its shrunk name: the same one-argument lambda over two
 * captured values, its kind first. Its callers' kinds are NavActionHandler's cases: 4 a vehicle
 * details field's onValueChange (UiHelper.formFields: FieldChanged for the captured field to the
 * form's handler), 10 DurationUtils' text field, and the sign-up terms step's navigator
 * (SharedHelpers.destinationScaffoldScreen) case 5.
 */
typealias f_2 = app.route.handlers.NavActionHandler
