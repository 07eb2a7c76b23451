// Stand-in for a log-sampling segment config: the two optional rules and the limit d on marked controllers.
package gd;

public class k_2 {
    public final Rule e;
    public final Rule f;
    public final Integer d;

    public k_2(Rule e, Rule f, Integer d) {
        this.e = e;
        this.f = f;
        this.d = d;
    }

    // a = ratio threshold (percent for f, standard deviations x 1000 for e), b = percent chance,
    // c = minimum number of controllers, d = minimum entries per controller.
    public static class Rule {
        public final Integer a, b, c, d;

        public Rule(Integer a, Integer b, Integer c, Integer d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
