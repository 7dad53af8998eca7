// Stands in, under the shrunk name V2.P1_2, for the listener a V2.F_2 source is handed.
package V2

interface P1_2
