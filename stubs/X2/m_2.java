package X2;

/** Stand-in for UMP's form source: present when a consent update found a form to show. */
public final class m_2 {
}
