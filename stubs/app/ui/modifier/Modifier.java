// Stands in for material3's TopAppBarScrollBehavior under the invented name app.ui.modifier.Modifier (what renderSectionCard takes in that place).
package app.ui.modifier;

public interface Modifier extends androidx.compose.material3.TopAppBarScrollBehavior {
}
