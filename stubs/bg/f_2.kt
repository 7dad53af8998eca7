// Stands in for kotlinx.coroutines' select clause instance under the shrunk name bg.f_2. The real
// one is the library's internal API (compiling against it needs an opt-in), so this is a plain
// interface.
package bg

interface f_2
