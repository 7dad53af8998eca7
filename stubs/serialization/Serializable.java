// Stands in for kotlinx.serialization.Serializable under its shrunk name, as Java code writes it.
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable {
}
