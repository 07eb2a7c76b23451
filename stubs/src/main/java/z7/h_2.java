// Stand-in for Material's dropdown popup-state callback, which holds the dropdown end-icon delegate.
package z7;

public class h_2 {
    public final m_2 t;

    public h_2(m_2 t) {
        this.t = t;
    }
}
