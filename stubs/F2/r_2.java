// Stands in for kotlin.NoWhenBranchMatchedException under the shrunk name F2.r_2: thrown when a
// `when` meets a value none of its branches covers.
package F2;

public class r_2 extends kotlin.NoWhenBranchMatchedException {
    public r_2() {
        super();
    }
}
