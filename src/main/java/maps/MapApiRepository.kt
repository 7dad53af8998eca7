package maps

import navigationdisplay.DisplayNavigationCommand

/**
 * The map's vehicle SDK calls, in the plainest form the view model graph (ComponentFactory) implies:
 * it holds what the graph hands it. It is the navigation view model's display-command use case
 * (SwitchTask kind 6's second, as the first commit's DependencyLink(mapDatabase, mapApiRepository)
 * builds it). A reading: no file shows how a display command reaches the vehicle, so none is sent.
 */
class MapApiRepository(
    @JvmField val cmSdk: Any?,
) : navigationcommands.SetDisplayNavigationCommandUseCase {
    override suspend fun execute(command: DisplayNavigationCommand) = Unit
}
