package app.settings.ui

import app.support.HomeScreen
import app.support.HomeScreenType

/** One option of the home screen setting: the screen it opens on, whether it is the chosen one, and its label. */
sealed class HomeScreenItem(val screen: HomeScreen, val selected: Boolean, val label: String)

// The options' labels no resource names: guesses.
class FirstHomeScreenItem(selected: Boolean) : HomeScreenItem(HomeScreenType.first, selected, "Dashboard")

class SecondHomeScreenItem(selected: Boolean) : HomeScreenItem(HomeScreenType.second, selected, "Map")

class ThirdHomeScreenItem(selected: Boolean) : HomeScreenItem(HomeScreenType.third, selected, "Settings")

class FourthHomeScreenItem(selected: Boolean) : HomeScreenItem(HomeScreenType.fourth, selected, "Activity")
