// Stands in for Hilt's dagger.hilt.internal.GeneratedComponent under the shrunk name hf.a_2: the
// mark every generated component carries (EntryPoints casts a holder that has it).
package hf;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
