// Stands in for the camera preview's surface-view implementation under the shrunk name N.t_2.
package N

class t_2(view: l_2, transformation: Any?) : l_2.Implementation(view, transformation)
