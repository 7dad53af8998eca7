// Stands in for Compose UI's ContentScale companion under the invented name scaling.ContentScales.
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
