package app.tasks

/** The navigation helper CmSdkTaskHolder's navigation form is built with; none of its members is used there. */
interface NavigationHelper
