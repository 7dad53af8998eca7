// Stands in for Cloud Firestore's ResourcePath under the name model.ResourcePath: model.DocPath.
package model

typealias ResourcePath = DocPath
