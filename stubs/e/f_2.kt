// Stands in for AndroidX Activity's ActivityResultRegistryOwner under the shrunk name e.f_2, with g its registry.
package e

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner

typealias f_2 = ActivityResultRegistryOwner

fun ActivityResultRegistryOwner.g(): ActivityResultRegistry = activityResultRegistry
