// Stands in for the navigation SDK's voice player options (no registry serves the SDK) under the
// shrunk name Ze.c_2: the voice player builds its audio attributes from it.
package Ze

class c_2
