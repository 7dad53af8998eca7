// Stands in for androidx.activity's photo-picker media types under their shrunk names: c_2 the
// VisualMediaType, b_2 ImageOnly, a_2 ImageAndVideo.
package f

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

typealias c_2 = PickVisualMedia.VisualMediaType
typealias b_2 = PickVisualMedia.ImageOnly
typealias a_2 = PickVisualMedia.ImageAndVideo
