package app.analytics

/** Analytics events of the vehicle passport (the vehicle's name, details and image). */
object EstablishInputContinuation {
    /** The vehicle's image was uploaded. The label is a guess: no file gives it. */
    val vehicleImageUpload: TaggedValue = object : TaggedValue("vehicle_image_upload", 0) {}
}
