// Stands in for Firebase's executor qualifiers (com.google.firebase.annotations.concurrent) under
// shrunk names.
package qualifiers

typealias BackgroundExecutor = com.google.firebase.annotations.concurrent.Background

typealias BlockingExecutor = com.google.firebase.annotations.concurrent.Blocking

typealias LightweightExecutor = com.google.firebase.annotations.concurrent.Lightweight

typealias UiExecutor = com.google.firebase.annotations.concurrent.UiThread
