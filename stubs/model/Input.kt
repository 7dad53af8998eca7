// Stand in for the shrunk input and output types of a lazily applied transform.
package model

open class Input

open class Output
