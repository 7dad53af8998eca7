/*
 * Suspends while collecting navigation events into an EventHandler for the given controller, with
 * 9 as its second argument.
 */
package app.main

import app.collections.NavController

class ViewModelCollector(private val viewModel: MainViewModel, private val navController: NavController) {

    suspend fun collect() {
        viewModel.navigationEvents.collect(EventHandler(navController, 9))
    }
}
