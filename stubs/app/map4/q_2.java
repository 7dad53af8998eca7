// Stands in for Compose UI's string resource functions under the shrunk name app.map4.q_2: the
// same functions as mc.q_2.
package app.map4;

public final class q_2 extends mc.q_2 {

    private q_2() {
    }
}
