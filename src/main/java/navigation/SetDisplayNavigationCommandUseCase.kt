package navigation

// The navigation display command use case under the package CmSdkTaskHolder names it in.
typealias SetDisplayNavigationCommandUseCase = navigationcommands.SetDisplayNavigationCommandUseCase
