package tripsync

/** The trip uploader: the merged holder's upload form (tag 12, uploadTripDetails). */
typealias TripUploader = app.collections.TaggedHolder
