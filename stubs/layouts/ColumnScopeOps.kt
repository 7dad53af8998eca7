// Stands in for Compose foundation's ColumnScope weight under the invented name
// layouts.ColumnScopeOps: layout.ColumnScopeObject.
package layouts

typealias ColumnScopeOps = layout.ColumnScopeObject
