// Stands in for the Firebase encoders' fallback encoder type (an ObjectEncoder<Object> used for classes
// no encoder is registered for) under the invented name CmSdkTaskHolder's proto form casts its slot to.
package fallback

typealias FallbackEncoder = app.encoders.ObjectEncoder<Any?>
