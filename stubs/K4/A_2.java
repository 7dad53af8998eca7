// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under a shrunk name: the last
// parameter of a constructor that takes its values from their defaults. Never built; callers pass
// null (ServiceProvider's TripAdapter(null), NavigationSoundDataSource(null)).
package K4;

public final class A_2 {
    private A_2() {
    }
}
