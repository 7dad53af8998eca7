/*
 * A single method that takes an H3.h_2 and returns an Object; OriginalResolver, for example,
 * returns Size2.DEFAULT.
 */
package app.dimension;

public interface Resolver {
   Object resolve(H3.h_2 continuation);
}
