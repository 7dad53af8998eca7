// Stands in for a focus effect's suspend block under the shrunk name U6.a_2: the same block as
// W6.a_2 (it moves focus to the requester).
package U6

typealias a_2 = W6.a_2
