package unnamed;

/** kotlin.Lazy, as the fields built by nb2.b are typed. */
public interface n65 extends kotlin.Lazy {
}
