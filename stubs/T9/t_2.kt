// Stands in for Material Components' ShapePath under its shrunk name T9.t_2 (the shape package's path
// that corner and edge treatments draw into, point by point).
package T9

typealias t_2 = com.google.android.material.shape.ShapePath
